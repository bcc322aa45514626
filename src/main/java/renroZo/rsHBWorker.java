package renroZo;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.Socket;

/** Answers one heart beat from the Copy Services server (port 1709). */
class rsHBWorker extends Thread {

  private Socket socket;

  rsHBWorker(Socket socket) {
    this.socket = socket;
  }

  public void run() {
    answer(socket, "Reply from client\n");
  }

  // Read the ping line, write one line back, close the socket
  static void answer(Socket socket, String reply) {
    try {
      socket.setSoTimeout(30000);
      BufferedReader is = new BufferedReader(new InputStreamReader(socket.getInputStream()));
      BufferedWriter os = new BufferedWriter(new OutputStreamWriter(socket.getOutputStream()));
      is.readLine();
      os.write(reply);
      os.flush();
    } catch (Exception e) {
    }
    try {
      socket.close();
    } catch (Exception e) {
    }
  }
}
