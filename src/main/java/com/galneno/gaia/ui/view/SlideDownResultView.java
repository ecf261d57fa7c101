/*
 * A result banner that starts invisible and, on its first measure, builds animators from its
 * measured height and immediately slides down into place. The show animation drops from one full
 * height above to an overshoot of an eighth of the height below, then settles back at zero. Shared
 * flags track whether an animation is running and whether showing is still allowed. Once the hide
 * animation ends, the view turns invisible and further show calls do nothing.
 */
package com.galneno.gaia.ui.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

/**
 * Result view that slides in from above its position.
 */
public class SlideDownResultView extends LinearLayout {
    @BindView(WidgetIds.result_text)
    TextView textView;

    private ObjectAnimator hideAnimator;
    private AnimatorSet showAnimatorSet;
    /**
     * This is cleared only by the hide animation's end, and set back only by the show animation's
     * end.
     */
    private boolean shouldShow = true;
    private boolean isAnimating;

    public SlideDownResultView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SlideDownResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        // The layout is inflated without a parent and then added, so it becomes a single child of
        // this linear layout.
        View root = inflate(context, LayoutIds.slide_down_result_view, null);
        addView(root);
        ButterKnife.bind(this, root);
        // The view stays invisible until the show animation's start callback makes it visible.
        this.setVisibility(INVISIBLE);

        // An empty listener makes the root clickable, so taps on the banner are consumed here.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Swallow clicks.
            }
        });
    }

    /**
     * The animators need the measured height, so they are built on the first measure pass. Later
     * passes reuse them even if the height changes.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        synchronized (this) {
            if (showAnimatorSet == null) {
                createAnimators();
            }
        }
    }

    private void createAnimators() {

        // This slides the view up by its own height, moving it fully above its layout position
        // over 400 ms.
        hideAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                0, 0 - getMeasuredHeight()
        ).setDuration(400);

        showAnimatorSet = new AnimatorSet();
        // For a measured height of 200, this runs from -200 to 25 over 250 ms. The next animator
        // then runs from 25 back to 0 over 150 ms.
        ObjectAnimator slideDownFromOffscreen =
                ObjectAnimator.ofFloat(this,
                        "translationY",
                        0 - getMeasuredHeight(), 0 + (getMeasuredHeight() / 8))
                        .setDuration(250);

        ObjectAnimator slideUpFromSlide =
                ObjectAnimator.ofFloat(this,
                        "translationY",
                        0 + (getMeasuredHeight() / 8), 0)
                        .setDuration(150);

        // The second animator starts only after the first ends, so the full show takes 400 ms.
        showAnimatorSet.play(slideDownFromOffscreen).before(slideUpFromSlide);
        showAnimatorSet.play(slideUpFromSlide);
        showAnimatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SlideDownResultView.this.setVisibility(VISIBLE);
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                shouldShow = true;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        hideAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                isAnimating = false;
                SlideDownResultView.this.setVisibility(INVISIBLE);
                shouldShow = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        // The view is shown as soon as the animators exist, which is what reveals it after its
        // first layout.
        show();
    }

    /**
     * This must only be called after the first measure, because showAnimatorSet is created there.
     * Any show still running is cancelled before the flag is checked.
     */
    public void show() {

        if (showAnimatorSet.isRunning()) {
            showAnimatorSet.cancel();
        }

        // After a completed hide this returns here, so a hidden banner cannot be shown again.
        if (!shouldShow) {
            return;
        }

        if (hideAnimator != null) {
            showAnimatorSet.start();
        }
    }

    public TextView getTextView() {
        return textView;
    }
}
