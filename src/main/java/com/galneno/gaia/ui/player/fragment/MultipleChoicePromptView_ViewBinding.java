/*
 * Binds a MultipleChoicePromptView's image, image container, audio control and text view by id,
 * and clears them again on unbind.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

import com.galneno.gaia.ui.view.AudioControlView;

public class MultipleChoicePromptView_ViewBinding implements Unbinder {
    private MultipleChoicePromptView target;

    public MultipleChoicePromptView_ViewBinding(MultipleChoicePromptView source) {
        // With no separate source, the view itself is searched for the ids.
        this(source, source);
    }

    public MultipleChoicePromptView_ViewBinding(MultipleChoicePromptView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_image, "field 'imageView'", ImageView.class);
        target.imageContainerView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_image_container, "field 'imageContainerView'", FrameLayout.class);
        target.audioControlView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_audio, "field 'audioControlView'", AudioControlView.class);
        target.textView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_text, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        MultipleChoicePromptView target = this.target;
        // Throws on a second unbind, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the card's references to its child views.
        target.imageView = null;
        target.imageContainerView = null;
        target.audioControlView = null;
        target.textView = null;
    }
}
