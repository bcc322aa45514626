/*
 * The owner of a find window implements this to receive the OK input.
 */
package renroZo;

public interface rsFindWindowActions {
  public void handleFindWindowOk(rsPopupWindow window, String vSerial);
}
