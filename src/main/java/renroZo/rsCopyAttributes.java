package renroZo;

// Copy services attributes for a control unit
class rsCopyAttributes
	{public rsCopyAttributes(){}
	private boolean csCriticalHeavyMode=false;
	private boolean csConsistencyGroup=false;
	private int csXRCsessionTimeOut=300;
	private int csConcopySessionTimeOut=300;
	private int csConsistencyGroupTimeOut=2*60;
	private int csS390CM=0;

// This routine sets the critical heavy mode.  It returns a boolean
// value indicating whether or not the value was actually changed.
public boolean setCriticalHeavyMode(boolean newValue)
	{boolean changedValue=false;
	if(newValue!=csCriticalHeavyMode)
		{csCriticalHeavyMode=newValue;
		changedValue=true;}
	return changedValue;}	// setCriticalHeavyMode()


// This routine sets the consistency group attribute.  It returns a boolean
// value indicating whether or not the value was actually changed.
public boolean setConsistencyGroup(boolean newValue)
	{boolean changedValue=false;
	if(newValue!=csConsistencyGroup)
		{csConsistencyGroup=newValue;
		changedValue=true;}
	return changedValue;}	// setConsistencyGroup()


// This routine sets the XRC session timeout.  It returns a boolean
// value indicating whether or not the value was actually changed.
public boolean setXRCsessionTimeOut(int newValue)
	{boolean changedValue=false;
	if(newValue!=csXRCsessionTimeOut)
		{csXRCsessionTimeOut=newValue;
		changedValue=true;}
	return changedValue;}	// setXRCsessionTimeOut()


// This routine sets the S390 CM mode.  It returns a boolean
// value indicating whether or not the value was actually changed.
public boolean setS390CM(int newValue)
	{boolean changedValue=false;
	if(newValue!=csS390CM)
		{csS390CM=newValue;
		changedValue=true;}
	return changedValue;}	// setS390CM()


// This routine sets the concurrent copy session timeout.  It returns
// a boolean value indicating whether or not the value was actually
// changed.
public boolean setConcopySessionTimeOut(int newValue)
	{boolean changedValue=false;
	if(newValue!=csConcopySessionTimeOut)
		{csConcopySessionTimeOut=newValue;
		changedValue=true;}
	return changedValue;}	// setConcopySessionTimeOut()


// This routine sets the consistency group timeout.  It returns a boolean
// value indicating whether or not the value was actually changed.
public boolean setConsistencyGroupTimeOut(int newValue)
	{boolean changedValue=false;
	if(newValue!=csConsistencyGroupTimeOut)
		{csConsistencyGroupTimeOut=newValue;
		changedValue=true;}
	return changedValue;}	// setConsistencyGroupTimeOut()


/* Return the values */
public int[] getValues()
	{int[] copyServicesValues=new int[6];
	if(csCriticalHeavyMode)
		copyServicesValues[0]=1;
	else
		copyServicesValues[0]=0;
	if(csConsistencyGroup)
		copyServicesValues[1]=1;
	else
		copyServicesValues[1]=0;
	copyServicesValues[2] = csXRCsessionTimeOut;
	copyServicesValues[3] = csConcopySessionTimeOut;
	copyServicesValues[4] = csConsistencyGroupTimeOut;
	copyServicesValues[5] = csS390CM;
	return copyServicesValues;}	// getValues()


/* Set the values */
public void setValues(int[] copyServicesValues)
	{if(copyServicesValues[0]==1)
		csCriticalHeavyMode=true;
	else
		csCriticalHeavyMode=false;
	if(copyServicesValues[1]==1)
		csConsistencyGroup=true;
	else
		csConsistencyGroup=false;
	csXRCsessionTimeOut = copyServicesValues[2];
	csConcopySessionTimeOut = copyServicesValues[3];
	csConsistencyGroupTimeOut = copyServicesValues[4];
	csS390CM = copyServicesValues[5];}	// setValues()
}
