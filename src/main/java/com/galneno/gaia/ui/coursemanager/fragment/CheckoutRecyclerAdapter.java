/*
 * Lists checkout courses grouped by topic, one row per CourseData, with a topic header above the
 * first course of each run of equal topics. setData stores the rows, the cart and started-course
 * lists and the level, works out header positions and redraws everything; bindItem then picks each
 * row's lesson text, colours and button from its progress and its cart membership. The row button,
 * the only click handler set here, reports its course through the CourseClickListener.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import activity.progress.CourseProgressRollupModel;

import app.course.model.CourseModel;

import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;

import app.ui.PluralFormatter;
import app.ui.ViewUtils;

import items.CourseData;

import java.util.ArrayList;
import java.util.List;

public class CheckoutRecyclerAdapter extends RecyclerView.Adapter<CheckoutRecyclerAdapter.ViewHolder> {

    private final ResourceUtils resourceUtils;
    private final LayoutInflater inflater;
    private final CourseClickListener listener;

    private List<CourseData> items = new ArrayList<>();
    /**
     * Courses that get the in-cart colours and button text.
     */
    private List<CourseModel> cartCourses = new ArrayList<>();
    /**
     * Courses whose progress count shows even with no lesson completed.
     */
    private List<CourseModel> startedCourses = new ArrayList<>();
    private String cefrLevel;

    /**
     * Row indices that show a topic header, rebuilt on every setData.
     */
    private List<Integer> headerPositions = new ArrayList<>();
    private final LocalizationUtils localizationUtils;
    private final PluralFormatter pluralFormatter;

    public CheckoutRecyclerAdapter(
            Context context,
            ResourceUtils resourceUtils,
            CourseClickListener listener,
            LocalizationUtils localizationUtils,
            PluralFormatter pluralFormatter) {
        this.resourceUtils = resourceUtils;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        this.localizationUtils = localizationUtils;
        this.pluralFormatter = pluralFormatter;
    }

    /**
     * Clicks are dropped when no listener was given.
     */
    private void notifyCourseSelected(CourseModel course) {
        if (listener != null) {
            listener.onCourseClick(course);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so holders are reused only for the same position.
        return position;
    }

    @Override
    public void onBindViewHolder(final CheckoutRecyclerAdapter.ViewHolder holder, int position) {
        holder.bindItem(items.get(position), position);
    }

    @Override
    public CheckoutRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        final View view = inflater.inflate(LayoutIds.checkoutItem, parent, false);
        return new ViewHolder(view);
    }

    public void setData(
            List<CourseData> items,
            List<CourseModel> cartCourses,
            String cefrLevel,
            List<CourseModel> startedCourses) {
        this.cefrLevel = cefrLevel;
        this.items = items;
        this.cartCourses = cartCourses;
        this.startedCourses = startedCourses;

        headerPositions.clear();

        // A header starts at the first item and wherever the topic changes
        headerPositions.add(new Integer(0));
        // Topics are compared by their interface-language text, neighbours only: [Food, Food,
        // Travel, Travel, Food] gives headers at 0, 2 and 4, so a topic that recurs later gets a
        // second header.
        for (int i = 1; i < items.size(); i++) {
            if (!localizationUtils
                    .getTextForInterfaceLanguage(items.get(i - 1).getCourseModel().localizedTopics)
                    .equals(localizationUtils.getTextForInterfaceLanguage(
                            items.get(i).getCourseModel().localizedTopics))) {
                headerPositions.add(new Integer(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Row showing one course and its progress.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        boolean isSelected = false;
        @BindView(2798)
        View container;
        @BindView(3309)
        TextView titleView;
        @BindView(2975)
        TextView lessonTextView;
        @BindView(3110)
        Button progressButton;
        private CourseModel boundCourse;
        @BindView(2924)
        LinearLayout headerView;
        @BindView(2923)
        TextView headerTextView;
        @BindView(2656)
        TextView cefrTextView;
        @BindView(3239)
        RelativeLayout summaryView;
        @BindView(2664)
        ImageView checkmarkView;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void onProgressClick(View view) {
            notifyCourseSelected(boundCourse);
        }

        public void bindItem(CourseData item, int position) {
            // The course id also serves as the container's description.
            String itemString = item.getCourseModel().courseId;
            ViewUtils.setDescription(container, itemString);

            // True when this holder last showed the same course; then the title and first lesson
            // text are not set again.
            boolean didBind = boundCourse != null && boundCourse.courseId.equals(itemString);
            boundCourse = item.getCourseModel();

            // contains boxes the int and compares by value, so a position matches its stored
            // Integer.
            headerView.setVisibility(headerPositions.contains(position) ? View.VISIBLE : View.GONE);
            headerTextView.setText(
                    localizationUtils.getTextForInterfaceLanguage(boundCourse.localizedTopics));
            cefrTextView.setText(cefrLevel);

            if (!didBind) {
                titleView.setText(
                        localizationUtils.getTextForLearningLanguage(boundCourse.localizedTitles));
                if (boundCourse.sequenceTitles != null && !boundCourse.sequenceTitles.isEmpty()) {
                    lessonTextView.setText(
                            pluralFormatter.getPlural(PluralFormatter.PluralForm.LESSONS, boundCourse.sequenceTitles.size()));
                } else {
                    lessonTextView.setText("");
                }
            }

            CourseProgressRollupModel progress = item.getProgress();

            // Background and checkmark are reset on every bind, so the branches below only change
            // what differs.
            summaryView.setBackgroundColor(resourceUtils.getColor(ColorIds.summaryBackground));
            checkmarkView.setVisibility(View.GONE);

            // At least one completed lesson: the row shows completed out of total, for example 3
            // and 10 passed to the lessonProgress string, adds a checkmark once the course is
            // completed, and hides the button.
            if (progress != null && progress.getCompletedSequenceCount() != 0) {
                lessonTextView.setText(
                        resourceUtils.getString(StringIds.lessonProgress,
                                progress.getCompletedSequenceCount(),
                                progress.getSequenceTotalCount()));

                if (progress.isCompleted()) {
                    checkmarkView.setVisibility(View.VISIBLE);
                }

                titleView.setTextColor(resourceUtils.getColor(ColorIds.titleText));
                // INVISIBLE keeps the button's space so the row layout does not shift; its
                // listener is removed as well.
                progressButton.setVisibility(View.INVISIBLE);
                progressButton.setOnClickListener(null);
            } else {
                progressButton.setVisibility(View.VISIBLE);
                // A course in startedCourses with progress but nothing completed still shows its
                // count, for example 0 and its total.
                if (progress != null && startedCourses.contains(item.getCourseModel())) {
                    lessonTextView.setText(
                            resourceUtils.getString(StringIds.lessonProgress,
                                    progress.getCompletedSequenceCount(),
                                    progress.getSequenceTotalCount()));
                } else {
                    // Otherwise the lesson count comes from sequenceTitles, left blank when there
                    // are none.
                    lessonTextView.setText(
                            boundCourse.sequenceTitles == null || boundCourse.sequenceTitles.isEmpty()
                                    ? ""
                                    : pluralFormatter.getPlural(PluralFormatter.PluralForm.LESSONS, boundCourse.sequenceTitles.size()));
                }

                // Cart membership only chooses colours and button text; the button reports the
                // course either way.
                if (cartCourses.contains(boundCourse)) {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleTextInCart));
                    progressButton.setText(resourceUtils.getString(StringIds.inCartButtonText));
                    summaryView.setBackgroundColor(resourceUtils.getColor(ColorIds.summaryBackgroundInCart));
                } else {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleText));
                    progressButton.setText(resourceUtils.getString(StringIds.notInCartButtonText));
                    summaryView.setBackgroundColor(resourceUtils.getColor(ColorIds.summaryBackground));
                }
                // The click reports whatever course the holder holds when the button is pressed.
                progressButton.setOnClickListener(view -> {
                    onProgressClick(view);
                });
            }
        }
    }


    /**
     * Receives the course whose row button was pressed.
     */
    public interface CourseClickListener {
        void onCourseClick(CourseModel course);
    }
}
