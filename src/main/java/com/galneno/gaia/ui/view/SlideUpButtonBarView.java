/*
 * A button bar with left and right buttons that starts GONE and has animators for sliding in from
 * below and sliding back out over a distance equal to the bar-height dimension. While the bar is
 * shown, a separate view registered through setSlideOverView gets bottom padding of that same
 * height. The padding is removed when slide-out starts. Both animators and the padding logic
 * depend on setSlideOverView having been called first.
 */
package com.galneno.gaia.ui.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.lang.ref.WeakReference;

import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

/**
 * Bar with a left and a right button that slides up into view.
 */
public class SlideUpButtonBarView extends LinearLayout {

    @BindView(WidgetIds.button_bar_layout)
    LinearLayout mLayout;

    @BindView(WidgetIds.button_left)
    TextView mButtonLeft;

    @BindView(WidgetIds.button_right)
    TextView mButtonRight;

    private ObjectAnimator slideOutAnimator;
    private ObjectAnimator slideInAnimator;

    private Unbinder unbinder;
    private boolean isShowing = false;
    /**
     * This matches the travel of both animators, so the padding added after slide-in equals the
     * space the bar covers.
     */
    private float slideDistance;
    /**
     * A weak reference means the bar does not keep that view alive. Its callbacks check for a
     * cleared reference, but the reference object itself is null until setSlideOverView is called.
     */
    private WeakReference<View> slideOverView;

    public interface SlideListener {
    }

    public SlideUpButtonBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SlideUpButtonBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {

        View view = inflate(context, LayoutIds.slide_up_button_bar_view, null);
        addView(view);

        unbinder = ButterKnife.bind(this, view);

        // GONE rather than INVISIBLE, so the bar takes no layout space until it slides in.
        this.setVisibility(GONE);

        // Unlike the result views, the slide distance comes from a dimension resource, so the
        // animators can be built at construction without waiting for a measure.
        createAnimators();
    }

    private void createAnimators() {

        slideDistance = getResources().getDimension(DimenIds.button_bar_height);

        // This starts a full bar height below its position and rises to 0 in 400 ms. The bar
        // becomes visible at the start so it is seen entering.
        slideInAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                getResources().getDimension(DimenIds.button_bar_height), 0
        ).setDuration(400);

        slideOutAnimator = ObjectAnimator.ofFloat(
                this,
                "translationY",
                0, getResources().getDimension(DimenIds.button_bar_height)
        ).setDuration(400);

        slideInAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                SlideUpButtonBarView.this.setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The padding is applied only after the slide finishes, so the other view's
                // content moves up once the bar has settled.
                isShowing = true;
                if (slideOverView.get() != null)
                    slideOverView.get().setPadding(0, 0, 0, (int) slideDistance);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        slideOutAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The padding is removed at the start of slide-out, before the bar has moved.
                if (slideOverView.get() != null)
                    slideOverView.get().setPadding(0, 0, 0, 0);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Switching to GONE at the end frees the bar's layout space.
                SlideUpButtonBarView.this.setVisibility(GONE);
                isShowing = false;
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    public TextView getButtonLeft() {
        return mButtonLeft;
    }

    public TextView getButtonRight() {
        return mButtonRight;
    }

    /**
     * This must be called before either animator runs, since both listeners read the reference.
     */
    public void setSlideOverView(View view) {
        slideOverView = new WeakReference<>(view);
    }
}
