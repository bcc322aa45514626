package renroZo;

/** Interface for the RemovePath Window button actions. */
public interface rsTwRemovePathWindowActions
{
    /** Method to handle Back button action. */
    public void handleTaskWizardRemovePathWindowBack ();

    /** Method to handle Next button message. */
    public void handleTaskWizardRemovePathWindowNext (String taskName);

    /** Method to handle Cancel button message. */
    public void handleTaskWizardRemovePathWindowCancel ();
}
