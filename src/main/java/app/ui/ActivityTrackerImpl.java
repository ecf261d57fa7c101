package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.galneno.R;

import state.AnswerState;
import tracking.ActivityTracker;

/**
 * Gives each answer position of a matching or sequencing step its own colour (the palette repeats
 * after six positions) with the position as its score, and the titles of the activity map's
 * first and last rows.
 */
public final class ActivityTrackerImpl implements ActivityTracker {
    private static final int[] POSITION_COLORS = {
            R.color.answer_position_1, R.color.answer_position_2, R.color.answer_position_3,
            R.color.answer_position_4, R.color.answer_position_5, R.color.answer_position_6};

    private final Context context;

    public ActivityTrackerImpl(Context context) {
        this.context = context;
    }

    @Override
    public AnswerState stateFor(int position) {
        return new AnswerState(ContextCompat.getColor(context, POSITION_COLORS[Math.abs(position) % POSITION_COLORS.length]), position);
    }

    @Override
    public AnswerState getAnswerState(int position) {
        return stateFor(position);
    }

    @Override
    public AnswerState statusAt(int position) {
        return stateFor(position);
    }

    @Override
    public AnswerState createState(int position) {
        return stateFor(position);
    }

    @Override
    public String getStartTitle() {
        return context.getString(R.string.activity_map_start);
    }

    @Override
    public String getEndTitle() {
        return context.getString(R.string.activity_map_end);
    }
}
