/*
 * Client-side proxy that sends each rsVolume interface method as a remote request through the
 * delegate it inherits from ObjectImpl. Every method follows the same steps: it opens a request by
 * operation name with a reply expected, writes the arguments in parameter order, invokes the
 * request, reads the reply value, and releases the reply stream in a finally block. An application
 * exception from the server is rethrown as MARSHAL carrying only its repository id, and a
 * remarshal signal makes the method call itself again with the same arguments. The only state is
 * the inherited delegate, which a constructor or Java deserialization sets; writeObject and
 * readObject carry it across serialization as a stringified object reference.
 */
package renroZo;

/**
 * The class holds no fields of its own, and all connection state lives in the inherited delegate.
 * The stub enforces no order between calls, such as setVolumeTransitionState before
 * setVolumeTransitionComplete, so any such rule is outside this class.
 */
public class _rsVolumeStub extends org.omg.CORBA.portable.ObjectImpl implements rsVolume {
    /**
     * Leaves the delegate unset, so remote calls on this instance have nothing to send through
     * until _set_delegate or deserialization supplies one.
     */
    public _rsVolumeStub() {
        super();
    }

    /**
     * Binds the stub to the given delegate, and every later _request and _invoke goes through it.
     */
    public _rsVolumeStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * The string passed to _request is the operation name sent on the wire. Renaming the Java
     * method leaves the call working, but changing the literal changes which remote operation is
     * asked for. The true argument requests a reply, which every method here does, including those
     * that return void.
     */
    public java.lang.String getVolser() {
        // Declared outside the try so the finally block can release whichever reply stream was
        // obtained, whether it came from _invoke or from an ApplicationException.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolser", true);
            in = _invoke(out);
            // The read must match the type the server wrote. Reading a string where a long was
            // sent would misread the reply bytes.
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            // The server's user exception is not decoded into a typed Java exception. Only its
            // repository id survives, as the MARSHAL message. The stream is assigned to in first
            // so that the finally block releases it.
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // RemarshalException asks for the request to be sent again. The method re-enters
            // itself, builds a fresh request from the start, and returns whatever that attempt
            // returns.
            return getVolser();
        } finally {
            // Runs on success, on both caught exceptions and on any system exception thrown by
            // _invoke, handing the reply stream back through _releaseReply.
            _releaseReply(in);
        }
    }

    public int getVolumeNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeNumber", true);
            in = _invoke(out);
            // read_long reads a 32-bit IDL long, which maps exactly onto Java int, so no narrowing
            // or range check happens here.
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeNumber();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Returns the raw int the server encodes. The stub maps no values to named states, and the
     * same holds for getIIState and getCopyState below.
     */
    public int getVolumeState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeState();
        } finally {
            _releaseReply(in);
        }
    }

    public int getIIState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getIIState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getIIState();
        } finally {
            _releaseReply(in);
        }
    }

    public int getCopyState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getCopyState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getCopyState();
        } finally {
            _releaseReply(in);
        }
    }

    public int[] getAllStates() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getAllStates", true);
            in = _invoke(out);
            // Decoding the sequence is left to rsVolumeIntListHelper, so the size and layout of
            // the returned array are set by that helper and by the server's reply, not by this
            // method.
            int result[] = renroZo.rsVolumeIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getAllStates();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads the value that setVolumeTransitionState sends. Nothing is cached in the stub, so each
     * call makes its own round trip.
     */
    public int getVolumeTransitionState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeTransitionState", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeTransitionState();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Capacity travels as a signed 32-bit int, so this interface cannot carry a value above
     * 2147483647.
     */
    public int getVolumeCapacity() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeCapacity", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeCapacity();
        } finally {
            _releaseReply(in);
        }
    }

    public int getVolumeType() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeType", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeType();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Like the other int getters, the value is passed through unchanged, with no meaning attached
     * to it in this stub.
     */
    public int getSecondarySSID() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSecondarySSID", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSecondarySSID();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Unlike the neighbouring getters, this sequence number comes back as a string and is read
     * with read_string, so callers get text, not an int.
     */
    public java.lang.String getSecondarySequenceNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSecondarySequenceNumber", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSecondarySequenceNumber();
        } finally {
            _releaseReply(in);
        }
    }

    public int getSecondaryLogicalAddress() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSecondaryLogicalAddress", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSecondaryLogicalAddress();
        } finally {
            _releaseReply(in);
        }
    }

    public int[] getSecondaryDevice() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSecondaryDevice", true);
            in = _invoke(out);
            // Uses the same int list helper as getAllStates, so both arrays are decoded by
            // identical rules.
            int result[] = renroZo.rsVolumeIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSecondaryDevice();
        } finally {
            _releaseReply(in);
        }
    }

    public void setVolumeTransitionState(int state) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setVolumeTransitionState", true);
            // The argument must be written after _request and before _invoke. Because a reply is
            // requested even though none carries a value, a server-side exception still reaches
            // the caller instead of being lost.
            out.write_long(state);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The retry writes the same state into a brand-new request. The stream from the
            // abandoned attempt is not reused.
            setVolumeTransitionState(state);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * cancelVolumeTransition and simpleCancelVolumeTransition are two distinct operation names and
     * send no arguments. Any difference between them lies in how the server handles each name.
     */
    public void cancelVolumeTransition() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("cancelVolumeTransition", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            cancelVolumeTransition();
        } finally {
            _releaseReply(in);
        }
    }

    public void simpleCancelVolumeTransition() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("simpleCancelVolumeTransition", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            simpleCancelVolumeTransition();
        } finally {
            _releaseReply(in);
        }
    }

    public void setVolumeTransitionComplete(int rcc) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setVolumeTransitionComplete", true);
            // rcc is sent as one 32-bit long, and the stub places no constraint on its value.
            out.write_long(rcc);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setVolumeTransitionComplete(rcc);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * setNormal, setSource and setTarget are separate no-argument operations. The stub reads no
     * current state before sending, so it leaves any rule about allowed changes to the receiving
     * side.
     */
    public void setNormal() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setNormal", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setNormal();
        } finally {
            _releaseReply(in);
        }
    }

    public void setSource() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setSource", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setSource();
        } finally {
            _releaseReply(in);
        }
    }

    public void setTarget() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setTarget", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setTarget();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Unlike the other setters, this one reads an int from the reply and returns it, so the caller
     * sees the server's result directly.
     */
    public int setIINone() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setIINone", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return setIINone();
        } finally {
            _releaseReply(in);
        }
    }

    public void setIISource(int ss) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setIISource", true);
            // The value is marshalled as a single long, the same shape used by setIITarget below.
            out.write_long(ss);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setIISource(ss);
        } finally {
            _releaseReply(in);
        }
    }

    public void setIITarget(int ti) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setIITarget", true);
            out.write_long(ti);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setIITarget(ti);
        } finally {
            _releaseReply(in);
        }
    }

    public int setCopyState(int state) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setCopyState", true);
            // This call goes both ways: the state is written into the request and an int is read
            // back. On a retry, the same state is sent again, and only the retry's result is
            // returned.
            out.write_long(state);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return setCopyState(state);
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String[] getPeerInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getPeerInformation", true);
            in = _invoke(out);
            // Decoded by the string list helper, so element count and contents come from that
            // helper and the reply.
            java.lang.String result[] = renroZo.rsVolumeStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getPeerInformation();
        } finally {
            _releaseReply(in);
        }
    }

    public void updatePeerInformation(java.lang.String peerName, int peerLtov, int peerVaddr, int peerState, int peerNsid) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updatePeerInformation", true);
            // The name is written first, then the four longs in parameter order. The reply stream
            // has no field tags, so the receiver reads values by position, and reordering these
            // writes would shift every value into the wrong parameter.
            out.write_string(peerName);
            out.write_long(peerLtov);
            out.write_long(peerVaddr);
            out.write_long(peerState);
            out.write_long(peerNsid);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The retry passes all five arguments unchanged, so the new request is marshalled
            // identically.
            updatePeerInformation(peerName, peerLtov, peerVaddr, peerState, peerNsid);
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String getVolumeLabel() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getVolumeLabel", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getVolumeLabel();
        } finally {
            _releaseReply(in);
        }
    }

    public void setVolumeLabel(java.lang.String label) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setVolumeLabel", true);
            // The label is sent as an IDL string and nothing is read back, so a caller learns
            // about failure only through an exception.
            out.write_string(label);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setVolumeLabel(label);
        } finally {
            _releaseReply(in);
        }
    }

    public int[] getInitialVolumeInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getInitialVolumeInformation", true);
            in = _invoke(out);
            // The int and string parts of the initial information come from separate operations. A
            // caller that wants both makes two round trips, and the values may change between
            // them.
            int result[] = renroZo.rsVolumeIntListHelper.read(in);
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

    public java.lang.String[] getInitialVolumeLabels() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getInitialVolumeLabels", true);
            in = _invoke(out);
            // This is the string counterpart of getInitialVolumeInformation and is read through
            // the string list helper.
            java.lang.String result[] = renroZo.rsVolumeStringListHelper.read(in);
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

    public int getXrcState() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            // getXrcState and setXrcState form a get/set pair over one 32-bit value, each its own
            // round trip.
            org.omg.CORBA.portable.OutputStream out = _request("getXrcState", true);
            in = _invoke(out);
            int result = in.read_long();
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

    public void setXrcState(int state) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setXrcState", true);
            // The new state is written as a long, and no reply value is read.
            out.write_long(state);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setXrcState(state);
        } finally {
            _releaseReply(in);
        }
    }

    public int getIITracks() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getIITracks", true);
            in = _invoke(out);
            // getIITracks and setIITracks follow the same get/set shape. A read-modify-write by a
            // caller spans two requests, and the stub holds no lock between them.
            int result = in.read_long();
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

    public void setIITracks(int tracks) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setIITracks", true);
            // The track count is sent as a signed 32-bit long, so values above 2147483647 cannot
            // be passed.
            out.write_long(tracks);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setIITracks(tracks);
        } finally {
            _releaseReply(in);
        }
    }

    public int getIIPeer() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getIIPeer", true);
            in = _invoke(out);
            // getIIPeer returns the value that setIIPeer, the last operation of this interface,
            // sends.
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getIIPeer();
        } finally {
            _releaseReply(in);
        }
    }

    public void setIIPeer(int peer) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("setIIPeer", true);
            // The peer value is the only argument, written before the request is invoked.
            out.write_long(peer);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            setIIPeer(peer);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Repository id of the interface this stub speaks, exposed to the ORB through _ids. It is
     * shared by every instance because it is static.
     */
    private static java.lang.String[] ids = {"IDL:renroZo/rsVolume:1.0"};

    public java.lang.String[] _ids() {
        // Returns a copy, so a caller that changes the array cannot alter the shared static one
        // seen by every stub.
        return (java.lang.String[]) ids.clone();
    }

    /**
     * Java serialization hook that restores the remote reference. It reads the string written by
     * writeObject, turns it back into an object through an ORB from ORB.init, and adopts that
     * object's delegate, so the restored stub reaches the same remote volume.
     */
    private void readObject(java.io.ObjectInputStream s) {
        try {
            String str = s.readUTF();
            java.util.Properties props = new java.util.Properties();
            // Names a fixed ORB implementation class instead of the default, so deserialization
            // needs that class to be available at run time.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            // Null arguments mean no command-line ORB options are given. string_to_object parses
            // the stringified reference read above.
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object(str);
            // The object is cast to ObjectImpl only to take its delegate. The object itself is not
            // kept.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {
            // This readObject declares no checked exceptions, so an I/O failure is wrapped in an
            // unchecked RuntimeException, which ends deserialization.
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the stub as a stringified object reference rather than as field values, so only
     * the reference crosses the stream.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            String str = _orb().object_to_string(this);
            // writeUTF accepts at most 65535 encoded bytes. A longer reference throws
            // UTFDataFormatException, an IOException, which the catch below rethrows as a
            // RuntimeException.
            s.writeUTF(str);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
