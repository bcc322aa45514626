package renroZo;

/**
 * client side operations: the client identification, notice of completed tasks
 * and connecting to and disconnecting from the server.
 */
public interface rsClientOperations
{
    public void setIdentification(int clientId);
    public int getIdentification();
    public void tasksCompleted(String messages[]);
    /**
     * The boolean result reports how the connection attempt turned out.
     */
    public boolean connectApplicationToServer(int identification,String parms[],boolean debug);
    public void disconnectApplicationFromServer(rsClient pprcApplet);
}
