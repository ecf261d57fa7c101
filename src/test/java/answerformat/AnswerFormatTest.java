/*
 * Checks the score and answer list of each AnswerFormat kind (single choice, blanks, matched
 * pairs, spoken level, no answer), comparing scores exactly with a delta of 0.
 */
package answerformat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.progress6.ProgressAnswerModel;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;

/**
 * The answer formats the step players hand to the progress tracker: a right and a wrong answer score apart, and each
 * answer is passed on with its right/wrong flag.
 */
public class AnswerFormatTest {

    @Test
    public void aSingleChoiceScoresOneWhenRightAndZeroWhenWrong() {
        AnswerFormat right = new AnswerFormat.SingleAnswerFormat(true, "option-2");
        AnswerFormat wrong = new AnswerFormat.SingleAnswerFormat(false, "option-3");

        assertEquals(1f, right.getScore(), 0f);
        assertEquals(0f, wrong.getScore(), 0f);
        ProgressAnswerModel answer = wrong.toAnswers().get(0);
        assertFalse(answer.getCorrect());
        assertEquals("option-3", answer.getAnswer());
    }

    @Test
    public void blanksScoreTheShareAnsweredRightAndKeepTheirOrder() {
        // Three of the four blanks are right, so the score is 3 / 4 = 0.75.
        List<Pair<Boolean, String>> blanks = Arrays.asList(
                new Pair<>(true, "b1"), new Pair<>(false, "b2"), new Pair<>(true, "b3"), new Pair<>(true, "b4"));
        AnswerFormat format = new AnswerFormat.ListAnswerFormat(blanks);

        assertEquals(0.75f, format.getScore(), 0f);
        List<ProgressAnswerModel> answers = format.toAnswers();
        assertEquals(4, answers.size());
        // toAnswers keeps the list's order: the second entry is the wrong blank b2, the fourth is
        // b4.
        assertFalse(answers.get(1).getCorrect());
        assertEquals("b4", answers.get(3).getAnswer());
        // An empty list scores 0 instead of 0 / 0.
        assertEquals(0f, new AnswerFormat.ListAnswerFormat(Collections.emptyList()).getScore(), 0f);
    }

    @Test
    public void matchedPairsCarryTheirPromptWithTheAnswer() {
        Map<String, Pair<Boolean, String>> matches = new LinkedHashMap<>();
        matches.put("prompt-1", new Pair<>(true, "card-1"));
        matches.put("prompt-2", new Pair<>(false, "card-3"));
        AnswerFormat format = new AnswerFormat.MapAnswerFormat(matches);

        // One of two pairs is right: 1 / 2 = 0.5. The LinkedHashMap keeps insertion order, so the
        // first answer is prompt-1's.
        assertEquals(0.5f, format.getScore(), 0f);
        ProgressAnswerModel first = format.toAnswers().get(0);
        assertTrue(first.getCorrect());
        // The answer text joins the prompt and the chosen card with a colon.
        assertEquals("prompt-1:card-1", first.getAnswer());
    }

    @Test
    public void aSpokenLevelScoresFullFromLevelThree() {
        // Level 2 scores 0 and level 3 scores 1; only these two levels are checked.
        assertEquals(0f, new AnswerFormat.LevelAnswerFormat(2).getScore(), 0f);
        assertEquals(1f, new AnswerFormat.LevelAnswerFormat(3).getScore(), 0f);
        assertTrue(AnswerFormat.NoAnswerFormat.INSTANCE.toAnswers().isEmpty());
    }
}
