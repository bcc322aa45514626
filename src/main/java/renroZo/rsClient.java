/*
 * Remote client object type that joins rsClientOperations with the CORBA object and IDL entity
 * contracts.
 */
package renroZo;

import org.omg.CORBA.portable.IDLEntity;

public interface rsClient
   extends rsClientOperations, org.omg.CORBA.Object, IDLEntity
{ } //end rsClient
