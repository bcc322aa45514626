/*
 * Client-side proxy that forwards each rsPhysicalControlUnit call to a remote object over CORBA
 * through the delegate held by ObjectImpl. An operation opens a request named after itself with
 * _request, writes its arguments in parameter order, sends them with _invoke, reads any result
 * from the reply and releases the reply in finally. Server user exceptions become MARSHAL carrying
 * their repository id, except in scheduleTask, emailMessage and heartBeat, which turn the declared
 * schedule exception back into a checked Java exception. A RemarshalException re-runs the call
 * with identical arguments, and serialization keeps the object reference as a string that
 * readObject turns back into a delegate.
 */
package renroZo;

/**
 * ObjectImpl provides the request, invoke, release and ORB methods used below; implementing
 * rsPhysicalControlUnit lets callers use this proxy through the interface.
 */
public class _rsPhysicalControlUnitStub extends org.omg.CORBA.portable.ObjectImpl implements rsPhysicalControlUnit {
    /**
     * Creates a stub with no delegate; remote calls fail in ObjectImpl with BAD_OPERATION until
     * _set_delegate or readObject supplies one.
     */
    public _rsPhysicalControlUnitStub() {
        super();
    }

    /**
     * Attaches the given delegate immediately, so the stub is usable as soon as it is built.
     */
    public _rsPhysicalControlUnitStub(org.omg.CORBA.portable.Delegate delegate) {
        super();
        _set_delegate(delegate);
    }

    /**
     * Empty request; the reply is decoded by rsPhysicalControlUnitDefinitionListHelper into an int
     * array whose length comes from the server.
     */
    public int[] getAllLogicalControlUnits() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getAllLogicalControlUnits", true);
            in = _invoke(out);
            // The helper consumes the whole sequence from the reply, so nothing else may be read
            // from in after it.
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitDefinitionListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getAllLogicalControlUnits();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Same shape as getAllLogicalControlUnits and decoded by the same definition list helper; only
     * the operation name differs.
     */
    public int[] getAllSSIDs() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getAllSSIDs", true);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitDefinitionListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getAllSSIDs();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes cluster as a long, then decodes the reply with the definition list helper.
     */
    public int[] getAllClusterLogicalControlUnits(int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getAllClusterLogicalControlUnits", true);
            out.write_long(cluster);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitDefinitionListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getAllClusterLogicalControlUnits(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes four longs and then vTag as a string, in the order cluster, logical, ssid, volumes,
     * vTag; the server reads them back in exactly this order.
     */
    public void addLogicalControlUnit(int cluster, int logical, int ssid, int volumes, java.lang.String vTag) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("addLogicalControlUnit", true);
            out.write_long(cluster);
            out.write_long(logical);
            out.write_long(ssid);
            out.write_long(volumes);
            out.write_string(vTag);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            addLogicalControlUnit(cluster, logical, ssid, volumes, vTag);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends logical before cluster, the opposite of the order addLogicalControlUnit uses, so
     * callers must follow each signature rather than assume one order for both.
     */
    public void removeLogicalControlUnit(int logical, int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("removeLogicalControlUnit", true);
            out.write_long(logical);
            out.write_long(cluster);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            removeLogicalControlUnit(logical, cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Decodes the reply with rsLogicalControlUnitHelper, giving the caller a reference typed as
     * rsLogicalControlUnit rather than a plain CORBA Object.
     */
    public renroZo.rsLogicalControlUnit getLogicalControlUnit(int logical) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalControlUnit", true);
            out.write_long(logical);
            in = _invoke(out);
            renroZo.rsLogicalControlUnit result = renroZo.rsLogicalControlUnitHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalControlUnit(logical);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The argument is an object reference, marshalled by rsRealControlUnitHelper.write; no result
     * is read.
     */
    public void updateRealControlUnit(renroZo.rsRealControlUnit rcu) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updateRealControlUnit", true);
            renroZo.rsRealControlUnitHelper.write(out, rcu);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            updateRealControlUnit(rcu);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes the cluster number as a long; void operation with a reply expected.
     */
    public void removeRealControlUnit(int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("removeRealControlUnit", true);
            out.write_long(cluster);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            removeRealControlUnit(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads a single IDL string from the reply with read_string.
     */
    public java.lang.String getSerialNumber() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSerialNumber", true);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSerialNumber();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads a single long from the reply.
     */
    public int getRealType() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getRealType", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getRealType();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Marshals two object references through their helpers and then the cluster long; unlike most
     * operations here it declares rsPhysicalControlUnitScheduleException.
     */
    public void scheduleTask(renroZo.rsTaskManager tm, renroZo.rsTask task, int cluster) throws renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("scheduleTask", true);
            renroZo.rsTaskManagerHelper.write(out, tm);
            renroZo.rsTaskHelper.write(out, task);
            out.write_long(cluster);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            // Only an exact match on the schedule exception's repository id is decoded from the
            // exception's reply stream and thrown as the checked exception; for example, a server
            // raising that exception reaches the caller as rsPhysicalControlUnitScheduleException,
            // while any other user exception id falls through to MARSHAL.
            if (id.equals("IDL:renroZo/rsPhysicalControlUnit/rsPhysicalControlUnitScheduleException:1.0")) {
                throw renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleExceptionHelper.read(in);
            }
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            // Re-sends tm, task and cluster unchanged; a schedule exception from the retried call
            // propagates out of this frame as well.
            scheduleTask(tm, task, cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends eight values, seven strings and one long, with type in second place as the only
     * integer; the six trailing strings share a type, so only their position tells the server
     * which is which.
     */
    public boolean updateConnection(java.lang.String saID, int type, java.lang.String serial, java.lang.String portName, java.lang.String manf, java.lang.String tName, java.lang.String modNum, java.lang.String customerID) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updateConnection", true);
            out.write_string(saID);
            out.write_long(type);
            out.write_string(serial);
            out.write_string(portName);
            out.write_string(manf);
            out.write_string(tName);
            out.write_string(modNum);
            out.write_string(customerID);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return updateConnection(saID, type, serial, portName, manf, tName, modNum, customerID);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes saID as a string followed by three longs, and reads a boolean result.
     */
    public boolean updateLogicalPaths(java.lang.String saID, int cluster, int lPaths, int pPaths) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updateLogicalPaths", true);
            out.write_string(saID);
            out.write_long(cluster);
            out.write_long(lPaths);
            out.write_long(pPaths);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return updateLogicalPaths(saID, cluster, lPaths, pPaths);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; the reply is a string sequence read by rsPhysicalControlUnitStringListHelper.
     */
    public java.lang.String[] getConnections() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnections", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getConnections();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Uses rsPhysicalControlUnitLongListHelper, which still yields a Java int array because an IDL
     * long maps to int.
     */
    public int[] getConnectionTypes() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnectionTypes", true);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitLongListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getConnectionTypes();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; string sequence decoded by the string list helper.
     */
    public java.lang.String[] getConnectedDeviceSequenceNumbers() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnectedDeviceSequenceNumbers", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getConnectedDeviceSequenceNumbers();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; string sequence decoded by rsPhysicalControlUnitStringListHelper.
     */
    public java.lang.String[] getConnectedDeviceInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnectedDeviceInformation", true);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getConnectedDeviceInformation();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request; int sequence decoded by rsPhysicalControlUnitIntListHelper rather than the
     * definition or long list helpers.
     */
    public int[] getLogicalPathInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getLogicalPathInformation", true);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getLogicalPathInformation();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Same wire shape as getLogicalPathInformation, differing only in the operation name.
     */
    public int[] getPPRCLogicalPathInformation() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getPPRCLogicalPathInformation", true);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getPPRCLogicalPathInformation();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes sequence before machineType; both are strings, so passing them in the wrong order
     * goes unnoticed by the compiler.
     */
    public void registerSequenceNumber(java.lang.String sequence, java.lang.String machineType) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("registerSequenceNumber", true);
            out.write_string(sequence);
            out.write_string(machineType);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            registerSequenceNumber(sequence, machineType);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads one string from the reply; no arguments are sent.
     */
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

    /**
     * Sends saId as a string and reads a string back.
     */
    public java.lang.String getSequenceNumberFromSAID(java.lang.String saId) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSequenceNumberFromSAID", true);
            out.write_string(saId);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSequenceNumberFromSAID(saId);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads one string from the reply; no arguments are sent.
     */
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

    /**
     * Returns an untyped CORBA Object decoded by ObjectHelper, which the caller must narrow,
     * whereas updateRealControlUnit takes a typed rsRealControlUnit.
     */
    public org.omg.CORBA.Object getRealControlUnit(int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getRealControlUnit", true);
            out.write_long(cluster);
            in = _invoke(out);
            org.omg.CORBA.Object result = org.omg.CORBA.ObjectHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getRealControlUnit(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends cluster as a long and reads a string back.
     */
    public java.lang.String getRcuHaddr(int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getRcuHaddr", true);
            out.write_long(cluster);
            in = _invoke(out);
            java.lang.String result = in.read_string();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getRcuHaddr(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Void operation carrying only the cluster long; the reply is awaited even though nothing is
     * read from it.
     */
    public void signalShutdown(int cluster) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("signalShutdown", true);
            out.write_long(cluster);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            signalShutdown(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends sequenceNum and reads a string sequence; getFreeSwitchPorts has the same wire shape
     * under another name.
     */
    public java.lang.String[] getSwitchPorts(java.lang.String sequenceNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSwitchPorts", true);
            out.write_string(sequenceNum);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSwitchPorts(sequenceNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The operation name is the same as the parameterless getSSID on the logical control unit
     * stub, but it goes to a different remote interface and carries a long argument.
     */
    public int getSSID(int logicalAddress) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getSSID", true);
            out.write_long(logicalAddress);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getSSID(logicalAddress);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request and no result; the call returns once the server replies.
     */
    public void removeConnections() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("removeConnections", true);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            removeConnections();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes logicalAddress and then volume as two longs; no result.
     */
    public void queryPeer(int logicalAddress, int volume) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("queryPeer", true);
            out.write_long(logicalAddress);
            out.write_long(volume);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            queryPeer(logicalAddress, volume);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes logicalAddress as a long and then volumes as an int sequence through
     * rsPhysicalControlUnitIntListHelper.
     */
    public void queryPeerGroup(int logicalAddress, int[] volumes) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("queryPeerGroup", true);
            out.write_long(logicalAddress);
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.write(out, volumes);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            queryPeerGroup(logicalAddress, volumes);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Empty request with no result; a remarshal simply sends it again.
     */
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

    /**
     * Empty request; the reply carries a single boolean.
     */
    public boolean requestReset() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("requestReset", true);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return requestReset();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes two longs, logicalAddress then iir; no result.
     */
    public void queryIIR(int logicalAddress, int iir) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("queryIIR", true);
            out.write_long(logicalAddress);
            out.write_long(iir);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            queryIIR(logicalAddress, iir);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes adapter, three longs and then five arrays, one string sequence and four int
     * sequences, in parameter order; count is sent as a separate long, and the stub does not check
     * it against any array length.
     */
    public boolean updatePaths(java.lang.String adapter, int lss, int pathGroup, int count, java.lang.String[] outPorts, int[] outBusId, int[] logicalPath, int[] pathGroupState, int[] portStatus) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("updatePaths", true);
            out.write_string(adapter);
            out.write_long(lss);
            out.write_long(pathGroup);
            out.write_long(count);
            // Each helper write emits its own length prefix, so arrays of different lengths are
            // marshalled exactly as given.
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.write(out, outPorts);
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.write(out, outBusId);
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.write(out, logicalPath);
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.write(out, pathGroupState);
            renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.write(out, portStatus);
            in = _invoke(out);
            boolean result = in.read_boolean();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return updatePaths(adapter, lss, pathGroup, count, outPorts, outBusId, logicalPath, pathGroupState, portStatus);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends saID and decodes a string sequence from the reply.
     */
    public java.lang.String[] getPaths(java.lang.String saID) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getPaths", true);
            out.write_string(saID);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getPaths(saID);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Unlike the int-returning identify on the logical control unit stub, this operation yields a
     * string sequence; the argument is written as a single string.
     */
    public java.lang.String[] identify(java.lang.String IMSI) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("identify", true);
            out.write_string(IMSI);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return identify(IMSI);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes paspPort then devIMSI as strings and decodes a string sequence.
     */
    public java.lang.String[] getConnectedPaths(java.lang.String paspPort, java.lang.String devIMSI) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getConnectedPaths", true);
            out.write_string(paspPort);
            out.write_string(devIMSI);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getConnectedPaths(paspPort, devIMSI);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes a string and a long, then decodes an int sequence with
     * rsPhysicalControlUnitIntListHelper.
     */
    public int[] getPathGroups(java.lang.String systemAdapterID, int lssNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getPathGroups", true);
            out.write_string(systemAdapterID);
            out.write_long(lssNum);
            in = _invoke(out);
            int result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitIntListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getPathGroups(systemAdapterID, lssNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends a long, two booleans and four longs, seven values in total, and returns nothing,
     * whereas the logical unit's assignAttributes starts with booleans and returns a boolean.
     */
    public void assignAttributes(int ladr, boolean regularIO, boolean PPRC, int cacheSize, int NVSsize, int copyType, int numTLs) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("assignAttributes", true);
            out.write_long(ladr);
            out.write_boolean(regularIO);
            out.write_boolean(PPRC);
            out.write_long(cacheSize);
            out.write_long(NVSsize);
            out.write_long(copyType);
            out.write_long(numTLs);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            assignAttributes(ladr, regularIO, PPRC, cacheSize, NVSsize, copyType, numTLs);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Two strings, email then text; like scheduleTask it recognizes the schedule exception's
     * repository id and rethrows it as the declared checked exception.
     */
    public void emailMessage(java.lang.String email, java.lang.String text) throws renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("emailMessage", true);
            out.write_string(email);
            out.write_string(text);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            // An exact string comparison on the repository id; the helper reads the exception
            // members from the same stream that finally releases.
            if (id.equals("IDL:renroZo/rsPhysicalControlUnit/rsPhysicalControlUnitScheduleException:1.0")) {
                throw renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleExceptionHelper.read(in);
            }
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            emailMessage(email, text);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Same wire shape as getSwitchPorts: one string out and a string sequence back.
     */
    public java.lang.String[] getFreeSwitchPorts(java.lang.String sequenceNum) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getFreeSwitchPorts", true);
            out.write_string(sequenceNum);
            in = _invoke(out);
            java.lang.String result[] = renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitStringListHelper.read(in);
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getFreeSwitchPorts(sequenceNum);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Writes two longs followed by msg as a string; writeTimingLog uses an identical layout under
     * a different operation name.
     */
    public void writeLog(int logicalAddress, int volume, java.lang.String msg) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("writeLog", true);
            out.write_long(logicalAddress);
            out.write_long(volume);
            out.write_string(msg);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            writeLog(logicalAddress, volume, msg);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Identical layout to writeLog; the server tells the two apart only by operation name.
     */
    public void writeTimingLog(int logicalAddress, int volume, java.lang.String msg) {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("writeTimingLog", true);
            out.write_long(logicalAddress);
            out.write_long(volume);
            out.write_string(msg);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            writeTimingLog(logicalAddress, volume, msg);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Reads a single long from the reply; no arguments are sent.
     */
    public int getNumberOfInterfaces() {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("getNumberOfInterfaces", true);
            in = _invoke(out);
            int result = in.read_long();
            return result;
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            return getNumberOfInterfaces();
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * Sends only the cluster long and, like scheduleTask and emailMessage, converts a matching
     * schedule exception reply into the declared checked exception.
     */
    public void heartBeat(int cluster) throws renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleException {
        org.omg.CORBA.portable.InputStream in = null;
        try {
            org.omg.CORBA.portable.OutputStream out = _request("heartBeat", true);
            out.write_long(cluster);
            in = _invoke(out);
        } catch (org.omg.CORBA.portable.ApplicationException e) {
            in = e.getInputStream();
            java.lang.String id = e.getId();
            // Any other user exception id skips this branch and is reported as MARSHAL below.
            if (id.equals("IDL:renroZo/rsPhysicalControlUnit/rsPhysicalControlUnitScheduleException:1.0")) {
                throw renroZo.rsPhysicalControlUnitPackage.rsPhysicalControlUnitScheduleExceptionHelper.read(in);
            }
            throw new org.omg.CORBA.MARSHAL(id);
        } catch (org.omg.CORBA.portable.RemarshalException e) {
            heartBeat(cluster);
        } finally {
            _releaseReply(in);
        }
    }

    /**
     * The single repository id this stub reports through _ids, naming the remote interface it
     * stands for.
     */
    private static java.lang.String[] ids = {"IDL:renroZo/rsPhysicalControlUnit:1.0"};

    public java.lang.String[] _ids() {
        // Hands out a copy so callers cannot change the shared static array.
        return (java.lang.String[]) ids.clone();
    }

    /**
     * Reverses writeObject: reads the stringified reference, starts an ORB with the configured
     * class, converts the string back to a reference and adopts its delegate so calls reach the
     * same remote object.
     */
    private void readObject(java.io.ObjectInputStream s) {
        try {
            String str = s.readUTF();
            java.util.Properties props = new java.util.Properties();
            // The ORB implementation is chosen by class name, which must resolve at run time for
            // ORB.init to succeed.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            // Each deserialization initializes a separate ORB instance; the cast below assumes the
            // resolved reference extends ObjectImpl.
            org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object(str);
            org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate();
            _set_delegate(delegate);
        } catch (java.io.IOException e) {
            // The method declares no checked exceptions, so an IOException from readUTF is
            // rethrown unchecked with its cause kept.
            throw new RuntimeException(e);
        }
    }

    /**
     * Serializes the stub as the string form of its reference produced by its own ORB, since the
     * delegate itself is not written.
     */
    private void writeObject(java.io.ObjectOutputStream s) {
        try {
            String str = _orb().object_to_string(this);
            s.writeUTF(str);
        } catch (java.io.IOException e) {
            // Wraps a failed writeUTF in an unchecked exception, keeping the original as its
            // cause.
            throw new RuntimeException(e);
        }
    }
}
