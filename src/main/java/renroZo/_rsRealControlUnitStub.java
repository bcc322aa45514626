/*
 * Client-side proxy for a remote control unit object. Each method turns a Java call into a request
 * on the ORB and, where the interface returns a value, reads that value from the reply. Every call
 * takes the same path: _request opens an output stream for the named operation with a reply
 * expected, the arguments are written in declaration order, _invoke sends the request and returns
 * the reply stream, and the result is read back with the matching IDL type. A user exception from
 * the server becomes a MARSHAL carrying its repository id, a remarshal request reissues the whole
 * call, and the reply stream is released in every case. Java serialization carries the reference
 * in its stringified form and rebuilds the delegate from it.
 */
package renroZo;

public class _rsRealControlUnitStub extends org.omg.CORBA.portable.ObjectImpl implements rsRealControlUnit {
    /**
     * Leaves the delegate unset; it has to be supplied through _set_delegate or by deserialization
     * before any remote call can be sent.
     */
    public _rsRealControlUnitStub() {
        super();
    }

    /**
     * Binds this proxy to an existing ORB delegate, which carries the connection and object key
     * used by every request below.
     */
    public _rsRealControlUnitStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public java.lang.String getSerialNumber() {
        // Declared outside the try so the finally block can release whichever reply stream was
        // obtained, or null if none was.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            // The operation name must match the server's interface exactly; true asks the ORB to
            // wait for a reply rather than send the request one-way.
            org.omg.CORBA.portable.OutputStream out = _request("getSerialNumber", true);
            in = _invoke(out);
            // The reply body holds only the returned string, read with the same encoding the
            // server wrote it in.
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            // The exception's reply stream was stored in in just above so that finally releases it
            // too; the id read here is the repository id of the server's exception.
            java.lang.String id = e.getId();
            // The interface declares no user exceptions, so any that arrives is reported as a
            // marshalling failure named by its id.
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The ORB asks for the request to be rebuilt, for example after the target has moved;
            // the call starts over with a fresh request and returns that call's result.
            return getSerialNumber();
        } finally {
            _releaseReply(in);
        }
    }

    public int getClusterNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getClusterNumber", true);
            in = _invoke(out);
            // An IDL long is a 32-bit signed value and maps directly onto a Java int.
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

    public java.lang.String getRCUHostAddr() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getRCUHostAddr", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getRCUHostAddr();
        } finally {
            _releaseReply(in);
        }
    }

    public void scheduleTask(renroZo.rsTask someTask) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("scheduleTask", true);
            // The helper marshals the whole task into the request; the server must read it with
            // the same type definition, or the stream positions no longer line up.
            renroZo.rsTaskHelper.write(out, someTask);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // A void call has no result to return, so after the retry control falls through to
            // finally.
            scheduleTask(someTask);
        } finally {
            _releaseReply(in);
        }
    }

    public void asynchronousMessage(int messageNumber, int messageParm1, int messageParm2, int messageParm3) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("asynchronousMessage", true);
            // The four ints go out in parameter order, each as a 32-bit IDL long; the receiving
            // side reads them back in that same order, so swapping two writes would swap the
            // values it sees.
            out.write_long(messageNumber);
            out.write_long(messageParm1);
            out.write_long(messageParm2);
            out.write_long(messageParm3);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            asynchronousMessage(messageNumber, messageParm1, messageParm2, messageParm3);
        } finally {
            _releaseReply(in);
        }
    }

    public void queryPeer(int logicalAddress, int[] volumes) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("queryPeer", true);
            out.write_long(logicalAddress);
            // The volume array follows the address and is written through its list helper,
            // matching the order in which the operation declares its parameters.
            renroZo.rsRealControlUnitPackage.rsRealControlUnitIntListHelper.write(out, volumes);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            queryPeer(logicalAddress, volumes);
        } finally {
            _releaseReply(in);
        }
    }

    public void queryIIR(int logicalAddress, int volume) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("queryIIR", true);
            out.write_long(logicalAddress);
            // Address first, then volume, each as a 32-bit long, in the order the server reads
            // them.
            out.write_long(volume);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            queryIIR(logicalAddress, volume);
        } finally {
            _releaseReply(in);
        }
    }

    public void clearSuspend(int logicalAddress, int volume) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("clearSuspend", true);
            out.write_long(logicalAddress);
            out.write_long(volume);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            clearSuspend(logicalAddress, volume);
        } finally {
            _releaseReply(in);
        }
    }

    public boolean pprcFeatureInstalled() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("pprcFeatureInstalled", true);
            in = _invoke(out);
            // The single boolean in the reply is the whole answer.
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return pprcFeatureInstalled();
        } finally {
            _releaseReply(in);
        }
    }

    public boolean instantImageFeatureInstalled() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("instantImageFeatureInstalled", true);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return instantImageFeatureInstalled();
        } finally {
            _releaseReply(in);
        }
    }

    public void assignAttributes(int logicalAddress, renroZo.rsLogicalControlUnit lcu) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("assignAttributes", true);
            out.write_long(logicalAddress);
            // The control unit argument is written through its helper after the address; the
            // argument order must match the operation's declaration.
            renroZo.rsLogicalControlUnitHelper.write(out, lcu);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            assignAttributes(logicalAddress, lcu);
        } finally {
            _releaseReply(in);
        }
    }

    public void emailMessage(java.lang.String distributionList, java.lang.String message) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("emailMessage", true);
            // Distribution list first, then message text, matching the operation's parameter
            // order.
            out.write_string(distributionList);
            out.write_string(message);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            emailMessage(distributionList, message);
        } finally {
            _releaseReply(in);
        }
    }

    public void heartBeat() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            // No arguments and no result: the reply only confirms that the call completed, or
            // carries an exception.
            org.omg.CORBA.portable.OutputStream out = _request("heartBeat", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            heartBeat();
        } finally {
            _releaseReply(in);
        }
    }

    public void requestRefresh() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("requestRefresh", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            requestRefresh();
        } finally {
            _releaseReply(in);
        }
    }

    public void requestReset() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("requestReset", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            requestReset();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Repository id of the interface this proxy stands for, returned by _ids.
     */
    private static java.lang.String[] ids = {"IDL:renroZo/rsRealControlUnit:1.0"};

    public java.lang.String[] _ids() {
        // Returns a copy, so a caller that changes the array cannot alter the shared static list.
        return (java.lang.String[]) ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) {
        try {
            // The reference arrives in the stringified form that writeObject produced.
            String str = s.readUTF();
            java.util.Properties props = new java.util.Properties();
            // Selects which ORB implementation ORB.init creates; a new ORB is initialized on every
            // deserialization.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object(str);
            // Only the delegate of the rebuilt reference is kept, which makes this object a
            // working proxy for the same remote target.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {
            // This readObject declares no checked exceptions, so I/O failures are rethrown
            // unchecked.
            throw new RuntimeException(e);
        }
    }

    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            // _orb needs a delegate already set; writeUTF rejects strings longer than 65535
            // encoded bytes with an IOException, which is wrapped below.
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
