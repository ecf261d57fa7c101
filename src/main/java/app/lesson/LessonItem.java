package app.lesson;

import activity.progress.SequenceProgressRollupModel;
import app.sequence.model.SequenceModel;

/**
 * One lesson of a course with its progress; the progress is null for a lesson not started.
 */
public final class LessonItem {
  private final SequenceModel sequence;
  private final SequenceProgressRollupModel progress;

  public LessonItem(SequenceModel sequence, SequenceProgressRollupModel progress) {
    this.sequence = sequence;
    this.progress = progress;
  }

  public SequenceModel getSequence() {
    return sequence;
  }

  public SequenceProgressRollupModel getProgress() {
    return progress;
  }
}
