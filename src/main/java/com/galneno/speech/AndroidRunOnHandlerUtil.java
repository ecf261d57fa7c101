/*
 * Runs IRunnable work by wrapping each one in a Runnable and posting it to an Android Handler;
 * when none is given, new Handler() binds one to the constructing thread's Looper.
 */
package com.galneno.speech;

import android.os.Handler;

public class AndroidRunOnHandlerUtil extends IRunOnThreadUtil {

  protected Handler _managedHandler;
  
  public AndroidRunOnHandlerUtil() {
    this(null);
  }
  
  public AndroidRunOnHandlerUtil(Handler handler) {
    if (handler == null) {
      handler = new Handler();
    }
    
    _managedHandler = handler;
  }
  
  public Handler getHandler() {
    return _managedHandler;
  }
  
  @Override
  public void run(IRunnable r) {
    _managedHandler.post(new IRunnableWrapper(r));
  }
  
  /**
   * Later run calls post to the replacement handler; work already posted stays on the old one.
   */
  public void setHandler(Handler handler) {
    _managedHandler = handler;
  }
  
  protected class IRunnableWrapper implements Runnable {

    private IRunnable _runnable;
    
    public IRunnableWrapper(IRunnable runnable) {
      _runnable = runnable;
    }
    
    @Override
    public void run() {
      _runnable.run();
    }
  }
}
