/*
 * Combines the group's operations with CORBA object identity, making groups remotely reachable.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsConsistencyGroup extends rsConsistencyGroupOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface rsConsistencyGroup
