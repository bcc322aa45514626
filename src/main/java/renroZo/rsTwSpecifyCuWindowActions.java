package renroZo;

/** Interface for the SpecifyCu Window button actions. */
public interface rsTwSpecifyCuWindowActions
{
	/** Method to handle Back button action. */
	public void handleTaskWizardSpecifyCuWindowBack ();

	/** Method to handle Next button message. */
	public void handleTaskWizardSpecifyCuWindowNext ();

	/** Method to handle Cancel button message. */
	public void handleTaskWizardSpecifyCuWindowCancel ();
}
