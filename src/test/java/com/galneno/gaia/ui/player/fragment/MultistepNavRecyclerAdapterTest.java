/*
 * Checks the writing step's sub-step button adapter without an activity. Each test fills the
 * adapter through updateSteps, then creates and binds rows by hand and reads each row's
 * nav_button. Positions the adapter reports through its callback are collected in a list, so a tap
 * can be checked against it.
 */
package com.galneno.gaia.ui.player.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import activity.resource.AnswerItem;

/** The writing step's sub-step buttons after an answer is checked, and a tap on one of them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MultistepNavRecyclerAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Integer> selected = new ArrayList<>();
    /**
     * The adapter reports positions to the third argument, which appends them to selected in the
     * order reported; the second argument is left null.
     */
    private final MultistepNavRecyclerAdapter adapter =
            new MultistepNavRecyclerAdapter(context, null, selected::add);

    /**
     * Builds a fresh holder for one row, passing the position as the view type argument, then
     * binds that position and returns the row's nav_button.
     */
    private Button bind(int position) {
        MultistepNavRecyclerAdapter.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(context), position);
        adapter.onBindViewHolder(holder, position);
        return (Button) holder.itemView.findViewById(com.galneno.R.id.nav_button);
    }

    /**
     * Takes the resource's default fill colour, so a button's background counts as matching when
     * its colour equals the resource's.
     */
    private int colorOf(int drawableId) {
        return ((GradientDrawable) context.getDrawable(drawableId)).getColor().getDefaultColor();
    }

    @Test
    public void rightAndWrongSubstepsShowTheirBackgroundsOnTryAgain() {
        AnswerItem right = new AnswerItem("casa", true, "a1");
        AnswerItem wrong = new AnswerItem("perro", false, "a2");
        adapter.updateSteps(Arrays.asList(right, wrong),
                MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_TRY_AGAIN, 0);

        Button first = bind(0);
        Button second = bind(1);

        // The right sub-step's button carries no label, so only its background colour marks it.
        assertEquals("", first.getText().toString());
        assertEquals(colorOf(com.galneno.R.drawable.correct_background),
                ((GradientDrawable) first.getBackground()).getColor().getDefaultColor());
        assertEquals(colorOf(com.galneno.R.drawable.wrong_background),
                ((GradientDrawable) second.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void tappingASubstepReportsItsPosition() {
        adapter.updateSteps(Arrays.asList(new AnswerItem("", false, "a1"), new AnswerItem("", false, "a2")),
                MultistepNavRecyclerAdapter.AnswerState.ANSWER_STATE_TRY_AGAIN, 0);

        // Only the second button is clicked, so the single reported position should be 1.
        bind(1).performClick();

        assertEquals(Arrays.asList(1), selected);
    }
}
