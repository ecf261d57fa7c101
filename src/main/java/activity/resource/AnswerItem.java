package activity.resource;

import java.io.Serializable;

/**
 * The learner's answer to one sub-step of a writing step: the text typed, whether it is correct,
 * and the id of the answer it belongs to. A locked answer can no longer be edited.
 */
public final class AnswerItem implements Serializable {
    public String text;
    public boolean correct;
    public final String answerId;
    public boolean locked;

    public AnswerItem(String text, boolean correct, String answerId) {
        this.text = text;
        this.correct = correct;
        this.answerId = answerId;
    }
}
