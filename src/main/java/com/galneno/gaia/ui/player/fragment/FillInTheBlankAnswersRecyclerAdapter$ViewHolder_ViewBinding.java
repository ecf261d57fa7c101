/*
 * Binds the answer row's container and text view onto one view holder of the fill-in-the-blank
 * answer adapter, and nulls both on unbind. Both views are required, so a missing id fails at bind
 * time, and calling unbind a second time throws IllegalStateException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class FillInTheBlankAnswersRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FillInTheBlankAnswersRecyclerAdapter.ViewHolder target;

    public FillInTheBlankAnswersRecyclerAdapter$ViewHolder_ViewBinding(
        FillInTheBlankAnswersRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        target.container = Utils.findRequiredView(source, WidgetIds.answerContainer, "field 'container'");
        target.textView = Utils.findRequiredViewAsType(source, WidgetIds.answerText, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        FillInTheBlankAnswersRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.textView = null;
    }
}
