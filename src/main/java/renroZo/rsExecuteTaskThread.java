/*
 * Worker thread that runs the tasks named in rsExecuteTask in three phases. First it looks up each
 * task and notes group tasks, then schedules them. Next it blocks on the status queue until every
 * task has a completion message or the server reports a failure. Finally it reads each task's
 * completion status, counting failures into taskFailed on the shared rsExecuteTask. An early error
 * sets the shared failed flag and returns, which ends main's join.
 */
package renroZo;

class rsExecuteTaskThread extends Thread
{
  private rsTask[] newTasks;

  private rsExecuteTask et;

  private boolean[] groupTasks;

  private int[] groupTaskIds;

  private int clientIdentification;

  private boolean[] tasksComplete;
  
  private int messageNumber;
	  
  /**
   * Filled by dequeue; element 0 holds the name of the task that completed.
   */
  private String[] completedTask = new String[2];

  private  boolean waiting = true;

  rsExecuteTaskThread(rsExecuteTask e)
  {
    et = e;
  }

  /**
   * Returns the position of the named task. A name not in the list maps to 0, which marks the
   * first task complete.
   */
  private int index(String completedName)
  {
    for(int i = 0; i < et.taskNames.length; i++)
    {
      if(et.taskNames[i].equals(completedName))
      {
	return i;
      }
    }

    return 0;
  }

  private boolean allComplete()
  {
    for(int i = 0; i < et.taskNames.length; i++)
    {
      if(!tasksComplete[i])
      {
	return false;
      }
    }

    return true;
  }

  public void run()
  {
      
    newTasks = new rsTask[et.taskNames.length];
    groupTasks = new boolean[et.taskNames.length];
    groupTaskIds = new int[et.taskNames.length];
    tasksComplete = new boolean[et.taskNames.length];

    // Get the tasks and see if any of them are group tasks

   
    if (et.verbose)   
    	System.out.println("rsExecuteTask: *************Finding the tasks****************");

    for(int i = 0; i < et.taskNames.length; i++)
    {
	groupTasks[i] = false;
	tasksComplete[i] = false;

	try
	{
	    newTasks[i] = et.taskManager.findTask(et.taskNames[i]);	    
	    	    
	   if(newTasks[i] == null)
	    {
		if (et.verbose)
			System.out.println("rsExecuteTask: Task " + et.taskNames[i] + " not found by task manager");
		et.failed = true;
        return;
	    }
	  else
	  {
	  	  if (et.verbose)
	  	  	System.out.println("rsExecuteTask: Task " + et.taskNames[i] + " found by task manager");		
	  }
	  
	  // Element 0 is the group id; -1 means the task is not part of a group.
	  int[] superTaskId = newTasks[i].getSuperTaskInformation();
          groupTaskIds[i] = superTaskId[0];
	    
	    if(groupTaskIds[i] != -1)
	    {
		if (et.verbose)
			System.out.println("rsExecuteTask: Task " + et.taskNames[i] + " is a group task");
		groupTasks[i] = true;
	    }
	  
	}
	catch(Exception f)
	{
		et.failed = true;
        return;		
	}

    }
	
    clientIdentification = et.client.getIdentification();
	
	// Schedule the tasks
    if (et.verbose)	
	System.out.println("rsExecuteTask: *************Scheduling the tasks****************");
	
    for(int i = 0; i < et.taskNames.length; i++)
    {
	try
	{
	    // Plain tasks are tagged with this applet as submitter and then scheduled; group tasks are
	    // scheduled as a whole by group id.
	    if(groupTasks[i] == false)
	    {	
		newTasks[i].defineSubmitter(et.appletIdentification);
		et.taskManager.scheduleTask(newTasks[i]);
		
	    }
	    else
	    {
		et.taskManager.scheduleSuperSuperTask(et.appletIdentification,groupTaskIds[i]);
	    }
            if (et.verbose)	
	    		System.out.println("rsExecuteTask: Task " + et.taskNames[i] + " scheduled with copy services server");
	}
        catch(Exception g)
	{
	    if (et.verbose)
	    {	
	    	System.out.println("rsExecuteTask: Failure scheduling task " + et.taskNames[i]);
	    }
	    // A scheduling failure on the first task aborts the run. Later failures are counted and
	    // marked complete so the wait below does not expect them.
	    if(i == 0)
	    {
		et.failed = true;
		return;
	    }
	    et.taskFailed++;
	    tasksComplete[i] = true;
	}
    }
	
	
    if (et.verbose)	
	System.out.println("rsExecuteTask: *************Monitoring the tasks****************");
	
    if (et.verbose)	
	System.out.println("rsExecuteTask: Waiting on server...");
	

	// wait for completion messages (2) until every task is done, or a server failure (6)
	while(waiting)
	{
	    messageNumber = 0;

	    // Message numbers other than 2 (completion) and 6 (server failure) are discarded.
	    while((messageNumber != 2) && (messageNumber != 6))
	    {
	    	messageNumber = et.asq.dequeue(completedTask);
	    }
	    
	    if(messageNumber == 6)
	    {
			if (et.verbose)
				System.out.println("rsExecuteTask: Server failure occurred");
			et.failed = true;
			return;
	    }
	
	    // Duplicate completions for the same task simply set its flag again.
	    tasksComplete[index(completedTask[0])] = true;
	
	    if(allComplete() == true)
	    {
			waiting = false;
	    }
	    
	}// end of while
		
	
	int tmpStatus;
	rsTask[] tmpTasks;

	// check the status of the task/s:-

    for(int i = 0; i < newTasks.length; i++)
    {
		// For a group, each member task's status is checked and reported as "group ---> member".
		if (groupTasks[i] == true)
		{
		    tmpTasks = et.taskManager.getSuperSuperTasks(groupTaskIds[i]);
	    	for(int y = 0; y < tmpTasks.length; y++)
		    {
				tmpStatus = tmpTasks[y].getCompletionStatus();
				String s = et.taskNames[i] + " ---> " + tmpTasks[y].getName();
				// In verbose mode printTaskStatus does the failure count, so each status-2 task is
				// counted exactly once in both modes.
				if (et.verbose)
					printTaskStatus(s, tmpStatus, tmpTasks[y]);
				else if (tmpStatus == 2)
					et.taskFailed++;
		    }
		}
		else
		{
		    tmpStatus = newTasks[i].getCompletionStatus();
			if (et.verbose)
				printTaskStatus(et.taskNames[i], tmpStatus, newTasks[i]);
			else if (tmpStatus == 2)
				et.taskFailed++;
		}
    }

  }

 /**
  * Maps statuses 0 to 4 to messages. For a failed task it also prints each text status, looked up
  * in the resource bundle. Lines containing "Success" are printed whole, lines containing "sense"
  * are cut just before that word, and any others are printed plainly.
  */
 public void printTaskStatus(String taskName, int status, rsTask task)
 {
  	 switch(status)
  	 {
  	  	case 0: // running
	   		System.out.println("rsExecuteTask: Task "+taskName+" is running");
	   		break;
	   		
	   	case 1: // not running
	  		System.out.println("rsExecuteTask: Task "+taskName+" is not running");
	  		break;
		
	   	case 2: // failed
	  		et.taskFailed++;
	  		System.out.println("rsExecuteTask: Task "+taskName+" failed");
	  		String[] textStatus = task.getTextStatus();		
	  		for( int i = 0; i < textStatus.length; i++)
			{	
				String s = getResourceText(textStatus[i]);
				
				if (s.indexOf("Success") != -1)
				{
					System.out.println("rsExecuteTask: Report By Device:" + s);
				}
				else
				{
					int locateIndex = s.indexOf("sense");
					if (locateIndex != -1)
					{
						s = s.substring(0, locateIndex);
						System.out.println("rsExecuteTask: Report By Device:" + s);
					}
					else
					{
						System.out.println("rsExecuteTask: " + s);
					}
				}
			}
	  		break;
	   
   		case 3: // completed
	  	System.out.println("rsExecuteTask: Task "+taskName+" completed successfully");
	   	break;
		
	  	case 4: // cancelled
	  		System.out.println("rsExecuteTask: Task "+taskName+" is cancelled");
			break;
		
		default:
	   		break;
	  }
	}	
	
	// looks up the localized text for a status key, falling back to the key itself
	private final String getResourceText(String key)
    {
        // A missing key makes getString throw, and that is caught below.
        if (et.textResource != null)
        {
			try
			{
				String value = et.textResource.getString(key);
				return value;
			}
			catch (Exception e)
			{
				return key;
			}
        }
        return key;
     }

}
