package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.StringTokenizer;
import java.util.Vector;

class rsClientImpl extends _rsClientImplBase
    implements rsClient {

  // This class implements the interface to VSCS seen by an end application.

   public boolean callbacks = false;
   public boolean verbose = false;
   public boolean loquacious = false;
   public boolean taskCompleted = false;
   public ORB orb;

   private boolean connected = false;
   private int clientIdentification;
   private rsVSServer vs;

   private String           serverName;
   
   private Vector tasksCompleted;
   private String[] completedTaskList   = new String[0];
   
   private String          userName          = "undefined";
   private String          password          = "undefined";
   private boolean         attribute1        = false;
   private boolean         attribute2        = false;
   private int             nameServerPort    = 1703;


   public rsClientImpl() {}

   
   /**
    * Prefixes the message with the current date and time in the default locale's medium style.
    */
   private void timeStamp(String s)
   {
      Date date = new Date( );
      DateFormat userDate  = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM);
      s = userDate.format(date) + " " + s;
      System.out.println(s);
   }

   /**
    * Returns true only when the server hands back a positive client identification. An unknown
    * server, an ORB failure, a rejected client type, a remote exception or a refusal all return
    * false.
    */
   public boolean connectApplicationToServer(int clientInstance, String[] args,
                                             boolean vbose)
   {

      // If this is a successful registration then return true.  If anything      
      // fails along the way then return false. 

      connected = false;
      verbose = vbose;

      // Parse the argument strings and keep the recognized settings.

      if (args != null)
      {
         for (int i = 0; i < args.length; i++)
         {
            String key = null;
            String value = null;

            // The key is split on space, dash or equals, and the value on space or equals only, so
            // dashes survive in values. For example, "-Server=host-a" gives key "Server" and value
            // "host-a".
            StringTokenizer st = new StringTokenizer(args[i], " -=");
            if (st.hasMoreTokens())
               key = st.nextToken();
            if (st.hasMoreTokens())
                value = st.nextToken(" =");

            if (key.equals("Server"))
            {
                serverName = value;   
                if (verbose)
                   System.out.println( "rsClientImpl: Server is " +
                                        serverName);
            }

            else if (key.equals("Username"))

               userName = value;
            else if (key.equals("Password"))

               password = value;
            else if (key.equals("NameServerPort"))

               nameServerPort = Integer.parseInt(value);
            else if (key.equals("Access"))
            {
               // Access values add up across arguments and are never cleared. ALL sets both
               // attributes, S390 only the first, OPEN only the second, and anything else changes
               // nothing.
               if (value.equals("ALL"))
               {
                  attribute1 = true;
                  attribute2 = true;
               }
               else if ( value.equals("S390"))
                  attribute1 = true;
               else if ( value.equals("OPEN"))
                  attribute2 = true;
            }  
         }               
      }

      // Did we get what we need?

      if ( userName.equals("undefined") || password.equals("undefined"))
         if (verbose)
           System.out.println( "rsClientImpl: User or password not specified");   

      // If the server is not specified then this is a fatal error and we 
      // cannot continue.

      if ( serverName==null)
      {
         System.out.println( "rsClientImpl: Server not specified");
         return  connected;   
      }

      // Set up the orb and register the end application client with it.

      try
      {        
         // Register this rsClientImpl on the ORB.
         
         Properties props = new Properties();
         // Naming this ORB class makes ORB.init return the IBM ORB, which the cast on the next
         // line relies on.
         props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");

         // The same argument array is passed on, so ORB options can be given alongside the
         // settings parsed above.
         orb = (ORB) org.omg.CORBA.ORB.init(args, props);
         if (verbose)
            System.out.println( "rsClientImpl: Application ORB Initialized");

         // Makes this object reachable through the ORB so the server can invoke it remotely.
         orb.connect(this);                  

         if (verbose)
            System.out.println( "rsClientImpl: rsClientImpl registered on ORB");

      }catch (Exception e)
      {
         e.printStackTrace();
         System.out.println( "rsClientImpl: Failed to initialize ORB");
         return connected;
      } 

    // Use the ORB to get a reference to the VSServer.  

     if (!getServerObject())
         return connected;


      // Determine the local IP address (the part after "/" in the local
      // host description) and the local host name.
      
     String ipAddress = "undefined";
     String machineName = "undefined";  
     
     try
     {
         InetAddress mine = InetAddress.getLocalHost();
                String sad = mine.toString();
      StringTokenizer desc = new StringTokenizer (sad, "/");
      sad = desc.nextToken();
      sad = desc.nextToken();
      ipAddress=sad;
      machineName = mine.getHostName();
     }
     catch (Exception e1) {}

      // Set up the client (LCU, operator, ) type data.

      int clientType     = (clientInstance & 0x00FF);
      int clientSubtype  =(clientInstance & 0xFF00) >> 8;
      String deviceType=null;  

      // Types 0, 1, 5, 6 and 7 are rejected and 2 and 3 are accepted. Type 4 is accepted and named
      // by subtype when the subtype is 1 or 2. Any other type is rejected.
      switch (clientType)
      {
        case 0 :   
        case 1 :   
        case 5 :   
        case 6 : 
        case 7 : 

            String wderror = rsVersion.VERSION_NUMBERS_NAMES[clientType]
                            + " is not a client and cannot register"; 
            timeStamp( "rsClientImpl: " + wderror);
            return connected;
     
        case 2 :   
        case 3 : 

            deviceType= rsVersion.VERSION_NUMBERS_NAMES[clientType];
            break;
 
        case 4 :   

            deviceType= rsVersion.VERSION_NUMBERS_NAMES[clientType];
            if (clientSubtype > 0 && clientSubtype < 3 )
               deviceType = rsVersion.CLIENT_TYPE_NAMES[clientSubtype];
            break;
 
        default: 
            String werror = clientInstance
                    + " is not a recognized client type and cannot register"; 
            timeStamp( "rsClientImpl: " + werror);
            return connected;  
      }

                 
      // Make the first attempt to register.  If successful continue on,   
      // if not successful then pause and try again on this thread.

      if (verbose) {
         String werror = deviceType + " client going to register with server";    
             timeStamp( "rsClientImpl: " + werror);
      }

      
      int [] fields = new int [4];  
      // rc is the request format, starting at 101. rt is the wait before the next attempt, in
      // seconds. control counts attempts.
      int rc = 101;
      int rt = 0;
      int control = 0;  
      int cid=0;
      
      // Leaves the loop only on success or refusal. Every other reply leads to another attempt,
      // with no upper limit.
      while ( true)
      {
         // With verbose on, the full request and reply strings are logged only on every tenth
         // attempt (0, 10, 20, ...).
         int r9 = control%10;
         if (verbose)
              loquacious = (r9==0) ? true : false;

        String regString = buildFmtString( rc, clientInstance,  machineName, ipAddress,
                                      userName, password, attribute1, attribute2 );
        
        String results;
        try
        {
           // An exception from the remote call ends registration at once without a retry.
           results =  vs.registerClient( regString);
        }
        catch (Exception e1) 
        {  
           e1.printStackTrace();
        
           String detailedMessage = e1.getMessage( );
           if ( detailedMessage != null) 
                timeStamp("rsClientImpl: detailed message: " + "\"" + detailedMessage + "\"");
        
           String inerror = deviceType + " client failed to register because of Java exception";
           timeStamp( "rsClientImpl: " + inerror);
           return connected;
        }
        
        // The same array is passed back each time because fields[1] from the previous reply
        // suppresses repeating the same error message.
        fields = parseFmtString(rc,  results, fields);
        if ( fields[0] >0)
        {
            String werror = deviceType  + " client registered successfully";
            if (verbose)
               timeStamp( "rsClientImpl: " + werror);

            cid = fields[0];
            break;   
        }

        // fields[0] is 0 only when the server replied in the requested format with return code 0.
        // Every other failure leaves it at -1.
        if ( fields[0] == 0)
        {
            String nderror = deviceType + 
                              " client failed to register, will retry";
            timeStamp( "rsClientImpl: " + nderror);
            // Wait the number of seconds the server asked for.
            rt = fields[3];
        }
        else
        {
            // don't retry if the server refused the registration
            if ( fields[1] == -1)
            {
               String nderror = deviceType + 
                              " client failed to register with server";
               timeStamp( "rsClientImpl: " + nderror);

               cid = 0;   
               break;
            }

            // wait the time given by the reply before retrying
            rt= fields[3];

            // follow the format type and wait time requested by the server
            if ( fields[1] == 3)
            {
               String cderror = deviceType + 
                              " client failed to register due to communications";
               timeStamp( "rsClientImpl: " + cderror);
               // The next request uses the server's format number. For example, a reply of format
               // 100 to a 101 request makes the next request format 100, sent without waiting.
               rc= fields[2];
               rt= fields[3];
            }
        }

         control ++;
         try{
            // Zero or negative waits retry immediately. An interrupted sleep is ignored.
            if ( rt > 0)
            {
              Thread.currentThread();
              Thread.sleep( rt*1000L);
            }
            }
            catch (Exception retryError) {  } 
      }

      if (verbose)
         loquacious = false;
      
      if ( cid != 0)
      {
         setIdentification( cid);
         connected = true;
         return connected;
      }
      else
      {
        // The server reference is dropped so that getVSServer returns null after a failed
        // registration.
        vs = null;
        return connected;
      }
   }
     
  // RegisterClient format strings are as follows
  //          100,ClientType,version,machineName,address,userName,password,attribute1,attribute2
  //          101,ClientType,version,machineName,address,encoded userName,encoded password,attribute1,attribute2

  private String  buildFmtString( int rc,
                                  int clientType,   String machineName, String address,
                                  String userName,  String password,
                                  boolean classType, boolean cacheState)
     {     
       // build the message

       String registerClientString;
      
       // rc 100 sends the credentials as given. Any other rc sends the 101 layout, with the
       // credentials encoded.
       switch ( rc )
       {
          case 100  :
          {      
             registerClientString= "100,"+clientType+","
            +rsVersion.CUR_VER_NUM+","+machineName+","+ address
            +","+userName+","+password+","+classType+","+cacheState;
             break;
        }
        default   :
        {
         // The credentials are encoded with the last character of the address as key

         char mnicode = address.charAt(address.length()-1);
         registerClientString= "101,"+clientType+","
            +rsVersion.CUR_VER_NUM+","+machineName+","+ address
            +","+rsCypher.encode(userName, mnicode)+"," 
            +rsCypher.encode(password, mnicode)+","
            +classType+","+cacheState;
       } 
     }
      
      // The logged copy leaves out user name and password.
      if ( loquacious) 
      {
         String qApplease = rc+","+clientType+","
         +rsVersion.CUR_VER_NUM+","+machineName+","+ address
         +","+classType+","+cacheState;
         timeStamp( "rsClientImpl: " + "registerClient string "
         + "\"" + qApplease + "\"");
      }


      return  registerClientString;
   }
   
   // Parses the server's reply to registerClient.  fields[0] receives the client
   // identification, fields[1] the error code, fields[2] the format type to use
   // and fields[3] the time to wait before retrying (sec).
   private int[] parseFmtString(int rc,
                             String rString, int [] fields)
   {
      String wdig = "\n  server returned string: " + "\"" + rString + "\"";
      // The previous error code is kept so that a failure repeated on consecutive attempts is
      // logged only once, unless loquacious.
      int oldError = fields[1];
      
      
      // A reply with more than twenty tokens overflows this array inside the try below and is
      // reported as error 1.
      String[]  wv = new String [20];                  // an over kill of fields to return with.
      
      if ( loquacious)
         timeStamp("rsClientImpl: "+"registerClient return string "
                                         + "\"" + rString + "\"");

      // preset whole set of return fields to failure
      
      fields[0] = -1; 
      fields[1] = 0;
      fields[2] = rc;     // we know we will at least get this.
      fields[3] = 900;    // default wait before retrying
    
      int i = 0;                                    // convert the data into usable form
      try
      {
         // Consecutive separators count as one, so an empty field shifts the later fields down one
         // position.
         StringTokenizer st = new StringTokenizer(rString, " ,\n");
         while (st.hasMoreTokens())
         {
            wv[i] = st.nextToken();
            i++;
         }
      }
      catch (Exception bad)
      {
        // fundamentally botched but returned something - it could be none (ie null)  
        // we should at least be able to create a tokenizer - give reason.
        
        if  (loquacious || oldError != 1 )
        {
          wdig = new StringBuffer("because of bad server format string").append(wdig).toString();
          timeStamp( "rsClientImpl: "
                         + "client failed to register " + wdig);
        }
 
       // value of fields[2] (ie type) has src in request field
       fields[1] = 1;
       return  fields;
      }

      // if one of the fields does not exist or cannot be converted give an error response
      if (i == 0)
      {
         //  need the type number of the server at the minimum 
         if  (loquacious || oldError != 4 )
         {
            wdig = new StringBuffer( "because of missing message format type number")
                          .append(wdig).toString();
            timeStamp( "rsClientImpl: "
                         + "client failed to register " + wdig);
         } 
         
         // same note applies as above
         fields[1] = 4; 
         return fields;

      }

     //get type number of the server
      int tnum = 0;

      try
      {
         tnum = Integer.parseInt(wv[0]);
         // note the update.
         fields[2]=tnum;
      }

      catch (Exception garb)
      {
         //  need the type number of the server at the minimum
         if  (loquacious || oldError != 2 )
         {
            wdig = new StringBuffer("because of a bad message format type number")
                          .append(wdig).toString();
            timeStamp( "rsClientImpl: "
                         + "client failed to register "+ wdig);
         }   
 
         // same note applies as above
         fields[1] = 2;
         return fields;
     
      }
      
      
      
      switch (tnum)
      {
         case 100:
         case 101:
         {
            // parse wv string for this format

            String insert = "that it was returned a bad ";
            String werr = "";
            int stype=-100;
            int error= -100;
            int waittime=-100;
            String vver = null;
              
            // limit the number of parameters we will resolve	  	  
            int nowv = i;
            // Reply layout is format, sender type, version, return code, wait time. Tokens after
            // the fifth are ignored, e.g. "101,1,v,42,0" yields identification 42.
            if (i> 5 )
               nowv = 5;
               
            int kill = 0;
               
            try
            {
               // Parsing runs from the last field to the first, so after an exception every field
               // not yet reached still holds -100 or null.
               switch (nowv)  // deliberate fall-through
               {
                  case(5) :
                     waittime = Integer.parseInt(wv[4]);
                  case(4) :
                     error= Integer.parseInt(wv[3]);
                  case(3) :
                     vver = wv[2];
                  case(2) :
                     stype= Integer.parseInt(wv[1]);
                  default :
                    break;
               }
              // all five fields were present and parsed
                
              if (nowv==5) 
                kill = 1;
            }
            catch (Exception blue)
            {
               kill =-1;
            }
            finally 
            {
               // report the first field that was bad or missing
                  
               if (kill <1 )
               {    
                 if ( loquacious || oldError != 5 )
                 {
                   String explain = "because of a ";
                   if ( kill<0)  // bad data
                   {
                       werr = explain  + "bad server ";
                       // Because parsing went from last to first, the first field still at -100 in
                       // this order is the one that failed.
                       switch (nowv)
                       {
		      case(5) :
                         if ( waittime == -100 )
                         {
                             werr = werr +"sleep time";
                             break;
                         }
                      case(4) :
                         if ( error == -100 )
                         {
                             werr = werr + "return code";
                             break;
                         }
		      case(3) :
                      case(2) : 
                         if ( stype == -100 )
                             werr = werr + "type number";
		      default :
                             break;
                       }
                   }
                   else   // missing data 
                   {
                       werr = explain + "missing server ";  
                       // The first absent field is reported: one token means the sender type is
                       // missing, two the version, three the return code, four the wait time.
                       switch (nowv)
                       {
                      case(1) :
                         if ( stype == -100 )    
                         {
                             werr = werr + "type number";
                             break;
                         }
                      case(2) : 
                         if (  vver == null)    
                         {
                             werr = werr + "version string";
                             break;
                         }
                      case(3) :
                         if ( error == -100 )    
                         {
                             werr = werr + "return code";
                             break;
                         }
                      case(4) :
                         if ( waittime == -100 )    
                             werr = werr +"sleep time";
                      default :
                             break; 
                       }     
                    } 
                  
                  String berror = "rsClientImpl: " + "client failed to register " + werr + wdig;
                  timeStamp(berror);
                }

                fields[1] = 5;
                return fields;
              } 
            }

            // if this is not a server respond appropriately 
            if ((stype & 0x00FF) != 1)
            {
               String lformat = "because returned message was not sent by a server";
               
               if ( loquacious || oldError != 6 )
               {
                  String pformat_resp = 
                       "rsClientImpl: client failed to register "+ lformat + wdig;
                  timeStamp(pformat_resp);
               }

               fields[1] = 6;
               return fields;
            }

            // fields[1] stays 0, so the caller reads fields[0] as the identification.
            if ( error > 0 )  // a positive return code is the client identification
            {
               fields[0] = error;
               fields[3] = 0;   // request has been realized
            }
            else if (error < 0)
            { 
               fields[1] = -1;  // a negative return code is taken as a refusal
               fields[3] = 0 ;
            }
            else 
            {
               // Only a zero code in the requested format is a request to retry after the server's
               // wait time.
               if (tnum == rc)  // check to see if we should try again
               {
                  fields[0] = error;
                  fields[3] = waittime;
               }
               else             // the server answered in another format
               {
                  fields[1] = 3;   // unacknowledged message format
        
                  // On a higher format fields[3] keeps its preset 900, so the caller waits that
                  // many seconds before switching. On a lower format it retries at once.
                  if ( tnum > rc)
                     insert = "the server is using a higher format string";
                  else
                  {
                     insert = "the server is using a lower format string";
                     fields[2]=tnum;   // switch the return to our pov
                     fields[3] = 0 ;   // communication problem give the switch fields[2] the edge
                  }
                  
                  if ( loquacious || oldError != 3 )
                  {
                     String pat = "rsClientImpl: client failed to register ";
                     timeStamp(pat + "because " + insert + wdig);
                  }
                }
             }    
                   
            // end parsing
            break;
         }
   
                   
         // Any format other than 100 or 101 is treated as a mismatch with no wait.
         default : 
      // type is not one we know; answer with the server's format next time
           
            String insert = "bad";
            if (tnum > rc)
               insert = "higher"; 
            else
            {
               insert = "lower";
               fields[2]=tnum;        // set the return field to the server's type number
            }
            String format = "because the server is using a " + insert + " format string";
        
            if  (loquacious || oldError != 3 )
            {
               timeStamp("rsClientImpl: "+"client failed to register " + format + wdig);
            }
  
            fields[1] = 3;
            fields[3] = 0;
      }
        
      return  fields;
   }

   /**
    * Only logs; the server is not contacted.
    */
   public void disconnectApplicationFromServer(rsClient client)
   {            
      if (verbose)
         timeStamp( "rsClientImpl: rsClientImpl unregistered from server");
   }

   /**
    * The name server sends two lines, the server identity and then its stringified IOR. Returns
    * true only when the IOR narrows to an rsVSServer.
    */
   private boolean getServerObject()
   {
      Socket socket;
      String serverIdentity;
      String ior;

      // (1) Open socket to the NameServer.

      try
      {                   
         socket =  new Socket( serverName, nameServerPort);
         if (socket==null)
            return false;

         if (verbose)
                timeStamp( "rsClientImpl: Successfully connected to Name Server, port = "    
                   + nameServerPort);

            // (2) Read the rsVSServer's identity and stringified IOR from the socket.

         BufferedReader reader = new BufferedReader(
                             new InputStreamReader(socket.getInputStream())); 
         serverIdentity = reader.readLine();
         ior = reader.readLine();
         reader.close();

         if (verbose)
            timeStamp( "rsClientImpl: Server identity = " + serverIdentity);

         socket.close();

         }catch (Exception e)
      {
         e.printStackTrace();
         timeStamp( "rsClientImpl: Failed to connect to NameServer at " +
                                   serverName);
         return false;
      }            
   // (3) Use the ior string to derive an object reference to the 
   // desired rsVSServer.

      org.omg.CORBA.Object ref = orb.string_to_object(ior);

        vs = rsVSServerHelper.narrow(ref);
        if (vs != null)
        {
           if (verbose)
           timeStamp( "rsClientImpl: Received rsVSServer reference successfully");
           return true;
        }
        else
        {
              timeStamp("rsClientImpl: Failed to received rsVSServer reference");
           return false;
        }
      
   }
   

   /**
    * Having an identification turns callbacks on.
    */
   public void setIdentification(int clientIdentification)
   {
       callbacks =true;
      
      this.clientIdentification = clientIdentification;
      if (verbose)
         timeStamp( "rsClientImpl: Client identification number = "
                           + this.clientIdentification);   
   }

   public int getIdentification()
   {
      return clientIdentification;
   }

   public synchronized void refresh()
   {
      System.out.println( "rsClientImpl: Refresh request received");
   }

   public void heartBeat()
   {
   }

   /**
    * tasks holds pairs, and only the first element of each pair is kept. For example,
    * {"A","x","B","y"} appends "A" and "B".
    */
   public synchronized void tasksCompleted(String[] tasks)                                          
   { 
            taskCompleted=true;
            
      if ( verbose && tasks != null)         
         for( int mk = 0; mk < tasks.length; mk=mk+2)
             System.out.println( "rsClientImpl: Task " +  tasks[mk] + " completed");
      
      if ( tasks==null)
         return;

      // Names from earlier calls not yet collected stay ahead of the new ones.
      String[] bigList = new String[ completedTaskList.length + tasks.length/2];

      int ptr=0;
      
      for ( int trip = 0; trip < completedTaskList.length; trip++)
      {
          bigList[ptr++]= completedTaskList[trip];
      }
      
      for ( int trip = 0; trip < tasks.length; trip+=2)
      {
          bigList[ptr++]= tasks[trip];
      }

      completedTaskList=bigList;
   }
            
   public synchronized String[] getCompletedTasks() 
   {
      taskCompleted = true;
      if ( taskCompleted)
      {
         taskCompleted = false;
         // Hands over the accumulated list and starts a new one, so each name is returned once.
         // Being synchronized with tasksCompleted, no name is lost between the read and the reset.
         String[] holdList = completedTaskList;
         completedTaskList = new String[0];
         
         return  holdList;
      }
      else 
         return new String[0];
   }
   
   public rsVSServer getVSServer()
   {
       return vs;
   }

}
