package renroZo;

import java.net.Socket;

/** Answers one heart beat from the primary server (port 1710). */
class rsBackupHBWorker extends Thread {

  private Socket socket;

  rsBackupHBWorker(Socket socket) {
    this.socket = socket;
  }

  public void run() {
    rsHBWorker.answer(socket, "Reply from backup\n");
  }
}
