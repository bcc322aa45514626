package renroZo;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

import renroZo.rsClientPackage.rsClientStringListHelper;

/**
	 * Skeleton base class for server-side implementations of the
	 * rsClient interface.
	 * @see renroZo.rsClient
	 * @see renroZo.rsClientHelper
	 */

public abstract class _rsClientImplBase
	extends ObjectImpl
	implements renroZo.rsClient, InvokeHandler {

	public _rsClientImplBase() {
	}

	/**
	 * Maps each operation name to its case in _invoke. The names must match the strings clients
	 * pass to _request, and each index must have a case below.
	 */
	private static Hashtable _methods = new Hashtable();
	static {
		_methods.put("setIdentification", new Integer(0));
		_methods.put("getIdentification", new Integer(1));
		_methods.put("tasksCompleted", new Integer(2));
		_methods.put("connectApplicationToServer", new Integer(3));
		_methods.put("disconnectApplicationFromServer", new Integer(4));
	}

	/**
	 * Dispatches an incoming request to the matching method.
	 * 
	 * @param method - The method name to invoke.
	 * @param input - The input stream.
	 * @param handler - The handler.
	 * 
	 * @return - The output stream.
	 */
	public OutputStream _invoke(
		String method,
		InputStream input,
		ResponseHandler handler) {
		// The reply is created before dispatch, so void operations return it with an empty body.
		OutputStream output =
			handler.createReply();
		Integer methodIndex = (Integer) _methods.get(method);
		// An operation name not in the table is rejected before any argument is read.
		if (methodIndex == null)
			throw new BAD_OPERATION(
				0,
				CompletionStatus.COMPLETED_MAYBE);
		switch (methodIndex.intValue()) {
			case 0 : // renroZo/rsClient/setIdentification
				{
					// Arguments are read in the order the client stub writes them. A mismatch
					// shifts every later read.
					int identification = input.read_long();
					
					this.setIdentification(identification);
					break;
				}
			case 1 : // renroZo/rsClient/getIdentification
				{
					int $result = 0;
					$result = this.getIdentification();
					output.write_long($result);
					break;
				}
			case 2 : // renroZo/rsClient/tasksCompleted
				{
					String[] completed_tasks =
						rsClientStringListHelper.read(input);
						
					this.tasksCompleted(completed_tasks);
					break;
				}
			case 3 : // renroZo/rsClient/connectApplicationToServer
				{
					int server_id = input.read_long();
					String[] tasks_running =
						rsClientStringListHelper.read(input);
					// This third value is passed as the already_registered parameter.
					boolean registeredWithServer = input.read_boolean();
					boolean $result = false;
					$result =
						this.connectApplicationToServer(
							server_id,
							tasks_running,
							registeredWithServer);
					output.write_boolean($result);
					break;
				}
			case 4 : // renroZo/rsClient/disconnectApplicationFromServer
				{
					// Reads a remote reference to a client, not a copy of it.
					rsClient client =
						rsClientHelper.read(input);
						
					this.disconnectApplicationFromServer(client);
					break;
				}
			// Reached only if the table holds an index with no matching case.
			default :
				throw new BAD_OPERATION(
					0,
					CompletionStatus.COMPLETED_MAYBE);
		}
		return output;
	}

	/**
	 * The IDs.
	 */
	private static String[] __ids =
		new String[] { "IDL:renroZo/rsClient:1.0" };

	/**
	 * Gets the IDs.
	 * 
	 * @return - The IDs.
	 */
	public String[] _ids() {
		// Returns the shared array itself, so callers must not modify it.
		return __ids;
	}
  /**
	 * Assigns an identification number to a client.
	 *
	 * @param client_id The identification number to assign.
	 */
	public abstract void setIdentification(int client_id);

	/**
	 * Returns the identification number assigned to the client.
	 *
	 *  @return The client identification number.
	 */
	public abstract int getIdentification();
	/**
	 * Allows a client to indicate that tasks have completed.
	 *
	 * @param completed_tasks Array of tasks completed by the client.
	 *
	 */
	public abstract void tasksCompleted(String[] completed_tasks);
	/**
	 * Establishes a client connection.
	 *
	 * @param server_id The identification assigned to the server.
	 * @param tasks_running List of tasks currently running.
	 * @param already_registered Whether the client is already registered.
	 * @return Whether the connection was established.
	 *
	 */
	public abstract boolean connectApplicationToServer(
		int server_id,
		String[] tasks_running,
		boolean already_registered);
	/**
	 * Disconnects a client from the server.
	 *
	 * @param client Client object to disconnect.
	 *
	 */
	public abstract void disconnectApplicationFromServer(rsClient client);
} // class _rsClientImplBase
