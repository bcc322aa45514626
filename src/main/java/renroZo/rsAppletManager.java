/*
 * Connects an applet to a server over two object-stream sockets and downloads the server's control
 * unit, volume, switch and host data into the applet's hashtables; it also fetches adapters and
 * tasks on demand. connectToServer must succeed before anything else works. It opens the status
 * socket and reads the client identification from it, then opens the request socket, registers,
 * obtains the task manager and starts a status checker on the status stream. transmit writes one
 * request and reads its reply on the request streams under the object's lock. The applet's
 * serverChanged flag makes transmit throw and makes the data methods return early.
 */
package renroZo;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Vector;

class rsAppletManager
{
   /**
    * Supplies the connection parameters and owns the hashtables that initialize fills; its
    * serverChanged flag gates most methods here.
    */
   public rsPprcApplet      pprcApplet;
   /**
    * Started last in connectToServer and reads from the same status stream that delivered the
    * client identification.
    */
   private rsStatusChecker   statusChecker;
   /**
    * Stays null until both sockets are open, which is why generateReport checks it.
    */
   public rsSkelVSServer     server;
   /**
    * Taken from the first object read on the status stream and passed to registerApplet.
    */
   public int                clientIdentification;
   
   /**
    * Null until connectToServer gets past registration; getTasks and getTaskManager rely on it
    * being set.
    */
   private rsSkelTaskManager taskManager;
   
   /**
    * Default request port, replaced by the AppletServerPort parameter when one is given.
    */
   private int               appletServerPort = 1705;
   /**
    * Default status port, replaced by the AppletStatusPort parameter when one is given.
    */
   private int               appletStatusPort = 1707;
   
   private rsAppletRequest   ar;
   
   private Socket            appletServer;
   /**
    * Request output stream; transmit writes to it and disconnect closes it.
    */
   private ObjectOutputStream os;
   /**
    * Request input stream; transmit reads replies from it and disconnect closes it.
    */
   private ObjectInputStream is;
   
   
   private Socket             appletStatus;
   /**
    * Status input stream; it is opened before the request connection and later handed to the
    * status checker.
    */
   private ObjectInputStream  inputStatus;
   
   /**
    * Makes disconnect close the streams at most once per successful connection.
    */
   private boolean            connectedToServer = false;
   
   /**
    * Only stores the applet, so server and taskManager stay null until connectToServer runs.
    */
   public rsAppletManager(rsPprcApplet pprcApplet)
      {
       this.pprcApplet = pprcApplet;
       server          = null;
       taskManager     = null;
      }
   
   /**
    * Runs the connection steps in a fixed order and returns false at the first one that fails,
    * after printing a message. Steps after registration also call disconnect before returning. It
    * returns true only when every step has succeeded and the status checker is running.
    */
   public boolean connectToServer()
      {
       String portText;
       String serverName = pprcApplet.getParameter("Server");
       
       // Without a Server parameter there is no host to connect to.
       if (serverName == null)
          {
           System.out.println("rsAppletManager: Server not specified");
           return false;
          }
       
       portText = pprcApplet.getParameter("AppletStatusPort");
       
       // A non-numeric value makes parseInt throw NumberFormatException out of this method,
       // because the call sits outside the try blocks.
       if (portText != null)
          appletStatusPort = Integer.parseInt(portText);
           
       try
          {
           appletStatus = new Socket(serverName,appletStatusPort);
           
           System.out.println("rsAppletManager: Successfully connected to Applet Server");
           // The ObjectInputStream constructor reads the stream header, so this blocks until the
           // server side has written one.
           inputStatus  = new ObjectInputStream(appletStatus.getInputStream());
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Failed to connect to Applet Status Server");
           return false;
          }
       
       try
          {
           // The first status object must be an rsAppletResponse; any other class gives a
           // ClassCastException, which this catch turns into a false return.
           rsAppletResponse response =
              (rsAppletResponse) inputStatus.readObject();
           clientIdentification = response.clientIdentification;
          }
       catch (Exception e)
      {
       System.out.println("rsAppletManager: Failed to receive client identification from server");
       return false;
      }
       
       portText = pprcApplet.getParameter("AppletServerPort");
       
       if (portText != null)
          appletServerPort = Integer.parseInt(portText);
       
       try
          {
           Socket requestServer = new Socket(serverName,appletServerPort);
           
           // The output stream is built before the input stream because the ObjectOutputStream
           // constructor writes the header that the peer's ObjectInputStream waits for.
           os        = new ObjectOutputStream(requestServer.getOutputStream());
           is        = new ObjectInputStream(requestServer.getInputStream());
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Failed to connect to Applet Server");
           return false;
          }
       
       // Set before registration so that the disconnect calls in the failure branches below
       // actually close the streams.
       connectedToServer = true;
       
       server = new rsSkelVSServer(this);
       
       try
          {
           server.registerApplet(clientIdentification);
           System.out.println("rsAppletManager: Applet " + clientIdentification +
                              (" registered with server"));
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Applet failed to register");
           disconnect();
           return false;
          }
       
       try
          {
           taskManager = server.getTaskManager();
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Failed to obtain Task Manager reference");
           disconnect();
           return false;
          }
      
       // Started only after registration and task manager lookup have succeeded, so a failed
       // connect leaves no thread running.
       statusChecker = new rsStatusChecker(this,inputStatus);
       statusChecker.start();
       
       return true;
      }
   
   /**
    * Idempotent through connectedToServer. Each close has its own try, so one failing close does
    * not stop the others.
    */
   public void disconnect()
      {
       if (!connectedToServer)
          return;
       else
          connectedToServer = false;
       
       try {os.close();}        catch (Exception e) {}
       try {is.close();}        catch (Exception e) {}
       try {appletServer.close();}
       catch (Exception e)        {}
       
       try {inputStatus.close();}
       catch (Exception e)        {}
       try {appletStatus.close();}
       catch (Exception e)        {}
      }
   
   /**
    * ar[0] is the request and ar[1] receives the reply. The method is synchronized so that only
    * one request and reply pair uses the shared streams at a time; two callers interleaving could
    * each read the other's reply.
    */
   public synchronized void transmit(rsAppletRequest[] ar) throws rsServerException
      {
       
       if (pprcApplet.serverChanged || !connectedToServer)
          throw new rsServerException(9,0,null);
           
       try
          {
           os.writeObject(ar[0]);
           os.flush();
           // reset clears the stream's record of objects already written, so a request object that
           // is reused and changed is sent again in full rather than as a back reference to its
           // earlier state.
           os.reset();
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Lost contact with server during transmit write");
           throw new rsServerException(6,0,null);
          }
       
       // A disconnect request gets no reply, so ar[1] is left untouched.
       if (ar[0].disconnect)
         return;
       
       try
          {
           ar[1] = (rsAppletRequest) is.readObject();
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Lost contact with server during transmit read");
           throw new rsServerException(5,0,null);
          }
       
       return;
      }
   
   /**
    * Replaces the four applet tables, then fills them in order: component counts, control units
    * with their logical units and volumes, switches, and hosts. A communication failure in any of
    * the first six steps returns at once and leaves the tables partly filled. A failure for one
    * host only skips that host.
    */
   public void initialize()
      {
       if (pprcApplet.serverChanged)
          return;
       
       System.out.println("rsAppletManager: Downloading data from server...");
       
       // Fresh tables mean a repeated call drops all entries from the previous download.
       pprcApplet.lControlUnits = new Hashtable();
       pprcApplet.pControlUnits = new Hashtable();
       pprcApplet.switches      = new Hashtable();
       pprcApplet.hosts         = new Hashtable();      
       
       int numPhysicalControlUnits  = 0;
       int numSwitches              = 0;
       int numHosts                 = 0;
       
       try
          {
           int componentCount[] = new int[3];
           // The count array is ordered as physical control units, switches, hosts.
           int numberOfComponents[] = server.getNumberOfComponents();
           
           numPhysicalControlUnits  = numberOfComponents[0];
           numSwitches              = numberOfComponents[1];
           numHosts                 = numberOfComponents[2];
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Communication failure with server during init1");
           return;
          }
       
       rsSkelPhysicalControlUnit physicalControlUnits[] =
          new rsSkelPhysicalControlUnit[numPhysicalControlUnits];
       
       String physicalControlUnitTypes[]        = new String[numPhysicalControlUnits];
       String physicalControlUnitDescriptions[] = new String[numPhysicalControlUnits];
       
       // The bulk call is skipped when there are no units; the zero-length arrays then leave the
       // loop below empty.
       if (numPhysicalControlUnits > 0)
       {
           try
              {
               server.getBulkPcuData(physicalControlUnits,
                                     physicalControlUnitTypes,
                                     physicalControlUnitDescriptions);
              }
           catch (Exception e)
              {
               System.out.println("rsAppletManager: Communication failure with server during init2");
               return;
              }
       }
       
       for (int physicalControlUnitIndex=0; physicalControlUnitIndex<physicalControlUnits.length;
            physicalControlUnitIndex++)
          {       
           rsClientPhysicalControlUnit clientPhysicalControlUnit = 
              new rsClientPhysicalControlUnit(pprcApplet,
                                              physicalControlUnits[physicalControlUnitIndex],
                                              physicalControlUnitTypes[physicalControlUnitIndex],
                                              physicalControlUnitDescriptions[physicalControlUnitIndex]);
           
           // Keyed by type string, so two units reporting the same type leave only the later one
           // in the table.
           pprcApplet.pControlUnits.put(physicalControlUnitTypes[physicalControlUnitIndex],
                                        clientPhysicalControlUnit);
           
           // Each physical unit has 32 fixed logical unit slots, which getBulkLcuData fills in
           // parallel with volumeCounts and lssIDs.
           rsSkelLogicalControlUnit logicalControlUnits[] = new rsSkelLogicalControlUnit[32];
           // -1 marks an unused LCU slot, otherwise the number of volumes in it
           int  volumeCounts[] = new int[32];
           int  lssIDs[] = new int[32];
           
           try
              {
               physicalControlUnits[physicalControlUnitIndex].getBulkLcuData(logicalControlUnits,
                                                                             volumeCounts,
                                                                             lssIDs);
              }
           catch (Exception e)
              {
               System.out.println("rsAppletManager: Communication failure with server during init3");
               return;
              }
           
           for (int lcuIndex=0; lcuIndex<32; lcuIndex++)
              {
               // Unused slots get no client object and no table entry.
               if (volumeCounts[lcuIndex] == -1)
                  continue;
               
               rsClientLogicalControlUnit clientLogicalControlUnit = 
                  new rsClientLogicalControlUnit(
                     pprcApplet,
                     physicalControlUnitTypes[physicalControlUnitIndex],
                     logicalControlUnits[lcuIndex],
                     clientPhysicalControlUnit,
                     lcuIndex,
                     lssIDs[lcuIndex]);
               
               // The key is the unit type, a colon and the slot as two lowercase hex digits; slot
               // 5 gives "type:05" and slot 26 gives "type:1a". Padding is needed only below 16,
               // since slots stop at 31.
               int hexVal = lcuIndex;
               String key;
               
               if (hexVal > 15)
                  key = physicalControlUnitTypes[physicalControlUnitIndex] +
                     ":" + Integer.toHexString(hexVal);
               else
                  key = physicalControlUnitTypes[physicalControlUnitIndex] +
                     ":0" + Integer.toHexString(hexVal);
                              
               clientPhysicalControlUnit.addLogicalControlUnit(clientLogicalControlUnit);
               pprcApplet.lControlUnits.put(key,clientLogicalControlUnit);
 
               int numberOfVolumes = volumeCounts[lcuIndex];
               
               // A logical unit with zero volumes is still registered, but no volume data is
               // requested for it.
               if (numberOfVolumes >= 1)
                  {
                   // LCUs above 0x0f hold volumes of type 0, the others of type 1
                   int volumeType = 1;
                   
                   if (hexVal > 15)
                      {
                       volumeType = 0;
                      }
                                         
                   rsSkelVolume volumes[]             = new rsSkelVolume[numberOfVolumes];
                   // Volume data is packed per volume, four ints and two strings each; volume 2
                   // reads ints 8 to 11 and strings 4 and 5.
                   int          volumeInformation[]   = new int[4 * numberOfVolumes];
                   String       volumeSubsystem[] = new String[2 * numberOfVolumes];
                   
                   try
                      {
                       logicalControlUnits[lcuIndex].getBulkVolumeData(volumes,
                                                                       volumeInformation,
                                                                       volumeSubsystem);
                      }
                   catch (Exception e)
                      {
                       System.out.println("rsAppletManager: Communication failure with server during init4");
                       // Returning here abandons the remaining units and skips the switch and host
                       // downloads entirely.
                       return;
                      }
                   
                   for (int volumeIndex=0; volumeIndex<numberOfVolumes; volumeIndex++)
                      {
                       rsClientVolume v = 
                          new rsClientVolume(
                             pprcApplet,volumeType,volumes[volumeIndex],clientLogicalControlUnit,
                             volumeSubsystem[2*volumeIndex],
                             volumeSubsystem[2*volumeIndex+1],
                             volumeInformation[4*volumeIndex+0],
                             volumeInformation[4*volumeIndex+1],
                             volumeInformation[4*volumeIndex+2],
                             volumeInformation[4*volumeIndex+3]);
                             
                       clientLogicalControlUnit.addVolume(v);
                      }
                  }
              }
          }
       
       rsSkelSwitch switches[] = new rsSkelSwitch[numSwitches];
       
       String switchNames[]        = new String[numSwitches];
       String switchTypes[]        = new String[numSwitches];
       String switchLocations[]    = new String[numSwitches];
       String switchDescriptions[] = new String[numSwitches];
       String switchChannels[][]   = new String[numSwitches][];
       
       try
          {
           // Unlike the control unit step, this call is made even when numSwitches is zero.
           server.getBulkSwitchData(switches,
                                    switchNames,
                                    switchTypes,
                                    switchLocations,
                                    switchDescriptions,
                                    switchChannels);
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Communication failure with server during init5");
           return;       
          }
       
       for (int switchIndex=0; switchIndex<switches.length; switchIndex++)
          {
           rsClientSwitch clientSwitch =
              new rsClientSwitch(pprcApplet,
                                 switches[switchIndex],
                                 switchNames[switchIndex],
                                 switchTypes[switchIndex],
                                 switchLocations[switchIndex],
                                 switchDescriptions[switchIndex],
                                 switchChannels[switchIndex]);
           // Keyed by switch name; a duplicate name replaces the earlier entry.
           pprcApplet.switches.put(switchNames[switchIndex],
                                   clientSwitch);
          }
       
       rsSkelHostObject hosts[] = new rsSkelHostObject[numHosts];
       String hostNames[]       = new String[numHosts];
       
       try
          {
           server.getBulkHostData(hosts,hostNames);
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Communication failure with server during init6");
           return;
          }
       
       for (int hostIndex=0; hostIndex<hosts.length; hostIndex++)
          {
           String[] volumeList = null;
           
           // The try is inside the loop, so a failure is logged and the next host is still
           // processed.
           try
              {
               volumeList = hosts[hostIndex].getVolumeList();       
               rsClientHost clientHost = new rsClientHost(pprcApplet,volumeList);
               pprcApplet.hosts.put(hostNames[hostIndex],clientHost);
              }
           catch (Exception e)
              {
                  System.out.println("rsAppletManager: Communication failure with server during init7");
              }
          }
       
       System.out.println("rsAppletManager: Data download complete");
      }
   
   
   /**
    * Looks up the physical unit by name, asks it for its interface count, then fetches bulk
    * adapter data into parallel arrays. It builds one rsClientAdapter for each entry whose state
    * array is non-null. It returns null when the server has changed, the name is unknown or the
    * bulk call fails.
    */
   public Vector getSystemAdapters(String pcuName,String pcuToDisplay)
      {
       if (pprcApplet.serverChanged)
          return null;
       
       rsClientPhysicalControlUnit pcu =
          (rsClientPhysicalControlUnit)
             pprcApplet.pControlUnits.get(pcuName);
       
       if (pcu == null)
          return null;
       
           rsSkelPhysicalControlUnit physicalControlUnit =
              pcu.getPhysicalControlUnit();
           
           String     adapterControllerIDArray[] = null;
           int        adapterTypeArray[]         = null;
           
           int numberOfIOAdapters = 0;
           
           try
              {
               // If the count call fails, the count stays 0 and the method continues with empty
               // arrays, which still leads to the bulk call below.
               numberOfIOAdapters = physicalControlUnit.getNumberOfInterfaces();
              }
           catch (Exception e)
              {
               System.out.println("rsAppletManager: Communication failure with server during adapter1");
              }
           
           adapterControllerIDArray = new String[numberOfIOAdapters];
           adapterTypeArray         = new int[numberOfIOAdapters];
           
           String ioDescriptionArray[] = new String[numberOfIOAdapters];
           // dArray holds five strings per adapter; adapter 3 uses indexes 15 to 19.
           String dArray[] = new String[numberOfIOAdapters * 5];
           int vpathflags[] = new int[numberOfIOAdapters];
           int lunflags[] = new int[numberOfIOAdapters];
           String adapterStateArray[][] = new String[numberOfIOAdapters][];
           
           try
             {
              physicalControlUnit.getBulkData(adapterControllerIDArray, adapterTypeArray,
					      ioDescriptionArray, dArray, vpathflags, lunflags,
					      adapterStateArray);
             }
          catch (Exception e)
             {
              System.out.println("rsAppletManager: Communication failure with server during adapter2");
              return null;
             }
           
           // The capacity is only an upper bound, because entries with a null state are skipped.
           Vector adapters = new Vector(adapterControllerIDArray.length);
           
           for (int adapterIndex=0; adapterIndex<adapterControllerIDArray.length;
                adapterIndex++)
              {
               if (adapterStateArray[adapterIndex] == null)
                 continue;
               else
	       	  adapters.addElement(new rsClientAdapter(pprcApplet,
                     adapterControllerIDArray[adapterIndex],
                     ioDescriptionArray[adapterIndex],
                     adapterTypeArray[adapterIndex],
		     vpathflags[adapterIndex], lunflags[adapterIndex],
		     dArray[5 * adapterIndex], dArray[5 * adapterIndex + 1],
		     dArray[5 * adapterIndex + 2], dArray[5 * adapterIndex + 3],
		     dArray[5 * adapterIndex + 4],
                     adapterStateArray[adapterIndex],
		     pcuToDisplay));
              }
           
       return adapters;
      }

   
   /**
    * Builds display items for the server's tasks. A task with id -1 becomes a top-level item on
    * its own. Otherwise the first task seen with a given id creates a group header item, which is
    * added to the list with that task as a member; later tasks with the same id become members of
    * that header. It returns an empty vector when the server has changed or group information
    * cannot be fetched.
    */
   public Vector getTasks()
      {
       if (pprcApplet.serverChanged)
          return new Vector(0);
       
       rsSkelTask s[] = null;
       int        pid[] = null;
       int        psc[] = null;
       String     pd[] = null;
       String     pt[] = null;
       
       Vector     tasks = new Vector(20,10);
       int        borderSpacer = 0;
       
       Hashtable  completerEntries = new Hashtable();
       
       int        numberOfTasks;
       
       try
          {
           numberOfTasks = taskManager.getNumberOfTasks();
          }
       catch (Exception e)
          {
           System.out.println("rsAppletManager: Communication failure with server during task1");
           // A failed count is treated as zero tasks, so every array below is empty.
           numberOfTasks = 0;
          }
       
       s  = new      rsSkelTask[numberOfTasks];
       // Per-task strides are 3 for pid, 5 for psc, 2 for pd and 256 for pt.
       pid = new      int[numberOfTasks * 3];
       psc = new      int[numberOfTasks * 5];
       pd = new   String[numberOfTasks * 2];
       pt = new   String[numberOfTasks * 256];
       
       taskManager.getBulkTaskData(s, pid, pd, psc, pt);
       
       // groups holds the ids of groups already started, in order; groupcount is how many entries
       // are valid.
       int groupcount = 0, groups[] = new int[numberOfTasks];
              
       for (int taskIdentifier = 0; taskIdentifier<s.length; taskIdentifier++)
          {       
           rsSkelTask t                 = s[taskIdentifier];
           // For task 1 the type is pd[2], the description pd[3], the status psc[6], the pprc type
           // psc[7] and the id pid[3].
           String    taskType           = pd[2 * taskIdentifier];
           String    taskDescription    = pd[2 * taskIdentifier + 1];
           int       task_status        = psc[5 * taskIdentifier + 1];
           int       pprcType           = psc[5 * taskIdentifier + 2];
           int       taskId = pid[3 * taskIdentifier];
           String    taskParms[]        = new String[256];
           
           for (int i=0; i<256; i++)
                   {
                    taskParms[i] = pt[256 * taskIdentifier + i];
                    
                    // Empty parameter slots get the text "undefined", so the item never receives a
                    // null parameter.
                    if (taskParms[i] == null)
                        taskParms[i] = "undefined";
                   }
           
           if (taskId != -1)
              {
                   int g;
                   
                   // Linear search; g equal to groupcount afterwards means no group with this id
                   // has been started yet.
                   for (g = 0; g < groupcount && pid[3 * taskIdentifier] != groups[g]; g++)
                        ;
              
                   rsTaskVisualItem task =
                      new rsTaskVisualItem(pprcApplet,
                                              t,
                                              taskType,
                                              taskDescription,
                                              task_status,
                                              borderSpacer,
                                              taskId,
                                              pprcType,
                                              taskParms);
                   
                   // The header is found through completerEntries by the id's decimal string,
                   // which was stored when the group was started.
                   if (g < groupcount)
                      {
                       // members of an existing group do not advance the border spacer
                       ((rsTaskVisualItem) completerEntries.get(Integer.toString(taskId))).addMemberVisualTask(task);
                       continue;
                      }
                   else
                      {
                       // The id is recorded before the remote calls, but groupcount only advances
                       // after they succeed; on failure the whole method returns anyway.
                       groups[groupcount] = pid[3 * taskIdentifier];
                       try
                          {
                           String[] taskInfo = s[taskIdentifier].getSuperSuperTaskInformation();                 
                           
                           String stype             = taskInfo[0];
                           String sdescription      = taskInfo[1];
                           // The header's status comes from the task manager's group status, not
                           // from the member task's own status.
                           int    s_task_status     = taskManager.getGroupStatus(groups[groupcount]);
                           
                           rsTaskVisualItem tb = 
                              new rsTaskVisualItem(pprcApplet,
                                                      stype,
                                                      sdescription,
                                                      s_task_status,
                                                      borderSpacer,
                                                      taskId);
                           
                           tasks.addElement(tb);
                           completerEntries.put(Integer.toString(taskId),tb);
				   	
                           tb.addMemberVisualTask(task);
                           groupcount++;
                          }
                       catch (Exception e)
                          {
                           System.out.println("rsAppletManager: Communication failure with server during task2");
                           return new Vector(0);
                          }
                      }
              }
           else
              {
               tasks.addElement(new rsTaskVisualItem(pprcApplet,
                                                      t,
                                                      taskType,
                                                      taskDescription,
                                                      task_status,
                                                      borderSpacer,
                                                      taskId,
                                                      pprcType,
                                                      taskParms));
              } 
           
           // Only ungrouped tasks and the first task of each group advance this value. For the
           // sequence ungrouped, group A, group A, ungrouped, the tasks get 0, 1, 2 and 2.
           borderSpacer++;
          }
       
       return tasks;
      }
   
   public rsSkelTaskManager getTaskManager()
      {
       return taskManager;
      }
   
   public int getIdentification()
      {
       return clientIdentification;
      }
   
   /**
    * Does nothing before connectToServer has created the server, and any failure from the call is
    * ignored.
    */
   public void generateReport(String reportType)
      {
       if (server == null)
          return;
       
       try
          {
           server.generateReport(reportType);
          }
       catch (Exception e)
     {}
      }
}
