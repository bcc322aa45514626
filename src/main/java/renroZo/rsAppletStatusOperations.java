/*
 * Callbacks the server makes to push status and task completion to an applet.
 */
package renroZo;

public interface rsAppletStatusOperations
{
	void      refresh();
	void      refreshTasks();
	void      reinitialize();
	void      refreshServer();
	void      shutdown();
	void      taskCompleted(String [] parms);

} // interface rsAppletStatusOperations
