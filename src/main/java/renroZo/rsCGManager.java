package renroZo;

import org.omg.CORBA.portable.IDLEntity;

//-----------------------------------------------------------------------------
// Server interface:
public interface rsCGManager extends rsCGManagerOperations, org.omg.CORBA.Object, IDLEntity
{
} // interface rsCGManager
