/*
 * Looks up the answer row's container, audio button, text and image by widget id and assigns them
 * to the holder's fields; unbind sets those fields back to null.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AudioProgressButton;

public final class MultipleChoiceAnswersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {

    private MultipleChoiceAnswersRecyclerAdapter.ViewHolder target;

    public MultipleChoiceAnswersRecyclerAdapter$ViewHolder_ViewBinding(MultipleChoiceAnswersRecyclerAdapter.ViewHolder target, View view) {
        this.target = target;
        // Each required lookup fails if the view is missing or of the wrong type, so the row
        // layout must have all four.
        target.container = Utils.findRequiredView(view, WidgetIds.answerContainer, "field 'container'");
        target.audioProgressButton = Utils.findRequiredViewAsType(view, WidgetIds.answerAudioButton, "field 'audioProgressButton'", AudioProgressButton.class);
        target.textView = Utils.findRequiredViewAsType(view, WidgetIds.answerText, "field 'textView'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(view, WidgetIds.answerImage, "field 'imageView'", ImageView.class);
    }

    @Override
    public void unbind() {
        MultipleChoiceAnswersRecyclerAdapter.ViewHolder target = this.target;
        if (target != null) {
            this.target = null;
            target.container = null;
            target.audioProgressButton = null;
            target.textView = null;
            target.imageView = null;
            return;
        }
        // Reached on a second unbind, because the first call clears target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
