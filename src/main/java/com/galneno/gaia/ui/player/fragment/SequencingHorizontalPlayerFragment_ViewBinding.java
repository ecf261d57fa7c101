/*
 * Binds a SequencingHorizontalPlayerFragment to its layout as a ButterKnife Unbinder. The
 * constructor finds each required view under the source view and stores it on the fragment's
 * fields. It also attaches debounced click listeners that call onSpeakButtonClicked and
 * onSpeakTextClicked. unbind() may run only once: it clears the fragment's view fields and
 * detaches both listeners, and a second call throws IllegalStateException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;

public class SequencingHorizontalPlayerFragment_ViewBinding implements Unbinder {
    /**
     * This becomes null in unbind(), and that null is what makes a second unbind() throw.
     */
    private SequencingHorizontalPlayerFragment target;

    /**
     * These two views are kept only so that unbind() can remove their click listeners.
     */
    private View speakButtonClickView;
    private View speakTextClickView;

    public SequencingHorizontalPlayerFragment_ViewBinding(final SequencingHorizontalPlayerFragment target, View source) {
        this.target = target;

        // Each required lookup reports the quoted field name when the id is missing from the
        // layout or the view has the wrong class.
        target.promptRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.prompt_recycler_view, "field 'promptRecyclerView'", RecyclerView.class);
        target.speakContainerView = Utils.findRequiredView(source, WidgetIds.speak_container_view, "field 'speakContainerView'");
        target.playSequenceContainer = Utils.findRequiredView(source, WidgetIds.play_sequence_container, "field 'playSequenceContainer'");
        target.audioImageView = Utils.findRequiredViewAsType(source, WidgetIds.audio_image_view, "field 'audioImageView'", ImageView.class);
        target.audioTextView = Utils.findRequiredViewAsType(source, WidgetIds.audio_text_view, "field 'audioTextView'", TextView.class);
        // The microphone view is found once as a plain View, cast for the field, and reused as the
        // click source.
        speakButtonClickView = Utils.findRequiredView(source, WidgetIds.animating_microphone_view, "field 'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
        target.animatingMicrophoneView = Utils.castView(speakButtonClickView, WidgetIds.animating_microphone_view, "field 'animatingMicrophoneView'", AnimatingMicrophoneView.class);
        // The debouncing listener collapses rapid repeated taps into one call to
        // onSpeakButtonClicked.
        speakButtonClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakButtonClicked();
            }
        });
        // The same pattern as the microphone view, this time feeding speakTextView and
        // onSpeakTextClicked.
        speakTextClickView = Utils.findRequiredView(source, WidgetIds.speak_text_view, "field 'speakTextView' and method 'onSpeakTextClicked'");
        target.speakTextView = Utils.castView(speakTextClickView, WidgetIds.speak_text_view, "field 'speakTextView'", TextView.class);
        speakTextClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakTextClicked();
            }
        });
        target.inputContainer = Utils.findRequiredView(source, WidgetIds.input_container, "field 'inputContainer'");
    }

    @Override
    public void unbind() {
        final SequencingHorizontalPlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared first; the fields below are then nulled through the local copy.
        this.target = null;

        target.promptRecyclerView = null;
        target.speakContainerView = null;
        target.playSequenceContainer = null;
        target.audioImageView = null;
        target.audioTextView = null;
        target.animatingMicrophoneView = null;
        target.speakTextView = null;
        target.inputContainer = null;

        // The listeners are detached so that views still kept alive elsewhere stop calling into
        // the fragment.
        speakButtonClickView.setOnClickListener(null);
        speakButtonClickView = null;
        speakTextClickView.setOnClickListener(null);
        speakTextClickView = null;
    }
}
