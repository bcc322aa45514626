/*
 * Thread that checks which real control units of one physical control unit still respond. For
 * clusters 0 and 1 it pings the unit's host address on port 1709 and removes that cluster from the
 * physical control unit when no reply arrives. If no cluster answered, it unregisters the physical
 * unit from the server and reports a configuration change to the task manager. getHeartBeat reads
 * the rcuHostAddr field that run sets, so that field must be assigned before each call.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

class rsChkPhyControlUnit extends Thread {
   private String serialNumber;
   private String rcuHostAddr;
   private rsVSServer vs;
   private rsServer sm;
   private rsTaskManager tm;
   private rsPhysicalControlUnit pcu;
   private Socket hsocket;
   private BufferedReader inStream;
   private BufferedWriter outStream;

   public rsChkPhyControlUnit(String serialNumber, rsVSServer vs, rsTaskManager tm, rsServer sm,
                              rsPhysicalControlUnit pcu) {
      this.serialNumber = serialNumber;
      this.vs = vs;
      this.sm = sm;
      this.tm = tm;
      this.pcu = pcu;
    }

////////////////////////////////////////////////////
//
// This code gets control when the thread is started.  It simply queries each
// real control unit in the physical control unit.
//
////////////////////////////////////////////////////
   public void run() {
      int clusterNumber, count;

      count = 0;
      // Clusters with no real control unit are skipped and not counted; for example, cluster 0
      // answering and cluster 1 absent gives count 1, and the unit stays registered.
      for (clusterNumber = 0; clusterNumber < 2; clusterNumber++) {
         if (rsRealControlUnitHelper.narrow(pcu.getRealControlUnit(clusterNumber)) != null) {
            rcuHostAddr = pcu.getRcuHaddr(clusterNumber);
            if (getHeartBeat() == true) {
               count++;
            } else {
               pcu.removeRealControlUnit(clusterNumber);
            }
         }
      }
      // Zero also results when neither cluster had a unit at all.
      if (count == 0) {
         vs.unregisterPhysicalControlUnit(serialNumber);
         tm.reportConfigurationChange(3, "rsChkPhyControlUnit Thread", "undefined");
      }
   }

   public boolean getHeartBeat() {
      // When the server's native library is not loaded, every unit is treated as alive without
      // pinging.
      if (sm.libraryLoaded == false) return(true);

      try {
         hsocket = new Socket(rcuHostAddr, 1709); 
         // A 30-second read timeout limits how long the reply line can take.
         hsocket.setSoTimeout(30000);
         inStream = new BufferedReader(new InputStreamReader(hsocket.getInputStream()));
         outStream = new BufferedWriter(new OutputStreamWriter(hsocket.getOutputStream()));
         outStream.write("Ping from server\n");
         outStream.flush();
      } catch (Exception e) {
         System.out.println("rsVSServer: Connection to rcu host failed: " + rcuHostAddr);
         if (hsocket != null) {
            try {
               inStream.close();
               outStream.close();
               hsocket.close();
            } catch (Exception e_err) {
             }
         }
         return(false);
      }

      try {
         // Any reply line, even an empty one or end of stream, counts as a heartbeat; only an
         // exception or the timeout fails it.
         inStream.readLine();

         inStream.close();
         outStream.close();
         hsocket.close();
         return(true);
      } catch (Exception e) {
         System.out.println("rsVSServer: Read from rcu host failed or timeout: " + rcuHostAddr);
         try {
            inStream.close();
            outStream.close();
            hsocket.close();
         } catch (Exception e_err) {
          }
         return(false);
      }
   }
}
