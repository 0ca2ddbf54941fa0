/*
 * Runs an Android Looper on its own thread and lets other threads wait for it. run prepares the
 * looper, runs the optional start callback on the worker, publishes the looper under this object's
 * monitor and wakes waiters, then loops until quit. waitForLooper, getHandler, quit and quitSafely
 * block until the looper is published, so start must be called first; waitForLooper returns null
 * for a thread that is not alive.
 */
package app.mediacodec;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LooperThread extends Thread {

  public Looper looper;

  @Nullable
  public Handler handler;
  public final int priority;
  public int threadId = -1;
  public Runnable startCallback;

  public LooperThread(String threadName) {
    super(threadName);
    priority = 0;
  }

  public LooperThread(String threadName , int priority) {
    super(threadName);
    this.priority = priority;
  }

  //blocking
  public Looper waitForLooper(){
    // A thread not yet started or already finished returns null at once instead of waiting
    // forever.
    if(!isAlive()){
      return null;
    }

    synchronized (this){
      // Re-checks isAlive so a waiter stops if the thread dies before publishing; an interrupt is
      // swallowed and the wait continues.
      while(isAlive() && looper == null){
        try {
          wait();
        } catch (InterruptedException e) {
        }
      }
    }
    return looper;
  }

  @NonNull
  public Handler getHandler(){
    if(handler == null){
      // The handler is created once, on first use, and that first call blocks until the looper
      // exists.
      handler = new Handler(waitForLooper());
    }
    return handler;
  }

  public int getThreadId(){
    return threadId;
  }

  public void runStartCallback(){
    if(startCallback != null){
      startCallback.run();
    }
  }

  public boolean quit(){
    final Looper loop = waitForLooper();
    if(loop != null){
      loop.quit();
      return true;
    }
    return false;
  }

  public boolean  quitSafely(){
    final Looper loop = waitForLooper();
    if (loop != null) {
      loop.quitSafely();
      return true;
    }
    return false;
  }
  /**
   * set run before looper loop.
   * this callback will invoke in worker thread
   **/
  public void setStartCallback(Runnable callback){
    startCallback = callback;
  }

  @Override
  public void run() {
    threadId = android.os.Process.myTid();
    Looper.prepare();
    runStartCallback();

    synchronized (this) {
      looper = Looper.myLooper();
      notifyAll();
    }
    // Sets the priority of the worker thread itself, after a 100 ms pause that follows publishing
    // the looper.
    SystemClock.sleep(100);
    android.os.Process.setThreadPriority(priority);

    Looper.loop();
    // Reached only after the looper quits, so threadId reads -1 again once the loop has ended.
    threadId = -1;
  }
}
