package renroZo;

/**
 *
 * Interface rsWarningWindowActions
 */

public interface rsWarningWindowActions
{
	/**
	 *	Description of actions when the Warning Window's "Yes" button
	 *  is clicked.
	 */
	public void handleWarningWindowYes();


	/**
	 *	Description of actions when the Warning Window's "No" button
	 *  is clicked.
	 */
	public void handleWarningWindowNo();
}
