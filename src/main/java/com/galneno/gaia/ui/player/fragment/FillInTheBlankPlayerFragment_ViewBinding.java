/*
 * Binds the fill-in-the-blank fragment's views in the Butter Knife style: the cloze text, the
 * answer list, the speak container, the microphone, the speak text and the input container. Taps
 * on the microphone and on the speak text are sent through debounced listeners to
 * onSpeakButtonClicked and onSpeakTextClicked. unbind nulls every field and detaches both
 * listeners, and it throws if called a second time.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.ClozeTextView;

public final class FillInTheBlankPlayerFragment_ViewBinding implements Unbinder {
    private FillInTheBlankPlayerFragment target;

    /**
     * The raw clicked views are kept so that unbind can remove their listeners after the fragment
     * fields are nulled.
     */
    private View microphoneView;
    private View speakTextClickView;

    public FillInTheBlankPlayerFragment_ViewBinding(final FillInTheBlankPlayerFragment target,
                                                    View source) {
        this.target = target;

        View view;
        target.clozeTextView = Utils.findRequiredViewAsType(source, WidgetIds.clozeTextView, "field 'clozeTextView'", ClozeTextView.class);
        target.answerRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
        target.speakContainerView = Utils.findRequiredView(source, WidgetIds.speakContainerView, "field 'speakContainerView'");
        // The microphone is both a field and a click target: it is found as a plain View, then
        // cast to AnimatingMicrophoneView for the field.
        view = Utils.findRequiredView(source, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
        target.animatingMicrophoneView = Utils.castView(view, WidgetIds.animatingMicrophoneView, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
        microphoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpeakButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, WidgetIds.speakTextView, "field 'speakTextView' and method 'onSpeakTextClicked'");
        target.speakTextView = Utils.castView(view, WidgetIds.speakTextView, "field 'speakTextView'", TextView.class);
        speakTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSpeakTextClicked();
            }
        });
        // Bound as a plain View because the fragment declares it without a more specific type.
        target.inputContainer = Utils.findRequiredView(source, WidgetIds.inputContainer, "field 'inputContainer'");
    }

    @Override
    public void unbind() {
        FillInTheBlankPlayerFragment target = this.target;
        // The null target marks bindings that were already cleared, which makes a repeated unbind
        // fail.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clozeTextView = null;
        target.answerRecyclerView = null;
        target.speakContainerView = null;
        target.animatingMicrophoneView = null;
        target.speakTextView = null;
        target.inputContainer = null;

        // Detaching the listeners drops the references they hold to the fragment.
        microphoneView.setOnClickListener(null);
        microphoneView = null;
        speakTextClickView.setOnClickListener(null);
        speakTextClickView = null;
    }
}
