/*
 * Client-side proxy that turns each rsTask method call into a remote request through the CORBA
 * portable stub API inherited from ObjectImpl. Every operation runs the same loop: open a two-way
 * request named after the operation, write the arguments in declared order, invoke it, decode the
 * reply, and release the reply stream in a finally block. A RemarshalException restarts the loop,
 * so the whole request is rebuilt and sent again. An application exception reply becomes the
 * declared exception for definePaths and startTask, and org.omg.CORBA.MARSHAL for every other
 * operation. The only state the calls share is the delegate, set at construction or on
 * deserialization; serialization stores the object reference as a string and rebuilds the delegate
 * from it.
 */
package renroZo;

/**
 * ObjectImpl supplies _request, _invoke, _releaseReply and the delegate handling used below.
 * Implementing rsTask lets callers reach the remote object through that interface without knowing
 * it is a proxy.
 */
public class _rsTaskStub
	extends org.omg.CORBA.portable.ObjectImpl
	implements renroZo.rsTask
{
	/**
	 * Leaves the delegate unset. Before any operation runs, the delegate must be supplied through
	 * _set_delegate or by deserialization, because _request, _invoke and _orb all go through it.
	 */
	public _rsTaskStub ()
	{
	}
	
	/**
	 * Binds this proxy to an existing object reference. The delegate holds the reference and the
	 * transport that every method below uses, so one stub instance talks to exactly one remote
	 * object.
	 */
	public _rsTaskStub (org.omg.CORBA.portable.Delegate delegate)
	{
		super();
		_set_delegate(delegate);
	}
	
	/**
	 * Sends four in-arguments and waits for an empty reply. The server reads them as string, long,
	 * int sequence and long in exactly this order, so adding or reordering parameters must change
	 * both sides together.
	 */
	public void defineSource(java.lang.String sourceLPA, int sourceType, int[] sourceVolId, int sourceSSID)
	{
		// The operation name is what the server dispatches on, so it must match the interface
		// operation name exactly, including case.
		final String opName = "defineSource";
		// The loop exists only for retries after RemarshalException, whose catch is empty. Every
		// other path leaves through return or throw, so a successful call makes one pass.
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				// The second argument true asks for a response, so _invoke blocks until the server
				// replies instead of sending one-way.
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( sourceLPA );
				// A Java int is written as an IDL long, which is 32 bits, so every int value
				// crosses the wire unchanged.
				_output.write_long( sourceType );
				// The volume id array goes through the package's int-list helper, which writes it
				// as a sequence.
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, sourceVolId);
				_output.write_long( sourceSSID );
				// _invoke sends the request and returns the reply stream. A user-exception reply
				// arrives as ApplicationException, and a request that must be re-sent arrives as
				// RemarshalException, which sends control back to the top of the loop.
				_input = this._invoke(_output);
				// Returning runs the finally block first, so the reply stream is released before
				// the caller resumes.
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				// Stores the exception's reply stream in _input so the finally block releases it
				// as well.
				_input = _x.getInputStream();
				String _id = _x.getId();
				// This operation declares no user exceptions, so any exception id in the reply is
				// unexpected. It is reported as MARSHAL, with the repository id as the message for
				// diagnosis.
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				// Runs on return, throw and retry alike. On a retry, the next pass starts again
				// with _input set to null and a new request.
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Uses the same wire layout as defineSource: string, long, int sequence, long. Here the values
	 * describe the target side and travel under their own operation name.
	 */
	public void defineTarget(java.lang.String targetTPA, int targetType, int[] targetVolId, int targetSSID)
	{
		final String opName = "defineTarget";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( targetTPA );
				_output.write_long( targetType );
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, targetVolId);
				_output.write_long( targetSSID );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Takes no arguments; the reply body is one string. Each call is a separate round trip,
	 * because this stub has no fields and caches nothing.
	 */
	public java.lang.String getSourcePhysicalControlUnit()
	{
		final String opName = "getSourcePhysicalControlUnit";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				// The string is read before the finally block releases the stream, because Java
				// evaluates the return expression before running finally.
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns the 32-bit IDL long from the reply as a Java int, with no range change.
	 */
	public int getSourceLogicalAddress()
	{
		final String opName = "getSourceLogicalAddress";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Same request shape as getSourceLogicalAddress; only the operation name differs, so the
	 * server decides which side is reported.
	 */
	public int getTargetLogicalAddress()
	{
		final String opName = "getTargetLogicalAddress";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes the reply with the int-list helper. Every call fetches the list again from the
	 * server, so a caller that needs a stable view should keep the array it got.
	 */
	public int[] getSourceVolumes()
	{
		final String opName = "getSourceVolumes";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * An argument-free request whose reply is one 32-bit value.
	 */
	public int getSourceSSID()
	{
		final String opName = "getSourceSSID";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Target counterpart of getSourceSSID with the same reply shape, one 32-bit value.
	 */
	public int getTargetSSID()
	{
		final String opName = "getTargetSSID";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns one string read from the reply. Source and target are told apart only by the
	 * operation name sent.
	 */
	public java.lang.String getTargetPhysicalControlUnit()
	{
		final String opName = "getTargetPhysicalControlUnit";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * The count comes from its own remote request, not from the length of getTargetVolumes. The
	 * two results come from separate round trips and are not read together.
	 */
	public int getNumberofTargetVolumes()
	{
		final String opName = "getNumberofTargetVolumes";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes an int sequence from the reply. It pairs with reDefineTargetVolumes, which writes
	 * the same sequence type.
	 */
	public int[] getTargetVolumes()
	{
		final String opName = "getTargetVolumes";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends just the new volume list as an int sequence. No result is read, but the call still
	 * waits for the server's reply.
	 */
	public void reDefineTargetVolumes(int[] newTargetVolumes)
	{
		final String opName = "reDefineTargetVolumes";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				renroZo.rsTaskPackage.rsTaskIntListHelper.write(_output, newTargetVolumes);
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Carries no arguments and returns nothing. Because the request is two-way, the method returns
	 * only after the server has answered, so a caller can rely on the server having processed it.
	 */
	public void setSuccessful()
	{
		final String opName = "setSuccessful";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends the reasons as one string sequence, encoded by the string-list helper, the same type
	 * getTextStatus reads back.
	 */
	public void setFailed(java.lang.String[] failureReason)
	{
		final String opName = "setFailed";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, failureReason);
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * An argument-free two-way call; its only visible effect is the server-side change it
	 * requests.
	 */
	public void setRunning()
	{
		final String opName = "setRunning";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Same shape as setRunning: no arguments, no result, waits for the reply.
	 */
	public void setNotRunning()
	{
		final String opName = "setNotRunning";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Same shape as the other state setters. Only the operation name tells the server which state
	 * is meant.
	 */
	public void setCancelled()
	{
		final String opName = "setCancelled";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes a string sequence from the reply using the same helper setFailed writes with.
	 */
	public java.lang.String[] getTextStatus()
	{
		final String opName = "getTextStatus";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns one 32-bit value. The stub gives it no meaning; that comes from the server.
	 */
	public int getCompletionStatus()
	{
		final String opName = "getCompletionStatus";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Writes oldName first and newName second. Swapping the arguments would make the server read
	 * them the other way round, because the wire carries no parameter names.
	 */
	public void updateName(java.lang.String oldName, java.lang.String newName)
	{
		final String opName = "updateName";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( oldName );
				_output.write_string( newName );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * A string reply read with read_string. It reflects whatever updateName last set on the
	 * server, since nothing is kept locally.
	 */
	public java.lang.String getName()
	{
		final String opName = "getName";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns one string. Group data is changed remotely through updateGroup and defineGroupName.
	 */
	public java.lang.String getGroupName()
	{
		final String opName = "getGroupName";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * An argument-free request answered with a single string.
	 */
	public java.lang.String getDescription()
	{
		final String opName = "getDescription";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Writes type, then options, both as 32-bit longs. The server tells them apart only by
	 * position.
	 */
	public void updateType(int type, int options)
	{
		final String opName = "updateType";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_long( type );
				_output.write_long( options );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends a single 32-bit options value. getExtendedOptions reads it back through a separate
	 * request.
	 */
	public void updateExtendedOptions(int options)
	{
		final String opName = "updateExtendedOptions";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_long( options );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Writes the group name string followed by its 32-bit options, so both travel in one request.
	 */
	public void updateGroup(java.lang.String newGroupName, int newGroupOptions)
	{
		final String opName = "updateGroup";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( newGroupName );
				_output.write_long( newGroupOptions );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns one 32-bit value, decoded with read_long.
	 */
	public int getTaskType()
	{
		final String opName = "getTaskType";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * One 32-bit reply value. Its pair on the write side is updateType, which sends options as its
	 * second argument.
	 */
	public int getOptions()
	{
		final String opName = "getOptions";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Reads one 32-bit value; it is the read side of updateExtendedOptions.
	 */
	public int getExtendedOptions()
	{
		final String opName = "getExtendedOptions";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * One 32-bit value; updateGroup carries the matching value outbound.
	 */
	public int getGroupOptions()
	{
		final String opName = "getGroupOptions";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends the uid as a single 32-bit long and waits for the reply.
	 */
	public void defineSubmitter(int uid)
	{
		final String opName = "defineSubmitter";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_long( uid );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns the 32-bit value the server holds for the submitter, as set through defineSubmitter.
	 */
	public int getSubmitter()
	{
		final String opName = "getSubmitter";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * An argument-free request with one 32-bit value in the reply.
	 */
	public int getTaskIdentification()
	{
		final String opName = "getTaskIdentification";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Writes two string sequences, the source list first and the target list second. This is one
	 * of two operations here that declare a user exception, so the exception handling below
	 * differs from the common pattern.
	 */
	public void definePaths(java.lang.String[] sourceSAID, java.lang.String[] targetSAID)
		throws renroZo.rsTaskPackage.rsTaskTargetException
	{
		final String opName = "definePaths";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, sourceSAID);
				renroZo.rsTaskPackage.rsTaskStringListHelper.write(_output, targetSAID);
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				// Only this exact repository id maps to rsTaskTargetException. The helper decodes
				// the exception from the same reply stream, which the finally block then releases.
				// Any other id still becomes MARSHAL.
				if (_id.equals("IDL:renroZo/rsTask/rsTaskTargetException:1.0"))
				{
					throw renroZo.rsTaskPackage.rsTaskTargetExceptionHelper.read(_input);
				}
				else
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes a string sequence from the reply.
	 */
	public java.lang.String[] getPathSAIDs()
	{
		final String opName = "getPathSAIDs";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Another string-sequence reply, fetched on its own round trip, separate from getPathSAIDs.
	 */
	public java.lang.String[] getPathPorts()
	{
		final String opName = "getPathPorts";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends runCheck as a 32-bit long. The server can refuse by raising
	 * rsTaskStartedTaskException, which reaches the caller as a checked exception, not as MARSHAL.
	 */
	public void startTask(int runCheck)
		throws renroZo.rsTaskPackage.rsTaskStartedTaskException
	{
		final String opName = "startTask";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_long( runCheck );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				// The id is compared as an exact string, so a reply with a different version
				// suffix falls through to MARSHAL.
				if (_id.equals("IDL:renroZo/rsTask/rsTaskStartedTaskException:1.0"))
				{
					throw renroZo.rsTaskPackage.rsTaskStartedTaskExceptionHelper.read(_input);
				}
				else
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns one 32-bit value read from the reply.
	 */
	public int getRunNumber()
	{
		final String opName = "getRunNumber";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_long();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Reads the reply as an IDL boolean, the only boolean result in this stub.
	 */
	public boolean isPathTask()
	{
		final String opName = "isPathTask";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_boolean();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes the reply as an int sequence. The stub gives the elements no meaning; the server
	 * defines it.
	 */
	public int[] getSuperTaskInformation()
	{
		final String opName = "getSuperTaskInformation";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskIntListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends one string and waits for the empty reply.
	 */
	public void defineGroupName(java.lang.String groupName)
	{
		final String opName = "defineGroupName";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( groupName );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Decodes a string sequence. defineSuperSuperTask sets these values with mixed types, while
	 * this reply comes back as strings only.
	 */
	public java.lang.String[] getSuperSuperTaskInformation()
	{
		final String opName = "getSuperSuperTaskInformation";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return renroZo.rsTaskPackage.rsTaskStringListHelper.read(_input);
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Writes five values in this order: type, host, port, runCheck, taskID. port travels as a
	 * string, not a number, and the server reads all five by position.
	 */
	public void defineSuperSuperTask(int type, java.lang.String host, java.lang.String port, int runCheck, int taskID)
	{
		final String opName = "defineSuperSuperTask";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_long( type );
				_output.write_string( host );
				_output.write_string( port );
				_output.write_long( runCheck );
				_output.write_long( taskID );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * No arguments, no result. It is the counterpart of defineSuperSuperTask.
	 */
	public void undefineSuperSuperTask()
	{
		final String opName = "undefineSuperSuperTask";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Sends the version as one string and waits for the server's reply.
	 */
	public void setVersionNumber(java.lang.String version)
	{
		final String opName = "setVersionNumber";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_output.write_string( version );
				_input = this._invoke(_output);
				return;
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Returns the string stored remotely, normally the one setVersionNumber sent.
	 */
	public java.lang.String getVersionNumber()
	{
		final String opName = "getVersionNumber";
		while (true)
		{
			// can throw Remarshal
			org.omg.CORBA.portable.InputStream _input = null;
			try {
				org.omg.CORBA.portable.OutputStream _output = _request( opName, true );
				_input = this._invoke(_output);
				return _input.read_string();
			}
			catch( final org.omg.CORBA.portable.ApplicationException _x )
			{
				_input = _x.getInputStream();
				String _id = _x.getId();
				throw new org.omg.CORBA.MARSHAL(_id);
			}
			catch( final org.omg.CORBA.portable.RemarshalException _rx ) { 
			}
			finally {
				this._releaseReply(_input);
			}
		}
	}
	
	/**
	 * Holds the single repository id this proxy reports, in the form "IDL:" module/interface ":"
	 * version.
	 */
	private final static String[] __ids = 
	{
		"IDL:renroZo/rsTask:1.0"
	};
	
	/**
	 * Returns a copy so callers cannot change the shared private array that every instance
	 * reports.
	 */
	public String[] _ids()
	{
		return (String[]) (__ids.clone ());
	}
	
	/**
	 * Rebuilds the delegate during Java deserialization from the string that writeObject stored.
	 * This is how a serialized stub becomes usable again in another process.
	 */
	private void readObject (java.io.ObjectInputStream stream)
	{
		try {
			// Reads the stringified object reference written by writeObject's writeUTF, so the two
			// methods must stay a matched pair.
			String str = stream.readUTF ();
			java.util.Properties props = new java.util.Properties();
			// Forces the ORB implementation class named here, instead of the runtime's default,
			// for the ORB that parses the reference.
			props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
			// With null arguments and these properties, each deserialization initialises an ORB
			// and turns the string back into an object reference.
			org.omg.CORBA.Object obj = org.omg.CORBA.ORB.init((String[]) null, props).string_to_object (str);
			// The cast assumes the ORB returns an ObjectImpl, so that its delegate can be taken
			// over directly.
			org.omg.CORBA.portable.Delegate del = ((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ();
			_set_delegate (del);
		}
		catch( final java.io.IOException _e ) {
			// This method declares no checked exceptions, so an I/O failure surfaces as a
			// RuntimeException with the IOException as its cause.
			throw new RuntimeException (_e);
		}
	}
	
	/**
	 * Serializes only the object reference, not the stub's Java state, since the delegate alone
	 * identifies the remote object.
	 */
	private void writeObject (java.io.ObjectOutputStream stream)
	{
		try {
			// _orb() comes from the delegate, so this stub must be connected before it can be
			// serialized.
			String str = _orb().object_to_string (this);
			// writeUTF takes at most 65535 bytes of modified UTF-8. A longer reference string
			// raises UTFDataFormatException, which the catch below wraps.
			stream.writeUTF (str);
		}
		catch( final java.io.IOException _e ) {
			// Wraps the IOException unchecked, for the same reason as in readObject.
			throw new RuntimeException (_e);
		}
	}
} // class _rsTaskStub
