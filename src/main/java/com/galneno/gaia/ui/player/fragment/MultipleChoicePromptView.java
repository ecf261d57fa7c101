/*
 * A prompt card that combines an optional image, optional formatted text and an optional audio
 * player, inflated from one layout by every constructor. Callers show each section by supplying
 * its content through setImage, setText or setAudioFile, or remove it with the matching hide
 * method. stopAudio releases the player, while pauseAudioIfPlaying only pauses it.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.R;

import com.galneno.gaia.ui.view.AudioControlView;

import java.io.File;

public class MultipleChoicePromptView extends FrameLayout {

    @BindView(R.id.player_multiple_choice_image_container)
    FrameLayout imageContainerView;

    @BindView(R.id.player_multiple_choice_image)
    ImageView imageView;

    @BindView(R.id.player_multiple_choice_audio)
    AudioControlView audioControlView;

    @BindView(R.id.player_multiple_choice_text)
    TextView textView;

    public MultipleChoicePromptView(Context context) {
        super(context);
        initView(context);
    }

    public MultipleChoicePromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MultipleChoicePromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates with no parent, adds the result as the only child, then binds fields against that
     * child; every constructor runs this, so the fields are usable right after construction.
     */
    private void initView(Context context) {
        View v = View.inflate(context, R.layout.player_multiple_choice_prompt_image_view, null);
        addView(v);
        ButterKnife.bind(this, v);
    }

    public void stopAudio() {
        // Holds this view's monitor while releasing, so two stopAudio calls on the same card never
        // run release at the same time.
        synchronized (this) {
            audioControlView.release();
        }
    }

    public void pauseAudioIfPlaying() {
        // Checks first so an idle or stopped player is left alone.
        if (audioControlView.isPlaying()) {
            audioControlView.pause();
        }
    }

    public void hideAudio() {
        audioControlView.setVisibility(View.GONE);
    }

    public void hideImage() {
        imageContainerView.setVisibility(View.GONE);
    }

    public void hideText() {
        textView.setVisibility(View.GONE);
    }

    /**
     * Showing audio also registers a playback listener whose callbacks ignore every event.
     */
    public void setAudioFile(String audioFilePath) {
        File audioFile = new File(audioFilePath);
        audioControlView.setAudioFile(audioFile);
        audioControlView.setVisibility(VISIBLE);
        audioControlView.setAudioPlaybackListener(new AudioControlView.PlaybackListener() {
            @Override
            public void onPlay(AudioControlView view) {

            }

            @Override
            public void onProgress(AudioControlView view, int currentPosition, int duration) {

            }

            @Override
            public void onPause(AudioControlView view) {

            }

            @Override
            public void onStop(AudioControlView view) {

            }

            @Override
            public void onCompletion(AudioControlView view) {

            }

            @Override
            public void onSeek(AudioControlView view, int fromPosition, int toPosition) {

            }

            @Override
            public void onDurationReady(int i) {

            }
        });
    }

    public void setImage(Bitmap image) {
        // The container is made visible again, so a card hidden by hideImage can show an image
        // later.
        imageContainerView.setVisibility(View.VISIBLE);
        imageView.setImageBitmap(image);
    }

    public void setText(CharSequence promptText) {
        textView.setText(promptText);
        textView.setVisibility(VISIBLE);
    }
}
