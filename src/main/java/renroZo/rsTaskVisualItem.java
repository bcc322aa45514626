/*
 * A fixed-size row that draws one task or group in a list: name, description and running state in
 * three columns split by light grey lines, filled with the highlight colour when selected. Mouse
 * presses go to the applet's tasks panel. Control and shift presses go straight to their handlers
 * with this row's index. A plain press counts as a double-click when it comes soon enough and
 * close enough to the previous one. A row built without a real task is treated as a group, and
 * member rows added through addMemberVisualTask are counted by getNumberOfTasks.
 */
package renroZo;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class rsTaskVisualItem extends Canvas implements MouseListener
{
  public static final int WIDTH = 580;
  public static final int HEIGHT = 17;

  private final Font TABLE_FONT = rsAppletCommon.mono12Font;
  /**
   * Measured once from the table font; paint draws every column's text on the baseline
   * fontHeight-2.
   */
  private int fontHeight = getFontMetrics(TABLE_FONT).getHeight();

  /**
   * Maximum gap in milliseconds between two presses for the second to count as a double-click,
   * compared against differences of MouseEvent.getWhen.
   */
  public static final int CLICKS_INTERVAL = 200+20;
  
  private final Color hiLiteColor = 
    rsAppletCommon.hiLiteColor;

  private final Color hiLiteTextColor = 
    rsAppletCommon.hiLiteTextColor;

  private final Color txtColor = 
    rsAppletCommon.txtColor;

  public static final Color lineColor = Color.lightGray;

  private Color displayBgColor = 
    rsAppletCommon.displayBgColor;


  private rsPprcApplet pprcApplet;

  /**
   * Chooses the fill and text colours in paint; only hiLite() and deHiLite() change it, and both
   * repaint.
   */
  private boolean hiLite = false; // de-hilited.

  private String taskName;
  private int taskIndex;
  /**
   * Used directly as an index into runningStateStrings in paint, so it must be 0 to 4.
   */
  private int runningState;
  private String[] textStatus;

  // Member tasks when this item is a group.
  private Vector superGroupVisualTasks = new Vector(0);

  private String taskDescription;

  /**
   * Starts at 0, so the first press has a huge time gap and is always a single click.
   */
  private long whenLastClick;
  /**
   * Starting at -10 keeps any first press at y >= 0 at least 10 pixels away, outside the 5-pixel
   * double-click window.
   */
  private int lastClickedY = -10;

  private rsSkelTask realTask;

  private int superSuperTaskIdentification;
  private int realTaskId;

  private String[] runningStateStrings = 
  {
    "Running",
    "Not running",
    "Failed",
    "Successful",
    "Canceled"
  };


  public void mouseClicked(MouseEvent e) {}

  public void mouseReleased(MouseEvent e) {}

  public void mouseEntered(MouseEvent e) {}

  public void mouseExited(MouseEvent e) {}

  public void mousePressed(MouseEvent e)
  {
    int modifiers = e.getModifiers();

    // Control is tested before shift, so a press with both keys held is handled as a
    // control-click; both branches return early and leave the double-click timing untouched.
    if ((modifiers & InputEvent.CTRL_MASK) != 0) 
    {
      // Control-click.
      pprcApplet.getTasksPanel().handleCtrlClick(taskIndex);

      return;
    }
    else if ((modifiers & InputEvent.SHIFT_MASK) != 0)
    {
      // Shift-click.
      pprcApplet.getTasksPanel().handleShiftClick(taskIndex);

      return;
    }

    // Check for double-click.

    int xi = e.getY();
    long whenCurrent = e.getWhen();
    long whenDelta = whenCurrent - whenLastClick;

    // Example: previous press at 1000 ms with y=8, this press at 1150 ms with y=10; 150 < 220 and
    // |10-8| = 2 < 5, so it is a double-click and the real task (null for a group row) is passed
    // on.
    if ((whenDelta < CLICKS_INTERVAL) && 
        (Math.abs(xi - lastClickedY) < 5))
    {
      // Treat as double-click.

      pprcApplet.getTasksPanel().handleDoubleClick(realTask);
    }
    else
    {
      // Single-click.

      pprcApplet.getTasksPanel().handleLeftClick(taskIndex);
    }

    // Updated after both branches, so a third quick press right after a double-click is also taken
    // as a double-click.
    lastClickedY = e.getY();    
    whenLastClick = e.getWhen();
  }


  public rsTaskVisualItem(
    rsPprcApplet pprcApplet,
    rsSkelTask realTask,
    String taskName,
    String taskDescription,
    int runningState,
    int taskIndex,
    int superSuperTaskIdentification,
    int realTaskId,
    String[] textStatus)
  {
    this.pprcApplet = pprcApplet;

    this.taskIndex = taskIndex;
    this.realTask = realTask;
    this.taskName = taskName;
    this.taskDescription = taskDescription;
    this.runningState = runningState;
    this.textStatus = textStatus;
    this.superSuperTaskIdentification = superSuperTaskIdentification;
    this.realTaskId = realTaskId;

    addMouseListener(this);
  }

  /**
   * Group row: realTask is null, realTaskId is -1 and textStatus is null. getOptions and
   * getTaskType need realTask, so they must not be called on a row built this way.
   */
  public rsTaskVisualItem(
    rsPprcApplet pprcApplet,
    String taskName,
    String taskDescription,
    int runningState,
    int taskIndex,
    int superSuperTaskIdentification)
  {
    this.pprcApplet = pprcApplet;

    this.taskIndex = taskIndex;
    realTask = null;
    this.taskName = taskName;
    this.taskDescription = taskDescription;
    this.runningState = runningState;
    this.superSuperTaskIdentification = superSuperTaskIdentification;
    realTaskId = -1;
    textStatus = null;
    addMouseListener(this);
  }

  /**
   * The text x positions (5, 125, 465) and the dividers at 120 and 460 in paint are laid out for
   * this 580-pixel width.
   */
  public Dimension getPreferredSize()
  {
    return new Dimension(WIDTH, HEIGHT);
  }

  public void setTaskIndex(int taskIndex)
  {
    this.taskIndex = taskIndex;
  }

  public int getTaskIndex()
  {
    return taskIndex;
  }
  
  
  /**
   * Real tasks report their live name from realTask, while paint always draws the stored taskName.
   */
  public String getTaskName()
  {
    if (realTask == null)
    {
      // Group.
    
      return taskName;
    }
    
    return realTask.getName();
  }
  
  public int getSuperSuperTaskIdentification()
  {
    return superSuperTaskIdentification;
  }

  public int getRealTaskId()
  {
    return realTaskId;
  }


  public rsSkelTask getTask()
  {
    return realTask;
  }

  public void paint(Graphics g)
  {     
    int width = getSize().width;
    int height = getSize().height;

    g.setFont(TABLE_FONT);

    if (hiLite)
    {
      g.setColor(hiLiteColor);
      g.fillRect(0, 0, width, height);	
      g.setColor(hiLiteTextColor);
    }
    else
    {
      g.setColor(displayBgColor);
      g.fillRect(0, 0, width, height);
      g.setColor(txtColor);
    }


    // Names longer than 16 characters keep only their first 16, and descriptions are cut to 47; a
    // 20-character name draws only its first 16 characters. Both strings must be non-null.
    int maxStringLenName = 16;
    int maxStringLenTaskDescription = 47;

    String sName = taskName;
    String sTaskDescription = taskDescription;

    if (taskName.length() > maxStringLenName) {
      sName = taskName.substring(0, maxStringLenName);}

    if (taskDescription.length() > maxStringLenTaskDescription) {
      sTaskDescription = taskDescription.substring(0, maxStringLenTaskDescription);
    }
    
    // Draw the strings.

    g.drawString(sName, 5, fontHeight-2);    
    g.drawString(sTaskDescription, 125, fontHeight-2);    
    g.drawString(runningStateStrings[runningState], 465, fontHeight-2);


    // Draw rectangle lines.

    g.setColor(lineColor);
    // Bottom edge line that separates this row from the next row below it.
    g.drawLine(0, height-1, width-1, height-1);

    g.drawLine(120, 0, 120, height-1);
    g.drawLine(460, 0, 460, height-1);
  }

  public void hiLite()
  {
    hiLite = true;

    repaint();
  }

  public void deHiLite()
  {
    hiLite = false;

    repaint();
  }

  public boolean isHiLited()
  {
    return hiLite;
  }

  public int getRunningState()
  {
    return runningState;
  }

  public int getOptions()
  {
    return realTask.getOptions();
  }
  
  public String[] getTextStatus()
  {
    return textStatus;
  }

  public int getTaskType()
  {
    return realTask.getTaskType();
  }

  public void addMemberVisualTask(rsTaskVisualItem taskVi)
  {
    superGroupVisualTasks.addElement(taskVi);
  }

  /**
   * A leaf counts as 1. A group returns only its member count, so a group with 3 members returns
   * 3, not 4.
   */
  public int getNumberOfTasks()
  {
    if (superGroupVisualTasks.size() == 0)
    {   
      // Leaf task.

      return 1;
    }

    return superGroupVisualTasks.size();
  }

  /**
   * Copies the members into a new array in insertion order; a leaf gets an empty array.
   */
  public rsTaskVisualItem[] getGroupTasks()
  {
    rsTaskVisualItem[] taskVis = 
      new rsTaskVisualItem[superGroupVisualTasks.size()];

    for (int ii = 0; ii < taskVis.length; ii++)
    {
      taskVis[ii] = (rsTaskVisualItem) superGroupVisualTasks.elementAt(ii);
    }

    return taskVis;
  }
}
