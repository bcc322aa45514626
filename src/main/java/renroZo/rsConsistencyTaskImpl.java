package renroZo;

class rsConsistencyTaskImpl
extends _rsConsistencyTaskImplBase
implements rsConsistencyTask
{
private rsConsistencyGroupPhysicalContainer cgpc;
private rsConsistencyGroupImpl              cg;
private rsTask                              taskObject;

/*
    Constructor.
*/
public rsConsistencyTaskImpl(
    rsConsistencyGroupImpl              cg,
    rsConsistencyGroupPhysicalContainer cgpc)
{
    this.cg = cg;
    this.cgpc = cgpc;
    this.taskObject = null;
}

/*
    Add CORBA methods.
*/
public void assignRunNumber(int location, int runNumber) {
    cgpc.assignRunNumber(location, runNumber);
}

public int getRunNumber(int location) {
    return cgpc.getRunNumber(location);
}

public void markComplete(int location) {
    cgpc.markComplete(location);

    // This may not be the last location.  However, create a thread in
    // any case to complete processing.
    (new rsConsistencyThread(cg)).start();  // mark consistency group complete
}

public int getTaskIdentification() {
    return cg.getIdentification();
}

public int getTaskType() {
    return cg.getTaskType();
}

public String getGroupName() {
    return cg.getGroupName();
}

public void registerTask(rsTask taskObject) {
    this.taskObject = taskObject;
}

public rsTask getTask() {
    return taskObject;
}
} // class rsConsistencyTaskImpl
