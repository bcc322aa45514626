/*
 * Remote server reference type that joins the operations with CORBA object behavior.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsVSServer
	extends rsVSServerOperations, 
		org.omg.CORBA.Object, 
		IDLEntity
{
}
