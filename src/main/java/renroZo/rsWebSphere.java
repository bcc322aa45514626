package renroZo;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Interface rsWebSphere
 *
 * This interface is used for managing the copy services
 */

public interface rsWebSphere extends rsWebSphereOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface rsWebSphere
