/*
 * Panel that holds the name and description text fields in a centred flow layout and paints each
 * label 4 pixels above its field's current location. For any window type other than DEFINE_GROUP,
 * it also wraps a fixed note into lines at most 250 pixels wide with rsAppletCommon.getLines.
 * Those lines are drawn in blue beneath the description field.
 */
package renroZo;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.TextField;
import java.util.Vector;

class rsTaskWizardDefineTaskTextFieldsPanel extends Panel
{
  private static final Color bgColor = 
    rsAppletCommon.windowBgColor;

  private final Color txtColor = 
    rsAppletCommon.txtColor;

  private final Font txtFont =
    rsAppletCommon.plain12Font;

  private int windowType;

  private String nameString;
  private String desString;
  private TextField taskNameTF;
  private TextField taskDesTF;

  public rsTaskWizardDefineTaskTextFieldsPanel(
    int windowType, String nameString, String desString,
    TextField taskNameTF, TextField taskDesTF)
  {
    this.windowType = windowType;
    this.nameString = nameString;
    this.desString = desString;
    this.taskNameTF = taskNameTF;
    this.taskDesTF = taskDesTF;

    setBackground(bgColor);
    // The 25-pixel vertical gap leaves room above each field for the label paint draws 4 pixels
    // above it.
    setLayout(new FlowLayout(FlowLayout.CENTER, 0, 25));

    add(taskNameTF);
    add(taskDesTF);
  }

  public Dimension getPreferredSize()
  { 
    return new Dimension(200, 180);
  }

  public void paint(Graphics g)
  {
    g.setColor(txtColor);
    g.setFont(txtFont);

    int xi;
    int yi;

    // Labels follow wherever the layout has put the fields, so changing the layout moves the
    // labels with them.
    xi = taskNameTF.getLocation().x;  
    yi = taskNameTF.getLocation().y - 4;
    g.drawString(nameString, xi, yi);

    xi = taskDesTF.getLocation().x;  
    yi = taskDesTF.getLocation().y - 4;
    g.drawString(desString, xi, yi);

    if (windowType != rsTaskWizardDefineTaskWindow.DEFINE_GROUP)
    {
      g.setColor(Color.blue);
      // The note begins 40 pixels below the description field's top edge; the loop adds one font
      // height before each line, so the first baseline sits at field y + 40 + height.
      yi = taskDesTF.getLocation().y + 40;

      int maxLen = 250;

      FontMetrics fontMetrics = getFontMetrics(txtFont);
      String longString = 
        "Specifying a task name and task description "+
        "is optional, however, "+
        "you might want to specify a name "+
        "and description for tasks you save.";
       
      Vector taskPlotsVisual = new Vector();
      // getLines fills the new vector with the wrapped pieces; the list is rebuilt on every paint.
      rsAppletCommon.getLines(longString, fontMetrics, maxLen, taskPlotsVisual);

      // Centres the 250-pixel text block; a panel 300 pixels wide gives xi = 25.
      xi = (this.getSize().width - maxLen)/2;

      for (int ii = 0; ii < taskPlotsVisual.size(); ii++)
      {
        yi += fontMetrics.getHeight();
        g.drawString((String) taskPlotsVisual.elementAt(ii), xi, yi);
      }
    }
  }
}
