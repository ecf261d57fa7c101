/*
 * Binds the three views of one answer row into a DialogueAnswersRecyclerAdapter ViewHolder and
 * clears them on unbind. Every lookup is required, so the row layout must contain all three ids
 * with matching types; a second unbind throws IllegalStateException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AudioProgressButton;

import app.resources2.WidgetIds;

public final class DialogueAnswersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DialogueAnswersRecyclerAdapter.ViewHolder target;

    public DialogueAnswersRecyclerAdapter$ViewHolder_ViewBinding(DialogueAnswersRecyclerAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // container is bound as a plain View, so any view type with that id is accepted.
        target.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
        target.audioProgressButton = Utils.findRequiredViewAsType(source, WidgetIds.audio_progress_button,
                "field 'audioProgressButton'", AudioProgressButton.class);
        target.textView = Utils.findRequiredViewAsType(source, WidgetIds.text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        DialogueAnswersRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.audioProgressButton = null;
        target.textView = null;
    }
}
