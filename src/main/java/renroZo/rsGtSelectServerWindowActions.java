/*
 * The select-server window casts its main panel to this type to report OK or cancel.
 */
package renroZo;

public interface rsGtSelectServerWindowActions
{
	public void handleGenericTaskSelectServerWindowOk(rsSkelTask task, boolean updateDataBase);
	public void handleGenericTaskSelectServerWindowCancel();
}
