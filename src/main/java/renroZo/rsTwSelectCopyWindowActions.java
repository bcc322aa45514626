package renroZo;

/** Interface for the SelectCopy Window button actions. */
public interface rsTwSelectCopyWindowActions
{
	/** Method to handle Back button action. */
	public void handleTaskWizardSelectCopyWindowBack ();

	/** Method to handle Next button message. */
	public void handleTaskWizardSelectCopyWindowNext ();

	/** Method to handle Cancel button message. */
	public void handleTaskWizardSelectCopyWindowCancel ();
}
