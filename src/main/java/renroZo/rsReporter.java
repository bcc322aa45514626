package renroZo;

import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;

/************************************************************************/
/*                                                                      */
/*  rsReporter -- Mail a configuration and status summary of all        */
/*  known physical storage servers.                                     */
/*                                                                      */
/************************************************************************/

class rsReporter extends Thread
{
	private String emailAddress;
	private Hashtable pControlUnits;
	private Hashtable switches;

	public rsReporter ( String emailAddress, Hashtable pControlUnits, Hashtable switches )
	{
		this.emailAddress = emailAddress;
		this.pControlUnits = pControlUnits;
		this.switches = switches;
	}

	/**
	 * Builds the whole report first, then mails it through the first physical unit whose
	 * emailMessage call does not throw.
	 */
	public void run ( )
	{
		// Run through the physical control units and build a report listing, for each
		// one, the connected storage directors, its logical storage servers and the
		// state of each volume.
		// NOTE: This enumeration is a dictionary of physical control unit serial numbers
		// and objects currently associated with this server's register of known units.
		Enumeration myPhysicalServers = this.pControlUnits.keys ( );
		Date now = new Date ( );
		StringBuffer report = new StringBuffer ( 1024 );
		report.append ( "Enterprise Storage Server Copy Services\n" );
		report.append ( "Server Configuration & Status\n" );
		report.append ( now.toString ( ) + "\n\n" );
		while ( myPhysicalServers.hasMoreElements ( ) )
		{
			String pcuName = (String) myPhysicalServers.nextElement ( );

            // Obtain an rsPhysicalControlUnitImpl implementation object.
            rsPhysicalControlUnitImpl aPControlUnit = (rsPhysicalControlUnitImpl) this.pControlUnits.get(pcuName);
			// A unit removed after the keys were enumerated comes back null here and is left out
			// of the report.
			if ( aPControlUnit != null )
			{
				report.append ( "Physical Storage Server: " + pcuName + "\n" );

				// Scan the list of Storage Directors on our register to see which
				// contain connections with this PSS.
				Enumeration myESCONFarm = this.switches.keys();
				int switchCount = 0;
				while ( myESCONFarm.hasMoreElements ( ) )
				{
					String farmName = (String) myESCONFarm.nextElement ( );
					rsSwitchImpl farm = (rsSwitchImpl) this.switches.get (farmName);
					if ( farm.checkConnection(pcuName) )
					{
						// The heading is added only before the first connected director, so a unit
						// with no director gets no heading.
						if ( switchCount == 0 ) report.append ( "     ESCON Storage Directors connected to:\n" );
						switchCount++;
						report.append ( "          " + farmName + "\n" );
					}
				}

				int [] allLogicalServers = aPControlUnit.getAllLogicalControlUnits ( );
				// Reads 32 entries, one for each logical address 0 to 31. An entry is that
				// address's volume count, and negative entries are skipped.
				for ( int i = 0; i < 32; i++ )
				{
					int numVolumes = allLogicalServers [ i ];
					if ( numVolumes >= 0 )
					{
						rsLogicalControlUnitOperations myLogicalServer = rsLogicalControlUnitHelper.narrow ( aPControlUnit.getLogicalControlUnit ( i ) );
						if ( myLogicalServer != null )
						{
							String logicalSN = Integer.toHexString ( myLogicalServer.getSSID ( ) );
							report.append ( "     " + "Logical Storage Server " + i + " (SSID=0x" + logicalSN + ")\n" );
							int [] volumeStates = myLogicalServer.getVolumeStates ( );
							String [] volumeNames = myLogicalServer.getVolumeNames ( );
							int [] volumeNumbers = myLogicalServer.getVolumeNumbers ( );
							// Volume numbers, names and states are parallel arrays indexed by the
							// volume position j.
							for ( int j = 0; j < numVolumes; j++ )
							{
								int volumeNumber = volumeNumbers [ j ];
								String volumeNumberAsString;
								// Pads to three digits: 7 becomes "007", 42 becomes "042", and 100
								// or more is printed as it is.
								if ( volumeNumber < 10 )
								{
									volumeNumberAsString = "00" + volumeNumbers [ j ];
								}
								else if ( volumeNumber < 100 )
								{
									volumeNumberAsString = "0" + volumeNumbers [ j ];
								}
								else
								{
									volumeNumberAsString = Integer.toString ( volumeNumbers [ j ] );
								}

								// Assemble the names of the current PPRC and FlashCopy volume states.
								String stateString = "";
								// volumeStates holds 11 ints per volume, so volume 2 starts at
								// index 22. Only slots 0 (PPRC role), 1 (FlashCopy role) and 2
								// (pair state) are reported.
								switch ( volumeStates [ j * 11 + 0 ] )
								{
									case 1:  stateString = "PPRC_source , ";   break;
									case 2:  stateString = "PPRC_target , ";   break;
									default: stateString = "simplex, ";        break;
								}
								switch ( volumeStates [ j * 11 + 1 ] )
								{
									case 1:  stateString = stateString + "FlashCopy_source , ";  break;
									case 2:  stateString = stateString + "FlashCopy_Target , ";  break;
									default: stateString = stateString + "notFlashCopy, ";       break;
								}
								switch ( volumeStates [ j * 11 + 2 ] )
								{
									case 1:  stateString = stateString + "PPRC_copy_pending";  break;
									case 2:
									// States 2 and 3 are both reported as suspended.
									case 3:  stateString = stateString + "PPRC_suspended";     break;
									case 4:  stateString = stateString + "PPRC_fullcopy";      break;
									default: stateString = stateString + "not_suspended";      break;
								}

								// Volumes without a usable label are reported as "nolabel".
								String volumeLabel = volumeNames [ j * 2 + 1 ];
								if ( volumeLabel.equals ( "undefined" ) || volumeLabel.equals ( "????????" ) ) volumeLabel = "nolabel";

								report.append ( "          " + volumeNumberAsString + " " + volumeNames [ j * 2 ] + " " + volumeLabel + " " + stateString + "\n" );

							}
						}
					}
				}
			}
		}

		// We've now accumulated the string we want to write out.  Scan the list of PCU's
		// again, and send the e-mail message through the first one that accepts it.
        myPhysicalServers = this.pControlUnits.keys();
		// Exceptions are swallowed so the next unit is tried. The loop ends at the first send that
		// succeeds.
		boolean mailSent = false;
		String reportString = report.toString ( );
		while ( myPhysicalServers.hasMoreElements ( ) )
		{
			String pcuName = (String) myPhysicalServers.nextElement();
			rsPhysicalControlUnitImpl aPControlUnit = (rsPhysicalControlUnitImpl) this.pControlUnits.get(pcuName);
			try
			{
				if ( aPControlUnit != null )
				{
					aPControlUnit.emailMessage ( this.emailAddress, reportString );
					mailSent = true;
				}
			}
			catch ( Exception someException ) { }
			if ( mailSent == true ) break;
		}
		// Reached when every unit threw, or when no units are registered.
		if ( mailSent == false ) System.out.println ( "rsVSServer: Failed to send configuration summary to " + this.emailAddress );
	}
}
