/*
 * When run, this Runnable fetches the pin view through the writing box's id cache and clears its
 * movement method by passing null. WritingBoxView's two-argument constructor registers it as a
 * one-shot pre-draw action.
 */
package com.galneno.gaia.ui.view;

import android.view.View;

import com.galneno.gaia.ui.helper.PinViewBackEvent;

import app.resources2.WidgetIds;

public final class PostLayoutMovementClearer implements Runnable {
    final View view;
    final WritingBoxView writingBoxView;

    public PostLayoutMovementClearer(View view, WritingBoxView writingBoxView) {
        this.view = view;
        this.writingBoxView = writingBoxView;
    }

    @Override
    public final void run() {
        ((PinViewBackEvent)this.writingBoxView.findCachedViewById(WidgetIds.hangmanPinView)).setMovementMethod(null);
    }
}
