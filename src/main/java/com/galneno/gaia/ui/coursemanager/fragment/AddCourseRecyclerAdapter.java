/*
 * Turns a list of CourseData into course cards, each with title, description, lesson count, a
 * select button and an expandable description. updateCourses replaces the data all at once: it
 * copies the course list, keeps the selected and locked lists as given, finds the header position
 * and redraws every item. Each ViewHolder binds the text in bind and then chooses one of three
 * button states in bindProgress, based on whether the course is locked and on its progress. Button
 * taps go to the OnCourseSelectedListener passed to the constructor.
 */
package com.galneno.gaia.ui.coursemanager.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import items.CourseData;

import app.course.model.CourseModel;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import app.ui.ViewUtils;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import activity.progress.CourseProgressRollupModel;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.annimon.stream.IntStream;

import java.util.ArrayList;
import java.util.List;

public class AddCourseRecyclerAdapter extends RecyclerView.Adapter<AddCourseRecyclerAdapter.ViewHolder> {
    /**
     * Copied in updateCourses, so later changes to the caller's list do not change what is shown
     * until the next update.
     */
    private List<CourseData> courses = new ArrayList<>();
    /**
     * Both lists are replaced by reference in updateCourses; membership is checked with contains
     * and so relies on CourseModel equality.
     */
    private List<CourseModel> selectedCourses = new ArrayList<>();
    private List<CourseModel> lockedCourses = new ArrayList<>();
    private final LayoutInflater inflater;
    private final ResourceUtils resourceUtils;
    private final LocalizationUtils localizationUtils;
    private final PluralFormatter plurals;
    private final TextFormatter textFormatter;

    private final OnCourseSelectedListener listener;
    /**
     * Index of the first course with progress, or -1 when none has any; the header is shown only
     * on that row.
     */
    private int headerPosition;
    private final Context context;

    /**
     * A non-null progress is what marks the start of the header section found in updateCourses.
     */
    private boolean hasDescription(int pos) {
        return courses.get(pos).getProgress() != null;
    }

    private void notifyCourseClicked(CourseData course) {
        // With no listener, taps on the card button do nothing.
        if (listener != null) {
            listener.onCourseSelected(course);
        }
    }

    public AddCourseRecyclerAdapter(Context context, ResourceUtils resources, LocalizationUtils localizationUtils, PluralFormatter plurals, OnCourseSelectedListener listener, TextFormatter textFormatter) {
        this.resourceUtils = resources;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.localizationUtils = localizationUtils;
        this.plurals = plurals;
        this.textFormatter = textFormatter;
    }

    @Override
    public int getItemCount() {
        return courses.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a recycled holder is only bound again at the same
     * index, which lets bind compare its previous course with the new one.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(courses.get(position), position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is not used here: every row inflates the same layout.
        View layout = inflater.inflate(LayoutIds.itemAddCourse, parent, false);

        return new ViewHolder(layout);
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2798) View container;
        @BindView(3309) TextView titleView;
        @BindView(2975) TextView lessonTextView;
        @BindView(2829) TextView descriptionTextView;
        @BindView(3110) Button progressButton;
        @BindView(2645) ImageView buttonView;
        @BindView(2924) TextView headerView;
        @BindView(3239) RelativeLayout summaryView;
        @BindView(3067) CardView noCoursesView;
        @BindView(2664) ImageView checkmarkView;
        /**
         * Expansion belongs to the holder, not to the course, so it persists when the holder is
         * rebound.
         */
        boolean expanded = false;
        private CourseModel boundCourse;

        public ViewHolder(View layout) {
            super(layout);
            ButterKnife.bind(this, layout);
        }

        /**
         * Both click handlers only forward the course; the listener decides what a tap means.
         */
        private void onSelectClick(CourseData course, View view) {
            notifyCourseClicked(course);
        }

        private void onUnselectClick(CourseData course, View view) {
            notifyCourseClicked(course);
        }

        private void bindProgress(CourseData course) {
            // Background and checkmark are reset on every bind because holders are reused and a
            // branch below may have changed them.
            summaryView.setBackgroundColor(resourceUtils.getColor(ColorIds.summaryDefault));
            checkmarkView.setVisibility(View.GONE);

            CourseProgressRollupModel progress = course.getProgress();
            // First state, course not locked: the button is shown and its label and colours depend
            // on whether the course is in selectedCourses.
            if (!lockedCourses.contains(course.getCourseModel())) {
                progressButton.setVisibility(View.VISIBLE);
                // Empty when sequenceTitles is null or empty, otherwise the lessons plural for its
                // size, for example the form for 5 when there are five titles.
                lessonTextView.setText(boundCourse.sequenceTitles == null || boundCourse.sequenceTitles.isEmpty() ? "" : plurals.getPlural(PluralFormatter.PluralForm.LESSONS, boundCourse.sequenceTitles.size()));
                if (!selectedCourses.contains(boundCourse)) {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleInactive));
                    progressButton.setText(resourceUtils.getString(ResourceIdsLarge.inactiveButtonLabel));
                } else {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleActive));
                    summaryView.setBackgroundColor(resourceUtils.getColor(ColorIds.summaryActive));
                    progressButton.setText(resourceUtils.getString(ResourceIdsLarge.activeButtonLabel));
                }
                progressButton.setOnClickListener(view -> onSelectClick(course, view));
            } else if (progress != null && progress.getCompletedSequenceCount() == 0) {
                lessonTextView.setText(plurals.getPlural(PluralFormatter.PluralForm.LESSONS, progress.getSequenceTotalCount()));
                progressButton.setVisibility(View.VISIBLE);
                if (!selectedCourses.contains(boundCourse)) {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleActive));
                    progressButton.setText(resourceUtils.getString(ResourceIdsLarge.activeButtonLabel));
                } else {
                    titleView.setTextColor(resourceUtils.getColor(ColorIds.titleInactive));
                    progressButton.setText(resourceUtils.getString(ResourceIdsLarge.inactiveButtonLabel));
                }
                progressButton.setOnClickListener(view -> onUnselectClick(course, view));
            } else {
                if (progress != null) {
                    // For example 3 of 10 completed passes 3 and 10 into the lessonProgress
                    // string; without progress the lesson line keeps whatever an earlier bind
                    // left.
                    lessonTextView.setText(resourceUtils.getString(ResourceIdsLarge.lessonProgress, progress.getCompletedSequenceCount(), progress.getSequenceTotalCount()));
                }

                if (progress != null && progress.isCompleted()) {
                    checkmarkView.setVisibility(View.VISIBLE);
                }
                titleView.setTextColor(resourceUtils.getColor(ColorIds.titleActive));
                progressButton.setVisibility(View.INVISIBLE);
                progressButton.setOnClickListener(null);
            }
        }

        public void bind(CourseData course, int position) {
            String currentId = course.getCourseModel().courseId;
            // Must be computed before boundCourse is overwritten on the next line.
            boolean sameCourse = boundCourse != null && // Skip 'description loading' block when data remains same
                    boundCourse.courseId.equals(currentId);
            boundCourse = course.getCourseModel();
            ViewUtils.setDescription(container, currentId);
            // With headerPosition -1 no position matches, so the header is hidden on every row.
            headerView.setVisibility(headerPosition == position ? View.VISIBLE : View.GONE);
            // The no-courses card appears only on row 0, and only when row 0 is also the header
            // row; for example, headerPosition 2 hides it everywhere.
            noCoursesView.setVisibility(((headerPosition != 0) || (position != 0)) ? View.GONE : View.VISIBLE);
            if (!sameCourse) {
                titleView.setText(localizationUtils.getTextForInterfaceLanguage(boundCourse.localizedTitles));
                String description = localizationUtils.getTextForInterfaceLanguage(boundCourse.localizedDescriptions);
                descriptionTextView.setText(textFormatter.formatHtml(description));
                lessonTextView.setText(boundCourse.sequenceTitles == null || boundCourse.sequenceTitles.isEmpty() ? "" : plurals.getPlural(PluralFormatter.PluralForm.LESSONS, boundCourse.sequenceTitles.size()));
                // The description text was just replaced, so the stored expanded state is applied
                // to it again.
                if (expanded) {
                    descriptionTextView.setMaxLines(Integer.MAX_VALUE);
                    buttonView.setImageResource(DrawableIds.iconExpanded);
                } else {
                    // Collapsed descriptions are capped at two lines.
                    descriptionTextView.setMaxLines(2);
                    buttonView.setImageResource(DrawableIds.iconCollapsed);
                }
            }
            bindProgress(course);
        }

        /**
         * Flips only this holder's state and updates the view straight away; nothing is reported
         * to the listener.
         */
        @OnClick(2645) void onDescriptionToggle() {
            expanded = !expanded;
            if (expanded) {
                descriptionTextView.setMaxLines(Integer.MAX_VALUE);
                buttonView.setImageResource(DrawableIds.iconExpanded);
            } else {
                descriptionTextView.setMaxLines(2);
                buttonView.setImageResource(DrawableIds.iconCollapsed);
            }
        }
    }

    public interface OnCourseSelectedListener {
        void onCourseSelected(CourseData course);
    }

    public void updateCourses(List<CourseData> courseList, List<CourseModel> selectedCourses, List<CourseModel> lockedCourses) {
        this.selectedCourses = selectedCourses;
        this.lockedCourses = lockedCourses;
        courses = Stream.of(courseList).collect(Collectors.toList());

        // For example, progress null, null, then set gives 2; an empty list or one with no
        // progress gives -1.
        headerPosition = IntStream.range(0, courses.size())
                .filter(this::hasDescription)
                .findFirst()
                .orElse(-1);
        // A full redraw, since every row's header, no-courses card and button state can change
        // with any update.
        notifyDataSetChanged();
    }
}
