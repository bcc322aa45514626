/*
 * Serves a fixed reply on a TCP port. Each connection receives an identity line followed by the
 * object IOR string, and then the socket is closed. If the listening socket cannot be created or
 * accept fails, the loop waits ten seconds and creates a new listening socket. Every event is
 * logged to standard output with a medium-format date and time.
 */
package renroZo;

import java.io.BufferedWriter;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.DateFormat;
import java.util.Date;

public class rsNameServer extends Thread
{
   /**
    * Backlog of pending connections passed to the ServerSocket.
    */
   private static final int QUEUE_LENGTH = 12;

   private String objectIOR;
   private ServerSocket nameServer;
   private int nameServerPort;
   private String Identity;

   public rsNameServer( String objectIOR, int nameServerPort)
   {
      this.objectIOR = objectIOR;
      this.nameServerPort = nameServerPort;
   }

   private void timeStamp( String somethingToWrite)
   {
      Date now = new Date();
      DateFormat df = DateFormat.getDateTimeInstance(
         DateFormat.MEDIUM,
         DateFormat.MEDIUM);
      String s = new StringBuffer()
         .append(
            df.format(now))
         .append(
            " ")
         .append(
            somethingToWrite)
         .toString();
      System.out.println( s);
   }

   public void run()
   {
      Socket socket;
      // Built once per run; the trailing newline separates the identity and version from the IOR
      // written after it.
      Identity = new StringBuffer()
         .append("IBM2105 Copy Services ")
         .append(rsVersion.CUR_VER_NUM)
         .append("\n")
         .toString();
      for(;;)
      {
         try
         {
            nameServer = new ServerSocket(nameServerPort, QUEUE_LENGTH);
            timeStamp( new StringBuffer()
               .append("rsNameServer: Waiting for requests on port ")
               .append(nameServerPort)
               .toString());

            BufferedWriter out;

            for(;;)
            {
               socket = null;
               try
               {
                  socket = nameServer.accept();
                  timeStamp( new StringBuffer()
                     .append("rsNameServer: Connection established\n ")
                     .append(socket)
                     .toString());
                  
                  out = new BufferedWriter(new OutputStreamWriter(
                     socket.getOutputStream()));

                  // The whole identity and IOR strings are written, then flushed, before both the
                  // writer and the socket are closed.
                  out.write( Identity,0,Identity.length());
                  out.write( objectIOR,0,objectIOR.length());

                  out.flush();
                  out.close();
                  socket.close();

               }
               catch (Exception i)
               {
                  // A null socket means accept itself failed. The listener is closed and the inner
                  // loop is left, so the outer loop sleeps and then rebinds.
                  if(socket == null)
                  {
                     timeStamp("rsNameServer: Error accepting connection...");
                     try { nameServer.close(); } catch (Exception m) {}
                     break;
                  }
                  timeStamp( new StringBuffer()
                     .append("rsNameServer: Connection not established\n ")
                     .append(socket)
                     .toString());

                  try
                  {
                     // A failure after a connection was accepted affects only that client; its
                     // socket is closed and accepting continues.
                     if(socket != null)
                     {
                        socket.close();
                     }
                  }
                  catch (Exception m)
                  {
                  }
               }
            }
         }
         catch (Exception ex)
         {
            // Reached when the port cannot be bound, for example when it is already in use; the
            // sleep below spaces out the retries.
            timeStamp("rsNameServer: Error creating NameServer socket...");
         }
         
         try
         {
            Thread.sleep(10000);
         }
         catch( Exception ie){};
      }
   }
}
