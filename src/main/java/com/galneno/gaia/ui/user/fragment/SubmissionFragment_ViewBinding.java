/*
 * Binds the fifteen views that SubmissionFragment declares with @BindView. The constructor looks
 * each one up in the inflated source view by its WidgetIds id, casts it to the field's type and
 * writes it into the fragment. unbind later sets every one of those fields back to null. One
 * instance serves one fragment for one view lifetime, and the target reference it keeps is what
 * lets a second unbind be detected.
 */
package com.galneno.gaia.ui.user.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

import com.galneno.gaia.ui.view.AudioControlView;

public class SubmissionFragment_ViewBinding implements Unbinder {
    private SubmissionFragment target;

    public SubmissionFragment_ViewBinding(SubmissionFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the
        // id is missing from the layout or the view has another type. A layout change that drops
        // or retypes one of these views therefore fails here, at bind time, rather than later with
        // a null field.
        target.expertAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds.expertAudioControlView, "field 'expertAudioControlView'", AudioControlView.class);
        target.userAudioControlView = Utils.findRequiredViewAsType(source, WidgetIds.userAudioControlView, "field 'userAudioControlView'", AudioControlView.class);
        target.ungradeableView = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableView, "field 'ungradeableView'", LinearLayout.class);
        target.gradedView = Utils.findRequiredViewAsType(source, WidgetIds.gradedView, "field 'gradedView'", LinearLayout.class);
        target.ungradeableReasonText = Utils.findRequiredViewAsType(source, WidgetIds.ungradeableReasonText, "field 'ungradeableReasonText'", TextView.class);
        target.commentText = Utils.findRequiredViewAsType(source, WidgetIds.commentText, "field 'commentText'", TextView.class);
        target.responseView = Utils.findRequiredViewAsType(source, WidgetIds.responseView, "field 'responseView'", LinearLayout.class);
        target.reviewRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.reviewRecyclerView, "field 'reviewRecyclerView'", RecyclerView.class);
        target.userResponseText = Utils.findRequiredViewAsType(source, WidgetIds.userResponseText, "field 'userResponseText'", TextView.class);
        target.userResponseTextScrollview = Utils.findRequiredViewAsType(source, WidgetIds.userResponseTextScrollview, "field 'userResponseTextScrollview'", ScrollView.class);
        target.activityTypeTextView = Utils.findRequiredViewAsType(source, WidgetIds.activityTypeTextView, "field 'activityTypeTextView'", TextView.class);
        target.activityTextView = Utils.findRequiredViewAsType(source, WidgetIds.activityTextView, "field 'activityTextView'", TextView.class);
        target.expertName = Utils.findRequiredViewAsType(source, WidgetIds.expertName, "field 'expertName'", TextView.class);
        target.expertName2 = Utils.findRequiredViewAsType(source, WidgetIds.expertName2, "field 'expertName2'", TextView.class);
        target.cardView = Utils.findRequiredViewAsType(source, WidgetIds.cardView, "field 'cardView'", CardView.class);
    }

    @Override
    public void unbind() {
        SubmissionFragment target = this.target;
        // Clearing target first makes any second unbind throw instead of writing the nulls again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the destroyed view hierarchy, so
        // any code that touches these fields after unbind will find null.
        target.expertAudioControlView = null;
        target.userAudioControlView = null;
        target.ungradeableView = null;
        target.gradedView = null;
        target.ungradeableReasonText = null;
        target.commentText = null;
        target.responseView = null;
        target.reviewRecyclerView = null;
        target.userResponseText = null;
        target.userResponseTextScrollview = null;
        target.activityTypeTextView = null;
        target.activityTextView = null;
        target.expertName = null;
        target.expertName2 = null;
        target.cardView = null;
    }
}
