package com.calbevel.mobile.android.gen.util;

/**
 * Fires timerPerformed once more than elapse milliseconds have passed. It checks every sleepT ms
 * (1000 by default), so a firing can come up to one sleep period late. Never exits.
 */
public class TextTimer extends Thread {
  private long sleepT = 1000;
  private long startT;
  private long elapseT;

  private TextTimerListener listener;

  public TextTimer(long elapse) {
    elapseT = elapse;

    // Empty listener
    addTextTimerListener(new TextTimerAdapter());
  }

  public void run() {
    init();

    while (true) {
      try {
        sleep(sleepT);
      } catch (InterruptedException ex) {
        // An interrupt does not stop the loop; the listener is told and polling resumes.
        listener.interruptPerformed();
        continue;
      }

      long now = System.currentTimeMillis();
      if (now - startT > elapseT) {
        listener.timerPerformed();
        startT = now;
      }
    }
  }

  public void setSleepMillis(long s) {
    sleepT = s;
  }

  public void addTextTimerListener(TextTimerListener l) {
    listener = l;
  }

  public void init() {
    startT = System.currentTimeMillis();
  }
}
