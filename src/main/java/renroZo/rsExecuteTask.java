/*
 * Command-line entry point that runs named tasks on a server and reports the result through the
 * exit code. main scans the arguments twice: the first pass counts the task names and the second
 * fills them in and reads -s, -u, -p, -a and -v. It then connects with the credentials and
 * registers a status receiver backed by a queue. Next it obtains the task manager and starts an
 * rsExecuteTaskThread, which reads the shared public fields and records failures in them. After
 * joining that thread it disconnects, unregisters and exits with 26, 80 or 0.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Locale;
import java.util.ResourceBundle;

class rsExecuteTask
{


    public boolean verbose = false;  
	public boolean failed = false;  
	/**
	 * Raised by rsExecuteTaskThread for each failed or unschedulable task; any nonzero value makes
	 * main exit with 26.
	 */
	public int taskFailed;
	public String serverName;
	public String[] taskNames;
	public rsClientImpl client;
	public rsVSServer server;
	public rsTaskManager taskManager;
	public rsExecuteTaskThread tt;
	
	/**
	 * The "undefined" literals are compared by reference later, so that test is true only while
	 * the field still holds this literal, which means -u or -p was not given.
	 */
	private String userName = "undefined";
	private String password = "undefined";
    private String filepath;
    
	public rsAppletStatusQueue asq;
	public rsAppletStatusImpl tmas;
	public int appletIdentification;
	
	private final Locale[] localeSupported = 
	{
		Locale.US	// American English
		,Locale.UK		// British English
	};
	private final String resourceName = "renroZo.rsPprcResource";
	public ResourceBundle textResource;
	
	/**
	 * If the bundle cannot be loaded, textResource stays null and the thread prints raw status
	 * keys.
	 */
	public rsExecuteTask()
	{  					
 		try
		{
			textResource = ResourceBundle.getBundle(resourceName, localeSupported[0]);		
		}
		catch(Exception e)
		{
		}
	}

public static void main (String args[])
{
	rsExecuteTask cmdLine = new rsExecuteTask();
	int taskCount = 0;

	/*-------------------------------------------------------------
	 | get the number of task names
	 -------------------------------------------------------------*/
	for ( int j = 0; j < args.length; j++) 
	{
		// Counting pass: each option that takes a value skips that value, and -v counts as
		// nothing. For "-s host -v t1 t2" the count is 2.
		if (args[j].equals("-u"))
			j++;
		else if (args[j].equals("-p"))		
			j++;
		else if (args[j].equals("-s"))		
			j++;
		else if (args[j].equals("-a"))		
			j++;
		else if (!args[j].equals("-v"))		
			taskCount++;
	}
	
	// With no task names, taskNames stays null, which leads to exit code 4 below. The counter is
	// reset so it can serve as the write index.
	if (taskCount > 0)
	{
		cmdLine.taskNames = new String[taskCount];
		taskCount = 0;
	}
	// Second pass with the same skipping rules, so exactly taskCount names are stored.
	for ( int i = 0; i < args.length; i++) 
	{
		if (args[i].equals("-v"))
			cmdLine.verbose = true;
		else if (args[i].equals("-s"))
		{
			// The pre-increment moves to the option's value; reaching args.length means the option
			// was the last argument. Exit codes for a missing value are 3 for -s, 1 for -u, 2 for
			// -p and 22 for -a.
			if (++i == args.length)
			{
				if(cmdLine.verbose)
				System.out.println("rsExecuteTask: Missing parameter server name");
				System.exit(3);
			}
			cmdLine.serverName = args[i];
		} 
		else if (args[i].equals("-u"))
		{
			if (++i == args.length)
			{
				if(cmdLine.verbose)
					System.out.println("rsExecuteTask: Missing parameter user name");
				System.exit(1);
			}
			cmdLine.userName = args[i];
		}
		else if (args[i].equals("-p"))	
		{
			if (++i == args.length)
			{
				if(cmdLine.verbose)
					System.out.println("rsExecuteTask: Missing parameter password");
				System.exit(2);
			}
			cmdLine.password = args[i];
		}
		
		else if (args[i].equals("-a"))	
		{
			if (++i == args.length)
			{
				if(cmdLine.verbose)
					System.out.println("rsExecuteTask: Missing parameter securityfilepath");
				System.exit(22);
			}
			cmdLine.filepath = args[i];
		}
		
		else 
			cmdLine.taskNames[taskCount++] = args[i];
	}
	
	if (cmdLine.serverName == null)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: Server name must be specified");
		System.exit(3);	
	}
	if (cmdLine.taskNames == null)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: No task name specified");
		System.exit(4);	
	}

	FileReader fr = null;
	BufferedReader br = null;
    String line = null;
    int locateIndex = -1;
	
	// The security file is used only when neither -u nor -p was given. Combining it with either
	// one gives exit code 15.
	if (cmdLine.filepath != null)
	{
		if ((cmdLine.userName == "undefined") && (cmdLine.password == "undefined"))
		{		
			try
			{
				File f = new File(cmdLine.filepath);
				
				if (!f.exists())
				{					
					if (cmdLine.verbose)
						System.out.println("rsExecuteTask: security file " + cmdLine.filepath + " could not be found");
					System.exit(23);
				}
				
				// the first line holds the user name and the password separated by a space
				fr = new FileReader(cmdLine.filepath);
				br = new BufferedReader(fr);					
				// Only the first line is used. It is split at the first space, so "admin my pass"
				// gives user "admin" and password "my pass".
				line = br.readLine().trim();
				locateIndex = line.indexOf(" ");
				if (locateIndex != -1)
				{			
					cmdLine.userName = line.substring(0, locateIndex);
					cmdLine.password = line.substring(locateIndex + 1);
			
					cmdLine.userName = cmdLine.userName.trim();
					cmdLine.password = cmdLine.password.trim();	
				}
				else
				{
					// A line with no space is rejected with exit code 24, after both readers are
					// closed.
					if (cmdLine.verbose)
						System.out.println("rsExecuteTask: format of security file " + cmdLine.filepath + " is incorrect");					
					br.close();
					fr.close();						
					System.exit(24);
				}					
				br.close();
				fr.close();
			}
			catch (IOException io)
			{
				if (cmdLine.verbose)
					System.out.println("rsExecuteTask: exception occured while reading security file " + cmdLine.filepath);
			
				if(br != null)
					try{br.close();}catch(Exception x){}
				if(fr != null)
					try{fr.close();}catch(Exception x){}
					
				System.exit(61);
			}
		}
		else if (((cmdLine.userName == "undefined") && (cmdLine.password == "undefined")) == false)
		{			
			if(cmdLine.verbose)
				System.out.println("rsExecuteTask: conflicting parameter");
			System.exit(15);
		}
	}
	
	cmdLine.client = new rsClientImpl();

	int i = 0;
	
	
	// Credentials that were never set are sent as the literal "undefined".
	String[] data1 = new String[3];
	data1[i++] = "Server=" + cmdLine.serverName;
	data1[i++] = "-Username=" + cmdLine.userName;
	data1[i++] = "-Password=" + cmdLine.password;
	
	boolean status = false;
	
	try
	{
	// An exception while connecting exits with 43; a false result exits with 40 below.
	status = cmdLine.client.connectApplicationToServer(3, data1, false);
	}
	catch(Exception e)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: failed while creating communication to server");
		System.exit(43);	
	}
	
	if (status)
	{
		cmdLine.server = cmdLine.client.getVSServer();
	}
	else
	{
		if(cmdLine.verbose)
		{
			System.out.println("rsExecuteTask: Failed to connect to server");
			System.out.println("Connection failure can be because of one or more of the following reasons:-");
			System.out.println("1. There is a problem in communication with the server.");
			System.out.println("2. The given username or password is not correct.");
			System.out.println("3. The version of the Command Line Interface is incompatable with the version of ESS code. ");
			// The credentials hint is printed only when a user name or password was not supplied.
			if((cmdLine.userName == "undefined") || (cmdLine.password == "undefined"))
			{
				System.out.println("4. Username or password is not specified if the administrative user has");
				System.out.println("   ENABLED the password protection for host commands on Enterpirse Storage");
				System.out.println("   Specialist Copy Services Web configuration panel.");
			}	
		}
		System.exit(40);
	}
	
	// The server posts status messages to tmas, which feeds asq; the worker thread dequeues task
	// completions from asq.
	cmdLine.asq = new rsAppletStatusQueue(false);
    cmdLine.tmas = new rsAppletStatusImpl(cmdLine.asq);

	// This id marks the submitter of scheduled tasks and is used again to unregister.
	cmdLine.appletIdentification = cmdLine.server.registerApplet(cmdLine.tmas);

	cmdLine.taskManager = rsTaskManagerHelper.narrow(cmdLine.server.getTaskManager());
		
	if (cmdLine.verbose)		
		System.out.println("rsExecuteTask: Got task manager reference");
	cmdLine.tt = new rsExecuteTaskThread(cmdLine);
	
	cmdLine.tt.start();

	try
	{        
		// main blocks here until the worker finishes; an interruption exits with 80.
		cmdLine.tt.join();
	}
	catch(Exception e)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: Command failed");
		cmdLine.failed = true;
		System.exit(80);
	}

	try
	{
		// A disconnect failure exits with 44 before the applet is unregistered.
		cmdLine.client.disconnectApplicationFromServer(cmdLine.client);
	}
	catch(Exception e)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: failed while disconnecting from Server");
		System.exit(44);
	}
	

	try
	{        
		// An unregister failure does not exit at once; it only marks the run as failed.
		cmdLine.server.unregisterApplet(cmdLine.appletIdentification);
	}
	catch(Exception e)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: failed while unregistering applet");
		cmdLine.failed = true;
	}

	// Task failures take precedence, so exit 26 is chosen over 80.
	if (cmdLine.taskFailed > 0)
    {
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: Task/s failed");
		System.exit(26);
	} 
	
	if (cmdLine.failed)
	{
		if(cmdLine.verbose)
			System.out.println("rsExecuteTask: Command failed");
		System.exit(80);
	}
    if(cmdLine.verbose)
	System.out.println("rsExecuteTask: Command successful");
	System.exit(0);
}

}
