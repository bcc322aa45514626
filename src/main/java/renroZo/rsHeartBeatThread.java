package renroZo;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Accepts heartbeat connections and hands each socket to its own rsHBWorker thread.
 */
class rsHeartBeatThread extends Thread
{
	private int port;
	private ServerSocket serverSocket;		// Socket to wait on for connections from agents

	rsHeartBeatThread(int port)
	{
		this.port = port;						// Get port number passed in constructor
		this.serverSocket = null;
	}
	/**
	 * Must return true before start(), since run() calls accept on serverSocket, which is null
	 * until then.
	 */
	public boolean estServerSocket()
	{
		try
		{
			serverSocket = new ServerSocket(port);		// Create ServerSocket
			// 1,800,000 ms is 30 minutes. A timeout throws SocketTimeoutException, an IOException,
			// which run() ignores before accepting again.
			serverSocket.setSoTimeout(1800000);		// Set accept timeout to 30 min

			System.out.println("rsHeartBeatThread: serverSocket created successfully");
			return true;
		}
		catch(Exception e)
		{
			System.out.println("rsHeartBeatThread: Error creating serverSocket");

			e.printStackTrace();		// Produce debug information
			return false;
		}
	}
	public void run()
	{
		Socket incomingSocket = null;

		// Never exits. Accept failures and timeouts are ignored and the loop goes on.
		while(true)
		{
			try
			{
				incomingSocket = serverSocket.accept();				// Wait for agent connections

				// create thread as a heart beat agent server
				new rsHBWorker(incomingSocket).start();
			}
			catch (IOException e)
			{
			}

			incomingSocket = null;
		}
	}
}
