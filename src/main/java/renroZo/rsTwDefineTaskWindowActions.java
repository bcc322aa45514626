package renroZo;

/** Interface for the DefineTask Window button actions. */
public interface rsTwDefineTaskWindowActions
{
   /** Method to handle Back button message. */
   public void handleTaskWizardDefineTaskWindowBack ();

   /** Method to handle Cancel button message. */
   public void handleTaskWizardDefineTaskWindowCancel ();


   /**
    * These handle the Replace, New, Save and Run buttons. Implementors must provide them along
    * with Back and Cancel.
    */
   public void handleTaskWizardDefineTaskWindowReplace();

   public void handleTaskWizardDefineTaskWindowNew();

   public void handleTaskWizardDefineTaskWindowSave();

   public void handleTaskWizardDefineTaskWindowRun();

}
