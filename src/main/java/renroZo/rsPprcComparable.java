package renroZo;

/**
 * Comparison used when sorting copy pairs.
 */
public interface rsPprcComparable
   {

	/**
	 * Matches Comparable's compareTo signature, but does not extend Comparable.
	 */
	public int compareTo(Object o);
	
   }
