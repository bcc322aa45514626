package renroZo;

/** This class is used to update the lcu attributes for a rcu that is not
 *  part of a serviceable pair.
 */

class rsUpdateAttributes extends Thread
{

	private rsRealControlUnit rcu[];
	private rsLogicalControlUnit lcu;
	private int logicalAddress;

	/** Constructor */

	public rsUpdateAttributes(rsRealControlUnit rcu[], int logicalAddress,
	rsLogicalControlUnit lcu)
	{

		this.rcu = rcu;
		this.lcu = lcu;
		this.logicalAddress = logicalAddress;

	}

	public void run()
	{
		// Each unit has its own try, so a failure on the first still lets the second run. Any
		// exception, including one from a missing second entry, is discarded.
		try
		{
			rcu[0].assignAttributes(logicalAddress, lcu);
		}
		catch(Exception e)
		{
		}
		try
		{

			rcu[1].assignAttributes(logicalAddress, lcu);
		}
		catch(Exception e)
		{
		}
	}

}
