/*
 * A thread whose constructor picks its loop. The name-only constructor handles timeouts forever.
 * The group constructor sets priority 19 and waits until interrupted.
 */
package unnamed;

public final class WorkerThread extends Thread {
  public final byte mode;

  public WorkerThread(String name) {
    super(name);
    this.mode = 0;
  }

  @Override
  public final void run() {
    switch (mode) {
      case 0:
        while (true) {
          try {
            while (true) {
              // Null results from awaitNext are skipped, and an interrupt only restarts the loop,
              // so this mode never exits.
              TimeoutNode task = TimeoutNode.awaitNext();
              if (task != null) {
                task.onTimeout();
              }
            }
          } catch (InterruptedException e) {
          }
        }
      default:
        android.os.Process.setThreadPriority(19);
        synchronized (this) {
          try {
            while (true) {
              wait();
            }
          } catch (InterruptedException unused) {
          }
        }
    }
  }

  public WorkerThread(ThreadGroup group, String name) {
    super(group, name);
    this.mode = 1;
  }
}
