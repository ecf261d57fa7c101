/*
 * Wraps a `VideoView` with a play/pause button and a seek bar. It inflates its layout directly
 * into itself and sizes an aspect-ratio frame from a frame of the video. While playing, a 50 ms
 * timer on the main thread mirrors the playback position onto the seek bar (scaled 0..10000) and
 * onto an optional `PlayPauseListener`. User drags map back to a seek position. The timer stops
 * itself when playback stops, and on completion the video rewinds to the start. `release` detaches
 * every listener and stops the timer.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import java.util.concurrent.TimeUnit;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.Subscriptions;

public final class RSVideoView extends FrameLayout {
	private PlayPauseListener playPauseListener;
	/**
	 * Defaults to a no-op so `onPlaybackCompleted` can call it without a null check. `release`
	 * sets it to null.
	 */
	private OnCompletionListener completionListener = RSVideoView::noOp;

	private VideoView videoView;
	private SeekBar seekBar;
	private ImageView playPauseButton;
	private FixedAspectRatioFrameLayout aspectRatioFrame;

	/**
	 * Starts as an empty subscription so the first `unsubscribe` in `startProgressUpdates` is
	 * harmless.
	 */
	private Subscription progressSubscription = Subscriptions.empty();

	public RSVideoView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public RSVideoView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews();
	}

	private void initViews() {
		final View inflated = inflate(getContext(), LayoutIds.rsVideoView, this);
		videoView = (VideoView) inflated.findViewById(WidgetIds.videoViewSurface);
		seekBar = (SeekBar) inflated.findViewById(WidgetIds.videoSeekBar);
		aspectRatioFrame = (FixedAspectRatioFrameLayout) inflated.findViewById(WidgetIds.videoAspectRatioFrame);
		// Seek bar progress is in ten-thousandths of the duration.
		seekBar.setMax(10000);
		playPauseButton = (ImageView) inflated.findViewById(WidgetIds.videoPlayPause);
		playPauseButton.setOnClickListener(this::onPlayPauseClicked);
		seekBar.setOnSeekBarChangeListener(new SeekListener());
		videoView.setOnCompletionListener(this::onPlaybackCompleted);
	}

	private void onPlayPauseClicked(View v) {
		if (videoView.isPlaying()) pauseVideo();
		else playVideo();
	}

	private void onPlaybackCompleted(final MediaPlayer mp) {
		completionListener.onCompletion();
		// After notifying the listener, the video is rewound and the seek bar zeroed, so the next
		// play starts from the beginning.
		videoView.seekTo(0);
		seekBar.setProgress(0);
	}

	private static void noOp() {
		/* default completion listener: nothing to do */
	}

	private void onVideoPrepared(MediaPlayer mp) {
		if (playPauseListener != null) {
			playPauseListener.onDurationReady(mp.getDuration());
		}
	}

	private void onProgressTick(final Long value) {
		updateProgress();
	}

	private void updateProgress() {
		// When the video is no longer playing, `pauseVideo` is called, which also unsubscribes the
		// timer, so the ticker shuts itself off after a pause or the end of the video.
		if (videoView != null && videoView.isPlaying()) {
			if (playPauseListener != null) {
				playPauseListener.onProgress(videoView.getCurrentPosition());
			}
			if (seekBar != null && videoView.getDuration() != 0) {
				// The product is computed in long, because 10000 × a position above about 214748
				// ms would overflow int. For example, 30000 ms of 120000 ms gives 10000 × 30000 /
				// 120000 = 2500.
				seekBar.setProgress((int) (seekBar.getMax() * (long) videoView.getCurrentPosition() / videoView.getDuration()));
			}
		} else {
			pauseVideo();
		}
	}

	private void startProgressUpdates() {
		// The previous timer is cancelled first, so repeated `playVideo` calls never stack
		// tickers.
		progressSubscription.unsubscribe();
		// `onBackpressureLatest` drops stale ticks if the main thread falls behind, so only the
		// newest tick is handled.
		progressSubscription = Observable.interval(50, TimeUnit.MILLISECONDS).onBackpressureLatest().observeOn(AndroidSchedulers.mainThread()).subscribe(this::onProgressTick);
	}

	private void stopProgressUpdates() {
		progressSubscription.unsubscribe();
	}

	public void release() {
		// The timer is stopped and every listener removed, so nothing calls back into this view or
		// its former listeners after release.
		stopProgressUpdates();
		seekBar.setOnSeekBarChangeListener(null);
		videoView.setOnCompletionListener(null);
		videoView.setOnPreparedListener(null);
		completionListener = null;
		playPauseListener = null;
	}

	public int getCurrentPosition() {
		return videoView.getCurrentPosition();
	}

	public boolean isVideoPlaying() {
		return videoView.isPlaying();
	}

	public void pauseVideo() {
		videoView.pause();
		if (playPauseListener != null) {
			playPauseListener.onPause();
		}
		stopProgressUpdates();
		playPauseButton.setImageResource(DrawableIds.drawablePlay);
	}

	public void playVideo() {
		videoView.start();
		startProgressUpdates();
		if (playPauseListener != null) {
			playPauseListener.onPlay();
		}
		playPauseButton.setImageResource(DrawableIds.drawablePause);
	}

	public void setOnCompletionListener(OnCompletionListener completionListener) {
		this.completionListener = completionListener;
	}

	public void setPlayPauseListener(PlayPauseListener trackingListener) {
		this.playPauseListener = trackingListener;
	}

	public void setVideoURI(Uri uri) {
		videoView.setVideoURI(uri);
		// The prepared listener reports the duration in milliseconds once the player is ready.
		videoView.setOnPreparedListener(this::onVideoPrepared);
		MediaMetadataRetriever mediaMetadataRetriever = null;
		try {
			mediaMetadataRetriever = new MediaMetadataRetriever();
			// The URI's path is used as a file path. Any failure here, including a null frame, is
			// only printed and leaves the aspect ratio unchanged.
			mediaMetadataRetriever.setDataSource(uri.getPath());
			Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
			aspectRatioFrame.setAspectRatioWidth(bitmap.getWidth());
			aspectRatioFrame.setAspectRatioHeight(bitmap.getHeight());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (mediaMetadataRetriever != null) {
				try {
					// The retriever is released in `finally` whether or not the probe succeeded,
					// and any error from the release is printed and ignored.
					mediaMetadataRetriever.release();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public interface PlayPauseListener {
		void onDurationReady(int duration);

		void onProgress(int currentPosition);

		void onPause();

		void onPlay();
	}

	private final class SeekListener implements SeekBar.OnSeekBarChangeListener {
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			if (fromUser) {
				// This is the inverse of `updateProgress`: progress 2500 of 10000 on a 120000 ms
				// video seeks to 30000 ms. Only user drags seek, so programmatic `setProgress`
				// calls do not loop back into `seekTo`.
				videoView.seekTo((int) (videoView.getDuration() * (long) progress / seekBar.getMax()));
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
		}
	}

	public interface OnCompletionListener {
		void onCompletion();
	}
}
