package renroZo;

/**
 *	Generated from IDL interface "rsTaskManager"
 */

public interface rsTaskManager
	extends renroZo.rsTaskManagerOperations,
		org.omg.CORBA.Object,
		org.omg.CORBA.portable.IDLEntity
{
} // interface rsTaskManager
