/*
 * Runs one control-unit request on its own thread, picked by the option code given to the
 * constructor. Code 1 queries peer information for all the given volumes, 2 clears suspend status
 * and 3 queries instant image status, both for the first volume only, and 4 requests a reset. The
 * constructor only stores its arguments, so the work starts when the caller starts the thread. Any
 * exception is caught and reported on standard output, so nothing reaches the caller.
 */
package renroZo;

class rsDriveRequest
extends Thread
{
private int                   option, clusterNumber, logicalAddress;
private String                serialNumber;
private rsRealControlUnit     rcu;
private int[] logicalVolumes;

/*
    Constructor.
*/
public rsDriveRequest(
    int                       option,
    String                    serialNumber,
    rsRealControlUnit         rcu,
    int                       clusterNumber,
    int                       logicalAddress,
    int[] logicalVolumes)
{
    this.option = option;
    this.serialNumber = serialNumber;
    this.rcu = rcu;
    this.clusterNumber = clusterNumber;
    this.logicalAddress = logicalAddress;
    this.logicalVolumes = logicalVolumes;
}

/*
    Run with the method that is indicated by the option.
*/
public void run()
{
    // An option outside 1 to 4 matches no case, so the thread ends without doing anything.
    switch(option)
    {
        case 1:
            try
            {
                rcu.queryPeer(logicalAddress, logicalVolumes);
            } catch(Exception e)
            {
                // The serial number and cluster number are used only to identify the unit in these
                // failure messages.
                System.out.println("rsDriveRequest: Failed query peer information on " +
                    serialNumber + ", cluster " + clusterNumber);
            }
            break;   // query peer information
        case 2:
            try
            {
                // Only element zero of the volume array is read. An empty array throws inside the
                // try block and is reported as a failed clear.
                rcu.clearSuspend(logicalAddress, logicalVolumes[0]);
            } catch(Exception e)
            {
                System.out.println("rsDriveRequest: Failed to clear suspend on " +
                    serialNumber + ", cluster " + clusterNumber);
            }
            break;   // clear sessions suspend status
        case 3:
            try
            {
                rcu.queryIIR(logicalAddress, logicalVolumes[0]);
            } catch(Exception e)
            {
                System.out.println("rsDriveRequest: Failed query instant image information on " +
                    serialNumber + ", cluster " + clusterNumber);
            }
            break;   // query instant image relationship status
        case 4:
            try
            {
                // A reset uses neither the logical address nor the volumes. Only this case prints
                // a stack trace before its message.
                rcu.requestReset();
            } catch(Exception e)
            {
                e.printStackTrace(System.out);
                System.out.println("rsDriveRequest: Failed requestReset on " +
                    serialNumber + ", cluster " + clusterNumber);
            }
    } // switch
} // run()
} // class rsDriveRequest
