/*
 * A horizontal scroll view that inflates its own layout as its content, sizes itself to wrap that
 * content and, just before its first draw, clears the movement method on the pin view it contains.
 * The three constructors differ only in which Runnable they register for that pre-draw step, and
 * all three Runnables do the same thing. Child lookups by id go through a per-instance map cache,
 * and lastSize is a plain value stored for callers.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.core.view.OneShotPreDrawListener;

import butterknife.ButterKnife;

import com.galneno.gaia.ui.helper.PinViewBackEvent;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public final class WritingBoxView extends HorizontalScrollView {
    private int lastSize;
    /**
     * Filled lazily by findCachedViewById. This class never removes entries, so a cached child
     * keeps being returned even if it is later detached.
     */
    public Map<Integer, View> viewCache;

    public WritingBoxView(final Context context) {
        super(context);
        this.viewCache = new LinkedHashMap<>();
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the root attaches the layout to it and returns it, so the
        // bind targets this view itself.
        ButterKnife.bind(View.inflate(getContext(), LayoutIds.writingBoxView, this));
        // -2 is WRAP_CONTENT for both width and height.
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        // The action runs once on the next pre-draw and then removes itself.
        Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(this, new PreDrawMovementClearer(this, this)),
                "View.doOnPreDraw(\n    crossinline action: (view: View) -> Unit\n): OneShotPreDrawListener = OneShotPreDrawListener.add(this) { action(this) }");
    }

    public WritingBoxView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.viewCache = new LinkedHashMap<>();
        Intrinsics.checkNotNullParameter(context, "context");
        ButterKnife.bind(View.inflate(getContext(), LayoutIds.writingBoxView, this));
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(this, new PostLayoutMovementClearer(this, this)),
                "View.doOnPreDraw(\n    crossinline action: (view: View) -> Unit\n): OneShotPreDrawListener = OneShotPreDrawListener.add(this) { action(this) }");
    }

    public WritingBoxView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.viewCache = new LinkedHashMap<>();
        Intrinsics.checkNotNullParameter(context, "context");
        ButterKnife.bind(View.inflate(getContext(), LayoutIds.writingBoxView, this));
        setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
        Intrinsics.checkNotNullExpressionValue(OneShotPreDrawListener.add(this, new LaidOutMovementClearer(this, this)),
                "View.doOnPreDraw(\n    crossinline action: (view: View) -> Unit\n): OneShotPreDrawListener = OneShotPreDrawListener.add(this) { action(this) }");
    }

    public final int getLastSize() {
        return this.lastSize;
    }

    public final PinViewBackEvent getPinViewBackEvent() {
        // Throws a null-check exception if the layout has no pin view, instead of returning null.
        PinViewBackEvent pinView = (PinViewBackEvent) this.findCachedViewById(WidgetIds.hangmanPinView);
        Intrinsics.checkNotNullExpressionValue(pinView, "hangman_pin_view");
        return pinView;
    }

    public final void setLastSize(int lastSize) {
        this.lastSize = lastSize;
    }

    /**
     * Only non-null results are cached, so an id that is not found is searched again on every
     * call.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> viewCache = this.viewCache;
        View view = viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }
}
