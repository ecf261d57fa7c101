package state;

/**
 * Colour (an ARGB value) and score of one answer position. The named states are single
 * instances, so callers may compare them with ==.
 */
public final class AnswerState {
    private static final AnswerState EMPTY = new AnswerState(0, 0);
    private static final AnswerState INITIAL = new AnswerState(0, 0);
    private static final AnswerState NEUTRAL = new AnswerState(0xFF9E9E9E, 0);
    private static final AnswerState NONE = new AnswerState(0, 0);
    private static final AnswerState DEFAULT = new AnswerState(0, 0);

    private final int color;
    private final int score;

    public AnswerState(int color, int score) {
        this.color = color;
        this.score = score;
    }

    public static AnswerState empty() {
        return EMPTY;
    }

    public static AnswerState initial() {
        return INITIAL;
    }

    public static AnswerState neutral() {
        return NEUTRAL;
    }

    public static AnswerState none() {
        return NONE;
    }

    public static AnswerState getDefault() {
        return DEFAULT;
    }

    public int getColor() {
        return color;
    }

    public int getScore() {
        return score;
    }
}
