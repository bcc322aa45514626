/*
 * Declares a CORBA object type that carries the consistency task operations.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsConsistencyTask
extends rsConsistencyTaskOperations,
        org.omg.CORBA.Object,
        IDLEntity
{
} // interface rsConsistencyTask
