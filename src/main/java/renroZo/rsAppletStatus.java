package renroZo;

import org.omg.CORBA.portable.IDLEntity;

/**
*	The interface contains the public methods which will be called remotely
* to allow status to be transferred from the server to the applet during the
* applets lifetime.
*/

public interface rsAppletStatus 
               extends rsAppletStatusOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface rsAppletStatus
