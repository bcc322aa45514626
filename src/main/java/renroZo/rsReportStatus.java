/*
 * Command-line tool that sends one asynchronous message to a chosen cluster of a control unit.
 * main parses -Name=value options into the fields and checks that the required ones are present.
 * It then creates an IBM ORB and reads the server's identity and IOR over a plain socket on the
 * name server port. That IOR is narrowed to rsVSServer, which is asked for the real control unit,
 * and asynchronousMessage is called on the result. A failed step prints a message and exits, with
 * status 4 for missing parameters and 12 otherwise.
 */
package renroZo;

import com.ibm.CORBA.iiop.ORB;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Properties;
import java.util.StringTokenizer;

/************************************************************************/
/*                                                                      */
/*  rsReportStatus.  Client administration program to pass parameters   */
/*  to a physical control unit object to deliver an asynchronous        */
/*  message to the PCU.                                                 */
/*                                                                      */
/************************************************************************/

class rsReportStatus
{
	/**
	 * The string "undefined" and the value -1 mark options that were not given. The
	 * required-parameter check compares against exactly these values, while the three message
	 * parameters may stay at -1.
	 */
	private String   serialNumber     = "undefined";
	private String   serverName       = "undefined";
	private int      messageNumber    = -1;
	private int      clusterNumber    = -1;
	private int      messageParm1     = -1;
	private int      messageParm2     = -1;
	private int      messageParm3     = -1;
	/**
	 * Default port of the name server socket, which -NameServerPort can override.
	 */
	private int      nameServerPort   = 1703;
	private Socket   nameServer;
	private String   identity;
	private String   objectIOR;
	private ORB      orb;
	private rsWebSphere   ws;
	private rsVSServer    vs;
	private rsRealControlUnit rcu;


	public static void main ( String [] args )
	{
		rsReportStatus reportStatus = new rsReportStatus ( );

		// Scan command-line arguments from the invoking batch file.
		for ( int i = 0; i < args.length; i++ )
		{
			// Each option is of the form -option=value.
			StringTokenizer scanOption = new StringTokenizer ( args [ i ], " -=" );
			String optionName    = null;
			String optionValue   = null;
			if ( scanOption.hasMoreTokens ( ) )
			{
				optionName = scanOption.nextToken ( );
				if ( scanOption.hasMoreTokens ( ) )
				{
					// Switching the delimiters to space and equals keeps hyphens in the value, so
					// -Server=my-host yields "my-host" and -MessageParm1=-5 yields -5, while the
					// first delimiter set drops the leading hyphen of the option name.
					optionValue = scanOption.nextToken ( " =" );
				}
			}

			// Option names are case-sensitive and unrecognised names are ignored without a
			// message. Integer.parseInt throws NumberFormatException on a non-numeric value.
			if ( optionName.equals( "SerialNumber" ) )
			{
				reportStatus.serialNumber = optionValue;
			}
			else if ( optionName.equals ( "MessageNumber" ) )
			{
				reportStatus.messageNumber = Integer.parseInt ( optionValue );
			}
			else if ( optionName.equals ( "ClusterNumber" ) )
			{
				reportStatus.clusterNumber = Integer.parseInt ( optionValue );
			}
			else if ( optionName.equals ( "Server" ) )
			{
				reportStatus.serverName = optionValue;
				System.out.println ( "rsRealControlUnitClient: Using server name " + reportStatus.serverName );
			}
			else if ( optionName.equals ( "MessageParm1" ) )
			{
				reportStatus.messageParm1 = Integer.parseInt ( optionValue );
			}
			else if ( optionName.equals ( "MessageParm2" ) )
			{
				reportStatus.messageParm2 = Integer.parseInt ( optionValue );
			}
			else if ( optionName.equals ( "MessageParm3" ) )
			{
				reportStatus.messageParm3 = Integer.parseInt ( optionValue );
			}
			else if ( optionName.equals ( "NameServerPort" ) )
			{
				reportStatus.nameServerPort = Integer.parseInt ( optionValue );
			}
		}

		// Before we do anything else, see if all required parameters have been provided.
		if ( reportStatus.serialNumber.equals ( "undefined" )  ||
			 reportStatus.clusterNumber == -1                  ||
			 reportStatus.messageNumber == -1                  ||
			 reportStatus.serverName.equals ( "undefined" ) )
		{
			System.out.println ( "rsReportStatus: Missing required parameters" );
			System.exit ( 4 );
		}

		try
		{
			// Instantiate a properties object specifying the ORB implementation.
			Properties ORBProperties = new Properties ( );
			ORBProperties.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
			// Passing args lets the ORB pick up its own options from the same command line.
			reportStatus.orb = (ORB) org.omg.CORBA.ORB.init ( args, ORBProperties );
			System.out.println ( "rsReportStatus: ORB Initialized" );
		}
		catch ( Exception someException )
		{
			someException.printStackTrace ( );
			System.out.println ( "rsReportStatus: Exception occurred creating ORB" );
			System.exit ( 12 );
		}

		// Obtain the identity and reference of the rsVSServer object from the name server.
		try
		{
			// The socket and reader are closed as soon as the two lines are read. Any failure
			// here, including an unreachable host, exits with status 12.
			reportStatus.nameServer = new Socket ( reportStatus.serverName, reportStatus.nameServerPort );
			BufferedReader input = new BufferedReader ( new InputStreamReader ( reportStatus.nameServer.getInputStream ( ) ) );
			// The name server sends two lines: first an identity, then the stringified object
			// reference that is used below.
			reportStatus.identity = input.readLine ( );
			reportStatus.objectIOR = input.readLine ( );
			input.close ( );
			reportStatus.nameServer.close ( );
			System.out.println ( "rsReportStatus: rsVSServer reference obtained successfully" );
		}
		catch ( Exception someException )
		{
			System.out.println ( "rsReportStatus: Failed to contact server " + reportStatus.serverName );
			System.exit (12);
		}

		// Obtain a reference to the rsVSServer object from the IOR obtained from the
		// name server earlier.  Then look up the real control unit.
		reportStatus.vs = rsVSServerHelper.narrow ( reportStatus.orb.string_to_object ( reportStatus.objectIOR ) );
		System.out.println ( "rsReportStatus: rsVSServer reference narrowed successfully" );
		// getRealControlUnit is looked up by serial number and cluster number, and a null result
		// is treated as an unknown unit.
		reportStatus.rcu = rsRealControlUnitHelper.narrow ( reportStatus.vs.getRealControlUnit ( reportStatus.serialNumber,
																								 reportStatus.clusterNumber ) );
		if ( reportStatus.rcu == null )
		{
			System.out.println ( "rsReportStatus: Physical control unit " + reportStatus.serialNumber +
					", cluster " + reportStatus.clusterNumber + " not found" );
			System.exit ( 12 );
		}


		// Deliver the asynchronous message to the physical control unit.
		reportStatus.rcu.asynchronousMessage ( reportStatus.messageNumber, reportStatus.messageParm1,
											   reportStatus.messageParm2, reportStatus.messageParm3 );
		// The message is reported as delivered once the remote call returns without throwing.
		System.out.println ( "rsReportStatus: Message " + reportStatus.messageNumber + " delivered to " + reportStatus.serialNumber );
	}
}
