/*
 * Connects each ViewHolder field to its view in one inflated item layout and attaches a debounced
 * click handler that calls the holder's onDescriptionToggle. Construction looks up every view,
 * failing if one is missing or of the wrong type, and unbind nulls them all again. unbind can run
 * once: it clears the holder reference, so a second call throws.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class AddCourseRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private AddCourseRecyclerAdapter.ViewHolder holder;

    /**
     * Kept apart from the holder's fields so that unbind can still remove the click listener after
     * buttonView has been cleared.
     */
    private View view2645;

    public AddCourseRecyclerAdapter$ViewHolder_ViewBinding(final AddCourseRecyclerAdapter.ViewHolder holder,
            View source) {
        this.holder = holder;
        holder.container = Utils.findRequiredView(source, WidgetIds.container, "field 'container'");
        holder.titleView = Utils.findRequiredViewAsType(source, WidgetIds.titleView, "field 'titleView'", TextView.class);
        holder.lessonTextView = Utils.findRequiredViewAsType(source, WidgetIds.lessonTextView, "field 'lessonTextView'", TextView.class);
        holder.descriptionTextView = Utils.findRequiredViewAsType(source, WidgetIds.descriptionTextView, "field 'descriptionTextView'", TextView.class);
        holder.progressButton = Utils.findRequiredViewAsType(source, WidgetIds.progressButton, "field 'progressButton'", Button.class);
        // Looked up once as a plain View, then cast for the buttonView field and also used as the
        // target of the click listener.
        view2645 = Utils.findRequiredView(source, WidgetIds.buttonView, "field 'buttonView' and method 'onDescriptionToggle'");
        holder.buttonView = Utils.castView(view2645, WidgetIds.buttonView, "field 'buttonView'", ImageView.class);
        // The debouncing listener drops a tap that arrives before the previous tap has finished
        // being handled, so a fast double tap does not flip the description twice.
        DebouncingOnClickListener descriptionToggleListener = new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                holder.onDescriptionToggle();
            }

        };
        view2645.setOnClickListener(descriptionToggleListener);
        holder.headerView = Utils.findRequiredViewAsType(source, WidgetIds.headerView, "field 'headerView'", TextView.class);
        holder.summaryView = Utils.findRequiredViewAsType(source, WidgetIds.summaryView, "field 'summaryView'", RelativeLayout.class);
        holder.noCoursesView = Utils.findRequiredViewAsType(source, WidgetIds.noCoursesView, "field 'noCoursesView'", CardView.class);
        holder.checkmarkView = Utils.findRequiredViewAsType(source, WidgetIds.checkmarkView, "field 'checkmarkView'", ImageView.class);
    }

    @Override
    public void unbind() {
        AddCourseRecyclerAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.holder = null;

        holder.container = null;
        holder.titleView = null;
        holder.lessonTextView = null;
        holder.descriptionTextView = null;
        holder.progressButton = null;
        holder.buttonView = null;
        holder.headerView = null;
        holder.summaryView = null;
        holder.noCoursesView = null;
        holder.checkmarkView = null;

        // The anonymous listener captures the holder, so it is removed to stop the view from
        // keeping the holder alive after unbind.
        view2645.setOnClickListener(null);
        view2645 = null;
    }
}
