package renroZo;

/**
 * Interface rsWebSphereOperations
 *
 * This interface is used for managing the copy services
 */

public interface rsWebSphereOperations
{
    /**
     * Pairs with registerVSServer, which supplies the rsVSServer reference returned here.
     */
    public org.omg.CORBA.Object getVSServer();
    public void registerVSServer(rsVSServer vsServer);
} // interface rsWebSphereOperations
