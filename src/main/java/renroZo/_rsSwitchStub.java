/*
 * Client-side proxy for a remote switch object, built on the same request pattern as the other
 * stub: open a request for the named operation expecting a reply, write the control unit name
 * where the operation takes one, invoke, then read back the string, boolean or string sequence
 * returned. User exceptions from the server surface as MARSHAL with their repository id, remarshal
 * requests restart the call, and each reply stream is released in finally. Serialization stores
 * the stringified reference and rebuilds the delegate from it on read.
 */
package renroZo;

public class _rsSwitchStub extends org.omg.CORBA.portable.ObjectImpl implements rsSwitch {
    /**
     * No delegate is set here; remote calls need one from _set_delegate or from deserialization.
     */
    public _rsSwitchStub() {
        super();
    }

    public _rsSwitchStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    public void connectPhysicalControlUnit(java.lang.String pcuName) {
        // Declared outside the try so finally can release the reply stream, whichever path set it.
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("connectPhysicalControlUnit", true);
            // The control unit name is the only argument and is sent as an IDL string.
            out.write_string(pcuName);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // The retry builds and sends a fresh request; because the method is void, control then
            // falls through to finally.
            connectPhysicalControlUnit(pcuName);
        } finally {
            _releaseReply(in);
        }
    }

    public void disconnectPhysicalControlUnit(java.lang.String pcuName) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("disconnectPhysicalControlUnit", true);
            out.write_string(pcuName);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            disconnectPhysicalControlUnit(pcuName);
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String[] getConnectedPhysicalControlUnits() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnectedPhysicalControlUnits", true);
            in = _invoke(out);
            // A sequence arrives as its element count followed by the elements: a count of 2
            // followed by two strings yields a two-element array, and a count of 0 yields an empty
            // array without reading any further.
            int _len0 = in.read_long();
            java.lang.String result[] = new java.lang.String[_len0];
            // Strings are read in the order the server wrote them, so the array keeps the server's
            // order.
            for (int _o1 = 0; _o1 < result.length; ++_o1)
                result[_o1] = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // A remarshal request reissues the call and returns the newly read array.
            return getConnectedPhysicalControlUnits();
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String getSequenceNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSequenceNumber", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSequenceNumber();
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String getManufacturer() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getManufacturer", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getManufacturer();
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String getModelNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getModelNumber", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getModelNumber();
        } finally {
            _releaseReply(in);
        }
    }

    public java.lang.String getMachineType() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getMachineType", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getMachineType();
        } finally {
            _releaseReply(in);
        }
    }

    public boolean checkConnection(java.lang.String pcuName) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("checkConnection", true);
            // The name is written before the invoke, and the single boolean in the reply is the
            // answer.
            out.write_string(pcuName);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return checkConnection(pcuName);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Repository id of the switch interface, returned by _ids.
     */
    private static java.lang.String[] ids = {"IDL:renroZo/rsSwitch:1.0"};

    public java.lang.String[] _ids() {
        // A copy keeps callers from altering the shared static array.
        return (java.lang.String[]) ids.clone();
    }

    private void readObject(java.io.ObjectInputStream s) {
        try {
            // Reads back the stringified reference that writeObject wrote.
            String str = s.readUTF();
            java.util.Properties props = new java.util.Properties();
            // Names the ORB implementation to initialize; a new ORB is created on each
            // deserialization.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object(str);
            // Only the delegate of the parsed reference is taken, which turns this instance into a
            // proxy for that remote object.
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            // _orb requires the delegate to be set; writeUTF rejects strings over 65535 encoded
            // bytes, and that IOException is rethrown unchecked.
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
