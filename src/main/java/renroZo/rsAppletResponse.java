package renroZo;

import java.io.Serializable;

/**
 *  rsAppletResponse is the class which the rsAppletStatusServer sends to
 *  the applet: first with the applet's client identification, then with
 *  each status message.
 */
class rsAppletResponse implements Serializable
{
   static final long serialVersionUID = 0L;

   public int           clientIdentification;
   public int           messageNumber;
   public String[]      completedTask;

   public rsAppletResponse()
      {
      }

   public void newMessage(int messageNumber, String[] completedTask)
      {
       this.messageNumber = messageNumber;
       this.completedTask = (completedTask == null) ? null : (String[]) completedTask.clone();
      }
}
