/*
 * Looks up each volume name given on the command line on a storage server and prints its copy
 * states and size. main counts the positional arguments in a first pass to size volumeNames, then
 * parses options and names in a second pass, and can load credentials from a security file. After
 * connecting through rsClientImpl, it resolves each name with identify into a control-unit name,
 * LCU number and volume number, walks from physical unit to logical unit to volume, and prints a
 * block of state and capacity. Names that are not found are reported and counted, which ends the
 * run with exit 25 after disconnecting; other failures exit with their own codes.
 */
package renroZo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Query utility that prints state and size information for volumes.
 *
 */
class rsQuery
{
	/**
	 * Set by -v; it gates the diagnostic messages, but the "not found" line and the volume blocks
	 * always print.
	 */
	public boolean verbose = false;

	/**
	 * Sized by the first pass; stays null when no names are given.
	 */
	public String[] volumeNames;
	public String serverName;
	public rsClientImpl client;
	public rsVSServer server;
	public rsTaskManager taskManager;

	/**
	 * Filled by identify: element 0 is the control-unit name, or "undefined" when the volume is
	 * unknown, and elements 1 and 2 are the LCU and volume numbers as decimal text.
	 */
	private String[] volumeInfo;
	private rsPhysicalControlUnit pcu;
	private rsLogicalControlUnit lcu;
	private rsVolume vol;
	private String userName = "undefined";
	private String password = "undefined";
	private String filepath;

	/**
	 ***********************************************************************
	 * Constructor for rsQuery.
	 ***********************************************************************
	 */
	public rsQuery()
	{
	}

	/**
	 ***********************************************************************
	 * Main method for rsQuery.
	 *
	 * @param args command line arguments
	 ***********************************************************************
	 */
	public static void main(String[] args)
	{
		rsQuery query = new rsQuery();
		int i, volumes = 0;

		// First pass: skips the value after -u, -p, -a and -s and counts every other argument
		// except -v as a volume name, so "-s srv -v vol1 vol2" counts 2.
		for (i = 0; i < args.length; i++)
		{
			if (args[i].equals("-u"))
				i++;
			else if (args[i].equals("-p"))
				i++;
			else if (args[i].equals("-a"))
				i++;
			else if (args[i].equals("-s"))
				i++;
			else if (args[i].equals("-v"))
				continue;
			else 
				volumes++;
		}

		if (volumes > 0)
		{
			query.volumeNames = new String[volumes];
			// The counter is reset so it can serve as the fill index in the second pass, ending
			// equal to the number of names stored.
			volumes = 0;
		}

		for (i = 0; i < args.length; i++)
		{
			if (args[i].equals("-v"))
				query.verbose = true;
			else if (args[i].equals("-s"))
			{
				// A -s with no following value is ignored here, which leaves serverName null and
				// leads to exit 3 below.
				if (i + 1 != args.length)
				{
					i++;
					query.serverName = args[i];
				}
			}
			else if (args[i].equals("-u"))
			{
				i++;
				if (i == args.length)
				{
					if (query.verbose)
						System.out.println("rsQuery: " + 
							"Missing parameter user name");
					System.exit(1);
				}
				else
					query.userName = args[i];
			}
			else if (args[i].equals("-p"))
			{
				i++;
				if (i == args.length)
				{
					if (query.verbose)
						System.out.println("rsQuery: " + 
							"Missing parameter password");
					System.exit(2);
				}
				else
					query.password = args[i];
			}
			else if (args[i].equals("-a"))
			{
				i++;
				if (i == args.length)
				{
					if (query.verbose)
						System.out.println("rsQuery: " + 
						"Missing parameter securityfilepath");
					System.exit(22);
				}
				else
					query.filepath = args[i];
			}
			else
				query.volumeNames[volumes++] = args[i];
		}

		/*
		 * Now check is the arguments are valid
		 * Check that at a minimum the server name is defined
		 */
		if (query.serverName == null)
		{
			if (query.verbose)
				System.out.println("rsQuery: Server name must be specified");
			System.exit(3);
		}

		// Exits with 18 when no volume name was stored.
		if (query.volumeNames == null || volumes == 0)
		{
			if (query.verbose)
				System.out.println("rsQuery: No volumes specified");
			System.exit(18);
		}

		if (query.filepath != null)
		{
			// -a cannot be combined with -u or -p and exits with 15; the messages in this block
			// carry the "rsExecuteTask: " prefix.
			if (query.userName != "undefined" || 
					query.password != "undefined")
			{
				if (query.verbose)
					System.out.println("rsExecuteTask: " + 
							"conflicting parameter");
				System.exit(15);
			}
			else
			{
				InputStreamReader file = null;
				BufferedReader fileBuffered = null;
				try
				{
					File fileCheck = new File(query.filepath);
					if (fileCheck.exists() != true)
					{
						if (query.verbose)
							System.out.println("rsExecuteTask: " + 
								"security file " + query.filepath +
								" could not be found");
						System.exit(23);
					}
					file = new FileReader(query.filepath);
					fileBuffered = new BufferedReader(file);
					String passwdFile = null;
					// The first line is trimmed and split at its first space into user and
					// password; a line without a space exits with 24, and an IOException exits
					// with 61.
					passwdFile = fileBuffered.readLine().trim();
					int where = passwdFile.indexOf(" ");
					if (where != -1)
					{
						query.userName = passwdFile.substring(0, where);
						query.password = passwdFile.substring(where+1);
						query.userName = query.userName.trim();
						query.password = query.password.trim();
					}
					else
					{
						if (query.verbose)
							System.out.println("rsExecuteTask: " +
								"format of security file " + query.filepath +
								" is incorrect");
						fileBuffered.close();
						file.close();
						System.exit(24);
					}

					fileBuffered.close();
					file.close();

				}
				catch(IOException ioe)
				{
					if (query.verbose)
						System.out.println("rsExecuteTask: " + 
							"exception occured while reading security file " + 
							query.filepath);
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

		query.client = new rsClientImpl();

		String[] args3 = new String[3];
		args3[0] = new String("Server=" + query.serverName);
		args3[1] = new String("-Username=" + query.userName);
		args3[2] = new String("-Password=" + query.password);
	
		/* 
		 * Try to connect to the server
		 */
		boolean success = false;
		try
		{
			// An exception here exits with 43; a false result exits with 40 after the verbose
			// diagnostics.
			success = 
				query.client.connectApplicationToServer(args3.length, args3, 
					false);
		}
		catch(Exception ex)
		{
			if (query.verbose)
				System.out.println("rsQuery: " + 
					"failed while creating communication to server");
			System.exit(43);
		}

		if (success == true)
		{
			/*
			 * Now get a reference to the server
			 */
			query.server = query.client.getVSServer();
		}
		else
		{
			if (query.verbose)
			{
				System.out.println("rsQuery: " + 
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
				if ((query.userName == "undefined") || 
						(query.password == "undefined"))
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

		// Counts names that identify marked "undefined"; the loop goes on past them, so every name
		// is tried.
		int notValid = 0;
		for (i = 0; i < volumes; i++)
		{
			try
			{
				query.volumeInfo = query.server.identify(query.volumeNames[i]);
				if (query.volumeInfo[0].equals("undefined"))
				{
					System.out.println("rsQuery: Volume " + 
						query.volumeNames[i] + " not found");
					notValid++;
					continue;
				}
			}
			catch(Exception e)
			{
				// Any exception from identify exits with 60 at once, without printing the
				// remaining volumes or disconnecting.
				if (query.verbose)
				{
					e.printStackTrace();
					System.out.println("rsQuery: System exception occurred");
				}
				System.exit(60);
			}
			String pcuName = query.volumeInfo[0];
			int lcuNumber = Integer.parseInt(query.volumeInfo[1]);
			int volNumber = Integer.parseInt(query.volumeInfo[2]);

			// Each step narrows the returned reference to its typed interface: the physical unit
			// by name, then its logical unit by number, then that unit's volume by number.
			query.pcu = 
				rsPhysicalControlUnitHelper.narrow(
					query.server.getPhysicalControlUnitByName(pcuName));
			query.lcu = 
				rsLogicalControlUnitHelper.narrow(
					query.pcu.getLogicalControlUnit(lcuNumber));
			query.vol = rsVolumeHelper.narrow(query.lcu.getVolume(volNumber));
			
			int [] stateInfo = query.vol.getAllStates();
			int volumeCapacity = query.vol.getVolumeCapacity();
			// The LCU prints as two-digit hex: 5 gives "05", 20 gives "14".
			String lcu = Integer.toHexString(lcuNumber);
			if (lcuNumber < 16)
				lcu = "0" + Integer.toHexString(lcuNumber);
			String volnum = null;
			// The volume number format depends on the LCU number. Below 16 it prints as
			// 0x-prefixed two-digit hex (volume 10 gives "0x0a"); otherwise as three-digit decimal
			// padded with zeros (7 gives "007", 42 gives "042").
			if (lcuNumber < 16)
			{
				if (volNumber < 16)
					volnum = "0x0" + Integer.toHexString(volNumber);
				else 
					volnum = "0x" + Integer.toHexString(volNumber);
			}
			else
			{
				if (volNumber < 10)
					volnum = "00" + Integer.toString(volNumber);
				else if (volNumber < 100)
					volnum = "0" + Integer.toString(volNumber);
				else
					volnum = Integer.toString(volNumber);
			}

			System.out.println(
				"************************Volume Information************************");
			System.out.println("Volume " + query.volumeNames[i] + 
				" found on " + pcuName + ":" + lcu +
				" as volume number " + volnum);
			
			String messagePart = 
				"PPRC State=";
			// stateInfo[0] is the PPRC role, [2] the PPRC status and [1] the FlashCopy role,
			// printed in that order; codes without a case print "unknown".
			switch (stateInfo[0])
			{
				case 0: messagePart = 
					messagePart + "simplex, ";
					break;
				case 1: messagePart = 
					messagePart + "source, ";
					break;
				case 2: messagePart = 
					messagePart + "target, ";
					break;
				default: messagePart = 
					messagePart + "unknown, ";
					break;
			}
			messagePart = messagePart + 
				"status=";
			switch (stateInfo[2])
			{
				case 0: messagePart =	
					messagePart + "none, ";
					break;
				case 1: messagePart =	
					messagePart + "copy_pending, ";
					break;
				// Codes 2 and 3 both print as suspended.
				case 2: 
				case 3: messagePart =
					messagePart + "suspended, ";
					break;
				case 4: messagePart =
					messagePart + "fullcopy, ";
					break;
				default: messagePart =
					messagePart + "unknown, ";
					break;
			}
			messagePart = messagePart + 
				"FlashCopy_state=";
			switch (stateInfo[1])
			{
				case 0: messagePart =
					messagePart + "none, ";
					break;
				case 1: messagePart =
					messagePart + "source, ";
					break;
				case 2: messagePart =
					messagePart + "target, ";
					break;
				default: messagePart =
					messagePart + "unknown, ";
					break;
			}
			messagePart = messagePart + 
				"Size=";

			/*
			 * Capacity in 512 byte blocks, shown in GB with one decimal place
			 */
			String volcap = Double.toString(volumeCapacity * 5.12e-07);
			// 5.12e-07 is 512 bytes divided by 10^9. The copy keeps the digits up to the decimal
			// point plus one more, so it truncates rather than rounds: 3,900,000 blocks give
			// 1.9968 and print as "1.9".
			int endarray = volcap.indexOf('.');
			char[] gbcap = new char[endarray + 2];
			volcap.getChars(0, endarray + 2, gbcap, 0);
			messagePart = messagePart + new String(gbcap) + "_GB";

			System.out.println(messagePart);
			System.out.println(
				"******************************************************************");
		}

		/*
		 * Now finally disconnect from the server
		 */
		try
		{	
			// Disconnects after every volume is processed; a failure exits with 44 before the
			// not-found count is checked.
			query.client.disconnectApplicationFromServer(query.client);
		}
		catch(Exception ex)
		{
			if (query.verbose)
				System.out.println("rsQuery: " + 
					"failed while disconnecting from Server");
			System.exit(44);
		}			

		// Exits with 25 if any name was not found, even though the found volumes were already
		// printed.
		if (notValid > 0)
		{
			if (query.verbose)
				System.out.println("rsQuery: " + 
					"Some of the volumes could not be found");
			System.exit(25);
		}

		if (query.verbose)
			System.out.println("rsQuery: " + 
				"Command successful");
		System.exit(0);
	}
}
