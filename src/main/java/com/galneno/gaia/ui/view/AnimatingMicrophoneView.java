/*
 * A FrameLayout that draws a microphone icon whose look follows one of five states, with optional
 * result ticks. init inflates the layout, binds the child views with ButterKnife, collects the
 * five ticks into a list and starts in the waiting state. Each applyState call stores the state
 * and a 0–4 level from toLevel, then updateViews sets each layer's visibility and drawable. In the
 * listening states it runs an endless scale pulse on the clip layer. In the result state it fades
 * in level+1 ticks, coloured by the level. An optional size attribute resizes every layer.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StyleableIds;

import com.annimon.stream.Stream;

public final class AnimatingMicrophoneView extends FrameLayout {

    /**
     * Holds the tick level from toLevel, 0 to 4, not the raw score. It is the highest tick index
     * animateTicks shows, and the tick colour and result icon both compare it with 2.
     */
    private int level;

    @BindView(2658)
    ImageView centerImageView;
    @BindView(2620)
    ImageView backgroundClipView;
    @BindView(2621)
    ImageView backgroundImageView;
    @BindView(2965)
    View layoutResult;
    @BindView(3128)
    View resultBackgroundImageView;
    @BindView(3129)
    View tick1;
    @BindView(3130)
    View tick2;
    @BindView(3131)
    View tick3;
    @BindView(3132)
    View tick4;
    @BindView(3133)
    View tick5;

    /**
     * init fills this in order tick1 to tick5, so index j holds tick j+1. toLevel's upper bound of
     * 4 keeps ticks.get(level) in range.
     */
    private final List<View> ticks = new ArrayList<>();
    /**
     * Fallback used when the size attribute is absent; getDimension treats it as pixels.
     */
    private int size = 80;
    /**
     * Null whenever no pulse is running; startPulse and stopPulse keep at most one animation
     * alive.
     */
    private Animation pulseAnimation;

    private ListenPhraseState state;

    // Maps a score to a tick level from 0 to 4.
    private static int toLevel(int value) {
        // Each band covers two scores. For example 5 gives 2, 8 gives 3, and 9 or more gives 4.
        // Anything at or below 2, negatives included, gives 0.
        if (value <= 2) {
            return 0;
        } else if (value <= 4) {
            return 1;
        } else if (value <= 6) {
            return 2;
        } else if (value <= 8) {
            return 3;
        } else {
            return 4;
        }
    }
    
    public AnimatingMicrophoneView(
            Context context,
            AttributeSet attrs,
            int defStyle) {

        super(context, attrs, defStyle);
        init(context, attrs);
    }

    public AnimatingMicrophoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating into this view and binding must come before the ticks are collected, or null
        // views would go into the list.
        View.inflate(context, LayoutIds.view_animating_microphone, this);
        ButterKnife.bind(this);
        ticks.add(tick1);
        ticks.add(tick2);
        ticks.add(tick3);
        ticks.add(tick4);
        ticks.add(tick5);

        // Starting in the waiting state gives state a value before any caller can read it, and
        // hides the pulse and result layers.
        applyState(ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0);
        if (attrs != null) {
            applyStyle(context.obtainStyledAttributes(attrs, StyleableIds.AnimatingMicrophoneView));
        }
    }

    /**
     * For size 80 a tick becomes 96 wide and 100 high, centred, which is the same box the
     * background layers get.
     */
    private void applySize(View imageView) {
        imageView
                .setLayoutParams(new FrameLayout.LayoutParams((int) (1.2f * size), (int) (1.25f * size), Gravity.CENTER));
    }

    private void applyStyle(TypedArray typedArray) {
        // Reads the attribute in pixels, truncated to an int; if the attribute is absent the field
        // keeps 80.
        this.size = (int) typedArray.getDimension(StyleableIds.AnimatingMicrophoneView_size, size);

        backgroundImageView
                .setLayoutParams(new FrameLayout.LayoutParams((int) (1.2f * size), (int) (1.25f * size), Gravity.CENTER));
        // Only the centre icon is square; the layers behind it get the larger 1.2 by 1.25 box.
        centerImageView.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        backgroundClipView
                .setLayoutParams(new FrameLayout.LayoutParams((int) (1.2f * size), (int) (1.25f * size), Gravity.CENTER));
        resultBackgroundImageView
                .setLayoutParams(new FrameLayout.LayoutParams((int) (1.2f * size), (int) (1.25f * size), Gravity.CENTER));
        Stream.of(ticks).forEach(this::applySize);

        // The array goes back to the system here and must not be read afterwards.
        typedArray.recycle();
    }

    private void animateTicks() {
        // Hiding every tick first keeps ticks above the level invisible and clears ticks left over
        // from an earlier result.
        for (View tick : ticks) {
            tick.setAlpha(0);
        }

        int i = 100;
        // Shows level+1 ticks, each fading in over 100 ms and starting 100 ms after the one
        // before. At level 2 they start at 100, 200 and 300 ms, and the last is fully shown at 400
        // ms.
        for (int j = 0; j <= level; j++) {
            View tick = ticks.get(j);
            Animation animation = new Animation() {
                @Override
                protected void applyTransformation(float interpolatedTime, Transformation transformation) {
                    tick.setAlpha(interpolatedTime);
                    // level is read on every frame, so a level changed mid-animation changes the
                    // colour. The cast needs every tick in the layout to be an ImageView.
                    if (level <= 2) {
                        ((ImageView) tick).setColorFilter(ContextCompat.getColor(getContext(), ColorIds.tick_low_score));
                    } else {
                        ((ImageView) tick).setColorFilter(ContextCompat.getColor(getContext(), ColorIds.tick_high_score));
                    }
                }
            };
            animation.setDuration(100);
            animation.setStartOffset(i);
            i += 100;
            tick.startAnimation(animation);
        }
    }

    private void updateViews() {
        // Only applyState sets state, and init calls it first, so the switch never sees null.
        switch (state) {
            case LISTEN_PHRASE_STATE_WAITING:
            // Waiting and processing look the same: only the idle microphone shows, with the pulse
            // stopped and its scale reset to 1.
            case LISTEN_PHRASE_STATE_PROCESSING:
                backgroundClipView.setVisibility(INVISIBLE);
                backgroundImageView.setVisibility(INVISIBLE);
                centerImageView.setVisibility(VISIBLE);
                layoutResult.setVisibility(INVISIBLE);
                stopPulse();
                centerImageView.setImageResource(DrawableIds.microphone_idle);
                break;
            case LISTEN_PHRASE_STATE_LISTENING:
                backgroundClipView.setVisibility(VISIBLE);
                backgroundImageView.setVisibility(VISIBLE);
                centerImageView.setVisibility(VISIBLE);
                layoutResult.setVisibility(INVISIBLE);
                startPulse();
                backgroundImageView.setImageResource(DrawableIds.microphone_pulse_background);
                centerImageView.setImageResource(DrawableIds.microphone_listening);
                break;
            // Identical to the listening branch except for the centre drawable.
            case LISTEN_PHRASE_STATE_LISTENING_STOPPABLE:
                backgroundClipView.setVisibility(VISIBLE);
                backgroundImageView.setVisibility(VISIBLE);
                centerImageView.setVisibility(VISIBLE);
                layoutResult.setVisibility(INVISIBLE);
                startPulse();
                backgroundImageView.setImageResource(DrawableIds.microphone_pulse_background);
                centerImageView.setImageResource(DrawableIds.microphone_stoppable);
                break;
            // The pulsing clip layer is hidden while the result background and tick layout show.
            // The centre icon and tick animation depend on the level.
            case LISTEN_PHRASE_STATE_RESULT:
                backgroundClipView.setVisibility(INVISIBLE);
                backgroundImageView.setVisibility(VISIBLE);
                centerImageView.setVisibility(VISIBLE);
                layoutResult.setVisibility(VISIBLE);
                stopPulse();
                backgroundImageView.setImageResource(DrawableIds.microphone_result_background);
                updateCenterIcon();
                break;
        }
    }

    private void updateCenterIcon() {
        animateTicks();
        // Uses the same threshold as the tick colour, so levels 0 to 2 (scores up to 6) count as
        // low.
        if (level <= 2) {
            centerImageView.setImageResource(DrawableIds.result_low_score);
        } else {
            centerImageView.setImageResource(DrawableIds.result_high_score);
        }
    }

    /**
     * level is a raw score that toLevel converts before any view reads it. The views are redrawn
     * at once, so each call in the result state replays the tick animation.
     */
    public void applyState(ListenPhraseState state, final int level) {
        this.state = state;
        this.level = toLevel(level);
        updateViews();
    }

    public ListenPhraseState getState() {
        return state;
    }

    public void startPulse() {
        // Cancelling first ensures only one animation ever drives the clip view.
        stopPulse();

        pulseAnimation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Scale grows from 1.0 to 1.2; for example, at interpolatedTime 0.5 it is 1.1.
                final float scale = 1.0f + 0.2f * interpolatedTime;
                backgroundClipView.setScaleX(scale);
                backgroundClipView.setScaleY(scale);
            }
        };
        pulseAnimation.setDuration(400);
        // Reverse mode with infinite repeats makes the clip swell for 400 ms and shrink for 400 ms
        // until the animation is cancelled.
        pulseAnimation.setRepeatMode(Animation.REVERSE);
        pulseAnimation.setRepeatCount(Animation.INFINITE);
        backgroundClipView.startAnimation(pulseAnimation);
    }

    public void stopPulse() {
        if (pulseAnimation != null) {
            pulseAnimation.cancel();
            pulseAnimation = null;
        }
        // The animation writes scale straight onto the view, not through the Transformation, so
        // cancelling leaves the last scale in place. Resetting to 1 undoes it, and this also runs
        // when no pulse was active.
        backgroundClipView.setScaleX(1);
        backgroundClipView.setScaleY(1);
    }

    public void setState(ListenPhraseState state) {
        // Passes score 0, which maps to level 0, so in the result state exactly one low-score tick
        // shows.
        applyState(state, 0);
    }

    /**
     * Every constant has a branch in updateViews; a new constant needs one too, or the views keep
     * their previous look.
     */
    public enum ListenPhraseState {
        LISTEN_PHRASE_STATE_WAITING,
        LISTEN_PHRASE_STATE_LISTENING,
        LISTEN_PHRASE_STATE_PROCESSING,
        LISTEN_PHRASE_STATE_RESULT,
        LISTEN_PHRASE_STATE_LISTENING_STOPPABLE
    }


}
