/*
 * Serializable message that carries one call between the applet manager and the server side. The
 * identifier fields pick the target object and method, poolIndex is fixed at construction, and the
 * exception fields report a failure. The numbered parameter fields carry arguments in and results
 * back.
 */
package renroZo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 *  rsAppletRequest is the class which is used to pass commands and data 
 *  between the rsAppletManager and the rsAppletServer objects.
 */
 
class rsAppletRequest implements Serializable
{
   /**
    * With a fixed UID, the receiving side throws InvalidClassException only when its class
    * declares a different UID, not merely because the fields differ.
    */
   static final long serialVersionUID = 0L;
   public rsAppletRequest(int poolIndex)
      {
       this.poolIndex = poolIndex;
      }
   
   /**
    * When true, transmit sends the request and returns without waiting for a reply.
    */
   public boolean       disconnect             = false;

   public int           objectIdentifier;
   public int 			    methodIdentifier;
   
   public int           poolIndex                     ;
 
   public boolean       exceptionRequired              = false;
   public int           exceptionCode                 ;
   public int           userExceptionCode             ;
   public String        failureReason                 ;
     
   public int           int_parm1                     ;
   public int           int_parm2                     ;
   public int           int_parm3                     ;
   public int           int_parm4                     ;
   public int           int_parm5                     ;
   public int           int_parm6                     ;
   public int           int_parm7                     ;
   public int           int_parm8                     ;
   public int []        int_array_parm1               ;
   public int []        int_array_parm2               ;
   public int []        int_array_parm3               ;
 
   public boolean       boolean_parm1                 ;
   public boolean       boolean_parm2                 ;
   public boolean       boolean_parm3                 ;
 
   public String        string_parm1                  ;
   public String        string_parm2                  ;
   public String        string_parm3                  ;
   public String        string_parm4                  ;
   public String        string_parm5                  ;
 
   public String []     string_array_parm1            ;
   public String []     string_array_parm2            ;
   public String []     string_array_parm3            ;
   public String []     string_array_parm4            ;
   public String []     string_array_parm5            ;
 
   public String [][]   string_darray_parm1           ;
 
   /**
    * Both hooks only call the default mechanism, so every non-static field is sent exactly as it
    * would be without them.
    */
   private void writeObject(ObjectOutputStream out)
      throws IOException
      {
       out.defaultWriteObject();
      }
   private void readObject(ObjectInputStream in)
      throws IOException, ClassNotFoundException
      {
       in.defaultReadObject();
      }
}
