package renroZo;

/*
    The following code creates a thread that tells the consistency
    group its task is complete.
*/
class rsConsistencyThread
extends Thread
{
private rsConsistencyGroupImpl cg;

/*
    Constructor.
*/
public rsConsistencyThread(rsConsistencyGroupImpl cg) {
    this.cg = cg;
}

/*
    Override to force consistency group completion.
*/
public void run() {
    cg.taskComplete();
}
} // class rsConsistencyThread
