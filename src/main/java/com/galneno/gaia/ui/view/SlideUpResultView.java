/*
 * A result panel with a text and an image that starts invisible and slides into a resting spot one
 * button-bar height above its layout position. On its first measure it builds animators from its
 * measured height, and it shows itself straight away. The show runs in two steps, dropping to an
 * overshoot of an eighth of its height and then easing back up. A separate slide-down animator
 * moves it by its own height, and when that ends the view is made invisible and show becomes a
 * no-op.
 */
package com.galneno.gaia.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

/**
 * Result view that slides up into place above the button bar.
 */
public class SlideUpResultView extends LinearLayout {
    @BindView(WidgetIds.result_text)
    TextView textView;

    @BindView(2942)
    ImageView imageView;

    private AnimatorSet animatorSet;
    private ObjectAnimator slideAnimator;
    /**
     * This is set to false only by the slide animator's end, which stops later show calls.
     */
    private boolean isVisible = true;

    public SlideUpResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SlideUpResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        View root = inflate(context, LayoutIds.slide_up_result_view, null);
        addView(root);

        ButterKnife.bind(this, root);
        // The view stays invisible until the show animation's start callback makes it visible.
        this.setVisibility(INVISIBLE);

        // An empty listener makes the root clickable, so taps on the panel are consumed here.
        root.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swallow clicks.
            }
        });
    }

    /**
     * The animators need the measured height, so they are built once, on the first measure pass.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        synchronized (this) {
            if (animatorSet == null) {
                createAnimators();
            }
        }
    }

    private void createAnimators() {

        // This moves the view down by its own height, from its layout position, over 400 ms.
        slideAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                0, getMeasuredHeight()
        ).setDuration(400);

        animatorSet = new AnimatorSet();

        float slideDistance = getContext().getResources().getDimension(DimenIds.button_bar_height);

        // For a height of 160 and a bar height of 48, this runs from 112 to -68 over 250 ms. The
        // next animator then runs from -68 to -48 over 150 ms, leaving the panel resting 48 above
        // its layout position.
        ObjectAnimator slideDown =
                ObjectAnimator.ofFloat(this,
                        "translationY",
                        0 - slideDistance + getMeasuredHeight(), 0 - slideDistance - (getMeasuredHeight() / 8))
                        .setDuration(250);

        ObjectAnimator slideUpToShowSmall =
                ObjectAnimator.ofFloat(this,
                        "translationY",
                        0 - slideDistance - (getMeasuredHeight() / 8), 0 - slideDistance)
                        .setDuration(150);

        // The settle step starts only after the drop ends, for 400 ms in total.
        animatorSet.play(slideDown).before(slideUpToShowSmall);
        animatorSet.play(slideUpToShowSmall);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SlideUpResultView.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isVisible = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        slideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                SlideUpResultView.this.setVisibility(INVISIBLE);
                isVisible = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // Showing right after creation is what reveals the panel on its first layout.
        show();
    }

    /**
     * This must only run after the first measure, since animatorSet is created there.
     */
    private void cancelAnimations() {
        if (animatorSet.isRunning()) {
            animatorSet.cancel();
        }
    }

    public void show() {
        cancelAnimations();

        // Once the slide animator has finished, this returns here and the panel stays hidden.
        if (!isVisible) {
            return;
        }

        if (slideAnimator != null) {
            animatorSet.start();
        }
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }
}
