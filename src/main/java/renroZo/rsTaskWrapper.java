package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/** The wrapper class used to propagate the task attributes.
 *  <P>
 *  Make sure that any changes here are reflected in the
 *  rsTaskImpl class constructors and where the message parameters
 *  are serialized and de-serialized.
 */
class rsTaskWrapper implements Serializable
{
	/**
	 * Fixed so a serialized wrapper stays readable while this value is unchanged. Both the writing
	 * and reading sides must use the same value.
	 */
	static final long serialVersionUID = -2896465341813464185L;

	private String taskName;
	private String taskDescription;
	private int taskType;
	private int taskOptions;
	private int extendedOptions;
	private int groupOptions;
	/**
	 * When not null, source and target must be Serializable, or writing the wrapper fails with
	 * NotSerializableException.
	 */
	private rsTaskElement source;
	private rsTaskElement target;
	private int taskIdentification;
	private int superTaskIdentification;
	private int superTaskIndex;
	private int superSuperTaskIdentification;
	private String groupName;
	private String superSuperTaskName;
	private String superSuperTaskDescription;
	private String versionNumber;


	/**Constructor */
	public rsTaskWrapper (rsTaskImpl task)
	{
		// Only field references are copied, so source and target stay shared with the task.
		taskName = task.taskName;
		taskDescription = task.taskDescription;
		taskType = task.taskType;
		taskOptions = task.taskOptions;
		extendedOptions = task.extendedOptions;
		source = task.source;
		target = task.target;
		taskIdentification = task.taskIdentification;
		groupName = task.groupName;
		groupOptions = task.groupOptions;
		superTaskIdentification = task.superTaskIdentification;
		superTaskIndex = task.superTaskIndex;
		superSuperTaskIdentification = task.superSuperTaskIdentification;
		superSuperTaskName = task.superSuperTaskName;
		superSuperTaskDescription = task.superSuperTaskDescription;
		versionNumber = task.versionNumber;
	}


	/** Method to repackage instance data members. */
	public void extract (rsTaskImpl task)
	{
		task.taskName = taskName;
		task.taskDescription = taskDescription;
		task.taskType = taskType;
		task.taskOptions = taskOptions;
		task.extendedOptions = extendedOptions;
		task.source = source;
		task.target = target;
		// Status fields are not carried in the wrapper. extract always resets them to a single "no
		// failure" entry, completion status 1 and a null client id.
		task.textStatus = new String [1];
		task.textStatus[0] = "no failure";
		task.completionStatus = 1;
		task.clientId = null;
		task.taskIdentification = taskIdentification;
		task.groupName = groupName;
		task.groupOptions = groupOptions;
		task.superTaskIdentification = superTaskIdentification;
		task.superTaskIndex = superTaskIndex;
		task.superSuperTaskIdentification = superSuperTaskIdentification;
		task.superSuperTaskName = superSuperTaskName;
		task.superSuperTaskDescription = superSuperTaskDescription;
		task.versionNumber = versionNumber;
	}








	// method to handle serializable writing
	private void writeObject (ObjectOutputStream stream) throws IOException
	{
		// use the default writing method
		stream.defaultWriteObject ();
	}


	// method to handle serializable reading
	private void readObject (ObjectInputStream in) throws IOException,
		ClassNotFoundException
	{
		// use the default reading method
		in.defaultReadObject ();
	}
}   // end of rsTaskWrapper definition
