/*
 * Controls reading-tracker audio played by an `RSpeechImpl`, with play/pause, a 10-second rewind
 * and a seek bar. Nothing responds until `setSpeechEngine` installs the listeners and reads the
 * total length. The current position in milliseconds is shared between the controls and the
 * engine's update callbacks, and changes are posted to the seek bar on the UI thread. Starting
 * playback pauses the other audio controls first. Engine state changes are made while holding a
 * lock on the engine. A `PlaybackListener` is told of starts, stops, updates, completion and
 * finished seeks.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces;
import com.galneno.speech.ReadingTrackerUpdateResult;

import java.util.HashSet;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public class ReadingTrackerAudioControlView extends FrameLayout {
	/**
	 * A static set of live instances: `initView` adds to it and `release` removes from it, so each
	 * view stays referenced until released.
	 */
	private static HashSet<ReadingTrackerAudioControlView> instances = new HashSet<>();
	@BindView(WidgetIds.buttonPlay) ImageView mButtonPlay;
	@BindView(WidgetIds.buttonSeek10) ImageView mButtonSeek10;
	@BindView(WidgetIds.seekBar) SeekBar mSeekBar;
	private boolean initialized = false;
	private boolean attached = false;
	private RSpeechImpl speechEngine;
	private PlaybackListener playbackListener;
	/**
	 * The total length in milliseconds, read once from the engine when it is set.
	 */
	private int totalTimeMs;
	private int positionMs;
	private boolean playing = false;
	/**
	 * True initially and after playback finishes, and false after a start or pause. This tells a
	 * paused view apart from one that ran to the end.
	 */
	private boolean idle = true;
	private boolean seeking;
	/**
	 * Records whether audio was playing when a drag began, so it can resume when the drag ends.
	 */
	private boolean resumeAfterSeek;
	private Unbinder unbinder;

	public interface PlaybackListener {
		void onPlaybackStarted(ReadingTrackerAudioControlView buttonView);

		void onPlaybackStopped(ReadingTrackerAudioControlView buttonView);

		void onPlaybackComplete(ReadingTrackerAudioControlView buttonView);

		void onPlaybackUpdate(ReadingTrackerAudioControlView buttonView, int positionMs, ReadingTrackerUpdateResult result);

		void onSeekCompleted(ReadingTrackerAudioControlView buttonView, int positionMs, int duration);
	}

	public ReadingTrackerAudioControlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public ReadingTrackerAudioControlView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	private void setupListeners() {
		// Without an engine no listeners are installed, which ensures that every path into
		// `startPlayback` has a non-null engine to lock on.
		if (speechEngine == null) return;
		totalTimeMs = speechEngine.getTotalTimeMS();

		mButtonPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				synchronized (speechEngine) {
					if (!playing) resumePlayback();
					else pausePlayback();
				}
			}
		});

		mButtonSeek10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				synchronized (speechEngine) {
					// For example, at 4000 ms this gives -6000, which is clamped to 0.
					int newPositionMs = positionMs - 10000;
					if (newPositionMs < 0) newPositionMs = 0;

					// `seekToPosition` always restarts playback, so a rewind while paused starts
					// playing.
					seekToPosition(newPositionMs);
					updateSeekBar(false);
					if (playbackListener != null) {
						playbackListener.onSeekCompleted(ReadingTrackerAudioControlView.this, newPositionMs, totalTimeMs);
					}
				}
			}
		});

		mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser) {
					seeking = true;
					// For example, progress 25000 of a 80000 ms total gives 80000 × 0.25 = 20000
					// ms. Playback is paused and only the position is stored until the drag ends.
					int newPositionMs = (int) (totalTimeMs * ((float) progress / 100000f));
					pausePlayback();
					positionMs = newPositionMs;
					updateSeekBar(false);
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				resumeAfterSeek = playing;
				seeking = true;
				if (playing) pausePlayback();
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				seeking = false;

				if (playbackListener != null) {
					playbackListener.onSeekCompleted(ReadingTrackerAudioControlView.this, positionMs, totalTimeMs);
				}

				// Playback resumes only if it was playing when the touch started.
				if (resumeAfterSeek) {
					resumePlayback();
				}
			}
		});
	}

	private void initView(Context context) {
		final View inflated = inflate(context, LayoutIds.readingTrackerAudioControl, /* root */ null);
		addView(inflated);
		unbinder = ButterKnife.bind(this, inflated);
		// Seek bar progress is scaled to 0..100000 of the total playback time.
		mSeekBar.setMax(100000);
		mSeekBar.setProgress(0);
		instances.add(this);
	}

	private void setSeekProgress(int progress) {
		mSeekBar.setProgress(progress);
	}

	private void pausePlayback() {
		if (speechEngine == null) return;

		// The listener is told of a stop only when audio was actually playing, and this happens
		// before taking the engine lock.
		if (playing && playbackListener != null) {
			playbackListener.onPlaybackStopped(this);
		}

		synchronized (speechEngine) {
			speechEngine.interrupt();
			mButtonPlay.setImageResource(DrawableIds.drawablePlay);
			playing = false;
			// A pause leaves `idle` false, so a paused view is not mistaken for one that has
			// finished.
			idle = false;
		}
	}

	private void seekToPosition(int newPositionMs) {
		pausePlayback();
		startPlayback(newPositionMs);
	}

	private void resumePlayback() {
		startPlayback(positionMs);
	}

	/**
	 * The engine must be non-null, because it is locked without a check. The listener setup
	 * guarantees this.
	 */
	private void startPlayback(int startPositionMs) {
		positionMs = startPositionMs;

		synchronized (speechEngine) {
			// Both `pauseAll` calls run before the engine starts, so those audio controls are told
			// to pause first.
			AudioControlView.pauseAll();
			AudioProgressButton.pauseAll();

			speechEngine.playbackReadingTracker(startPositionMs, new RSpeechInterfaces.ReadingTrackerPlaybackCallback() {
				@Override
				public void onReadingTrackerPlaybackStart() {
				}

				@Override
				public void onReadingTrackerPlaybackUpdate(int updateMs, ReadingTrackerUpdateResult readingTrackerUpdateResult) {
					positionMs = updateMs;
					// `updateSeekBar` posts its change, so it is applied on the UI thread
					// whichever thread runs this callback.
					updateSeekBar(false);
					if (playbackListener != null) {
						playbackListener.onPlaybackUpdate(ReadingTrackerAudioControlView.this, updateMs, readingTrackerUpdateResult);
					}
				}

				@Override
				public void onReadingTrackerPlaybackComplete() {
					if (playbackListener != null) playbackListener.onPlaybackComplete(ReadingTrackerAudioControlView.this);
					onPlaybackFinished();
				}

				@Override
				public void onReadingTrackerPlaybackError(int errCode) {
					// An error is reported to the listener as completion and resets the view the
					// same way.
					if (playbackListener != null) playbackListener.onPlaybackComplete(ReadingTrackerAudioControlView.this);
					onPlaybackFinished();
				}
			});

			if (playbackListener != null) playbackListener.onPlaybackStarted(this);
			playing = true;
			mButtonPlay.setImageResource(DrawableIds.drawablePause);
			idle = false;
		}
	}

	private void onPlaybackFinished() {
		if (speechEngine == null) return;
		synchronized (speechEngine) {
			speechEngine.interrupt();
			// On finish the position returns to 0 and the seek bar is forced to zero, so the next
			// play starts from the beginning.
			positionMs = 0;
			playing = false;
			mButtonPlay.setImageResource(DrawableIds.drawablePlay);
			idle = true;
			updateSeekBar(true);
		}
	}

	private void updateSeekBar(boolean zeroOut) {
		final int duration = totalTimeMs;
		final int position = positionMs;
		// For example, position 20000 ms of an 80000 ms total gives 20000 × 100000 / 80000 =
		// 25000. A zero position or `zeroOut` gives 0 without dividing.
		int newProgress = (zeroOut || position == 0) ? 0 : (int) (position * 100000f / duration);
		mSeekBar.post(() -> setSeekProgress(newProgress));
	}

	public PlaybackListener getAudioPlaybackListener() {
		return playbackListener;
	}

	public void release() {
		synchronized (this) {
			attached = false;
			// This interrupts the engine and resets the state before the listeners are detached,
			// so the listener may still receive a stop callback.
			onPlaybackFinished();
			playbackListener = null;
			mButtonPlay.setOnClickListener(null);
			mButtonSeek10.setOnClickListener(null);
			mSeekBar.setOnSeekBarChangeListener(null);
			instances.remove(this);
			setOnClickListener(null);
		}
	}

	public void setAudioPlaybackListener(PlaybackListener listener) {
		playbackListener = listener;
	}

	public void setSpeechEngine(RSpeechImpl speechEngine) {
		this.speechEngine = speechEngine;
		// Replacing the engine re-reads the total length and reinstalls the listeners, which then
		// lock on the new engine.
		setupListeners();
	}
}
