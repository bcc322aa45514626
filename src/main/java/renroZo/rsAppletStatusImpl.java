package renroZo;

/**
*	Receives status calls from the server and queues them as events
* on the rsAppletStatusQueue.
*/

class rsAppletStatusImpl extends _rsAppletStatusImplBase implements rsAppletStatus
{
	private rsAppletStatusQueue asq;

	public rsAppletStatusImpl(rsAppletStatusQueue asq)
	{
		this.asq = asq;
	}

	/**
	 * Each call only queues its own event code, and the work happens when the queue is drained.
	 * Only taskCompleted carries data.
	 */
	public void refresh()
	{
		asq.enqueue(1,null);
	}

	public void refreshTasks()
	{
		asq.enqueue(4,null);
	}

	public void reinitialize()
	{
		asq.enqueue(3,null);
	}

	public void refreshServer()
	{
		asq.enqueue(5,null);
	}

	public void shutdown()
	{
		asq.enqueue(6,null);
	}

	public void taskCompleted(String []parms)
	{
      asq.enqueue(2,parms);
	}
}
