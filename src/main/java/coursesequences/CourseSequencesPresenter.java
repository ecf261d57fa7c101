package coursesequences;

import app.sequence.model.SequenceModel;
import ui.binding.Presenter;

/** Opens a lesson of the course, moves the learner to another lesson, or continues where they left off. */
public interface CourseSequencesPresenter extends Presenter<CourseSequencesView> {

    void selectSequence(SequenceModel sequenceModel);

    void changeSequence(SequenceModel sequenceModel);

    void continueLearning();
}
