/*
 * Connects a ReadAloudPlayerFragment to the views of its layout as a ButterKnife Unbinder. The
 * constructor finds each required view under the source view, casts it to the field's type and
 * stores it on the fragment. It also attaches two debounced click listeners that call back into
 * the fragment, and loads a pause-mark drawable through the source view's context. unbind() undoes
 * this once: it nulls the view fields, detaches both listeners and drops its reference to the
 * fragment, so a second call throws. The drawable field is left as it is by unbind().
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.DrawableIds;
import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AnimatingMicrophoneView;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.HighlightingTextView;
import com.galneno.gaia.ui.view.ReadingTrackerAudioControlView;

public class ReadAloudPlayerFragment_ViewBinding implements Unbinder {
    /**
     * The fragment that receives the bindings. It becomes null in unbind(), and that null is how a
     * repeated unbind() is detected.
     */
    private ReadAloudPlayerFragment target;

    /**
     * Kept only so unbind() can remove the click listener; it is the same view that is stored in
     * animatingMicrophoneView.
     */
    private View speakButtonClickView;
    private View speakTextClickView;

    public ReadAloudPlayerFragment_ViewBinding(final ReadAloudPlayerFragment target, View source) {
        this.target = target;

        // The quoted description is what the lookup reports when the id is missing from the layout
        // or the view has another class, so a layout change shows up here when binding rather than
        // later as a null field.
        target.tabHost = Utils.findRequiredViewAsType(source, WidgetIds.tab_host, "field 'tabHost'",
                TabHost.class);
        target.readImageView = Utils.findRequiredViewAsType(source, WidgetIds.read_image_view, "field 'readImageView'",
                ImageView.class);
        target.speakImageView = Utils.findRequiredViewAsType(source, WidgetIds.speak_image_view, "field 'speakImageView'",
                ImageView.class);
        target.readHighlightView = Utils.findRequiredViewAsType(source, WidgetIds.highlight_view, "field " +
                "'readHighlightView'", HighlightingTextView.class);
        target.listenHighlightView = Utils.findRequiredViewAsType(source, WidgetIds.listen_highlight_view, "field " +
                "'listenHighlightView'", HighlightingTextView.class);
        target.speakHighlightView = Utils.findRequiredViewAsType(source, WidgetIds.speak_highlight_view, "field " +
                "'speakHighlightView'", HighlightingTextView.class);
        target.audioControlView = Utils.findRequiredViewAsType(source, WidgetIds.audio_control_view, "field " +
                "'audioControlView'", AudioControlView.class);
        target.readingTrackerAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds
                .reading_tracker_audio_control_view, "field 'readingTrackerAudioControlView'",
                ReadingTrackerAudioControlView.class);
        // Looked up first as a plain View because one view serves both the animatingMicrophoneView
        // field and the click binding; castView then narrows it for the field.
        speakButtonClickView = Utils.findRequiredView(source, WidgetIds.animating_microphone_view, "field " +
                "'animatingMicrophoneView' and method 'onSpeakButtonClicked'");
        target.animatingMicrophoneView = Utils.castView(speakButtonClickView, WidgetIds.animating_microphone_view, "field " +
                "'animatingMicrophoneView'", AnimatingMicrophoneView.class);
        // DebouncingOnClickListener collapses rapid repeated taps, so a quick double tap reaches
        // onSpeakButtonClicked once rather than twice.
        speakButtonClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakButtonClicked();
            }
        });
        // Same pattern as the microphone view: one lookup feeds both the speakTextView field and
        // the onSpeakTextClicked binding.
        speakTextClickView = Utils.findRequiredView(source, WidgetIds.speak_text_view, "field 'speakTextView' and method " +
                "'onSpeakTextClicked'");
        target.speakTextView = Utils.castView(speakTextClickView, WidgetIds.speak_text_view, "field 'speakTextView'",
                TextView.class);
        speakTextClickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSpeakTextClicked();
            }
        });
        // Both containers are stored as plain Views with no cast, so any view class in the layout
        // is accepted.
        target.speakPlaybackContainer = Utils.findRequiredView(source, WidgetIds.speak_playback_container, "field " +
                "'speakPlaybackContainer'");
        target.speakRecordContainer = Utils.findRequiredView(source, WidgetIds.speak_record_container, "field " +
                "'speakRecordContainer'");
        // Has the same class as animatingMicrophoneView but gets no click listener.
        target.speakResultView = Utils.findRequiredViewAsType(source, WidgetIds.speak_result_view, "field " +
                "'speakResultView'", AnimatingMicrophoneView.class);

        final Context context = source.getContext();
        // ContextCompat resolves the drawable in the way that suits the running platform version.
        target.pauseMarkDrawable = ContextCompat.getDrawable(context, DrawableIds.ic_player_pause_mark);
    }

    @Override
    public void unbind() {
        final ReadAloudPlayerFragment target = this.target;
        // Guards against a second unbind(), which would otherwise reach the listener calls on
        // views that were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabHost = null;
        target.readImageView = null;
        target.speakImageView = null;
        target.readHighlightView = null;
        target.listenHighlightView = null;
        target.speakHighlightView = null;
        target.audioControlView = null;
        target.readingTrackerAudioControlView = null;
        target.animatingMicrophoneView = null;
        target.speakTextView = null;
        target.speakPlaybackContainer = null;
        target.speakRecordContainer = null;
        target.speakResultView = null;

        // The listeners are removed before their views are dropped, so a view that stays alive
        // elsewhere no longer calls into the fragment.
        speakButtonClickView.setOnClickListener(null);
        speakButtonClickView = null;
        speakTextClickView.setOnClickListener(null);
        speakTextClickView = null;
    }
}
