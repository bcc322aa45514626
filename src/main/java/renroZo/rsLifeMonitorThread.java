/*
 * Calls the server's heartbeat every 90 seconds. After two failures in a row, it prints the error,
 * queues status 4 and ends the thread.
 */
package renroZo;

class rsLifeMonitorThread extends Thread
{
	/**
	 * 	rcuClient
	 */
	private rsRealControlUnitClient rcuClient;

	/**
	 * 	constructor
	 */
	rsLifeMonitorThread(rsRealControlUnitClient rdcc)
	{
		this.rcuClient = rdcc;
	}

	/**
	 * run
	 */
	public void run()
	{
		int missCount = 0;

		while (true)
		{
		
			try
			{
				sleep(90 * 1000);   // paused for 90 seconds
				rcuClient.server.heartBeat();
				missCount = 0;
			}
			catch (Exception ex)
			{
				missCount++;
				// A success resets the count, so a single miss is tolerated and only two
				// consecutive misses stop the loop.
				if (missCount > 1)
				{
					System.out.println("rsLifeMonitorThread: Lost contact with server");
					ex.printStackTrace();
					try
					{
						rcuClient.statusQueue.enqueue(4);
					}
					catch (Exception ex1)
					{
						return;
					}
					return;
				}
				else
				{
					continue;
				}
			}
		}
	}
}
