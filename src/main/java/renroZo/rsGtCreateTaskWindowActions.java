/*
 * Two callbacks, one for each answer the user can give.
 */
package renroZo;

public interface rsGtCreateTaskWindowActions
{
	public void handleGenericTaskCreateTaskWindowYes();
	public void handleGenericTaskCreateTaskWindowNo();
}
