/*
 * RecyclerView adapter that draws a sequence's activities as a vertical path, with a start row at
 * position 0, one row per activity, and an end row after them. currentSelection decides which row
 * is highlighted. currentPosition is derived from the selection and the activities' statuses, and
 * decides which connector lines are drawn as done or pending. setActivities, setSelection and
 * updateResult each change that state and then redraw every row. A click on a row hands the route
 * stored at its last bind to the listener.
 */
package com.galneno.gaia.ui.player.drawer;

import com.annimon.stream.Stream;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivityModel;

import items.ActivityWithProgress;
import lessons.PairFactory;
import activity.progress.ActivityProgressRollupModel;
import activity.progress.ActivityStatus;
import com.galneno.R;
import app.activity.ActivityRoute;
import tracking.ActivityTracker;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivityMapRecyclerAdapter extends RecyclerView.Adapter<ActivityMapRecyclerAdapter.ViewHolder> {

    private final ResourceUtils resourceUtils;
    private final ActivityTracker titleProvider;
    private final LayoutInflater inflater;
    private final OnActivityClickListener listener;
    private final LocalizationUtils localizationUtils;

    /**
     * The adapter's own copy, replaced wholesale by setActivities; updateResult changes its items
     * in place.
     */
    private final List<ActivityWithProgress> activities = new ArrayList<>();
    /**
     * Starts at Close, so before any setSelection the start row is highlighted and currentPosition
     * is 0.
     */
    private ActivityRoute currentSelection = ActivityRoute.Close.INSTANCE;
    /**
     * Row index that marks progress along the path: rows above it are drawn done and rows below it
     * pending.
     */
    private int currentPosition = 0;

    public ActivityMapRecyclerAdapter(Context context, ResourceUtils resourceUtils, ActivityTracker titleProvider,
                               OnActivityClickListener listener, LocalizationUtils localizationUtils) {
        this.resourceUtils = resourceUtils;
        this.listener = listener;
        this.titleProvider = titleProvider;
        this.inflater = LayoutInflater.from(context);
        this.localizationUtils = localizationUtils;
    }

    // Position 0 is the start item, so activities are shifted by one.
    private int toDataIndex(int position) {
        return position - 1;
    }

    private void updateCurrentPosition(ActivityRoute activityRoute) {
        // Close puts progress at the start row, and Back puts it past every row; with 3 activities
        // getItemCount() is 5, so the value is 6. ShowActivity follows the rule below, and any
        // other route leaves currentPosition unchanged.
        if (activityRoute instanceof ActivityRoute.Close) {
            currentPosition = 0;
        } else if (activityRoute instanceof ActivityRoute.Back) {
            currentPosition = getItemCount() + 1;
        } else if (activityRoute instanceof ActivityRoute.ShowActivity) {
            final String activityId = ((ActivityRoute.ShowActivity) activityRoute).getActivityId();
            // Picks the last activity that is started or is the requested one, plus one for the
            // start row. For example, [NOT_STARTED, NOT_STARTED] with the target at index 1 gives
            // 2; no match gives 0.
            currentPosition = Stream.of(activities)
                    .mapIndexed(new PairFactory())
                    .filter(pair -> pair.second.getProgress().getStatus() != ActivityStatus.NOT_STARTED ||
                            pair.second.getActivity().activityId.equals(activityId))
                    .map(pair -> pair.first)
                    .map(integer -> integer + 1)
                    .reduce((earlier, later) -> later)
                    .orElse(0);
        }
    }

    public void setActivities(final List<ActivityWithProgress> activities) {
        this.activities.clear();
        this.activities.addAll(activities);

        // Positions depend on the statuses, so they are recomputed for the current selection
        // whenever the list is replaced.
        updateCurrentPosition(currentSelection);

        notifyDataSetChanged();
    }

    public void setSelection(final ActivityRoute activityRoute) {
        currentSelection = activityRoute;
        updateCurrentPosition(activityRoute);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Two extra rows: the start row at 0 and the end row at activities.size() + 1.
        return activities.size() + 2;
    }

    public void updateResult(ActivityProgressRollupModel activityProgressRollupModel) {
        // The lock on the adapter covers only this in-place update. Every item whose activity id
        // matches gets the progress; with no match nothing changes, but all rows are still
        // redrawn.
        synchronized (this) {
            Stream.of(activities)
                    .filter(item -> item.getActivity().activityId.equals(activityProgressRollupModel.getActivityIdentifierModel().getActivityId()))
                    .forEach(item -> item.applyProgress(activityProgressRollupModel));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // With an empty list the adapter has two rows: 0 for start and 1 for end.
        if (position == 0) {
            holder.bindStart();
        } else if (position == activities.size() + 1) {
            holder.bindEnd();
        } else {
            // Passes the adapter position, not the data index, because the connector logic
            // compares it with currentPosition.
            holder.bind(activities.get(toDataIndex(position)), position);
        }
    }

    @Override
    public ActivityMapRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three row kinds share one layout; the bind methods set visibility and colours
        // differently.
        final View view = inflater.inflate(R.layout.item_activity_map, parent, false);
        return new ViewHolder(view);
    }

    public interface OnActivityClickListener {
        void onActivityClicked(ActivityRoute activityRoute);
    }

    /**
     * An inner, non-static class, so each holder reads the adapter's activities, currentSelection,
     * currentPosition and listener at bind and click time.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.activity_container)
        View container;

        @BindView(R.id.activity_image)
        ImageView imageView;

        @BindView(R.id.activity_title)
        TextView titleView;

        @BindView(R.id.connector_upper)
        View connectorUpperView;

        @BindView(R.id.connector_lower)
        View connectorLowerView;

        @BindView(R.id.activity_subtitle)
        TextView subtitleTextView;

        private ActivityModel activity;
        /**
         * Route sent to the listener on click. Each bind method overwrites it, so a recycled
         * holder never sends an earlier row's route.
         */
        private ActivityRoute selection;

        public ViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private boolean isLastStarted() {
            // False for an empty list; otherwise true when the last activity has any status other
            // than NOT_STARTED.
            return !activities.isEmpty() && activities.get(activities.size() - 1).getProgress().getStatus() != ActivityStatus.NOT_STARTED;
        }

        public void bind(final ActivityWithProgress item, final int itemPosition) {
            activity = item.getActivity();
            ViewUtils.setDescription(container, activity.activityId);
            // Clicking this row asks to show this activity.
            selection = new ActivityRoute.ShowActivity(activity.activityId, "", 0);

            titleView.setText(localizationUtils.getTextForInterfaceLanguage(activity.instructions));

            // This is null unless the selection is ShowActivity, and equals(null) is false, so in
            // that case no activity row counts as current.
            final String currentActivityId = currentSelection instanceof ActivityRoute.ShowActivity ?
                    ((ActivityRoute.ShowActivity) currentSelection).getActivityId() : null;
            final ActivityProgressRollupModel activityProgressModel = item.getProgress();
            final boolean isCurrentActivity = activity.activityId.equals(currentActivityId);

            // Holders are reused, so the subtitle is hidden and the title colour reset on every
            // bind; only the status cases below show a subtitle or the skipped colour.
            subtitleTextView.setVisibility(View.INVISIBLE);

            titleView.setTextColor(resourceUtils.getColor(R.color.title_default));
            // When the progress position is the last activity row, that row gets a done lower
            // connector only if the last activity has started; other rows compare themselves with
            // currentPosition. With 3 activities and currentPosition 2, row 1 has both connectors
            // done, row 2 has upper done and lower pending, and row 3 has both pending.
            if ((currentPosition == activities.size() && itemPosition == activities.size())) {
                if (isLastStarted()) {
                    connectorUpperView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
                    connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
                } else {
                    connectorUpperView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
                    connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_pending));
                }
            } else if (currentPosition > itemPosition) {
                connectorUpperView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
                connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
            } else if (currentPosition < itemPosition) {
                connectorUpperView.setBackgroundColor(resourceUtils.getColor(R.color.connector_pending));
                connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_pending));
            } else {
                connectorUpperView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
                connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_pending));
            }

            // INCORRECT and SKIPPED show their subtitle only when this row is not the selected
            // activity; CORRECT shows one only when it has scored steps.
            switch (activityProgressModel.getStatus()) {
                case CORRECT:
                    if (activityProgressModel.getHasScoredSteps()) {
                        imageView.setImageResource(R.drawable.ic_activity_scored);
                        subtitleTextView.setVisibility(View.VISIBLE);
                        subtitleTextView.setText(R.string.subtitle_scored);
                    } else {
                        imageView.setImageResource(R.drawable.ic_activity_correct);
                        subtitleTextView.setText("");
                    }
                    break;
                case INCORRECT:
                    imageView.setImageResource(R.drawable.ic_activity_incorrect);
                    if (!isCurrentActivity) {
                        subtitleTextView.setVisibility(View.VISIBLE);
                        subtitleTextView.setText(R.string.subtitle_incorrect);
                    }
                    break;
                case SKIPPED:
                    imageView.setImageResource(R.drawable.ic_activity_empty);
                    if (!isCurrentActivity) {
                        subtitleTextView.setVisibility(View.VISIBLE);
                        subtitleTextView.setText(R.string.subtitle_skipped);
                        titleView.setTextColor(resourceUtils.getColor(R.color.title_skipped));
                    }
                    break;
                case NOT_STARTED:
                    imageView.setImageResource(R.drawable.ic_activity_empty);
                    subtitleTextView.setText("");
                    break;
            }

            // Connector visibility is set at the end, since the holder may last have shown the
            // start or end row, each of which hides one connector.
            setContainerColor(isCurrentActivity);
            connectorUpperView.setVisibility(View.VISIBLE);
            connectorLowerView.setVisibility(View.VISIBLE);
        }

        public void bindStart() {
            ViewUtils.setDescription(container, titleProvider.getStartTitle());
            selection = ActivityRoute.Close.INSTANCE;

            subtitleTextView.setVisibility(View.INVISIBLE);
            imageView.setImageResource(R.drawable.ic_node_done);
            titleView.setText(titleProvider.getStartTitle());
            setContainerColor(currentSelection instanceof ActivityRoute.Close);
            // Any progress past the start row, such as a ShowActivity match or Back, draws the
            // line to the first activity as done.
            if (currentPosition > 0) {
                connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_done));
            } else {
                connectorLowerView.setBackgroundColor(resourceUtils.getColor(R.color.connector_pending));
            }
            // Nothing sits above the start row, so its upper connector is hidden.
            connectorUpperView.setVisibility(View.INVISIBLE);
            connectorLowerView.setVisibility(View.VISIBLE);
        }

        public void bindEnd() {
            ViewUtils.setDescription(container, titleProvider.getEndTitle());
            selection = ActivityRoute.Back.INSTANCE;

            // The end row follows isLastStarted, not currentPosition, so under Back it still shows
            // pending when the last activity has not started.
            final boolean isLastStarted = isLastStarted();
            subtitleTextView.setVisibility(View.INVISIBLE);
            imageView.setImageResource(isLastStarted ? R.drawable.ic_node_done : R.drawable.ic_node_pending);
            titleView.setText(titleProvider.getEndTitle());
            setContainerColor(currentSelection instanceof ActivityRoute.Back);
            connectorUpperView.setBackgroundColor(
                    isLastStarted ? resourceUtils.getColor(R.color.connector_done) : resourceUtils.getColor(R.color.connector_pending));
            connectorUpperView.setVisibility(View.VISIBLE);
            // Nothing follows the end row, so its lower connector is hidden.
            connectorLowerView.setVisibility(View.INVISIBLE);
        }

        private void setContainerColor(boolean isHighlighted) {
            container.setBackgroundColor(isHighlighted ?
                    container.getContext().getResources().getColor(R.color.container_selected) :
                    container.getContext().getResources().getColor(R.color.container_default));
        }

        @OnClick(R.id.activity_container)
        void onContainerClicked() {
            // Clicks are ignored when the adapter was built without a listener.
            if (listener != null) {
                listener.onActivityClicked(selection);
            }
        }
    }
}
