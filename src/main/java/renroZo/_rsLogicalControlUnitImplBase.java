/*
 * Server-side CORBA skeleton for the rsLogicalControlUnit interface. The ORB passes each incoming
 * request to _invoke by operation name, and _invoke looks that name up in the static _methods
 * table. It then reads the arguments from the request stream in parameter order, calls the
 * matching abstract method and writes any result to the reply stream. Concrete subclasses supply
 * the thirty-two abstract operations and never handle the wire format. The name table and the
 * switch cases share one numbering, so a new operation needs both a table entry and a case with
 * the same index.
 */
package renroZo;

/**
 * Extending ObjectImpl gives the servant its object-reference plumbing, and InvokeHandler is the
 * contract through which the ORB calls _invoke; the abstract methods below are this class's share
 * of the rsLogicalControlUnit interface.
 */
public abstract class _rsLogicalControlUnitImplBase extends org.omg.CORBA.portable.ObjectImpl implements renroZo.rsLogicalControlUnit, org.omg.CORBA.portable.InvokeHandler
{

  // Maps each operation name to its dispatch index in _invoke
  private static java.util.Hashtable _methods = new java.util.Hashtable ();
  /**
   * Filled once when the class loads and shared by every instance; lookups match exact,
   * case-sensitive names. Each number must equal the case label that handles the name, e.g.
   * "getVolume" maps to 10, and case 10 reads one volume number and writes an object reference.
   */
  static
  {
    _methods.put ("addVolume", new java.lang.Integer (0));
    _methods.put ("getVolumeState", new java.lang.Integer (1));
    _methods.put ("getIIState", new java.lang.Integer (2));
    _methods.put ("getVolumeStates", new java.lang.Integer (3));
    _methods.put ("getVolumeStateStatus", new java.lang.Integer (4));
    _methods.put ("getVolumeIIStatus", new java.lang.Integer (5));
    _methods.put ("updateVolumeLabel", new java.lang.Integer (6));
    _methods.put ("updateVolumeState", new java.lang.Integer (7));
    _methods.put ("getLogicalAddress", new java.lang.Integer (8));
    _methods.put ("getNumberOfVolumes", new java.lang.Integer (9));
    _methods.put ("getVolume", new java.lang.Integer (10));
    _methods.put ("getLogicalControlUnitType", new java.lang.Integer (11));
    _methods.put ("getLogicalControlUnitState", new java.lang.Integer (12));
    _methods.put ("getLogicalControlUnitCopyState", new java.lang.Integer (13));
    _methods.put ("getLogicalControlUnitIIState", new java.lang.Integer (14));
    _methods.put ("getLogicalControlUnitTransitionState", new java.lang.Integer (15));
    _methods.put ("getClusterNumber", new java.lang.Integer (16));
    _methods.put ("getRankSerialNumber", new java.lang.Integer (17));
    _methods.put ("getSSID", new java.lang.Integer (18));
    _methods.put ("identify", new java.lang.Integer (19));
    _methods.put ("assignInitialAttributes", new java.lang.Integer (20));
    _methods.put ("assignAttributes", new java.lang.Integer (21));
    _methods.put ("getAttributes", new java.lang.Integer (22));
    _methods.put ("getVolumeNames", new java.lang.Integer (23));
    _methods.put ("getVolumeNumbers", new java.lang.Integer (24));
    _methods.put ("getInitialVolumeLabels", new java.lang.Integer (25));
    _methods.put ("getInitialVolumeInformation", new java.lang.Integer (26));
    _methods.put ("getVolumeRefs", new java.lang.Integer (27));
    _methods.put ("getIITracks", new java.lang.Integer (28));
    _methods.put ("getXrcState", new java.lang.Integer (29));
    _methods.put ("monitorGroup", new java.lang.Integer (30));
    _methods.put ("getVolumePeers", new java.lang.Integer (31));
  }

  /**
   * Single repository ID returned by _ids; ObjectImpl's type checks compare a requested interface
   * ID against this list.
   */
  private static String [] __ids = {
    "IDL:renroZo/rsLogicalControlUnit:1.0"};

  /**
   * Handles one request: $method is the operation name, in carries the marshalled arguments and
   * $rh supplies the reply stream. The returned stream holds the reply body; for void operations
   * such as addVolume it is left empty.
   */
  public org.omg.CORBA.portable.OutputStream _invoke (String $method,
                                org.omg.CORBA.portable.InputStream in,
                                org.omg.CORBA.portable.ResponseHandler $rh)
  {
    // Results are written into this reply only after the implementation method has returned.
    org.omg.CORBA.portable.OutputStream out = $rh.createReply ();
    java.lang.Integer __method = (java.lang.Integer)_methods.get ($method);
    // An unregistered name raises BAD_OPERATION with COMPLETED_MAYBE, and no implementation method
    // runs.
    if (__method == null)
      throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);

    switch (__method.intValue ())
    {
       case 0: // renroZo/rsLogicalControlUnit/addVolume
       {
         // Arguments must be read in exactly the order the client wrote them, because the stream
         // carries values back to back with no names; each read_long yields a 32-bit IDL long as a
         // Java int. Sixteen values are read here: strings at positions 2, 3 and 9 and longs
         // everywhere else.
         int volumeNumber = in.read_long ();
         String volumeLabel = in.read_string ();
         String UCBAddress = in.read_string ();
         int CUType = in.read_long ();
         int interfaceType = in.read_long ();
         int deviceNumber = in.read_long ();
         int foundationNumber = in.read_long ();
         int driveNumber = in.read_long ();
         String volumeSerialNumber = in.read_string ();
         int volumeFlags = in.read_long ();
         int volumeCacheStartSlotHigh = in.read_long ();
         int volumeCacheStartSlotLow = in.read_long ();
         int volumeCacheUsedHigh = in.read_long ();
         int volumeCacheUsedLow = in.read_long ();
         int volumeCacheAllocatedHigh = in.read_long ();
         int volumeCacheAllocatedLow = in.read_long ();
         // addVolume returns nothing, so nothing is written and the caller gets an empty reply
         // body.
         this.addVolume (volumeNumber, volumeLabel, UCBAddress, CUType, interfaceType, deviceNumber, foundationNumber, driveNumber, volumeSerialNumber, volumeFlags, volumeCacheStartSlotHigh, volumeCacheStartSlotLow, volumeCacheUsedHigh, volumeCacheUsedLow, volumeCacheAllocatedHigh, volumeCacheAllocatedLow);
         break;
       }

       case 1: // renroZo/rsLogicalControlUnit/getVolumeState
       {
         int volumeNumber = in.read_long ();
         // The single volumeNumber argument is passed through unchanged, and the long result is
         // written after the call returns.
         int $result = this.getVolumeState (volumeNumber);
         out.write_long ($result);
         break;
       }

       case 2: // renroZo/rsLogicalControlUnit/getIIState
       {
         int volumeNumber = in.read_long ();
         // Same shape as case 1: one long in, one long out.
         int $result = this.getIIState (volumeNumber);
         out.write_long ($result);
         break;
       }

       case 3: // renroZo/rsLogicalControlUnit/getVolumeStates
       {
         // The implementation returns an int array, which the IntList helper writes as a sequence;
         // the same helper reads the sequence arguments in cases 20 and 30.
         int $result[] = null;
         $result = this.getVolumeStates ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 4: // renroZo/rsLogicalControlUnit/getVolumeStateStatus
       {
         int $result[] = null;
         // Takes no arguments; the reply is a single int sequence.
         $result = this.getVolumeStateStatus ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 5: // renroZo/rsLogicalControlUnit/getVolumeIIStatus
       {
         int $result[] = null;
         // Same marshalling as cases 3 and 4.
         $result = this.getVolumeIIStatus ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 6: // renroZo/rsLogicalControlUnit/updateVolumeLabel
       {
         // A long and then a string must arrive in that order; the operation is void, so the reply
         // stays empty.
         int volumeNumber = in.read_long ();
         String volumeLabel = in.read_string ();
         this.updateVolumeLabel (volumeNumber, volumeLabel);
         break;
       }

       case 7: // renroZo/rsLogicalControlUnit/updateVolumeState
       {
         // Twelve values are read: four longs, the volumeType string, then seven longs. This
         // matches the parameter order of updateVolumeState, so adding a parameter means changing
         // the client's write order too.
         int volumeNumber = in.read_long ();
         int availState = in.read_long ();
         int primaryTransitionState = in.read_long ();
         int secondaryTransitionState = in.read_long ();
         String volumeType = in.read_string ();
         int pduCacheStartSlotHigh = in.read_long ();
         int pduCacheStartSlotLow = in.read_long ();
         int pduCacheUsedHigh = in.read_long ();
         int pduCacheUsedLow = in.read_long ();
         int pduCacheAllocatedHigh = in.read_long ();
         int pduCacheAllocatedLow = in.read_long ();
         int pduCacheFlags = in.read_long ();
         this.updateVolumeState (volumeNumber, availState, primaryTransitionState, secondaryTransitionState, volumeType, pduCacheStartSlotHigh, pduCacheStartSlotLow, pduCacheUsedHigh, pduCacheUsedLow, pduCacheAllocatedHigh, pduCacheAllocatedLow, pduCacheFlags);
         break;
       }

       case 8: // renroZo/rsLogicalControlUnit/getLogicalAddress
       {
         // Cases 8, 9, 11 to 16 and 18 take no arguments, and each writes one long.
         int $result = this.getLogicalAddress ();
         out.write_long ($result);
         break;
       }

       case 9: // renroZo/rsLogicalControlUnit/getNumberOfVolumes
       {
         int $result = this.getNumberOfVolumes ();
         out.write_long ($result);
         break;
       }

       case 10: // renroZo/rsLogicalControlUnit/getVolume
       {
         int volumeNumber = in.read_long ();
         // getVolume returns an untyped object reference, written with ObjectHelper, unlike case
         // 27, which writes a typed rsVolume sequence.
         org.omg.CORBA.Object $result = null;
         $result = this.getVolume (volumeNumber);
         org.omg.CORBA.ObjectHelper.write (out, $result);
         break;
       }

       case 11: // renroZo/rsLogicalControlUnit/getLogicalControlUnitType
       {
         int $result = this.getLogicalControlUnitType ();
         out.write_long ($result);
         break;
       }

       case 12: // renroZo/rsLogicalControlUnit/getLogicalControlUnitState
       {
         int $result = this.getLogicalControlUnitState ();
         out.write_long ($result);
         break;
       }

       case 13: // renroZo/rsLogicalControlUnit/getLogicalControlUnitCopyState
       {
         int $result = this.getLogicalControlUnitCopyState ();
         out.write_long ($result);
         break;
       }

       case 14: // renroZo/rsLogicalControlUnit/getLogicalControlUnitIIState
       {
         int $result = this.getLogicalControlUnitIIState ();
         out.write_long ($result);
         break;
       }

       case 15: // renroZo/rsLogicalControlUnit/getLogicalControlUnitTransitionState
       {
         int $result = this.getLogicalControlUnitTransitionState ();
         out.write_long ($result);
         break;
       }

       case 16: // renroZo/rsLogicalControlUnit/getClusterNumber
       {
         int $result = this.getClusterNumber ();
         out.write_long ($result);
         break;
       }

       case 17: // renroZo/rsLogicalControlUnit/getRankSerialNumber
       {
         // getRankSerialNumber is the only operation whose result is a single string, so it alone
         // uses write_string.
         String $result = null;
         $result = this.getRankSerialNumber ();
         out.write_string ($result);
         break;
       }

       case 18: // renroZo/rsLogicalControlUnit/getSSID
       {
         int $result = this.getSSID ();
         out.write_long ($result);
         break;
       }

       case 19: // renroZo/rsLogicalControlUnit/identify
       {
         // identify reads one string and answers with a long.
         String rankType = in.read_string ();
         int $result = this.identify (rankType);
         out.write_long ($result);
         break;
       }

       case 20: // renroZo/rsLogicalControlUnit/assignInitialAttributes
       {
         // The whole sequence is read into an int array before the call, so the implementation
         // always receives a complete array; the reply stays empty.
         int initAtts[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read (in);
         this.assignInitialAttributes (initAtts);
         break;
       }

       case 21: // renroZo/rsLogicalControlUnit/assignAttributes
       {
         // Two booleans precede four longs, and swapping any two reads would misinterpret every
         // later value. The boolean result goes back through write_boolean.
         boolean XRCisOn = in.read_boolean ();
         boolean has2105s = in.read_boolean ();
         int XRCReadPaceTimer = in.read_long ();
         int XRCDrainPaceTimer = in.read_long ();
         int XRCInitPaceTimer = in.read_long ();
         int whenDisconnectAllSuspended = in.read_long ();
         boolean $result = false;
         $result = this.assignAttributes (XRCisOn, has2105s, XRCReadPaceTimer, XRCDrainPaceTimer, XRCInitPaceTimer, whenDisconnectAllSuspended);
         out.write_boolean ($result);
         break;
       }

       case 22: // renroZo/rsLogicalControlUnit/getAttributes
       {
         // Attribute values go back as an int sequence through the IntList helper.
         int $result[] = null;
         $result = this.getAttributes ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 23: // renroZo/rsLogicalControlUnit/getVolumeNames
       {
         String $result[] = null;
         $result = this.getVolumeNames ();
         // String arrays are written through the StringList helper rather than the IntList one.
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.write (out, $result);
         break;
       }

       case 24: // renroZo/rsLogicalControlUnit/getVolumeNumbers
       {
         int $result[] = null;
         // Same int-sequence reply as getAttributes, with no arguments read.
         $result = this.getVolumeNumbers ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 25: // renroZo/rsLogicalControlUnit/getInitialVolumeLabels
       {
         String $result[] = null;
         // Labels go back as a string sequence, like getVolumeNames.
         $result = this.getInitialVolumeLabels ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.write (out, $result);
         break;
       }

       case 26: // renroZo/rsLogicalControlUnit/getInitialVolumeInformation
       {
         int $result[] = null;
         // Int-sequence reply with no arguments read.
         $result = this.getInitialVolumeInformation ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 27: // renroZo/rsLogicalControlUnit/getVolumeRefs
       {
         renroZo.rsVolume $result[] = null;
         $result = this.getVolumeRefs ();
         // Each element is an rsVolume reference, marshalled by rsVolumeListHelper.
         renroZo.rsLogicalControlUnitPackage.rsVolumeListHelper.write (out, $result);
         break;
       }

       case 28: // renroZo/rsLogicalControlUnit/getIITracks
       {
         int $result[] = null;
         // Int-sequence reply with no arguments read.
         $result = this.getIITracks ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 29: // renroZo/rsLogicalControlUnit/getXrcState
       {
         int $result[] = null;
         // Int-sequence reply with no arguments read.
         $result = this.getXrcState ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write (out, $result);
         break;
       }

       case 30: // renroZo/rsLogicalControlUnit/monitorGroup
       {
         // monitorGroup is the only operation that both reads a sequence argument and returns a
         // value.
         int sessionStatus[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read (in);
         int $result = 0;
         $result = this.monitorGroup (sessionStatus);
         out.write_long ($result);
         break;
       }

       case 31: // renroZo/rsLogicalControlUnit/getVolumePeers
       {
         String $result[] = null;
         // String-sequence reply with no arguments read, like getVolumeNames.
         $result = this.getVolumePeers ();
         renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.write (out, $result);
         break;
       }

       // Reached only if _methods holds an index with no matching case; it raises the same
       // exception as an unknown name.
       default:
         throw new org.omg.CORBA.BAD_OPERATION (0, org.omg.CORBA.CompletionStatus.COMPLETED_MAYBE);
    }

    // The filled reply stream goes back to the ORB, which sends it to the caller.
    return out;
  } // _invoke

  /**
   * Returns the shared __ids array itself, not a copy.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  /**
   * Called from case 0 of _invoke with the sixteen arguments in wire order; subclasses decide what
   * to do with them.
   */
  public abstract void addVolume (int volumeNumber, String volumeLabel, String UCBAddress, int CUType, int interfaceType, int deviceNumber, int foundationNumber, int driveNumber, String volumeSerialNumber, int volumeFlags, int volumeCacheStartSlotHigh, int volumeCacheStartSlotLow, int volumeCacheUsedHigh, int volumeCacheUsedLow, int volumeCacheAllocatedHigh, int volumeCacheAllocatedLow);

  /**
   * Returns one long per volume number; _invoke writes it unchanged.
   */
  public abstract int getVolumeState (int volumeNumber);

  public abstract int getIIState (int volumeNumber);

  public abstract int[] getVolumeStates ();

  public abstract int[] getVolumeStateStatus ();

  public abstract int[] getVolumeIIStatus ();

  public abstract void updateVolumeLabel (int volumeNumber, String volumeLabel);

  /**
   * Called from case 7 with the twelve decoded values in the same order as they were read.
   */
  public abstract void updateVolumeState (int volumeNumber, int availState, int primaryTransitionState, int secondaryTransitionState, String volumeType, int pduCacheStartSlotHigh, int pduCacheStartSlotLow, int pduCacheUsedHigh, int pduCacheUsedLow, int pduCacheAllocatedHigh, int pduCacheAllocatedLow, int pduCacheFlags);

  public abstract int getLogicalAddress ();

  public abstract int getNumberOfVolumes ();

  /**
   * The returned reference is written as a generic CORBA object, so callers receive it untyped.
   */
  public abstract org.omg.CORBA.Object getVolume (int volumeNumber);

  public abstract int getLogicalControlUnitType ();

  public abstract int getLogicalControlUnitState ();

  public abstract int getLogicalControlUnitCopyState ();

  public abstract int getLogicalControlUnitIIState ();

  public abstract int getLogicalControlUnitTransitionState ();

  public abstract int getClusterNumber ();

  public abstract String getRankSerialNumber ();

  public abstract int getSSID ();

  /**
   * Receives the rankType string read in case 19; the int it returns becomes the reply.
   */
  public abstract int identify (String rankType);

  /**
   * Receives the fully decoded int sequence from case 20.
   */
  public abstract void assignInitialAttributes (int[] initAtts);

  /**
   * The boolean returned here is the reply value for case 21.
   */
  public abstract boolean assignAttributes (boolean XRCisOn, boolean has2105s, int XRCReadPaceTimer, int XRCDrainPaceTimer, int XRCInitPaceTimer, int whenDisconnectAllSuspended);

  public abstract int[] getAttributes ();

  public abstract String[] getVolumeNames ();

  public abstract int[] getVolumeNumbers ();

  public abstract String[] getInitialVolumeLabels ();

  public abstract int[] getInitialVolumeInformation ();

  /**
   * The returned array is written element by element as rsVolume references.
   */
  public abstract renroZo.rsVolume[] getVolumeRefs ();

  public abstract int[] getIITracks ();

  public abstract int[] getXrcState ();

  /**
   * Receives the decoded sessionStatus array, and the returned int is written back as a long.
   */
  public abstract int monitorGroup (int[] sessionStatus);

  /**
   * Result is marshalled through the StringList helper in case 31.
   */
  public abstract String[] getVolumePeers ();

} // class _rsLogicalControlUnitImplBase
