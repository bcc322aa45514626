/*
 * Non-modal task wizard step that lets the user pick a path target to remove. It shows a
 * rsTaskWizardRemovePathSubPanel above Back, Next and Cancel buttons. Results go to the mainPanel
 * given at construction, which must implement rsTwRemovePathWindowActions because every handler
 * casts to it. showWindow disables the applet, and the setVisible override re-enables it whenever
 * the window is hidden, so each button action that leaves the window hides it first. Next starts
 * disabled and is enabled by itemStateChanged once a real target is selected.
 */
package renroZo;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowEvent;

class rsTaskWizardRemovePathWindow extends rsPopupWindow 
                                    implements ActionListener, ItemListener {

    private static final Color bgColor = rsAppletCommon.windowBgColor;
    private Color buttonColor = bgColor;

    private rsPprcApplet pprcApplet;

    private Panel mainPanel;   // receives the wizard actions

    // Objects
    private rsTaskWizardObject taskWizardObj;

    // Buttons
    private rsBaseButton nextBtn;
    private String backBtnAC = "backBtnAC";
    private rsBaseButton backBtn;
    private String nextBtnAC = "nextBtnAC";
    private rsBaseButton cancelBtn;
    private String cancelBtnAC = "cancelBtnAC";

    // Objects
    private rsTaskWizardRemovePathSubPanel subPanel;

    // Panels
    private Panel buttonPanel = new Panel();

    /**
     * Closing the window is reported to mainPanel as a cancel before the base handling runs.
     */
    public void windowClosing(WindowEvent evt) {
        ((rsTwRemovePathWindowActions)mainPanel).handleTaskWizardRemovePathWindowCancel();

        super.windowClosing(evt);
    }

    public void actionPerformed(ActionEvent evt) {
        if (evt.getSource() instanceof Button) {
            String ac = ((Button)evt.getSource()).getActionCommand();

            // Hides and disposes before calling mainPanel, so the applet is already re-enabled
            // when the previous step opens.
            if (ac == backBtnAC) {
                setVisible(false);
                dispose();
                ((rsTwRemovePathWindowActions)mainPanel).handleTaskWizardRemovePathWindowBack();
            }
            else if (ac == nextBtnAC) {
                // null means no list selection. The placeholder comes back as the NO_PATHS
                // constant itself, which the reference test below matches.
                String target = subPanel.getSelectedTarget();

                if (target == null) {
                    rsStatusWindow sw = new rsStatusWindow(pprcApplet, null,
                                                "Please select a logical storage server target.");
                    sw.showWindow();
                    return;
                }
                else if (target == rsTaskWizardRemovePathSubPanel.NO_PATHS) {
                    rsStatusWindow sw = new rsStatusWindow(pprcApplet, null,
                                                    "There is no logical path to remove.");
                    sw.showWindow();
                    return;
                }

                // Reached only with a raw path string; the window closes before the target is
                // handed on.
                setVisible(false);
                dispose();

                // Pass the selected target on
                ((rsTwRemovePathWindowActions)mainPanel).handleTaskWizardRemovePathWindowNext(target);
            }
            else if (ac == cancelBtnAC) {
                setVisible(false);
                dispose();

                ((rsTwRemovePathWindowActions)mainPanel).handleTaskWizardRemovePathWindowCancel();
            }
        }
    }
    
    /**
     * Enables Next only for a real target. Nothing in this class disables it again afterwards.
     */
    public void itemStateChanged(ItemEvent evt) {
        if (evt.getStateChange() == ItemEvent.SELECTED) {
            // The only item source registered with this listener is the sub-panel's List, which
            // makes the cast hold.
            String item = ((List)evt.getItemSelectable()).getSelectedItem();
            if (!item.equals(rsTaskWizardRemovePathSubPanel.NO_PATHS))
                nextBtn.setEnabled(true);
        }
    }
    
    public rsTaskWizardRemovePathWindow(rsPprcApplet pprcAppletIn, 
                                        rsClientLogicalControlUnit lcuIn,
                                        Panel mainPanel) {
        // Opened non-modal. showWindow gets a modal effect by disabling the applet instead.
        super(pprcAppletIn.parentFrame, false);  // non-modal

        // Store the pointers

        pprcApplet = pprcAppletIn;
        this.mainPanel = mainPanel;

        // Objects
        taskWizardObj = pprcAppletIn.taskWizardObj;

        setTitle("Task Wizard");

        // Create the buttons

        backBtn = new rsBaseButton("Back", backBtnAC, buttonColor);
        backBtn.addActionListener(this);

        nextBtn = new rsBaseButton("Next", nextBtnAC, buttonColor);
        nextBtn.addActionListener(this);
        // Stays disabled until itemStateChanged sees a selection other than the placeholder.
        nextBtn.setEnabled(false);

        cancelBtn = new rsBaseButton("Cancel", cancelBtnAC, buttonColor);
        cancelBtn.addActionListener(this);

        buttonPanel.setBackground(bgColor);
        buttonPanel.add(backBtn);
        buttonPanel.add(nextBtn);
        buttonPanel.add(cancelBtn);

        setLayout(new BorderLayout());
        setBackground(bgColor);

        // This window is passed as the sub-panel list's ItemListener.
        subPanel = new rsTaskWizardRemovePathSubPanel(this, lcuIn);
        add(subPanel, "Center");
        add(buttonPanel, "South");
    }

    /**
     * Disables the applet, then sizes the window to its contents before showing it.
     */
    public void showWindow() {
        pprcApplet.setEnabled(false);  // disable the parent
        pack();
        show();
    }

    /**
     * Re-enables the applet on every hide, including the hides in the button handlers, so the
     * applet is not left disabled.
     */
    public void setVisible(boolean b) {
        if (b == false)
            pprcApplet.setEnabled(true);

        super.setVisible(b);
    }
}
