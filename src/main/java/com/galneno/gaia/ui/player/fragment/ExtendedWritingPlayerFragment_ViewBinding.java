/*
 * Wires the extended-writing fragment to its layout in the Butter Knife style. The constructor
 * looks up each view by its WidgetIds id in the source view and assigns it to the matching field
 * on the fragment. It also attaches debounced click listeners that call onDoneButtonClicked and
 * onDismissButtonClicked. unbind reverses all of this and may be called only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.AudioProgressButton;
import com.galneno.gaia.ui.view.RSVideoView;

public class ExtendedWritingPlayerFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the bindings as cleared.
     */
    private ExtendedWritingPlayerFragment target;

    /**
     * The clicked views are kept separately so that unbind can detach their listeners after the
     * fragment's own fields are nulled. The dismiss button has no field on the fragment at all.
     */
    private View doneButtonView;
    private View dismissButtonView;

    public ExtendedWritingPlayerFragment_ViewBinding(final ExtendedWritingPlayerFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.textInstructionView = Utils.findRequiredViewAsType(source, WidgetIds.textInstructionView, "field 'textInstructionView'", TextView.class);
        target.audioPromptView = Utils.findRequiredViewAsType(source, WidgetIds.audioPromptView, "field 'audioPromptView'", LinearLayout.class);
        target.transcriptText = Utils.findRequiredViewAsType(source, WidgetIds.transcriptText, "field 'transcriptText'", TextView.class);
        target.audioProgessButton = Utils.findRequiredViewAsType(source, WidgetIds.audioProgressButton, "field 'audioProgessButton'", AudioProgressButton.class);
        target.videoView = Utils.findRequiredViewAsType(source, WidgetIds.videoView, "field 'videoView'", RSVideoView.class);
        target.imagePromptView = Utils.findRequiredViewAsType(source, WidgetIds.imagePromptView, "field 'imagePromptView'", ImageView.class);
        target.inputContainer = Utils.findRequiredView(source, WidgetIds.inputContainer, "field 'inputContainer'");
        target.editText = Utils.findRequiredViewAsType(source, WidgetIds.editText, "field 'editText'", EditText.class);
        target.infoText = Utils.findRequiredViewAsType(source, WidgetIds.infoText, "field 'infoText'", TextView.class);
        // The Done button is both a field and a click target, so it is first found as a plain
        // View, then cast for the field and kept for the listener.
        view = Utils.findRequiredView(source, WidgetIds.doneButton, "field 'doneButton' and method 'onDoneButtonClicked'");
        target.doneButton = Utils.castView(view, WidgetIds.doneButton, "field 'doneButton'", Button.class);
        doneButtonView = view;
        // Butter Knife's debouncing listener ignores a second tap that arrives before the first
        // has been handled, so a double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDoneButtonClicked();
            }
        });
        target.expertAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds.expertAudioControlView, "field 'expertAudioControlView'", AudioControlView.class);
        target.reviewView = Utils.findRequiredViewAsType(source, WidgetIds.reviewView, "field 'reviewView'", LinearLayout.class);
        target.submissionView = Utils.findRequiredViewAsType(source, WidgetIds.submissionView, "field 'submissionView'", LinearLayout.class);
        target.expertName = Utils.findRequiredViewAsType(source, WidgetIds.expertName, "field 'expertName'", TextView.class);
        target.expertName2 = Utils.findRequiredViewAsType(source, WidgetIds.expertName2, "field 'expertName2'", TextView.class);
        target.ungradeableView = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableView, "field 'ungradeableView'", LinearLayout.class);
        target.gradedView = Utils.findRequiredViewAsType(source, WidgetIds.gradedView, "field 'gradedView'", LinearLayout.class);
        target.ungradeableReasonText = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableReasonText, "field 'ungradeableReasonText'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(source, WidgetIds.commentText, "field 'commentText'", TextView.class);
        target.responseView = Utils.findRequiredViewAsType(source, WidgetIds.responseView, "field 'responseView'", LinearLayout.class);
        target.reviewRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.reviewRecyclerView, "field 'reviewRecyclerView'", RecyclerView.class);
        target.userResponseText = Utils.findRequiredViewAsType(source, WidgetIds.userResponseText, "field 'userResponseText'", TextView.class);
        target.userResponseTextScrollview = Utils.findRequiredViewAsType(source, WidgetIds.userResponseTextScrollview, "field 'userResponseTextScrollview'", ScrollView.class);
        // Only the click handler is bound here, since the fragment declares no dismiss-button
        // field.
        view = Utils.findRequiredView(source, WidgetIds.dismissButton, "method 'onDismissButtonClicked'");
        dismissButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onDismissButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ExtendedWritingPlayerFragment target = this.target;
        // A second unbind fails fast instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so any later unbind hits the guard above.
        this.target = null;

        target.textInstructionView = null;
        target.audioPromptView = null;
        target.transcriptText = null;
        target.audioProgessButton = null;
        target.videoView = null;
        target.imagePromptView = null;
        target.inputContainer = null;
        target.editText = null;
        target.infoText = null;
        target.doneButton = null;
        target.expertAudioControlView = null;
        target.reviewView = null;
        target.submissionView = null;
        target.expertName = null;
        target.expertName2 = null;
        target.ungradeableView = null;
        target.gradedView = null;
        target.ungradeableReasonText = null;
        target.commentText = null;
        target.responseView = null;
        target.reviewRecyclerView = null;
        target.userResponseText = null;
        target.userResponseTextScrollview = null;

        // The listeners hold the fragment through their anonymous classes; removing them drops
        // that reference from the views.
        doneButtonView.setOnClickListener(null);
        doneButtonView = null;
        dismissButtonView.setOnClickListener(null);
        dismissButtonView = null;
    }
}
