/*
 * CORBA object type for a physical control unit; MaxLss is 32.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsPhysicalControlUnit
	extends rsPhysicalControlUnitOperations, org.omg.CORBA.Object,
	IDLEntity
{
	public static final int MaxLss = 32;
}
