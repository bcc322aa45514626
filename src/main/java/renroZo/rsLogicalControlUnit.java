/*
 * Remote CORBA object type exposing the logical control unit operations.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsLogicalControlUnit extends rsLogicalControlUnitOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface rsLogicalControlUnit
