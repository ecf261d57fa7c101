/*
 * Checks that the explanation adapter shows a step row with no progress without its checkmark. One
 * step model with a single Spanish localisation goes in as the only item, with null progress. The
 * row is inflated, bound at position 0, and its checkmark view is read.
 */
package com.galneno.gaia.ui.player.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Collections;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.galneno.data.util.LocalizationUtilsImpl;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;

import activity.resource.LocalizationModel;
import items.ActivityItem;

/** The explanation's list of steps: a step the learner has not done yet shows no checkmark. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ExplanationRecyclerAdapterTest {

    @Test
    public void aStepWithoutProgressIsShownUnchecked() {
        Context context = RuntimeEnvironment.getApplication();
        // The third constructor argument is null; binding this row must not need it.
        ExplanationRecyclerAdapter adapter = new ExplanationRecyclerAdapter(context, StepPresenterHarness.resources(),
                null, new LocalizationUtilsImpl(Locale.ENGLISH, new Locale("es"), Locale.ENGLISH));
        // a step without cards (one row per step) and no progress yet, as ActivityExplanationPresenter builds it
        ExplanationActivityStepModel step = new ExplanationActivityStepModel("step-1", Collections.emptyList(), null,
                Collections.singletonList(new LocalizationModel("es-ES", "Por favor", null)), Collections.emptyMap(),
                Collections.emptyList(), null);
        // The null second argument means the item carries no progress at all.
        adapter.setItems(Collections.singletonList(new ActivityItem(step, null)));

        // View type 0 must give an ItemViewHolder; any other holder type throws ClassCastException
        // here.
        ExplanationRecyclerAdapter.ItemViewHolder row =
                (ExplanationRecyclerAdapter.ItemViewHolder) adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);

        // INVISIBLE rather than GONE: the checkmark is hidden but still holds its space in the row
        // layout.
        assertEquals(View.INVISIBLE, row.checkmarkImageView.getVisibility());
    }
}
