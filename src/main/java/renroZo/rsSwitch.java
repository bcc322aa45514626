/*
 * CORBA object type for a switch, joining its operations with the CORBA object interfaces.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsSwitch extends rsSwitchOperations, org.omg.CORBA.Object, IDLEntity 
{
} // interface rsSwitch
