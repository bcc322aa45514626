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

import renroZo.rsCGManagerPackage.rsCGManagerAddException;
import renroZo.rsCGManagerPackage.rsCGManagerAddExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerBooleanListHelper;
import renroZo.rsCGManagerPackage.rsCGManagerCloneException;
import renroZo.rsCGManagerPackage.rsCGManagerCloneExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerDefineException;
import renroZo.rsCGManagerPackage.rsCGManagerDefineExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerDeleteException;
import renroZo.rsCGManagerPackage.rsCGManagerDeleteExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerRemoveException;
import renroZo.rsCGManagerPackage.rsCGManagerRemoveExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerRunningException;
import renroZo.rsCGManagerPackage.rsCGManagerRunningExceptionHelper;
import renroZo.rsCGManagerPackage.rsCGManagerStringListHelper;

/**
	* Objects of class _rsCGManagerStub are remote references to the
	* consistency group manager (CG Manager) server.
	* @see renroZo.rsCGManager
	* @see renroZo.rsCGManagerHelper
	*/
public class _rsCGManagerStub
	extends ObjectImpl
	implements renroZo.rsCGManager {

	public _rsCGManagerStub() {
	}
	/**
	 * Constructor.
	 * 
	 * @param delegate - The object delegate.
	 */

	public _rsCGManagerStub(Delegate delegate) {
		super();
		_set_delegate(delegate);
	}
	/**
		* Clones a consistency group to backup.
		* @param target consistency group descriptor structure.
		*/

	public void cloneGroupToBackup(rsConsistencyGroup target)
		throws rsCGManagerCloneException {
		InputStream _in = null;
		try {
			OutputStream _out =
				_request("cloneGroupToBackup", true);
			rsConsistencyGroupHelper.write(_out, target);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerCloneException:1.0"))
				throw rsCGManagerCloneExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			cloneGroupToBackup(target);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Defines a consistency group.
		* @param group_name Group name.
		* @param num_entries Number of entries in the group.
		*/

	public void defineGroup(
		java.lang.String group_name,
		int num_entries)
		throws rsCGManagerDefineException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("defineGroup", true);
			_out.write_string(group_name);
			_out.write_long(num_entries);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerDefineException:1.0"))
				throw rsCGManagerDefineExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			defineGroup(group_name, num_entries);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Deletes a consistency group.
		* @param group_name Group name.
		*/

	public void deleteGroup(java.lang.String group_name)
		throws rsCGManagerDeleteException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("deleteGroup", true);
			_out.write_string(group_name);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerDeleteException:1.0"))
				throw rsCGManagerDeleteExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			deleteGroup(group_name);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Adds a LUN entry to a consistency group.
		* @param group_name group name.
		* @param primary_name primary subsystem device identifier.
		* @param primary_lun LUN on the primary subsystem.
		* @param target_name target subsystem device identifier.
		* @param target_lun LUN on the target subsystem.
		*/

	public void addToGroup(
		java.lang.String group_name,
		java.lang.String primary_name,
		int primary_lun,
		java.lang.String target_name,
		int target_lun)
		throws rsCGManagerAddException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("addToGroup", true);
			_out.write_string(group_name);
			_out.write_string(primary_name);
			_out.write_long(primary_lun);
			_out.write_string(target_name);
			_out.write_long(target_lun);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerAddException:1.0"))
				throw rsCGManagerAddExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			addToGroup(
				group_name,
				primary_name,
				primary_lun,
				target_name,
				target_lun);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Removes a LUN entry from a consistency group.
		* @param group_name group name.
		* @param primary_name primary subsystem device identifier.
		* @param primary_lun LUN on the primary subsystem.
		* @param target_name target subsystem device identifier.
		* @param target_lun LUN on the target subsystem.
		*/

	public void removeFromGroup(
		java.lang.String group_name,
		java.lang.String primary_name,
		int primary_lun,
		java.lang.String target_name,
		int target_lun)
		throws rsCGManagerRemoveException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("removeFromGroup", true);
			_out.write_string(group_name);
			_out.write_string(primary_name);
			_out.write_long(primary_lun);
			_out.write_string(target_name);
			_out.write_long(target_lun);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerRemoveException:1.0"))
				throw rsCGManagerRemoveExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			removeFromGroup(
				group_name,
				primary_name,
				primary_lun,
				target_name,
				target_lun);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Adds a list of LUN entries to a consistency group.
		* @param group_name group name.
		* @param primary_name primary subsystem device identifier.
		* @param primary_lun LUN on the primary subsystem.
		* @param target_name target subsystem device identifier.
		* @param target_lun LUN on the target subsystem.
		* @param entries_used list of boolean values.
		*/

	public void addVolumesToGroup(
		java.lang.String group_name,
		java.lang.String primary_name,
		int primary_lun,
		java.lang.String target_name,
		int target_lun,
		boolean[] entries_used)
		throws rsCGManagerAddException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("addVolumesToGroup", true);
			_out.write_string(group_name);
			_out.write_string(primary_name);
			_out.write_long(primary_lun);
			_out.write_string(target_name);
			_out.write_long(target_lun);
			rsCGManagerBooleanListHelper.write(_out, entries_used);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerAddException:1.0"))
				throw rsCGManagerAddExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			addVolumesToGroup(
				group_name,
				primary_name,
				primary_lun,
				target_name,
				target_lun,
				entries_used);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Removes a list of LUN entries from a consistency group.
		* @param group_name group name.
		* @param primary_name primary subsystem device identifier.
		* @param primary_lun LUN on the primary subsystem.
		* @param target_name target subsystem device identifier.
		* @param target_lun LUN on the target subsystem.
		* @param entries_used list of boolean values.
		*/

	public void removeVolumesFromGroup(
		java.lang.String group_name,
		java.lang.String primary_name,
		int primary_lun,
		java.lang.String target_name,
		int target_lun,
		boolean[] entries_used)
		throws rsCGManagerRemoveException {
		InputStream _in = null;
		try {
			OutputStream _out =
				_request("removeVolumesFromGroup", true);
			_out.write_string(group_name);
			_out.write_string(primary_name);
			_out.write_long(primary_lun);
			_out.write_string(target_name);
			_out.write_long(target_lun);
			rsCGManagerBooleanListHelper.write(_out, entries_used);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerRemoveException:1.0"))
				throw rsCGManagerRemoveExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			removeVolumesFromGroup(
				group_name,
				primary_name,
				primary_lun,
				target_name,
				target_lun,
				entries_used);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Activates a consistency group.
		* @param group_name group name.
		*/

	public void activateGroup(java.lang.String group_name) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("activateGroup", true);
			_out.write_string(group_name);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			activateGroup(group_name);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Deactivates a consistency group.
		* @param group_name group name.
		*/

	public void deactivateGroup(java.lang.String group_name)
		throws rsCGManagerRunningException {
		InputStream _in = null;
		try {
			OutputStream _out = _request("deactivateGroup", true);
			_out.write_string(group_name);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			if (_id
				.equals(
					"IDL:renroZo/rsCGManager/rsCGManagerRunningException:1.0"))
				throw rsCGManagerRunningExceptionHelper.read(_in);
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			deactivateGroup(group_name);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Retrieve the active state of the consistency group.
		* @param group_name group name.
		*/

	public boolean getGroupActiveState(java.lang.String group_name) {
		InputStream _in = null;
		try {
			OutputStream _out =
				_request("getGroupActiveState", true);
			_out.write_string(group_name);
			_in = _invoke(_out);
			boolean _result = _in.read_boolean();
			return _result;
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			return getGroupActiveState(group_name);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Indicates that volume pairs in a subsystem have been suspended.
		* @param subsystem_name subsystem name.
		* @param document_inconsistent whether the involved volumes
		* are to be marked as inconsistent.
		* @param pairs_found number of pairs found in the subsystem.
		* @param pairs_suspended number of suspended volume pairs.
		*/

	public void deviceSuspended(
		java.lang.String subsystem_name,
		boolean document_inconsistent,
		int pairs_found,
		int pairs_suspended) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("deviceSuspended", true);
			_out.write_string(subsystem_name);
			_out.write_boolean(document_inconsistent);
			_out.write_long(pairs_found);
			_out.write_long(pairs_suspended);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			deviceSuspended(
				subsystem_name,
				document_inconsistent,
				pairs_found,
				pairs_suspended);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Retrieve a consistency task.
		* @param active_status status of the consistency task.
		* @param task_status task identifier.
		*/

	public org.omg.CORBA.Object getConsistencyTask(
		int active_status,
		java.lang.String task_status) {
		InputStream _in = null;
		try {
			OutputStream _out =
				_request("getConsistencyTask", true);
			_out.write_long(active_status);
			_out.write_string(task_status);
			_in = _invoke(_out);
			org.omg.CORBA.Object _result = ObjectHelper.read(_in);
			return _result;
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			return getConsistencyTask(active_status, task_status);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Retrieve a consistency group.
		* @param group_name group name.
		*/

	public rsConsistencyGroup getConsistencyGroup(java.lang.String group_name) {
		InputStream _in = null;
		try {
			OutputStream _out =
				_request("getConsistencyGroup", true);
			_out.write_string(group_name);
			_in = _invoke(_out);
			rsConsistencyGroup _result =
				rsConsistencyGroupHelper.read(_in);
			return _result;
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			return getConsistencyGroup(group_name);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Find the name of the consistency group containing the
		* specified subsystem and LUN.
		* @param primary_name primary subsystem device identifier.
		* @param primary_lun LUN on the primary subsystem.
		* @param target_name target subsystem device identifier.
		* @param target_lun LUN on the target subsystem.
		*/

	public java.lang.String findGroup(
		java.lang.String primary_name,
		int primary_lun,
		java.lang.String target_name,
		int target_lun) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("findGroup", true);
			_out.write_string(primary_name);
			_out.write_long(primary_lun);
			_out.write_string(target_name);
			_out.write_long(target_lun);
			_in = _invoke(_out);
			java.lang.String _result = _in.read_string();
			return _result;
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			return findGroup(
				primary_name,
				primary_lun,
				target_name,
				target_lun);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Indicates that work on a group has finished.
		*/

	public void groupComplete(rsConsistencyGroup group) {
		InputStream _in = null;
		try {
			OutputStream _out = _request("groupComplete", true);
			rsConsistencyGroupHelper.write(_out, group);
			_in = _invoke(_out);
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			groupComplete(group);
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Resynchronizes all groups.
		*/

	public void resyncGroups() {
		InputStream _in = null;
		try {
			_in = _invoke(_request("resyncGroups", true));
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			resyncGroups();
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Synchronizes all groups.
		*/
	public void syncGroups() {
		InputStream _in = null;
		try {
			_in = _invoke(_request("syncGroups", true));
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			syncGroups();
		}
		finally {
			_releaseReply(_in);
		}
	}
	/**
		* Returns a list of all consistency group names.
		*/
	public java.lang.String[] getConsistencyGroups() {
		InputStream _in = null;
		try {
			_in = _invoke(_request("getConsistencyGroups", true));
			java.lang.String[] _result =
				rsCGManagerStringListHelper.read(_in);
			return _result;
		}
		catch (ApplicationException _ex) {
			_in = _ex.getInputStream();
			String _id = _ex.getId();
			throw new MARSHAL(_id);
		}
		catch (RemarshalException _rm) {
			return getConsistencyGroups();
		}
		finally {
			_releaseReply(_in);
		}
	}
	/** Repository IDs of the interface. */

	private static String[] __ids =
		new String[] { "IDL:renroZo/rsCGManager:1.0" };
		
	/**
	 * Gets the object implementation IDs.
	 * 
	 * @return - A copy of the IDs.
	 */
	public String[] _ids() {
		return (String[]) __ids.clone();
	}
	
	/**
	 * Reads the object from an input stream.
	 * 
	 * @param stream - The input stream
	 */
	private void readObject(ObjectInputStream stream) {
		try {
			String str = stream.readUTF();
			java.util.Properties props = new java.util.Properties();
			props.put("org.omg.CORBA.ORBClass", "com.ibm.CORBA.iiop.ORB");
			org.omg.CORBA.Object obj =
				ORB.init((String[]) null, props).string_to_object(str);
			Delegate delegate =
				((ObjectImpl) obj)._get_delegate();
			_set_delegate(delegate);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Writes the object to an output stream.
	 * 
	 * @param stream - The output stream
	 */
	private void writeObject(ObjectOutputStream stream) {
		try {
			String str =
				_orb().object_to_string(this);
			stream.writeUTF(str);
		}
		catch (IOException e) {
			throw new RuntimeException(e);
		}
	}
} // class _rsCGManagerStub
