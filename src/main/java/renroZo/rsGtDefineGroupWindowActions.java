/*
 * Callbacks that receive the entered group name and description, or a cancel.
 */
package renroZo;

public interface rsGtDefineGroupWindowActions
{
	public void handleGenericTaskDefineGroupWindowOk(String newGroupName, String newGroupDescription);
	public void handleGenericTaskDefineGroupWindowCancel();
}
