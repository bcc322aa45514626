package renroZo;

/**
* Class: rsFocus
*
* <P> Description:
* This class implements methods to add focus information and sort
*
*/

public class rsFocus
	implements rsPprcComparable {

	// Data members
	public String																	displayName;						// to display on list
	public String																	name;								// internal identification
	public Object																	obj;								// what object we represent

	/*
	* Constructor
	*
	* <P> Parameters:
	* display name	- name to display on list
	* name			- name used internally
	* object		- server/pcu/lcu/volume object that is focused
	*
	*/
	public rsFocus(String displayName, String name, Object obj) {
		this.displayName = displayName;
		this.name = name;
		this.obj = obj;
	}

	/*
	* Method Name: compareTo
	*
	* <P> Description:
	* Compares the display name of this focus 
	* with that of the given focus to determine their order in sort
	*
	* <P> Parameters:
	*	o - object to compare with, must be an rsFocus
	*
	* <P> Returns:
	*	-1 if this display name compares less than o's display name
	*	 0 if this display name compares equal to o's display name
	*	+1 if this display name compares greater than o's display name	
	*/
	public int compareTo(Object o) {
		rsFocus									f;
		
		// Throws ClassCastException if o is not an rsFocus.
		f = (rsFocus) o;

		// Only displayName decides the order. Two foci with the same display name but different
		// internal names compare as equal. The result is reduced to exactly -1, 0 or +1.
		if (displayName.compareTo(f.displayName) < 0)
			return -1;	
		else if (displayName.compareTo(f.displayName) > 0)
			return +1;
		else
			return 0;
	}

}
