/*
 * Checks the dialogue step's answer adapter under Robolectric. Rows are inflated into a bare
 * parent and bound by hand, then the test reads each row's container colour or clicks it. Picked
 * answer ids go into a list through the adapter's callback. Every typeface request is answered
 * with Typeface.DEFAULT, so fonts play no part in these results.
 */
package com.galneno.gaia.ui.player.fragment;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.galneno.data.util.resource.ResourceUtilsImpl;

import app.activity.DisplayMode;
import app.resources2.ColorIds;

/** The dialogue step's answer choices: a picked answer shown right or wrong, and a tap on a choice. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DialogueAnswersRecyclerAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Collects answer ids in click order; a click ignored by the adapter leaves this list
     * unchanged.
     */
    private final List<String> picked = new ArrayList<>();
    private final DialogueAnswersRecyclerAdapter adapter = new DialogueAnswersRecyclerAdapter(context,
            new ResourceUtilsImpl(context, (WindowManager) context.getSystemService(Context.WINDOW_SERVICE),
                    context.getPackageName()),
            picked::add, style -> Typeface.DEFAULT);

    /**
     * A fresh holder is bound for each read, so the colour reflects the adapter's state at this
     * moment, not at an earlier bind.
     */
    private int backgroundOfRow(int position) {
        DialogueAnswersRecyclerAdapter.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, position);
        return ((ColorDrawable) holder.container.getBackground()).getColor();
    }

    /**
     * The setup is rebuilt on every call: a1 is the only correct answer, and the adapter is put in
     * result mode, so colours depend only on the selected id.
     */
    private void answer(String selected) {
        adapter.setItems(Arrays.asList(
                new DialogueData(false, "a1", "Un café, por favor.", null, null, null),
                new DialogueData(false, "a2", "Buenas noches.", null, null, null)));
        adapter.setCorrectAnswers(Arrays.asList("a1"));
        adapter.setSelectedAnswer(selected);
        adapter.setDisplayMode(DisplayMode.DISPLAY_MODE_RESULT);
    }

    @Test
    public void aRightAnswerIsShownCorrectAndAWrongOneIncorrect() {
        answer("a1");
        assertEquals(context.getColor(ColorIds.answer_correct), backgroundOfRow(0));
        // a2 is neither selected nor correct, so it keeps the plain surface colour.
        assertEquals(context.getColor(ColorIds.surface), backgroundOfRow(1));

        answer("a2");
        // With a2 selected, its row at position 1 turns to the incorrect colour.
        assertEquals(context.getColor(ColorIds.answer_incorrect), backgroundOfRow(1));
    }

    @Test
    public void tappingAChoicePicksItUnlessClicksAreDisabled() {
        // A null selection still leaves the adapter in result mode; the tap below must be recorded
        // anyway.
        answer(null);
        DialogueAnswersRecyclerAdapter.ViewHolder holder =
                adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(holder, 1);

        holder.container.performClick();
        // Disabling clicks after the holder is bound must still block the next tap, so the adapter
        // has to check the flag when the click happens.
        adapter.setClickDisabled(true);
        holder.container.performClick();

        // Exactly one entry shows the first tap gave a2 (row 1) and the second tap added nothing.
        assertEquals(Arrays.asList("a2"), picked);
    }
}
