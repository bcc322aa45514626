package renroZo;

/** Interface for the SelectPath Window button actions. */
public interface rsTwSelectPathWindowActions
{
	/** Method to handle Back button action. */
	public void handleTaskWizardSelectPathWindowBack ();

	/** Method to handle Next button message. */
	public void handleTaskWizardSelectPathWindowNext ();

	/** Method to handle Cancel button message. */
	public void handleTaskWizardSelectPathWindowCancel ();
}
