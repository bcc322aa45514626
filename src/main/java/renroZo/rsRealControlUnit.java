/*
 * CORBA object type that joins the real control unit operations with the CORBA Object and
 * IDLEntity interfaces.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsRealControlUnit extends rsRealControlUnitOperations, org.omg.CORBA.Object, IDLEntity {
}
