/*
 * Remote volume reference type that joins volume operations with CORBA object behavior.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsVolume
	extends rsVolumeOperations, 
		org.omg.CORBA.Object, 
		IDLEntity
{
}
