/*
 * Registers the local host, or unregisters a host named with -d, with a storage server from the
 * command line, and reports the outcome through the exit code and, with -v, console messages. main
 * parses options into the instance's fields and local counters, validates them, and can read the
 * user name and password from a security file. It then connects through rsClientImpl, gets the
 * rsVSServer and its task manager, calls registerHost or unregisterHost, reports a configuration
 * change and disconnects. Each failure ends the process with System.exit and a nonzero code, so a
 * step runs only after every earlier step has succeeded.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.util.StringTokenizer;

/**
 * Prime Server utility used for registering or unregistering a host with the ESS Specialist server.
 *
 */
class rsPrimeServer
{
	/**
	 * Gates the diagnostic messages; the missing-server-name message at the validation step prints
	 * regardless. Without -v a failure shows only its exit code.
	 */
	public boolean verbose = false;
	/**
	 * Set just before the exit with code 80 when registration or configuration reporting throws.
	 */
	public boolean failed = false;

	public String serverName;

	/**
	 * "undefined" marks a credential that was not supplied; without -u, -p or -a it is sent to the
	 * server unchanged in the connection arguments and the register or unregister call.
	 */
	private String userName = "undefined";
	private String password = "undefined";
	/**
	 * Path given with -a; the first line of that file supplies both the user name and the
	 * password.
	 */
	private String filepath;

	private rsClientImpl client;
	private rsVSServer server;
	private rsTaskManager taskManager;

	/**
	 ***********************************************************************
	 * Constructor for rsPrimeServer.
	 ***********************************************************************
	 */
	public rsPrimeServer()
	{
	}

	/**
	 ***********************************************************************
	 * Get the host name of the machine.
	 ***********************************************************************
	 */
	private String getHostName()
	{
		// Returns the name from InetAddress.getLocalHost, or null if any step throws, because the
		// catch ignores every exception. The tokens split at "/" are read but take no part in the
		// result.
		InetAddress server;
		StringTokenizer name;
		String hostName = null;

		try
		{
			server = InetAddress.getLocalHost();
			name = new StringTokenizer(server.toString(), "/");
			name.nextToken();
			name.nextToken();
			hostName = server.getHostName();
		}
		catch (Exception e)
		{
		}

		// A null result is passed on by main as the host to register.
		return hostName;
	}

	/**
	 ***********************************************************************
	 * main method for Prime Server Command Line Interface.
	 *
	 * @param args command line arguments
	 ***********************************************************************
	 */
	public static void main(String[] args)
	{
		rsPrimeServer prime = new rsPrimeServer();	

		// disks and diskSerials count the -l and -r options in the first pass; delete becomes 1
		// when -d is given, switching main from registering to unregistering.
		int i, j, k, disks = 0, diskSerials = 0, delete = 0;
		String hostName = null;

		// First pass: each option that takes a value moves i past that value. A missing value
		// exits with its own code (-u 1, -p 2, -s 3, -r 5, -l 7, -d 9, -a 22). Unrecognized
		// arguments are skipped. The -l and -r values are only counted here and are stored in the
		// second pass.
		for (i = 0; i < args.length; i++)
		{
			if (args[i].equals("-v"))
				prime.verbose = true;
			else if (args[i].equals("-u"))
			{
				i++;
				// i equal to args.length means the option was the last argument and has no value.
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter user name");
					System.exit(1);
				}
				else
					prime.userName = args[i];
			}
			else if (args[i].equals("-p"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter password");
					System.exit(2);
				}
				else
					prime.password = args[i];
			}
			else if (args[i].equals("-a"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter securityfilepath");
					System.exit(22);
				}
				else
					prime.filepath = args[i];
			}
			else if (args[i].equals("-d"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter hostname to be deleted");
					System.exit(9);
				}
				else
				{
					delete = 1;
					hostName = args[i];
				}
			}
			else if (args[i].equals("-s"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter server name");
					System.exit(3);
				}
				else
					prime.serverName = args[i];
			}
			else if (args[i].equals("-l"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter local disks");
					System.exit(7);
				}
				else
				{
					disks++;
				}
			}
			else if (args[i].equals("-r"))
			{
				i++;
				if (i == args.length)
				{
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"Missing parameter disk serial number");
					System.exit(5);
				}
				else
				{
					diskSerials++;
				}
			}
		}

		/*
		 * Now check is the arguments are valid
		 * Check that at a minimum the server name is defined
		 */
		if (prime.serverName == null)
		{
			// Printed even without -v.
			System.out.println("rsPrimeServer: Server name must be specified");
			System.exit(3);
		}
		/*
		 * Now make sure that the number of local disks and number of
		 * disk serial numbers match
		 */
		if (disks != diskSerials)
		{
			// Example: "-l d1 -l d2 -r s1" counts 2 local disks and 1 serial and exits with 6;
			// equal counts of zero pass this check and stop at exit 8 below.
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"Mismatching number of disk pairs specified");
			System.exit(6);
		}
		if (disks == 0)
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"No disk pairs specified");
			System.exit(8);
		}

		if (prime.filepath != null)
		{
			// -a cannot be combined with -u or -p: once either has replaced the initial
			// "undefined", the process exits with 15.
			if (prime.userName != "undefined" || prime.password != "undefined")
			{
				if (prime.verbose)
					System.out.println("rsPrimeServer: conflicting parameter");
				System.exit(15);
			}
			else
			{
				InputStreamReader file = null;
				BufferedReader fileBuffered = null;
				try
				{
					File fileCheck = new File(prime.filepath);
					// A missing file exits with 23 before any reader is opened.
					if (fileCheck.exists() != true)
					{
						if (prime.verbose)
							System.out.println("rsPrimeServer: " + 
								"security file " + prime.filepath +
								" could not be found");
						System.exit(23);
					}
					file = new FileReader(prime.filepath);
					fileBuffered = new BufferedReader(file);
					String passwdFile = null;
					// Only the first line is read. It is trimmed and split at its first space, so
					// "admin my secret" gives user "admin" and password "my secret"; a line
					// without a space exits with 24.
					passwdFile = fileBuffered.readLine().trim();
					int where = passwdFile.indexOf(" ");
					if (where != -1)
					{
						prime.userName = passwdFile.substring(0, where);
						prime.password = passwdFile.substring(where+1);
						prime.userName = prime.userName.trim();
						prime.password = prime.password.trim();
					}
					else
					{
						if (prime.verbose)
							System.out.println("rsPrimeServer: " +
								"format of security file " + prime.filepath + " is incorrect");
						// The readers are closed here because System.exit ends the process before
						// the closing calls below would run.
						fileBuffered.close();
						file.close();
						System.exit(24);
					}

					fileBuffered.close();
					file.close();

				}
				catch(IOException ioe)
				{
					// An IOException while opening or reading closes whichever readers were
					// created, ignoring errors from close, and exits with 61.
					if (prime.verbose)
						System.out.println("rsPrimeServer: " + 
							"exception occured while reading security file " + 
							prime.filepath);
					try
					{
						if (fileBuffered != null)
							fileBuffered.close();
					}
					catch(Exception e)
					{}
					try
					{
						if(file != null)
							file.close();
					}
					catch(Exception e)
					{}

					System.exit(61);
				}
			}
		}
		/*
		 * Now populate the disk pair array
		 */
		String[] localDisk = new String[disks];
		// Both arrays take the size counted in the first pass, which has already confirmed that
		// the two counts are equal.
		String[] diskSerial = new String[disks];

		// Second pass: -l and -r values are stored in argument order, so the nth -l value pairs
		// with the nth -r value in the two parallel arrays.
		j = 0;
		k = 0;
		for (i = 0; i < args.length; i++)
		{
			if (args[i].equals("-l"))
			{
				i++;
				localDisk[j++] = args[i];
			}
			else if (args[i].equals("-r"))
			{
				i++;
				diskSerial[k++] = args[i];
			}
		}

		// Registration uses this machine's name; unregistration uses the name given with -d.
		if (delete == 0)
		{
			/*
			 * If not doing a delete, get our host's name
			 */
			hostName = prime.getHostName();
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"Local host is " + hostName);
		}
		else
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"host to unregister is " + hostName);
		}

		prime.client = new rsClientImpl();

		// Connection settings are passed as "-Key=value" strings, together with the array's
		// length.
		String[] args3 = new String[3];
		args3[0] = new String("-Server=" + prime.serverName);
		args3[1] = new String("-Username=" + prime.userName);
		args3[2] = new String("-Password=" + prime.password);
	
		/*
		 * Try to connect to the server
		 */
		boolean success = false;
		try
		{
			// An exception here exits with 43; a false result exits with 40 below, after the
			// verbose diagnostics.
			success = 
				prime.client.connectApplicationToServer(args3.length, args3, false);
		}
		catch(Exception ex)
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"failed while creating communication to server");
			System.exit(43);
		}

		if (success == true)
		{
			/*
			 * Now get a reference to the server
			 */
			prime.server = prime.client.getVSServer();
		}
		else
		{
			if (prime.verbose)
			{
				System.out.println("rsPrimeServer: " + 
					"Failed to connect to server");
				System.out.println("Connection failure can be because of " +
						"one or more of the following reasons:-");
				System.out.println("1. There is a problem in communication " +
						"with the server.");
				System.out.println("2. The given username or password " +
						"is not correct.");
				System.out.println("3. The version of the Command Line " +
						"Interface is incompatable with the version of " +
						"ESS code. ");
				// The fourth reason is shown only while the user name or password still holds the
				// initial "undefined".
				if ((prime.userName == "undefined") || 
						(prime.password == "undefined"))
				{
					System.out.println("4. Username or password is not specified " +
							"if the administrative user has");
					System.out.println("   ENABLED the password protection for host commands on " +
							"Enterpirse Storage");
					System.out.println("   Specialist Copy Services Web configuration panel.");
				}
			}
			System.exit(40);
		}

		/*
		 * Get reference to task manager
		 */
		prime.taskManager = 
			rsTaskManagerHelper.narrow(prime.server.getTaskManager());			
		if (prime.verbose)
			System.out.println("rsPrimeServer: " + 
				"Got task manager reference");

		/*
		 * Now call the server method to register or unregister the host
		 */
		try
		{
			// Registration sends the host, both disk arrays and the credentials; unregistration
			// sends only the host and the credentials. An exception from either call exits with
			// 80.
			if (delete == 0)
			{
				prime.server.registerHost(hostName, localDisk, diskSerial,
					prime.userName, prime.password);
				if (prime.verbose)
					System.out.println("rsPrimeServer: " + 
						"Host " + hostName + " registered");
			}
			else
			{
				prime.server.unregisterHost(hostName, prime.userName,
					prime.password);
				if (prime.verbose)
					System.out.println("rsPrimeServer: " + 
						"Host " + hostName + " unregistered");
			}
		}
		catch(Exception e)
		{
			if (prime.verbose)
				if (delete == 0)
					System.out.println("rsPrimeServer: " + 
						"failed while registering host with server");				
				else
					System.out.println("rsPrimeServer: " + 
						"failed while unregistering host with server");				

			prime.failed = true;
			System.exit(80);
		}

		/*
		 * Now report the configuration change to the server
		 */
		try
		{
			// Reported with code 3 and "host <name>" after either operation; a failure here also
			// exits with 80.
			prime.taskManager.reportConfigurationChange(3, 
				"host " + hostName, "undefined");
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"Configuration change requested made to " + prime.serverName);
		}
		catch(Exception e)
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"failed while reporting configuration change to server");				
			
			prime.failed = true;
			System.exit(80);
		}

		/*
		 * Now finally disconnect from the server
		 */
		try
		{	
			// Runs after the server change is complete; a disconnect failure still exits with 44.
			prime.client.disconnectApplicationFromServer(prime.client);
		}
		catch(Exception ex)
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"failed while disconnecting from Server");
			System.exit(44);
		}			

		if (prime.failed == true)
		{
			if (prime.verbose)
				System.out.println("rsPrimeServer: " + 
					"Command failed");
			System.exit(80);
		}

		if (prime.verbose)
			System.out.println("rsPrimeServer: " + 
				"Command successful");
		// Reached only after connection, the host call, reporting and disconnection have all
		// succeeded.
		System.exit(0);
	}
}
