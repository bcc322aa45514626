package renroZo;

/** Interface for the SelectDevicePort Window button actions. */
public interface rsTwSelectDevicePortWindowActions
{
	/** Method to handle Back button action. */
	public void handleTaskWizardSelectDevicePortWindowBack ();

	/** Method to handle Next button message. */
	public void handleTaskWizardSelectDevicePortWindowNext ();

	/** Method to handle Cancel button message. */
	public void handleTaskWizardSelectDevicePortWindowCancel ();
}
