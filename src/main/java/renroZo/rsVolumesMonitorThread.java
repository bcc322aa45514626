package renroZo;

/**
 * class rsVolumesMonitorThread
 * <p>
 * rsVolumesMonitorThread will call the monitor method of the volume that was
 * current highlighted on the window and then set the
 * out of sync number on the info window reflecting the current
 * state.
 */

class rsVolumesMonitorThread extends Thread {

  rsInfoWindow infoWindow;
  rsClientVolume curHiLitedVol;
  int monitor;
  boolean forCylinders;

  /**
   * Starts true. setStopFlag(false) ends the loop, but only when the flag is checked between
   * polls.
   */
  public boolean stopFlag = true;

  /**
   * Constructor used to initialize the variables
   * that will be needed for the run method to get
   * the correct outOfSync numbers for this thread.
   *
   * @param  forCylinders indicates whether monitor() (true)
   *         or monitorII() (false) is called on the volume.
   * @param  infoWindow  The window whose setNumOutOfSyncVolumes
   *         method is called when a new out of sync
   *         number has been obtained.
   * @param  curHiLitedVol This is the volume that is currently
   *         highlighted.  This volume will have its
   *         monitor method called to get the
   *         out of sync number.
   * @param monitor The current out of sync number; -1 means
   *                the volume cannot be monitored.
   */

  public rsVolumesMonitorThread(boolean forCylinders, rsInfoWindow infoWindow, rsClientVolume curHiLitedVol, int monitor) {

    this.forCylinders = forCylinders;
    this.infoWindow = infoWindow;
    this.curHiLitedVol = curHiLitedVol;
    this.monitor = monitor;

  }

  /**
   * Polls the volume every 10 seconds and passes the
   * out of sync number to the info window.  The loop
   * ends when monitor becomes -1 or when the stop flag
   * is set to false.
   */

  public void run() {

    // If the thread is built with monitor -1 the loop never runs. The window is still told no
    // thread is running and gets the -1 panel.
    while ((monitor != -1) && (stopFlag)) {
      // Any failure ends monitoring for good, including an interrupt during the sleep or an
      // exception from the volume call. There is no retry.
      try {
        Thread.yield();
        // The first poll comes only after ten seconds, so the starting value passed to the
        // constructor is never sent to the window.
        Thread.sleep(10000L);

        if (forCylinders)
        monitor = curHiLitedVol.monitor();
        else
        monitor = curHiLitedVol.monitorII();

      }
      catch (ThreadDeath td) {
        // if I'm having trouble monitoring the volumes
        // I will set the value of monitor to -1 so
        // that the while loop above is broken and then
        // this thread will die.
        monitor = -1;
      }
      catch (InterruptedException ie) {
        // if I'm having trouble monitoring the volumes
        // I will set the value of monitor to -1 so
        // that the while loop above is broken and then
        // this thread will die.
        monitor = -1;
      }
      catch (Exception e) {
        // if I'm having trouble monitoring the volumes
        // I will set the value of monitor to -1 so
        // that the while loop above is broken and then
        // this thread will die.
        monitor = -1;
      }

      // -1 is never passed on as a count. After the loop it is shown only through
      // addOutOfSyncVolumesPanel.
      if (monitor != -1)
      infoWindow.setNumOutOfSyncVolumes(monitor);
    }

    // tell the info window that no monitor thread is running any more
    infoWindow.setMonitorThreadRunning(null);

    // I will update the number to something
    // that will indicate the volume cant be
    // monitored.
    infoWindow.addOutOfSyncVolumesPanel(-1);

  }

  /**
   * A method used to indicate whether this thread
   * should keep running.
   *
   * @param stopFlag false makes the thread leave its
   *                 monitoring loop.
   */

  public void setStopFlag(boolean stopFlag) {

    // Stopping can lag by up to ten seconds plus one monitor call, since the flag is read only at
    // the top of the loop.
    this.stopFlag = stopFlag;

  }
}
