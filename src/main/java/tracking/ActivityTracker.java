package tracking;

import state.AnswerState;

/**
 * The answer colour of each position of a matching or sequencing step, and the titles of the first
 * and last rows of the activity map.
 */
public interface ActivityTracker {
    AnswerState stateFor(int position);

    AnswerState getAnswerState(int position);

    AnswerState statusAt(int position);

    AnswerState createState(int position);

    String getStartTitle();

    String getEndTitle();
}
