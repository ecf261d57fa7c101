/*
 * Connects a MultipleChoicePlayerFragment to its inflated layout. The constructor looks up five
 * views by id into the fragment's fields and attaches debounced click handlers to two of them.
 * unbind clears every field and listener, so the fragment holds no views once the layout is gone.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.R;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;

public class MultipleChoicePlayerFragment_ViewBinding implements Unbinder {
    private MultipleChoicePlayerFragment target;

    private View microphoneClickView;

    private View speakTextClickView;

    public MultipleChoicePlayerFragment_ViewBinding(final MultipleChoicePlayerFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or has the wrong type, so a layout that
        // lacks any of these views fails here rather than later.
        target.promptContainerView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_prompt_container, "field 'promptContainerView'", LinearLayout.class);
        target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.player_multiple_choice_answers_recycler, "field 'answerRecyclerView'", RecyclerView.class);
        target.speakContainerView = Utils.findRequiredView(source, R.id.player_speak_container, "field 'speakContainerView'");
        view = Utils.findRequiredView(source, R.id.quiz_speech_input_microphone, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
        target.animatingMicrophoneView = Utils.castView(view, R.id.quiz_speech_input_microphone, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
        // The raw view is kept separately so unbind can remove its listener after the fragment's
        // field has been nulled.
        microphoneClickView = view;
        // The debouncing listener drops rapid repeat taps before it forwards to
        // onSpeakButtonClicked; the speak text below is wired the same way.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.quiz_speech_input_text, "field 'speakTextView' and method 'onSpeakTextClicked'");
        target.speakTextView = Utils.castView(view, R.id.quiz_speech_input_text, "field 'speakTextView'", TextView.class);
        speakTextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakTextClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MultipleChoicePlayerFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.promptContainerView = null;
        target.answerRecyclerView = null;
        target.speakContainerView = null;
        target.animatingMicrophoneView = null;
        target.speakTextView = null;

        // Listeners are removed so the views no longer hold references back to the fragment.
        microphoneClickView.setOnClickListener(null);
        microphoneClickView = null;
        speakTextClickView.setOnClickListener(null);
        speakTextClickView = null;
    }
}
