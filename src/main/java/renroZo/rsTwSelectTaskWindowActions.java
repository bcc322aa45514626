package renroZo;

/** Interface for the SelectTask Window button actions. */
public interface rsTwSelectTaskWindowActions
{
	/** Method to handle Next button message. */
	public void handleTaskWizardSelectTaskWindowNext ();

	/** Method to handle Cancel button message. */
	public void handleTaskWizardSelectTaskWindowCancel ();
}
