package renroZo;

/*
 * Class: rsFlashCopy
 * 
 * Description: 
 *	Represents command that instructs
 *	FlashCopy server to initiate a Flashcopy.
 *
 * User Options:
 *	-v		- verbose mode
 *	-f		- force option
 *	-e		- establish Flashcopy
 *	-w		- withdraw Flashcopy
 *	-s		- Flashcopy source
 *	-t		- Flashcopy target (corresponding with source spec)
 *	-u		- Username to connect to server
 *	-p		- Password to connect to server
 *	-c		- use copy option
 *	-d		- use destage option
 *
 * Internal Attributes:
 *	verbose				- true if verbose mode specified,
 *							defaulted to false
 *	establish			- true if establish specified,
 *							defaulted to false
 *	withdraw			- true if withdraw specified,
 *							defaulted to false
 *	copyOption			- true if copy specified,
 *							defaulted to false
 *	destage				- true if destage specified,
 *							defaulted to false
 *	force				- true if force specified,
 *							defaulted to false
 *	serverName			- server name to connect to
 *	failed				- true if server command failed
 *	client				- remote client reference
 *	server				- remote server reference
 *	asq					- applet status queue
 *	tmas				- task manager applet status reference
 *	appletIdentification- identification returned by server
 *	taskManager			- remote task manager reference
 *	iit					- instance of rsFlashCopyThread
 *	userName			- user name to be used to connect to server
 *	password			- password to be used to connect to server
 *
 * Interfaces Implemented: None
 *
 * Interfaces Used: 
 *	rsFlashCopyThread
 *	rsClientImpl
 *	rsTaskManagerHelper
 *	rsAppletStatusImpl
 *	rsVSServer
 *	rsTaskManager
 *
 * Exceptions Thrown: None
 *
 */
class rsFlashCopy {
	
	/**
	 * failed starts true, so the command exits with code 8 unless it is set to false before the
	 * final check in main.
	 */
	public boolean													establish = false;
	public boolean													withdraw = false;
	public boolean													verbose = false;
	public boolean													failed = true;
	public boolean													copyOption = false;
	public boolean													destage = false;
	public boolean													force = false;
	
	public String													[] sourceVolumes;
	public String													[] targetVolumes;
	public String													serverName;
	
	public rsClientImpl												client;
	public rsVSServer												server;
	public rsTaskManager											taskManager;
	public rsAppletStatusQueue										asq;
	public rsAppletStatusImpl										tmas;
	
	public int														appletIdentification;
	
	public rsFlashCopyThread										iit;
	public int														volumeCount;
	
	private String													userName = "undefined";
	private String													password = "undefined";
	
	/*
	 * Constructor
	 *
	 * Returns: N/A
	 *
	 * Comments:
	 *	Requires only default base class constructor
	 */
	public rsFlashCopy() {
		;
	}

	/**
	 * Instantiate rsFlashCopy object, assign
	 * command line arguments,
	 * create new thread, and execute
	 *
 	 * <P>Returns
	 *	Exit code 0 on successful completion,
	 *	non-zero exit code on command failure
	 */
	public static void main(String[] args) {
		rsFlashCopy 	self = new rsFlashCopy();
		int				svCount, tvCount;
		
		// Count the -s and -t options first so both volume arrays can be sized exactly before any
		// values are stored.
		svCount = tvCount = 0;
		
		// prescan for source and target volume counts
		for (int i = 0; i < args.length; i++) {
			if (args[i].equals("-s")) {
				++svCount;
				// Skip the value after -s so a volume that is itself named "-s" or "-t" is not
				// counted as another option.
				++i;
			} else {
				if (args[i].equals("-t")) {
					++tvCount;
					++i;
				}
			}
		}
		
		if (svCount > 0) {
			self.sourceVolumes = new String[svCount];
			self.targetVolumes = new String[tvCount];
			// The counters are reused as fill indexes in the second pass. After that pass they
			// hold the number of volumes actually stored.
			svCount = tvCount = 0;
		}
		
		for (int i = 0; i < args.length; i++) {
			
			if (args[i].equals("-v")) {
				self.verbose = true;
				
			} else if (args[i].equals("-e")) {
				self.establish = true;
				
			} else if (args[i].equals("-w")) {
				self.withdraw = true;
				
			} else if (args[i].equals("-c")) {				
				self.copyOption = true;
				
			} else if (args[i].equals("-s")) {
				if (i + 1 < args.length)
					self.sourceVolumes[svCount++] = args[++i];

			} else if (args[i].equals("-t")) {
				if (i + 1 < args.length)
					self.targetVolumes[tvCount++] = args[++i];

			} else if (args[i].equals("-u")) {
				if (i + 1 < args.length)
					self.userName = args[++i];

			} else if (args[i].equals("-p")) {
				if (i + 1 < args.length)
					self.password = args[++i];

			} else if (args[i].equals("-d")) {
				self.destage = true;

			} else if (args[i].equals("-f")) {
				self.force = true;
				
			} else {
				// Any argument that is not an option becomes the server name. If there are
				// several, the last one wins.
				self.serverName = args[i];
			}
			
		}
		
		// Set only after the fill pass, so a trailing -s with no value is not included in
		// volumeCount.
		self.volumeCount = svCount;
			
		// check parameters
		if (!self.establish && !self.withdraw) {
			System.out.println("rsFlashCopy: Must specify " +
				"establish (-e) or " +
				"withdraw (-w)");
			System.exit(9);		
		}
		
		if (self.establish && self.withdraw) {
			System.out.println("rsFlashCopy: Conflicting " +
				"parameters " +
				"(-e) and (-w) " +
				"specified");
			System.exit(10);
		}
		
		
		if (svCount != tvCount) {
			System.out.println("rsFlashCopy: " +
				"Mismatch in count " +
				"of source and " +
				"target volumes");
			System.exit(11);
		}
		
		if (svCount == 0) {
			System.out.println("rsFlashCopy: No volumes specified");
			System.exit(6);
		}

		if (self.withdraw && self.copyOption) {
			System.out.println("rsFlashCopy: Conflicting " +
				"parameters (-w) and (-c) " +
				"specified");
			System.exit(12);
		}
		
		// server name must be specified
		if (self.serverName == null) {
			System.out.println("rsFlashCopy: Server " +
				"name must be specified");
			System.exit(3);
		}	
		
		// connect to server - this command runs
		// against the server in server mode
		self.client = new rsClientImpl();

		// The client receives the connection settings as three "-Name=value" strings. User and
		// password stay "undefined" unless -u or -p is given.
		String[] arguments = new String[3];
		arguments[0] = new StringBuffer("-Server=").append(
			self.serverName).toString();
		arguments[1] = new StringBuffer("-Username=").append(
			self.userName).toString();
		arguments[2] = new StringBuffer("-Password=").append(
			self.password).toString();			
				
		if (self.client.connectApplicationToServer(3,
			arguments, self.verbose)) {
			
			self.server = self.client.getVSServer();
			
		} else {
			System.out.println("rsFlashCopy: Failed " +
				"to connect to server");
			System.exit(7);
		}
		
		// create applet status queue and applet status
		// tie into queue
		self.asq = new rsAppletStatusQueue();
		// The status object is tied to the queue before it is registered, so status the server
		// sends can be queued from the start.
		self.tmas = new rsAppletStatusImpl(self.asq);
		
		self.appletIdentification = self.server.registerApplet(
			self.tmas);
		
		// get task manager reference
		self.taskManager = rsTaskManagerHelper.narrow(
			self.server.getTaskManager());

		if (self.verbose)
			System.out.println("rsFlashCopy: Got task " +
				"manager reference");			
		
		// create singular instance thread through which FlashCopy
		// will be invoked
		self.iit = new rsFlashCopyThread(self);			
		self.iit.start();

		// wait for thread to complete
		try {
			// main blocks here until the thread finishes. An interrupted wait is reported as the
			// same failure code, 8.
			self.iit.join();
		} catch (Exception e) {
			if (self.verbose)
				System.out.println("rsFlashCopy: " +
					"Command failed");
			System.exit(8);
		}
		
		// disconnect from server
		try {
			self.client.disconnectApplicationFromServer(self.client);
			self.server.unregisterApplet(self.appletIdentification);
		} catch (Exception e) {
			// Disconnect errors are ignored, so the exit code reflects only the outcome of the
			// command.
			;
		}
			
		// command completes
		if (self.failed) {
			System.out.println("rsFlashCopy: Command failed");
			System.exit(8);
		}
		
		if (self.verbose)
			System.out.println("rsFlashCopy: Command successful");
					
		System.exit(0);
		
	}
	
}
