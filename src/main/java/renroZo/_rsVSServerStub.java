/*
 * Client-side proxy that turns each rsVSServer call into a remote request. Every operation opens a
 * two-way request named after itself, writes its arguments in declared order, invokes it through
 * the delegate inherited from ObjectImpl, and decodes the single result from the reply. All
 * operations share one retry loop: a RemarshalException restarts the whole request, an
 * ApplicationException reply is rethrown as a MARSHAL carrying the reply's repository id, and a
 * finally block releases the reply stream on every exit. The delegate is the only instance state,
 * and it must be set, through the delegate constructor or through deserialization, before any
 * operation is called.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.ObjectHelper;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.Delegate;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

import renroZo.rsVSServerPackage.rsPcuListHelper;
import renroZo.rsVSServerPackage.rsSwitchListHelper;
import renroZo.rsVSServerPackage.rsVSServerStringListHelper;

/**
 * Interface definition: rsVSServer
 */
public class _rsVSServerStub extends ObjectImpl implements rsVSServer
{
    /**
     * Constructor
     */
    public _rsVSServerStub()
    {
        // Leaves the stub without a delegate; the standard ObjectImpl throws BAD_OPERATION from
        // _request until _set_delegate is called, for example by readObject below.
        super();
    }

    /**
     * Constructor with a delegate
     */
    public _rsVSServerStub(Delegate del) 
    {
        super();
        // From here on the delegate carries every _request, _invoke, _releaseReply and _orb call
        // this stub makes, so all operations go to the object this delegate refers to.
        _set_delegate(del);
    }


    //
    // IDL operations
    //
    // Implementation of operation: initialize
    public void initialize()
    {
        // Each pass builds a fresh request, so a retry never reuses a stream the ORB has already
        // consumed; the loop ends only through the return or a thrown exception.
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // The true flag asks for a two-way call, so _invoke blocks until the server replies;
            // initialize writes nothing after the request header.
            _output = this._request( "initialize" , true);
            // The reply body is empty, but waiting for it means a normal return confirms the
            // server finished the call rather than only that the request was sent.
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            // The exception's reply stream is kept in _input only so the finally block can release
            // it; its body is never decoded.
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            // Any exception the server raises as an application exception reaches the caller as an
            // unchecked MARSHAL whose message is that exception's repository id, so no checked
            // exception escapes this method.
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            // RemarshalException is the ORB's signal that the request must be sent again, for
            // instance after a location forward; continue rebuilds it from the operation name
            // onward.
            continue;
        }
        finally {
            // Runs after the return, the MARSHAL throw and the continue alike; on a retry _invoke
            // threw before assigning, so _input is still null at this point.
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerTaskManager
    public void registerTaskManager( rsTaskManager manager )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // The operation name is the key the server dispatches on, so it must match the
            // interface's operation spelling exactly.
            _output = this._request( "registerTaskManager" , true);
            // Arguments may only be written between _request and _invoke; the helper encodes the
            // manager as an object reference rather than copying its state.
            rsTaskManagerHelper.write( _output,manager);
            _input = this._invoke( _output );
            // No result is read; a normal return only means the reply arrived without an
            // exception.
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerConsistencyGroupManager
    public void registerConsistencyGroupManager( rsCGManager manager )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerConsistencyGroupManager" , true);
            // Same shape as registerTaskManager, differing only in the operation name and in the
            // consistency-group helper that encodes the manager reference.
            rsCGManagerHelper.write( _output,manager);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerClient
    public String registerClient( String who )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerClient" , true);
            // The caller name goes out as one CORBA string; it is the only argument in the body.
            _output.write_string( who);
            _input = this._invoke( _output );
            // The result must be read before the finally block releases the reply, and the local
            // variable keeps the decoded string after that release.
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerApplet
    public int registerApplet( rsAppletStatus appStatus )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerApplet" , true);
            // The status structure is encoded by its own helper, which defines how its fields are
            // laid out in the request body.
            rsAppletStatusHelper.write( _output,appStatus);
            _input = this._invoke( _output );
            // An IDL long is 32 bits, so read_long yields a Java int that is returned unchanged.
            int __result = _input.read_long();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerRealControlUnit
    public org.omg.CORBA.Object registerRealControlUnit( rsRealControlUnit rcu )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerRealControlUnit" , true);
            rsRealControlUnitHelper.write( _output,rcu);
            _input = this._invoke( _output );
            // ObjectHelper.read yields an untyped object reference; a caller must narrow it with
            // the matching helper before calling operations on it, since this stub knows nothing
            // of its interface.
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerSwitch
    public org.omg.CORBA.Object registerSwitch( String host, String name, String password, String command )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerSwitch" , true);
            // The four strings go out in parameter order host, name, password, command; the server
            // reads them by position, so swapping two of these writes would swap their meaning on
            // the far side.
            _output.write_string( host);
            _output.write_string( name);
            _output.write_string( password);
            _output.write_string( command);
            _input = this._invoke( _output );
            // As with registerRealControlUnit, the reference that comes back is untyped and needs
            // narrowing by the caller.
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerSequenceNumber
    public void registerSequenceNumber( String host, String serial )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerSequenceNumber" , true);
            // Host then serial are written as two consecutive strings; the reply carries no value.
            _output.write_string( host);
            _output.write_string( serial);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: unregisterApplet
    public void unregisterApplet( int index )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "unregisterApplet" , true);
            // The index is sent as a 32-bit long exactly as given; no range check happens here, so
            // any bound is enforced only by the server.
            _output.write_long( index);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: unregisterPhysicalControlUnit
    public void unregisterPhysicalControlUnit( String name )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "unregisterPhysicalControlUnit" , true);
            // The unit is identified by its name string alone; nothing is read from the reply.
            _output.write_string( name);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerServer
    public String registerServer( String serverIOR )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerServer" , true);
            // The server reference travels as a plain string, so this stub neither parses nor
            // resolves it before sending.
            _output.write_string( serverIOR);
            _input = this._invoke( _output );
            // The reply body holds one string, which is returned as read.
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerPrimaryServer
    public boolean registerPrimaryServer( String serverIOR, rsVSServer backup )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerPrimaryServer" , true);
            // The string is written first and the server reference second; the server decodes them
            // in that order.
            _output.write_string( serverIOR);
            // rsVSServerHelper encodes backup as an object reference, which may itself be another
            // stub of this class.
            rsVSServerHelper.write( _output,backup);
            _input = this._invoke( _output );
            // The reply body is a single boolean, returned unchanged to the caller.
            boolean __result = _input.read_boolean();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerBackupServer
    public boolean registerBackupServer( String serverIOR, rsVSServer primary )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerBackupServer" , true);
            // Same body layout as registerPrimaryServer, a string followed by a server reference,
            // but sent under a different operation name so the server runs the other operation on
            // these arguments.
            _output.write_string( serverIOR);
            rsVSServerHelper.write( _output,primary);
            _input = this._invoke( _output );
            boolean __result = _input.read_boolean();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: heartBeatFromPrimary
    public void heartBeatFromPrimary( String time, int status )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "heartBeatFromPrimary" , true);
            // A string followed by a 32-bit long; the time is sent as text, so its format is
            // whatever the caller supplies.
            _output.write_string( time);
            _output.write_long( status);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: heartBeat
    public void heartBeat()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Sends neither arguments nor reads a result; a communication failure surfaces as a
            // system exception thrown from _invoke, which this method does not catch.
            _output = this._request( "heartBeat" , true);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getHeartBeat
    public boolean getHeartBeat( String severity )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getHeartBeat" , true);
            // One string goes out and one boolean comes back; both are passed through without any
            // check on their values.
            _output.write_string( severity);
            _input = this._invoke( _output );
            boolean __result = _input.read_boolean();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getNumberOfPhysicalControlUnits
    public int getNumberOfPhysicalControlUnits()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Nothing follows the header; the count arrives as one IDL long read into an int.
            _output = this._request( "getNumberOfPhysicalControlUnits" , true);
            _input = this._invoke( _output );
            int __result = _input.read_long();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getNumberOfSwitches
    public int getNumberOfSwitches()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Same pattern as getNumberOfPhysicalControlUnits under the switch operation name.
            _output = this._request( "getNumberOfSwitches" , true);
            _input = this._invoke( _output );
            int __result = _input.read_long();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getPhysicalControlUnit
    public org.omg.CORBA.Object getPhysicalControlUnit( int index )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getPhysicalControlUnit" , true);
            // The index is written as a long and an untyped reference comes back; any valid range
            // is decided by the server, since none is checked here.
            _output.write_long( index);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getPhysicalControlUnitByName
    public org.omg.CORBA.Object getPhysicalControlUnitByName( String name )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getPhysicalControlUnitByName" , true);
            // Looks the unit up by name instead of by index; the untyped result still needs
            // narrowing by the caller.
            _output.write_string( name);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getSwitch
    public org.omg.CORBA.Object getSwitch( int index )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getSwitch" , true);
            // Index-based lookup mirroring getPhysicalControlUnit, with the switch operation name.
            _output.write_long( index);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getSwitchByName
    public org.omg.CORBA.Object getSwitchByName( String name )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getSwitchByName" , true);
            // Name-based lookup mirroring getPhysicalControlUnitByName.
            _output.write_string( name);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getTaskManager
    public org.omg.CORBA.Object getTaskManager()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Takes no arguments; the reply holds one object reference read through ObjectHelper.
            _output = this._request( "getTaskManager" , true);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getConsistencyGroupManager
    public org.omg.CORBA.Object getConsistencyGroupManager()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Same as getTaskManager apart from the operation name.
            _output = this._request( "getConsistencyGroupManager" , true);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getRealControlUnit
    public org.omg.CORBA.Object getRealControlUnit( String host, int vdisk )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getRealControlUnit" , true);
            // A host string then a vdisk long select the unit, in that order; a swap here would
            // send a string where the server expects a long and break decoding of the request.
            _output.write_string( host);
            _output.write_long( vdisk);
            _input = this._invoke( _output );
            org.omg.CORBA.Object __result = ObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: synchronizeTasks
    public void synchronizeTasks()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // No arguments and no result; the call returns only after the server's reply has been
            // received.
            _output = this._request( "synchronizeTasks" , true);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: lookupSerialNumber
    public String lookupSerialNumber( String host )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "lookupSerialNumber" , true);
            // One string goes out and one string is read back from the reply.
            _output.write_string( host);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getLastUpdate
    public String getLastUpdate()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Argument-free query whose whole reply is one string.
            _output = this._request( "getLastUpdate" , true);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getErrorLogName
    public String getErrorLogName()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Same shape as getLastUpdate with a different operation name.
            _output = this._request( "getErrorLogName" , true);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getWhichServer
    public String getWhichServer()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Same shape as getLastUpdate; the string is returned without interpretation.
            _output = this._request( "getWhichServer" , true);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: identify
    public String[] identify( String a_name )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "identify" , true);
            // The name is the only argument in the request body.
            _output.write_string( a_name);
            _input = this._invoke( _output );
            // The list helper reads a length followed by that many strings, so the array size is
            // whatever count the server sent; a count of zero gives an empty array.
            String __result[] = rsVSServerStringListHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: registerHost
    public void registerHost( String a_host, String a_aliases[], String a_cus[], String a_user, String a_password )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "registerHost" , true);
            // Five values go out in this order: host, aliases, control units, user, password; the
            // server reads them by position.
            _output.write_string( a_host);
            // Each string list is encoded as a count followed by its strings, so two aliases
            // become the count 2 and then two strings, and the next list starts right after.
            rsVSServerStringListHelper.write( _output,a_aliases);
            rsVSServerStringListHelper.write( _output,a_cus);
            _output.write_string( a_user);
            _output.write_string( a_password);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: unregisterHost
    public void unregisterHost( String a_host, String a_user, String a_password )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "unregisterHost" , true);
            // Host, user and password are sent as three strings in parameter order.
            _output.write_string( a_host);
            _output.write_string( a_user);
            _output.write_string( a_password);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getPrimaryServer
    public String getPrimaryServer()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Argument-free query returning one string.
            _output = this._request( "getPrimaryServer" , true);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getBackupServer
    public String getBackupServer()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            // Same shape as getPrimaryServer under its own operation name.
            _output = this._request( "getBackupServer" , true);
            _input = this._invoke( _output );
            String __result = _input.read_string();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getHostNames
    public String[] getHostNames()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getHostNames" , true);
            _input = this._invoke( _output );
            // Decoded with the same string-list helper as identify, so the result length comes
            // from the reply.
            String __result[] = rsVSServerStringListHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getHost
    public rsHostObject getHost( String a_host )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getHost" , true);
            _output.write_string( a_host);
            _input = this._invoke( _output );
            // The host value is decoded with its own helper, which defines what the reply body
            // contains for this type.
            rsHostObject __result = rsHostObjectHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: generateReport
    public void generateReport( String a_host )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "generateReport" , true);
            // Sends only the host string; nothing is returned, so the caller learns only that the
            // server replied without an exception.
            _output.write_string( a_host);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getAllSwitches
    public rsSwitch[] getAllSwitches()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getAllSwitches" , true);
            _input = this._invoke( _output );
            // rsSwitchListHelper decodes a counted sequence, so the array length is the count sent
            // by the server, possibly zero.
            rsSwitch __result[] = rsSwitchListHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: addUser
    public void addUser( String username, String password, boolean admin, boolean toredo )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "addUser" , true);
            // Two strings then two booleans; each CORBA boolean is encoded as a single octet, and
            // the four writes must stay in parameter order.
            _output.write_string( username);
            _output.write_string( password);
            _output.write_boolean( admin);
            _output.write_boolean( toredo);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: deleteUser
    public void deleteUser( String username )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "deleteUser" , true);
            // The username string is the only argument; no result is read.
            _output.write_string( username);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: isSecurityOn
    public boolean isSecurityOn()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "isSecurityOn" , true);
            _input = this._invoke( _output );
            // The whole reply is one boolean, returned as read.
            boolean __result = _input.read_boolean();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: setSecurityOn
    public void setSecurityOn( String username, String password )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "setSecurityOn" , true);
            // Username then password are sent as two strings.
            _output.write_string( username);
            _output.write_string( password);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: setSecurityOff
    public void setSecurityOff( String username, String password, String option )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "setSecurityOff" , true);
            // Three strings in order username, password, option; the option text is passed on
            // without any check here.
            _output.write_string( username);
            _output.write_string( password);
            _output.write_string( option);
            _input = this._invoke( _output );
            return;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getUserInformation
    public String[] getUserInformation()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getUserInformation" , true);
            _input = this._invoke( _output );
            // Decoded as a counted string sequence like identify and getHostNames.
            String __result[] = rsVSServerStringListHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getAllPhysicalControlUnits
    public rsPhysicalControlUnit[] getAllPhysicalControlUnits()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getAllPhysicalControlUnits" , true);
            _input = this._invoke( _output );
            // rsPcuListHelper turns the counted sequence in the reply into an array of the length
            // the server sent.
            rsPhysicalControlUnit __result[] = rsPcuListHelper.read( _input );
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: getNumberOfHosts
    public int getNumberOfHosts()
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "getNumberOfHosts" , true);
            _input = this._invoke( _output );
            // The host count arrives as one IDL long read into an int.
            int __result = _input.read_long();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    // Implementation of operation: hbFromPrimary
    public boolean hbFromPrimary( String a_db2User )
    {
        while(true) {
        OutputStream _output = null;
        InputStream _input = null;
        try
        {
            _output = this._request( "hbFromPrimary" , true);
            // One string goes out and one boolean is read back unchanged.
            _output.write_string( a_db2User);
            _input = this._invoke( _output );
            boolean __result = _input.read_boolean();
            return __result;
        }
        catch( ApplicationException _exception )
        {
            _input = _exception.getInputStream();
            String _exception_id = _exception.getId();
            throw new MARSHAL( _exception_id );
        }
        catch( RemarshalException _exception )
        {
            continue;
        }
        finally {
            this._releaseReply( _input );
        }
        }
    }

    /**
     * The one repository id this stub reports; being static, it is shared by every instance.
     */
    private static String[] __ids = {
        "IDL:renroZo/rsVSServer:1.0"};

    /**
     * Returns a clone, so a caller that edits the returned array cannot alter the static id list
     * seen by every other stub.
     */
    public String[] _ids()
    {
        return (String[])__ids.clone();
    }


    /**
     * Java serialization hook: the delegate is never written to the stream, so it is rebuilt from
     * the stringified reference that writeObject stored.
     */
    private void readObject( ObjectInputStream in )
    {
        try
        {
            // Reads exactly the one UTF string writeObject emits; if either side read or wrote an
            // extra value the two would no longer line up.
            String str = in.readUTF();
            java.util.Properties props = new java.util.Properties();
            // The ORB implementation class is fixed through the standard org.omg.CORBA.ORBClass
            // property instead of being left to the environment's default.
            props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
            // ORB.init with a null argument array uses only these properties; string_to_object
            // turns the text back into a live reference.
            org.omg.CORBA.Object obj = ORB.init((String[]) null, props).string_to_object( str );
            // The cast requires the resolved reference to be an ObjectImpl; only its delegate is
            // kept, and this stub then routes all calls through it.
            Delegate del = ((ObjectImpl)obj)._get_delegate();
            _set_delegate( del );
        } catch (IOException e) {
            // The IOException is wrapped unchecked, so a truncated or corrupt stream surfaces as a
            // RuntimeException with the original as its cause.
            throw new RuntimeException(e);
        }
    }


    /**
     * Counterpart of readObject: stores the reference as a single text string through the ORB the
     * delegate belongs to.
     */
    private void writeObject( ObjectOutputStream out )
    {
        try
        {
            // _orb() is obtained from the delegate, so serializing a stub that never had a
            // delegate fails here before anything is written.
            String str = _orb().object_to_string( this );
            // writeUTF accepts at most 65535 encoded bytes; a longer reference string makes it
            // throw UTFDataFormatException, an IOException that the catch below rewraps.
            out.writeUTF( str );
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
