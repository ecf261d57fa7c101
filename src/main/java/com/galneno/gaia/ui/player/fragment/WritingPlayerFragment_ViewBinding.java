/*
 * Looks up the writing fragment's views by ID in the inflated root and assigns them to its fields.
 * It also installs click listeners that call onShowExample and onDismiss. The ButterKnife
 * findRequired lookups throw when an ID is missing or has the wrong type, so layout and fields
 * must match. unbind reverses the work: it drops the fragment reference, nulls every view field
 * and removes both listeners, and it may run only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.helper.EditTextBackEvent;
import com.galneno.gaia.ui.view.AudioControlView;

import keyboardextension.KeyboardExtensionsView;

public class WritingPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null value means the bindings are already cleared.
     */
    private WritingPlayerFragment target;

    /**
     * Kept only so unbind can remove the click listeners from these views.
     */
    private View viewIdeaButton;
    private View viewDismiss;

    public WritingPlayerFragment_ViewBinding(final WritingPlayerFragment target, final View source) {
        this.target = target;

        target.containerView = Utils.findRequiredView(source, WidgetIds.containerView, "field 'containerView'");
        target.exampleContainer =
            Utils.findRequiredViewAsType(source, WidgetIds.exampleContainer, "field 'exampleContainer'", CardView.class);
        target.audioContainer =
            Utils.findRequiredViewAsType(source, WidgetIds.audioContainer, "field 'audioContainer'", RelativeLayout.class);
        target.textPrompt = Utils.findRequiredViewAsType(source, WidgetIds.textPrompt, "field 'textPrompt'", TextView.class);
        target.exampleView = Utils.findRequiredViewAsType(source, WidgetIds.exampleView, "field 'exampleView'", LinearLayout.class);
        target.textExample = Utils.findRequiredViewAsType(source, WidgetIds.textExample, "field 'textExample'", TextView.class);
        target.answerExample = Utils.findRequiredViewAsType(source, WidgetIds.answerExample, "field 'answerExample'", TextView.class);
        target.editText =
            Utils.findRequiredViewAsType(source, WidgetIds.editText, "field 'editText'", EditTextBackEvent.class);
        target.audioControlView =
            Utils.findRequiredViewAsType(source, WidgetIds.audioControlView, "field 'audioControlView'", AudioControlView.class);

        View view;
        // The same view serves as the ideaButton field and as the click source, so it is found
        // once and then cast.
        view = Utils.findRequiredView(source, WidgetIds.ideaButton, "field 'ideaButton' and method 'onShowExample'");
        target.ideaButton = Utils.castView(view, WidgetIds.ideaButton, "field 'ideaButton'", ImageView.class);
        viewIdeaButton = view;
        // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous
        // one is handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View source) {
                target.onShowExample();
            }
        });
        target.imageViewContainer = Utils.findRequiredView(source, WidgetIds.imageViewContainer, "field 'imageViewContainer'");
        target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.imageView, "field 'imageView'", ImageView.class);
        target.hangmanContainer =
            Utils.findRequiredViewAsType(source, WidgetIds.hangmanContainer, "field 'hangmanContainer'", LinearLayout.class);
        target.fakeEditText = Utils.findRequiredViewAsType(source, WidgetIds.fakeEditText, "field 'fakeEditText'", EditText.class);
        target.keyboardExtensionsContainer = Utils.findRequiredViewAsType(source, WidgetIds.keyboardExtensionsContainer,
            "field 'keyboardExtensionsContainer'", KeyboardExtensionsView.class);
        target.multistepNavRecyclerView =
            Utils.findRequiredViewAsType(source, WidgetIds.multistepNavRecyclerView, "field 'multistepNavRecyclerView'",
                RecyclerView.class);
        // The dismiss button has no field; only its click listener is bound.
        view = Utils.findRequiredView(source, WidgetIds.dismissButton, "method 'onDismiss'");
        viewDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View source) {
                target.onDismiss();
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and clearing target first makes a second unbind throw instead of clearing fields
        // twice.
        final WritingPlayerFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the fragment holds no references to the destroyed view hierarchy.
        target.containerView = null;
        target.exampleContainer = null;
        target.audioContainer = null;
        target.textPrompt = null;
        target.exampleView = null;
        target.textExample = null;
        target.answerExample = null;
        target.editText = null;
        target.audioControlView = null;
        target.ideaButton = null;
        target.imageViewContainer = null;
        target.imageView = null;
        target.hangmanContainer = null;
        target.fakeEditText = null;
        target.keyboardExtensionsContainer = null;
        target.multistepNavRecyclerView = null;

        viewIdeaButton.setOnClickListener(null);
        viewIdeaButton = null;
        viewDismiss.setOnClickListener(null);
        viewDismiss = null;
    }
}
