/*
 * Plays a raw audio resource through MediaPlayer as a PlaySoundTask, reporting through the given
 * Handler. play starts a Timer that posts taskUpdate every 125 ms; completion, error and interrupt
 * each call stop, which cancels the timer and releases the player, then post an ending callback.
 * isEnd, checked and set inside the posted Runnables, lets only the first of these endings reach
 * the task, and isInterrupting makes a later completion report as an interrupt.
 */
package com.galneno.speech;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;

import java.util.Timer;

public class AndroidPlayMp3Task extends PlaySoundTask {
  protected MediaPlayer mp3Player;
  protected Handler handler;
  protected Timer timer;
  private static final int UPDATE_SCHEDULE = 125; // In ms
  protected volatile boolean isEnd;
  protected volatile boolean isInterrupting;
  protected String whatStr;

  public AndroidPlayMp3Task(Context ctx, int resId, Handler handler, Logger logger) {
    super(null, logger, "AndroidPlayMp3Task");
    this.handler = handler;
    mp3Player = MediaPlayer.create(ctx, resId);
    isEnd = false;
    isInterrupting = false;
    mp3Player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    	public void onCompletion(MediaPlayer mp) {
    		// Stops the timer and releases the player before posting, so no further progress
    		// updates are queued after the end.
    		stop();
    		AndroidPlayMp3Task.this.handler.post(new Runnable() {
    	        public void run() {
    	          if (!isEnd) {
    	            isEnd = true;
    	            if (!isInterrupting) {
    	              taskComplete();
    	            }
    	            else {
    	              taskInterrupt();
    	            }
    	          }
    	        }
    	      });
    	}
    }
    );
    mp3Player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
    	public boolean onError(final MediaPlayer mp, int what, int extra) {
    	stop();
    	// Records a readable name for the error code in whatStr.
    	switch(what) {
			case MediaPlayer.MEDIA_ERROR_UNKNOWN : {
				whatStr = "MEDIA_ERROR_UNKNOWN";
				break;
			}
			case MediaPlayer.MEDIA_ERROR_SERVER_DIED : {
				whatStr = "MEDIA_ERROR_SERVER_DIED";
				break;				
			}
		    default: {
	        	whatStr = "Unknown Error";
	        }
		}
        AndroidPlayMp3Task.this.handler.post(new Runnable() {
            public void run() {
              if (!isEnd) {
                isEnd = true;
                taskError(sreError_t.SRE_ERROR_ANDROID_CANNOT_PLAY_MP3.swigValue());
              }
            }
          });
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
      }
    });
  }

  // OVERRIDES

  @Override
  public void customRun() {
    play();
  }

  @Override
  public SoundFragment getSoundFragment() {
    return null;
  }

  @Override
  public int getCurrentTimeMS() {
    return mp3Player.getCurrentPosition();
  }

  @Override
  public int getTotalTimeMS() {
    return mp3Player.getDuration();
  }

  /**
   * Stops playback at once, but the interrupt callback runs later on the handler and is skipped if
   * another ending already set isEnd; the return value is always 0.
   */
  @Override
  public int interrupt() {
    stop();
    isInterrupting = true;
    handler.post(new Runnable() {
      public void run() {
        if (!isEnd) {
          isEnd = true;
          taskInterrupt();
        }
      }
    });
    return 0;
  }

  protected void play() {
    timer = new Timer();
    // The TimerTask runs on the Timer's own thread, so each tick posts to the handler; the first
    // tick comes 125 ms after start, then every 125 ms.
    timer.scheduleAtFixedRate(new java.util.TimerTask() {
      public void run() {
    	handler.post(new Runnable() {
          public void run() {
            if (!isEnd) {
              taskUpdate();
            }
          }
        });
      }
    }, UPDATE_SCHEDULE, UPDATE_SCHEDULE);
    // The task's volume is applied equally to the left and right channels.
    mp3Player.setVolume(getVolume(), getVolume());
    mp3Player.start();
  }

  /**
   * Fields are nulled after release, so a second call, such as interrupt after an error, does
   * nothing.
   */
  protected void stop() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
    if (mp3Player != null) {
      mp3Player.stop();
      mp3Player.release();
      mp3Player = null;
    }
  }
}
