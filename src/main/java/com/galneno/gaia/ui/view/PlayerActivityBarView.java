/*
 * Drives a bottom bar made of a banner and bottom, status and top buttons. The bar animates from
 * the current PlayerBarFrame to a new one, and the animations are returned as RxJava Completables.
 * animate2 compares whether the current frame and the target frame are open. It then either slides
 * the whole bar out, slides it in, or merges a banner animation with a button animation. The
 * content of each frame is written onto the child views by applyBannerState and applyButtonState.
 * Most animations start only when the Completable is subscribed, and they complete from a
 * ViewPropertyAnimator end action. Some setup runs eagerly, at the moment the animation is built.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.resources2.DimenIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerActivityBarView extends FrameLayout {
    /**
     * Starts as EMPTY. It is replaced only in end actions or completion callbacks, so while an
     * animation is running it still holds the previous frame.
     */
    private PlayerBarFrame currentFrame;
    public static final PlayerActivityBarView.Companion Companion = new PlayerActivityBarView.Companion((DefaultConstructorMarker) null);
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<>();

    /**
     * Equal banners, including both null, complete at once. Two different banners are swapped in
     * place. A banner that appears slides up, and a banner that disappears slides down.
     */
    private Completable createBannerAnimation(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        Completable animation;
        Completable noAnimation;
        if (Intrinsics.areEqual(fromFrame.getBannerInfo(), toFrame.getBannerInfo())) {
            noAnimation = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(noAnimation, "{\n            // no anim\u2026able.complete()\n        }");
            animation = noAnimation;
        } else if (fromFrame.getBannerInfo() != null && toFrame.getBannerInfo() != null) {
            animation = this.animateBannerSwap(fromFrame, toFrame);
        } else if (fromFrame.getBannerInfo() == null && toFrame.getBannerInfo() != null) {
            animation = this.showBannerAnimation(fromFrame, toFrame);
        } else if (fromFrame.getBannerInfo() != null && toFrame.getBannerInfo() == null) {
            animation = this.hideBannerAnimation(fromFrame, toFrame);
        } else {
            noAnimation = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(noAnimation, "{\n            Completable.complete()\n        }");
            animation = noAnimation;
        }

        return animation;
    }

    private Completable hideBannerAnimation(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout)).setTranslationY(0.0F);
        // Slides the banner down by one banner height over 250 ms. The banner stays VISIBLE while
        // it is shifted.
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout))
                    .animate()
                    .setDuration(250L)
                    .translationY(this.getResources().getDimension(DimenIds.playerBarBannerHeight))
                    .withEndAction(() -> {
                        subscriber.onCompleted();
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            ban\u2026              }\n        }");
        return animation;
    }

    private Completable showBannerAnimation(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        // The new banner content is shown and the banner is moved one banner height lower at build
        // time. The 250 ms animation then slides it up to 0.
        this.applyBannerState(toFrame);
        ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout)).setTranslationY(this.getResources().getDimension(DimenIds.playerBarBannerHeight));
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout))
                    .animate()
                    .setDuration(250L)
                    .translationY(0.0F)
                    .withEndAction(() -> {
                        subscriber.onCompleted();
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            ban\u2026              }\n        }");
        return animation;
    }

    private Completable createButtonAnimation(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        // Dims the bottom button to half opacity after a 100 ms delay, switches its content while
        // it is dimmed, and then fades it back to full opacity.
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton))
                    .animate()
                    .setStartDelay(100L)
                    .setDuration(150L)
                    .alpha(0.5F)
                    .withEndAction(() -> {
                        // applyButtonState rewrites all three buttons here, so top and status
                        // changes also land at this midpoint.
                        this.applyButtonState(toFrame);
                        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton))
                                .animate()
                                .setDuration(150L)
                                .alpha(1.0F)
                                .withEndAction(() -> {
                                    subscriber.onCompleted();
                                });
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            bot\u2026              }\n        }");
        return animation;
    }

    private Completable animateSecondaryButtonOut(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        // The status button dims after a 300 ms delay. The new state is then applied, and the
        // bottom button fades to full opacity.
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.statusButton)).animate().setStartDelay(300L)
                    .setDuration(150L)
                    .alpha(0.5F)
                    .withEndAction(() -> {
                        this.applyButtonState(toFrame);
                        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton))
                                .animate()
                                .setDuration(150L)
                                .alpha(1.0F)
                                .withEndAction(() -> {
                                    subscriber.onCompleted();
                                });
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            sta\u2026              }\n        }");
        return animation;
    }

    private Completable animateButtonScaleOut(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        // Squeezes the bottom button to 10% width. applyButtonState then resets its scaleX to 1 if
        // the new frame has a bottom button; otherwise the button turns INVISIBLE. After that, the
        // status button fades to alpha 1.
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton))
                    .animate()
                    .setDuration(150L)
                    .scaleX(0.1F)
                    .withStartAction(() -> {
                    })
                    .withEndAction(() -> {
                        this.applyButtonState(toFrame);
                        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.statusButton))
                                .animate()
                                .setDuration(150L)
                                .alpha(1.0F)
                                .withEndAction(() -> {
                                    subscriber.onCompleted();
                                });
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            bot\u2026              }\n        }");
        return animation;
    }

    private Completable createButtonTransition(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        Completable animation;
        // Only the bottom buttons are compared. When they are equal, applyButtonState is not
        // called, so the top and status buttons keep whatever they showed before.
        if (Intrinsics.areEqual(fromFrame.getBottomButton(), toFrame.getBottomButton())) {
            animation = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(animation, "{\n            // no anim\u2026able.complete()\n        }");
        } else if (fromFrame.getBottomButton() != null && toFrame.getStatusButton() != null) {
            animation = this.animateButtonScaleOut(fromFrame, toFrame);
        } else if (fromFrame.getStatusButton() != null && toFrame.getBottomButton() != null) {
            animation = this.animateSecondaryButtonOut(fromFrame, toFrame);
        } else {
            animation = this.createButtonAnimation(fromFrame, toFrame);
        }

        return animation;
    }

    private Completable createFrameTransition(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        // Both animations run at the same time, and the merge completes when both have completed.
        // If either one fails, doOnCompleted is skipped and currentFrame keeps fromFrame.
        Completable transition = Completable.merge(this.createBannerAnimation(fromFrame, toFrame), this.createButtonTransition(fromFrame, toFrame))
                .doOnCompleted(() -> {
                    this.currentFrame = toFrame;
                });
        Intrinsics.checkNotNullExpressionValue(transition, "merge(bannerAnimation, b\u2026e = toFrame\n            }");
        return transition;
    }

    private Completable animateBannerVisibility(boolean visible) {
        // The height is taken from currentFrame when this is called, before either branch resets
        // it to EMPTY.
        float currentTranslationY = this.computeBannerHeight(this.currentFrame);
        Completable animation;
        if (visible) {
            // When the flag is true, the whole bar slides down by that height over 300 ms. Only
            // after that does it turn GONE and fall back to the EMPTY frame.
            animation = Completable.create((CompletableSubscriber subscriber) -> {
                this.animate()
                        .setDuration(300L)
                        .translationY(currentTranslationY)
                        .withEndAction(() -> {
                            this.setVisibility(View.GONE);
                            this.currentFrame = PlayerBarFrame.EMPTY;
                            subscriber.onCompleted();
                        });
            });
            Intrinsics.checkNotNullExpressionValue(animation, "{\n            Completabl\u2026}\n            }\n        }");
        } else {
            // When the flag is false, the same end state is reached at once and a completed
            // Completable is returned.
            this.setVisibility(View.GONE);
            this.currentFrame = PlayerBarFrame.EMPTY;
            this.setTranslationY(currentTranslationY);
            animation = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(animation, "{\n            visibility\u2026able.complete()\n        }");
        }

        return animation;
    }

    /**
     * Only the bottom and top buttons are toggled; the status button keeps its enabled state.
     */
    private void disableButtons() {
        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setEnabled(false);
        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setEnabled(false);
    }

    private void enableButtons2() {
        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setEnabled(true);
        ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setEnabled(true);
    }

    /**
     * A closed frame gives 0. An open frame gives button height plus twice the vertical padding,
     * plus button height and spacing if there is a top button, plus banner height if there is a
     * banner. For example, with 48, 8, 8 and 32 px and both extras present: 48 + 16 + 56 + 32 =
     * 152 px.
     */
    private float computeBannerHeight(PlayerBarFrame frame) {
        float totalHeight = 0.0F;

        if (frame.getOpen()) {
            ButtonInfo topButton = frame.getTopButton();
            totalHeight = this.getResources().getDimension(DimenIds.playerBarButtonHeight) + 2.0F * this.getResources().getDimension(DimenIds.playerBarVerticalPadding) + 0.0F;
            if (topButton != null) {
                float topButtonHeight = this.getResources().getDimension(DimenIds.playerBarButtonHeight) + this.getResources().getDimension(DimenIds.playerBarButtonSpacing);
                totalHeight += topButtonHeight;
            }

            BannerInfo bannerInfo = frame.getBannerInfo();
            if (bannerInfo != null) {
                totalHeight += this.getResources().getDimension(DimenIds.playerBarBannerHeight);
            }
        }

        return totalHeight;
    }

    private Completable showFrame(boolean shouldAnimate, PlayerBarFrame frame) {
        // Content, visibility and starting offset are all applied at call time, before
        // subscription. Only the slide waits for subscription.
        float currentTranslationY = this.computeBannerHeight(frame);
        this.applyButtonState(frame);
        this.applyBannerState(frame);
        this.setVisibility(View.VISIBLE);
        // The bar starts shifted down by its full content height, so the 300 ms slide to 0 brings
        // it up into view.
        this.setTranslationY(currentTranslationY);

        Completable animation;
        if (shouldAnimate) {
            animation = Completable.create((CompletableSubscriber subscriber) -> {
                this.animate()
                        .setDuration(300L)
                        .translationY(0.0F)
                        .withEndAction(() -> {
                            // The frame is recorded only once the slide ends, so an animate2 call
                            // made during the slide still sees the earlier, closed frame.
                            this.currentFrame = frame;
                            subscriber.onCompleted();
                        });
            });
            Intrinsics.checkNotNullExpressionValue(animation, "{\n            Completabl\u2026}\n            }\n        }");
        } else {
            this.setTranslationY(0.0F);
            animation = Completable.complete();
            Intrinsics.checkNotNullExpressionValue(animation, "{\n            this.trans\u2026able.complete()\n        }");
        }

        return animation;
    }

    private void applyBannerState(PlayerBarFrame frame) {
        BannerInfo bannerInfo = frame.getBannerInfo();
        // Without a banner the layout is set to GONE. With a banner it is made VISIBLE and filled
        // with text, background and text colour.
        if (bannerInfo != null) {
            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout)).setVisibility(View.VISIBLE);
            CharSequence spannableText = bannerInfo.getSpannableText();
            // Spannable text takes precedence; plain text is used only when getSpannableText
            // returns null.
            if (spannableText != null) {
                ((FontChangingTextView) this._$_findCachedViewById(WidgetIds.bannerText)).setText(spannableText);
            }
            if (spannableText == null) {
                ((FontChangingTextView) this._$_findCachedViewById(WidgetIds.bannerText)).setText(bannerInfo.getText());
            }

            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout)).setBackgroundResource(bannerInfo.getBackgroundResourceId());
            ((FontChangingTextView) this._$_findCachedViewById(WidgetIds.bannerText)).setTextColor(this.getResources().getColor(bannerInfo.getTextColorResourceId()));
        }

        if (bannerInfo == null) {
            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout)).setVisibility(View.GONE);
        }

    }

    private void applyButtonState(PlayerBarFrame frame) {
        int shown;
        ButtonInfo primaryButton = frame.getBottomButton();
        // A missing bottom or status button is made INVISIBLE, so it keeps its space. A missing
        // top button is made GONE, which matches computeBannerHeight adding the top button's
        // height only when it is present.
        if (primaryButton != null) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setVisibility(View.VISIBLE);
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setText(primaryButton.getText());
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setTextColor(this.getResources().getColor(primaryButton.getTextColorResourceId()));
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setBackgroundResource(primaryButton.getBackgroundResourceId());
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setScaleX(1.0F);
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The listener holds this frame's ButtonInfo. The next applyButtonState call
                    // for a frame with a bottom button replaces it through setOnClickListener.
                    primaryButton.getOnClickListener().invoke();
                }
            });
            shown = 1;
        } else {
            shown = 0;
        }

        if (shown == 0) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.bottomButton)).setVisibility(View.INVISIBLE);
        }

        SecondaryButtonState statusButton = frame.getStatusButton();
        if (statusButton != null) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.statusButton)).setVisibility(View.VISIBLE);
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.statusButton)).setBackgroundResource(statusButton.getBackgroundResourceId());
            shown = 1;
        } else {
            shown = 0;
        }

        if (shown == 0) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.statusButton)).setVisibility(View.INVISIBLE);
        }

        ButtonInfo topButton = frame.getTopButton();
        if (topButton != null) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setVisibility(View.VISIBLE);
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setText(topButton.getText());
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setTextColor(this.getResources().getColor(topButton.getTextColorResourceId()));
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setBackgroundResource(topButton.getBackgroundResourceId());
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    topButton.getOnClickListener().invoke();
                }
            });
            shown = 1;
        } else {
            shown = 0;
        }

        if (shown == 0) {
            ((FontChangingButton) this._$_findCachedViewById(WidgetIds.topButton)).setVisibility(View.GONE);
        }

        // Visibility and text changes can change the bar's size, so a new layout pass is
        // requested.
        this.requestLayout();
    }

    public final Completable animate2(PlayerBarFrame toFrame) {
        Intrinsics.checkNotNullParameter(toFrame, "toFrame");
        Completable animation;
        // From an open frame to a closed one, the whole bar slides out.
        if (this.currentFrame.getOpen() && !toFrame.getOpen()) {
            animation = this.animateBannerVisibility(true);
        } else if (!this.currentFrame.getOpen() && toFrame.getOpen()) {
            // From a closed frame to an open one, the bar is filled and slides in.
            animation = this.showFrame(true, toFrame);
        } else {
            // If both frames are closed, the result completes immediately. Otherwise the frame
            // transition is built now, so banner show or hide setup runs at call time, even though
            // the animations start only on subscription.
            animation = !this.currentFrame.getOpen() && !toFrame.getOpen() ? Completable.complete() : this.createFrameTransition(this.currentFrame, toFrame);
            // Buttons stay disabled while the transition runs
            animation = animation
                    .doOnSubscribe(subscription -> {
                        this.disableButtons();
                    })
                    .doOnCompleted(() -> {
                        this.enableButtons2();
                    })
                    .doOnError(it -> {
                        this.enableButtons2();
                    });
            Intrinsics.checkNotNullExpressionValue(animation, "if (!currentFrame.open &\u2026Error { enableButtons() }");
        }

        return animation;
    }

    /**
     * animate2 is called when the timer fires, on the main thread, so it reads currentFrame then
     * and changes nothing on the bar before the delay has run.
     */
    public final Completable animateDelayed(PlayerBarFrame toFrame, long delay) {
        Intrinsics.checkNotNullParameter(toFrame, "toFrame");
        // The delay is in milliseconds, and the timer fires on the main-thread scheduler.
        Completable animation = Completable.timer(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .andThen(Completable.defer(() -> this.animate2(toFrame)));
        Intrinsics.checkNotNullExpressionValue(animation, "timer(delay, TimeUnit.MI\u2026andThen(animate(toFrame))");
        return animation;
    }

    /**
     * After a 300 ms delay, the banner dims to half opacity over 50 ms. The new banner is then
     * applied, and it fades back to full opacity over 150 ms.
     */
    public final Completable animateBannerSwap(PlayerBarFrame fromFrame, PlayerBarFrame toFrame) {
        Intrinsics.checkNotNullParameter(fromFrame, "fromFrame");
        Intrinsics.checkNotNullParameter(toFrame, "toFrame");
        Completable animation = Completable.create((CompletableSubscriber subscriber) -> {
            ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout))
                    .animate()
                    .setStartDelay(300L)
                    .setDuration(50L)
                    .alpha(0.5F)
                    .withEndAction(() -> {
                        this.applyBannerState(toFrame);
                        ((ConstraintLayout) this._$_findCachedViewById(WidgetIds.bannerLayout))
                                .animate()
                                .setDuration(150L)
                                .alpha(1.0F)
                                .withEndAction(() -> {
                                    subscriber.onCompleted();
                                });
                    });
        });
        Intrinsics.checkNotNullExpressionValue(animation, "create {\n            ban\u2026              }\n        }");
        return animation;
    }

    public final int getDisplayedHeight() {
        // Returns 0 whenever the current frame is closed, even if the view is still measured, for
        // example while it slides out.
        return this.currentFrame.getOpen() ? this.getMeasuredHeight() : 0;
    }

    public final void hideBannerImmediately() {
        // The returned Completable is dropped, because with the flag false all the work happens
        // synchronously inside the call.
        this.animateBannerVisibility(false);
    }

    // Looks up a child view by id, caching the views that were found
    public View _$_findCachedViewById(int id) {
        // The lookup caches only views that are found; a miss returns null and is searched again
        // on the next call.
        Map<Integer, View> _$_findViewCache = this._$_findViewCache;

        View widget = _$_findViewCache.get(id);
        if (widget == null) {
            widget = this.findViewById(id);
            if (widget != null) {
                _$_findViewCache.put(id, widget);
            } else {
                widget = null;
            }
        }

        return widget;
    }

    public PlayerActivityBarView(Context context, AttributeSet attrs) {
        // Mask 4 keeps attrs and replaces defStyleAttr with 0.
        this(context, attrs, 0, 4, (DefaultConstructorMarker) null);
    }

    // Default-arguments constructor: bits in mask mark the arguments to replace with defaults
    public PlayerActivityBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public PlayerActivityBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // The bar starts closed and hidden, so the first open frame goes through the slide-in
        // branch of animate2.
        this.currentFrame = PlayerBarFrame.EMPTY;
        // The layout is inflated without a parent and then added as a child, so the child lookups
        // through findViewById on this view can reach its widgets.
        this.addView(View.inflate(context, LayoutIds.viewPlayerActivityBar, null));
        this.setVisibility(View.GONE);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
