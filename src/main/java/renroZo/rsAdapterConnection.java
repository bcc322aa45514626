package renroZo;

/**
 * contains the information about a fibre connection to the FC SAID
 */

class rsAdapterConnection
{
  /**
   * the system association instance for the fibre adapter in the peer
   */
  
  public String SAID;

  /**
   * the port on the peer adapter that the fibre cables connects to
   */
  
  public String portName;

  /**
   * constructs an <code>rsAdapterConnection</code>
   * @param s The SAID of the fibre adapter
   * @param p The port name
   */
  
  public rsAdapterConnection(String s, String p)
  {
    // Both values are stored exactly as given, with no check, so either may be null.
    SAID = s;
    portName = p;
  }
}
