/*
 * Listens on a given port and hands each accepted connection to a new rsBackupHBWorker thread.
 * estServerSocket must succeed before the thread starts, since run uses the socket it creates.
 * Each accept waits up to 30 minutes, and a timeout or other I/O error just starts the next wait.
 */
package renroZo;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

class rsBackupHBThread extends Thread {

  private int port;
  private ServerSocket serverSocket;

  rsBackupHBThread(int port) {
    this.port = port;
    this.serverSocket = null;
  }

  public boolean estServerSocket() {
    try {
      serverSocket = new ServerSocket(port);
      serverSocket.setSoTimeout(1800000);    // Set socket accept time out to 30 minutes
      System.out.println("rsBackupHBThread: serverSocket created successfully");
      return true;
    }
    catch(Exception e) {
      System.out.println("rsBackupHBThread: Error creating serverSocket");
      e.printStackTrace();
      return false;
    }
  }

  public void run() {
    Socket clientSocket = null;
    while (true) {
      try
      {
        // 30 minute timeout to accept client connection
        clientSocket = serverSocket.accept();

        (new rsBackupHBWorker(clientSocket)).start();
      } catch (IOException ioe) { }
      clientSocket = null;
    }
  }
}
