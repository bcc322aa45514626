/*
 * CORBA object type that joins the host operations to the standard CORBA object interface.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsHostObject extends rsHostObjectOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface rsHostObject
