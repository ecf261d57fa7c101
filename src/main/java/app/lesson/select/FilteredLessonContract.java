/*
 * Presenter contract for filtered lessons: list topic names, get a topic's lessons by completion
 * flag, and apply a topic filter.
 */
package app.lesson.select;

import java.util.List;

import app.course.model.CourseModel;

import ui.binding.Presenter;

public interface FilteredLessonContract extends Presenter<FilteredLessonView> {
    List<String> getTopicNames();

    List<CourseModel> getLessonsForTopic(String topic, boolean completed);

    void setTopicFilter(String topicName, boolean completed);
}
