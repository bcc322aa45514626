/*
 * Client-side proxy that forwards each rsLogicalControlUnit call to a remote object over CORBA
 * through the delegate held by ObjectImpl. Every operation takes the same path: _request opens an
 * output stream named after the operation, the arguments are written in parameter order, _invoke
 * sends it and hands back the reply stream, the result (if any) is read from that stream, and the
 * finally block releases the reply. A user exception raised by the server becomes a MARSHAL
 * carrying its repository id, and a RemarshalException makes the method call itself again with the
 * same arguments. The stub can be Java-serialized because writeObject and readObject store and
 * restore its object reference as a string.
 */
package renroZo;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply, _orb and the delegate slot these methods
 * rely on; implementing rsLogicalControlUnit lets callers hold this proxy through the interface
 * type.
 */
public class _rsLogicalControlUnitStub extends org.omg.CORBA.portable.ObjectImpl implements rsLogicalControlUnit {
    /**
     * Leaves the delegate unset, so a remote call made before _set_delegate or readObject runs
     * fails inside ObjectImpl, which throws BAD_OPERATION when no delegate is present.
     */
    public _rsLogicalControlUnitStub() {
        super();
    }

    /**
     * Binds the stub to an existing delegate at once, so every operation below can be invoked
     * straight after construction.
     */
    public _rsLogicalControlUnitStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * Marshals sixteen values, thirteen IDL longs and three strings, strictly in parameter order;
     * the server reads them back in that same order, so swapping two int arguments compiles but
     * silently swaps the fields on the remote side.
     */
    public void addVolume(int index, java.lang.String ccuid, java.lang.String volName, int type, int copyState, int transition, int transitionType, int iiState, java.lang.String name, int number, int state, int status, int copyStateDevice, int iiStateDevice, int transitionTypeDevice, int flags) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            // The true flag asks the ORB to expect a reply, so _invoke blocks until the server
            // answers even though addVolume reads nothing from it.
            org.omg.CORBA.portable.OutputStream out = _request("addVolume", true);
            out.write_long(index);
            out.write_string(ccuid);
            out.write_string(volName);
            out.write_long(type);
            out.write_long(copyState);
            out.write_long(transition);
            out.write_long(transitionType);
            out.write_long(iiState);
            out.write_string(name);
            out.write_long(number);
            out.write_long(state);
            out.write_long(status);
            out.write_long(copyStateDevice);
            out.write_long(iiStateDevice);
            out.write_long(transitionTypeDevice);
            out.write_long(flags);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            // The id is the repository id of the user exception the server raised; because this
            // operation declares none, it is reported as a MARSHAL whose message is that id, and
            // the exception's reply stream has already been stored in in so the finally block
            // releases it.
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The ORB signals that the request must be sent again, for instance after a location
            // forward; the recursive call builds a brand-new request with the same sixteen
            // arguments, while in is still null here because _invoke threw before assigning it.
            addVolume(index, ccuid, volName, type, copyState, transition, transitionType, iiState, name, number, state, status, copyStateDevice, iiStateDevice, transitionTypeDevice, flags);
        } finally {
            // Runs on every exit: after a normal reply, after the MARSHAL is thrown, and after a
            // retry returns, so the reply stream of this attempt is handed back to the ORB each
            // time.
            _releaseReply(in);
        }
    }

    /**
     * Sends one long and reads one long back; serNum is passed through unchanged and its meaning
     * is left to the server.
     */
    public int getVolumeState(int serNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeState", true);
            out.write_long(serNum);
            in = _invoke(out);
            // read_long decodes a 32-bit IDL long into a Java int; it has to be read before the
            // finally block releases the stream.
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The retried call's return value becomes this call's result, so the caller cannot
            // tell that a remarshal happened.
            return getVolumeState(serNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Same wire shape as getVolumeState, one long in and one long out; only the operation name
     * sent to the server differs.
     */
    public int getIIState(int serNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getIIState", true);
            out.write_long(serNum);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getIIState(serNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends no arguments; the reply carries a sequence that rsLogicalControlUnitIntListHelper
     * decodes into an int array.
     */
    public int[] getVolumeStates() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeStates", true);
            in = _invoke(out);
            // The helper reads the sequence length and then that many longs, so the array size is
            // set by the server, not by this stub.
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeStates();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Same shape as getVolumeStates: an empty request and an int sequence back, decoded by the
     * same list helper.
     */
    public int[] getVolumeStateStatus() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeStateStatus", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeStateStatus();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Another parameterless query whose reply is an int sequence read through
     * rsLogicalControlUnitIntListHelper.
     */
    public int[] getVolumeIIStatus() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeIIStatus", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeIIStatus();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes the long serNum before the string label; that order is part of the contract with the
     * server's unmarshalling.
     */
    public void updateVolumeLabel(int serNum, java.lang.String label) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updateVolumeLabel", true);
            out.write_long(serNum);
            out.write_string(label);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // A void operation, so the retry's outcome is simply whether it completes or throws.
            updateVolumeLabel(serNum, label);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends twelve values, eleven longs plus volumeId as a string in fifth place; the paired ints
     * such as state and state2 or iiState and iiState2 share a type, so only their position keeps
     * them apart on the wire.
     */
    public void updateVolumeState(int serNum, int state, int transition, int transitionType, java.lang.String volumeId, int serialNumber, int state2, int transition2, int transitionType2, int iiState, int iiState2, int flags) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updateVolumeState", true);
            out.write_long(serNum);
            out.write_long(state);
            out.write_long(transition);
            out.write_long(transitionType);
            out.write_string(volumeId);
            out.write_long(serialNumber);
            out.write_long(state2);
            out.write_long(transition2);
            out.write_long(transitionType2);
            out.write_long(iiState);
            out.write_long(iiState2);
            out.write_long(flags);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            updateVolumeState(serNum, state, transition, transitionType, volumeId, serialNumber, state2, transition2, transitionType2, iiState, iiState2, flags);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Parameterless query returning one long read from the reply.
     */
    public int getLogicalAddress() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalAddress", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalAddress();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Parameterless query returning one long; the stub applies no range check to the count it
     * receives.
     */
    public int getNumberOfVolumes() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getNumberOfVolumes", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getNumberOfVolumes();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Returns an untyped org.omg.CORBA.Object read by ObjectHelper, so a caller must narrow it
     * with the matching helper before invoking typed operations; getVolumeRefs returns typed
     * references instead.
     */
    public org.omg.CORBA.Object getVolume(int devNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolume", true);
            out.write_long(devNum);
            in = _invoke(out);
            // ObjectHelper.read decodes an object reference from the reply stream; the resulting
            // reference is independent of this reply stream, so releasing it in finally does not
            // affect the returned object.
            org.omg.CORBA.Object result = org.omg.CORBA.ObjectHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolume(devNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The following getters share one shape: an empty request and a single long read from the
     * reply, differing only in the operation name.
     */
    public int getLogicalControlUnitType() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnitType", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnitType();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * One long in the reply; no arguments are marshalled.
     */
    public int getLogicalControlUnitState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnitState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnitState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * One long in the reply; the stub does not interpret the value.
     */
    public int getLogicalControlUnitCopyState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnitCopyState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnitCopyState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * One long in the reply, read with read_long before the stream is released.
     */
    public int getLogicalControlUnitIIState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnitIIState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnitIIState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * One long in the reply; a RemarshalException re-sends the empty request.
     */
    public int getLogicalControlUnitTransitionState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnitTransitionState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnitTransitionState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * One long in the reply, under the operation name getClusterNumber.
     */
    public int getClusterNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getClusterNumber", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getClusterNumber();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The reply holds an IDL string rather than a long, so read_string is used to decode it.
     */
    public java.lang.String getRankSerialNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getRankSerialNumber", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getRankSerialNumber();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Parameterless, unlike the getSSID(int) overload on the physical control unit stub; the two
     * go to different remote interfaces.
     */
    public int getSSID() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSSID", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSSID();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes initiator as a string and reads a long back.
     */
    public int identify(java.lang.String initiator) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("identify", true);
            out.write_string(initiator);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return identify(initiator);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The int array is written by rsLogicalControlUnitIntListHelper as a length-prefixed sequence;
     * no value is read from the reply.
     */
    public void assignInitialAttributes(int[] csAttributes) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("assignInitialAttributes", true);
            renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write(out, csAttributes);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            assignInitialAttributes(csAttributes);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Marshals two booleans followed by four longs in parameter order and reads a boolean reply;
     * for example, a call with true, false, 1, 2, 3, 4 sends exactly those six values in that
     * order.
     */
    public boolean assignAttributes(boolean updateFlag, boolean syncOperation, int lcuCriticalHeavy, int XRCsessionTimeOut, int concopySessionTimeOut, int consistencyGroupTimeOut) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("assignAttributes", true);
            out.write_boolean(updateFlag);
            out.write_boolean(syncOperation);
            out.write_long(lcuCriticalHeavy);
            out.write_long(XRCsessionTimeOut);
            out.write_long(concopySessionTimeOut);
            out.write_long(consistencyGroupTimeOut);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return assignAttributes(updateFlag, syncOperation, lcuCriticalHeavy, XRCsessionTimeOut, concopySessionTimeOut, consistencyGroupTimeOut);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Returns the int sequence decoded by rsLogicalControlUnitIntListHelper; the request carries
     * no arguments.
     */
    public int[] getAttributes() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getAttributes", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getAttributes();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Decodes a string sequence with rsLogicalControlUnitStringListHelper instead of the int list
     * helper.
     */
    public java.lang.String[] getVolumeNames() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeNames", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeNames();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; the reply is an int sequence read through the int list helper.
     */
    public int[] getVolumeNumbers() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeNumbers", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeNumbers();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; the reply is a string sequence read through
     * rsLogicalControlUnitStringListHelper.
     */
    public java.lang.String[] getInitialVolumeLabels() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getInitialVolumeLabels", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getInitialVolumeLabels();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; the reply is an int sequence read through rsLogicalControlUnitIntListHelper.
     */
    public int[] getInitialVolumeInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getInitialVolumeInformation", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getInitialVolumeInformation();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Unlike getVolume, the references come back typed as rsVolume, decoded as a whole sequence by
     * rsVolumeListHelper.
     */
    public renroZo.rsVolume[] getVolumeRefs() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeRefs", true);
            in = _invoke(out);
            renroZo.rsVolume result[] = renroZo.rsLogicalControlUnitPackage.rsVolumeListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeRefs();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; int sequence in the reply.
     */
    public int[] getIITracks() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getIITracks", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getIITracks();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; int sequence in the reply, read by the same helper as the other int-list
     * queries.
     */
    public int[] getXrcState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getXrcState", true);
            in = _invoke(out);
            int result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getXrcState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes role as an int sequence and reads a single long back, so this is the one int-list
     * argument here that also yields a result.
     */
    public int monitorGroup(int[] role) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("monitorGroup", true);
            renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitIntListHelper.write(out, role);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return monitorGroup(role);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; the reply is a string sequence decoded by
     * rsLogicalControlUnitStringListHelper.
     */
    public java.lang.String[] getVolumePeers() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumePeers", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsLogicalControlUnitPackage.rsLogicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumePeers();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The single repository id this stub reports through _ids, naming the remote interface type it
     * stands for.
     */
    private static java.lang.String[] ids = {"IDL:renroZo/rsLogicalControlUnit:1.0"};

    public java.lang.String[] _ids() {
        // Returns a copy so a caller changing the array cannot alter the shared static ids.
        return (java.lang.String[]) ids.clone();
    }

    /**
     * Rebuilds the link to the remote object from the string written by writeObject: it starts an
     * ORB with the given properties, turns the string back into an object reference and takes over
     * that reference's delegate.
     */
    private void readObject(java.io.ObjectInputStream s) {
        try {
            String str = s.readUTF();
            java.util.Properties props = new java.util.Properties();
            // Names the ORB implementation class by string, so that class must be loadable at run
            // time or ORB.init fails.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            // ORB.init with properties creates a new ORB instance on each call, so every
            // deserialized stub gets its own ORB; the cast below assumes string_to_object returns
            // an ObjectImpl.
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object(str);
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {
            // readObject declares no checked exceptions here, so a failed readUTF is rethrown
            // unchecked with the original as its cause.
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes only the stringified object reference from the stub's own ORB; the delegate itself is
     * not serialized, which is why readObject has to rebuild it.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        } catch (java.io.IOException e) {
            // Wraps a failed writeUTF unchecked, because this method declares no IOException.
            throw new RuntimeException(e);
        }
    }
}
