/*
 * CORBA object type for a task, joining rsTaskOperations with the CORBA object interfaces.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsTask extends rsTaskOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface rsTask
