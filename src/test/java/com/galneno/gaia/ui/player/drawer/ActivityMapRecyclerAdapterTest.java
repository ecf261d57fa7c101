/*
 * Checks the lesson-drawer adapter under Robolectric by inflating and binding real rows, then
 * clicking them or reading their background colour. Each tap's ActivityRoute is collected into a
 * list, so the assertions can check both which route was sent and in what order. With two
 * activities the list has four rows: row 0 sends Close, rows 1 and 2 are the activities in order,
 * and row 3 sends Back.
 */
package com.galneno.gaia.ui.player.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.galneno.R;
import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.data.util.resource.ResourceUtilsImpl;
import com.galneno.domain.model.activity.ActivityModel;

import activity.progress.ActivityProgressRollupModel;
import app.activity.ActivityRoute;
import app.progress6.ActivityIdentifier;
import items.ActivityWithProgress;
import state.AnswerState;
import tracking.ActivityTracker;

/** The lesson drawer: a tap on a row asks for that activity (or the start/end), and the current activity is highlighted. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityMapRecyclerAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Receives every route the adapter's callback emits, in order of the taps; JUnit builds a
     * fresh test instance per test method, so each test starts with this list empty.
     */
    private final List<ActivityRoute> requested = new ArrayList<>();
    /**
     * The adapter gets real resource and localization helpers and a stub tracker, so only its row
     * layout and click wiring are under test.
     */
    private final ActivityMapRecyclerAdapter adapter = new ActivityMapRecyclerAdapter(context,
            new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE),
                    context.getPackageName()),
            new Titles(), requested::add,
            new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH));

    /**
     * Every row gets the same fixed course, section and counter values, so the only difference
     * between two rows built here is the id.
     */
    private static ActivityWithProgress activity(String id) {
        return new ActivityWithProgress(
                new ActivityModel<>(id, Collections.emptyList(), Collections.emptyList(), true, Collections.emptyList()),
                new ActivityProgressRollupModel(new ActivityIdentifier("c1", "s1", 1, id), 1, 0, 0, 0, false, false,
                        Collections.emptyMap(), Collections.emptyList()));
    }

    /**
     * Each call inflates and binds a brand-new holder, so a row's click listener and background
     * come only from binding that position.
     */
    private ActivityMapRecyclerAdapter.ViewHolder row(int position) {
        ActivityMapRecyclerAdapter.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void tappingARowAsksForThatActivityOrTheStartOrEnd() {
        adapter.setActivities(Arrays.asList(activity("act1"), activity("act2")));

        // Positions are tapped out of order (2, 0, 3) to show that each route depends on the
        // tapped position and not on the order of taps.
        for (int position : new int[] {2, 0, 3}) {
            row(position).itemView.findViewById(R.id.activity_container).performClick();
            // ButterKnife ignores further taps until the main looper has run once.
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Position 2 maps to the second activity because row 0 is the start entry, so activity
        // rows are shifted by one.
        assertEquals("act2", ((ActivityRoute.ShowActivity) requested.get(0)).getActivityId());
        assertSame(ActivityRoute.Close.INSTANCE, requested.get(1));
        assertSame(ActivityRoute.Back.INSTANCE, requested.get(2));
    }

    @Test
    public void theSelectedActivityIsHighlighted() {
        adapter.setActivities(Arrays.asList(activity("act1"), activity("act2")));
        // The selection names act2, so only the row bound at position 2 should get the selected
        // colour.
        adapter.setSelection(new ActivityRoute.ShowActivity("act2", "", 0));

        // Row 1 holds act1, which is not selected, so it must keep the default container colour.
        assertEquals(context.getColor(R.color.container_default), backgroundOf(row(1)));
        assertEquals(context.getColor(R.color.container_selected), backgroundOf(row(2)));
    }

    /**
     * The cast fails with a ClassCastException, failing the test, if the adapter sets anything
     * other than a plain colour drawable on the container.
     */
    private static int backgroundOf(ActivityMapRecyclerAdapter.ViewHolder holder) {
        return ((ColorDrawable) holder.itemView.findViewById(R.id.activity_container).getBackground()).getColor();
    }

    /**
     * Every answer-state method returns null, so only the start and end titles give the drawer
     * real data.
     */
    private static final class Titles implements ActivityTracker {
        @Override public AnswerState stateFor(int position) { return null; }
        @Override public AnswerState getAnswerState(int position) { return null; }
        @Override public AnswerState statusAt(int position) { return null; }
        @Override public AnswerState createState(int position) { return null; }
        @Override public String getStartTitle() { return "Start"; }
        @Override public String getEndTitle() { return "End"; }
    }
}
