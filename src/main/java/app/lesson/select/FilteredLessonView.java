package app.lesson.select;

import java.util.List;

import app.course.model.CourseModel;

import baseview.ActivityBaseView;

public interface FilteredLessonView extends ActivityBaseView {
    void showFilteredLessons(List<CourseModel> lessons);
}
