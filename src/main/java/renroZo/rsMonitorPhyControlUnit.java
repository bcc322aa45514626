/*
 * Runs forever on its own thread, checking physical control units every six minutes. Each cycle
 * fetches the current units from rsVSServer and starts one rsChkPhyControlUnit thread per unit. It
 * then waits for those threads before sleeping again. Any exception while fetching or starting
 * ends the monitor for good.
 */
package renroZo;

class rsMonitorPhyControlUnit extends Thread
{
   private rsVSServer vs;
   private rsServer sm;
   private rsTaskManager tm;
   private rsPhysicalControlUnit[] pcuPool;
   private rsChkPhyControlUnit[] cpcuPool;

   public rsMonitorPhyControlUnit(rsVSServer vs, rsTaskManager tm, rsServer sm)
   {
      this.vs = vs;
      this.tm = tm;
      this.sm = sm;
      pcuPool = new rsPhysicalControlUnit[0];
      // Starts with 16 slots and grows to the unit count when needed; it never shrinks.
      cpcuPool = new rsChkPhyControlUnit[16];
   }

   public void run()
   {
      System.out.println("rsServer: rsMonitorPhyControlUnit Thread started successfully");
      int i;
      while(true)
      {
         // Wait for six minutes before starting to check again.
         try{Thread.sleep(360000);} catch(Exception iex){}
         try
         {
            pcuPool = vs.getAllPhysicalControlUnits();
            if(cpcuPool.length < pcuPool.length) cpcuPool = new rsChkPhyControlUnit[pcuPool.length];
            // Start a check thread for each physical control unit.
            for(i=0; i<pcuPool.length;i++)
            {
               String serNum = pcuPool[i].getSerialNumber();
               // A new check thread is created for every unit on every cycle.
               cpcuPool[i] = new rsChkPhyControlUnit(serNum,vs,tm,sm,pcuPool[i]);
               cpcuPool[i].start();
            }
         }
         catch(Exception e){System.out.println("rsServer: rsMonitorPhyControlUnit Thread terminated with exception"); e.printStackTrace(); return;}

         for(i=0; i<pcuPool.length; i++)
         {
            if(cpcuPool[i] != null)
            {
               try
               {
                  // Waits at most two minutes per thread; clearing the slot afterwards marks it as
                  // handled.
                  cpcuPool[i].join(120000);
                  cpcuPool[i]=null;
               }
               catch(Exception e){}
            }
         }
      }
   }
}
