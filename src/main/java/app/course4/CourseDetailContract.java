package app.course4;

import coursesequences.CourseSequencesPresenter;

/**
 * The presenter of one course's lesson list (CourseDetailPresenter), as the presenter factory
 * provides it.
 */
public interface CourseDetailContract extends CourseSequencesPresenter {
}
