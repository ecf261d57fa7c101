/*
 * View contract for the course list: a title, and rows with the four feature flags from loading.
 */
package app.course4;

import items.CourseData;

import java.util.List;

import ui.ActivityBaseView;

public interface CourseListView extends ActivityBaseView {

    void showTitle(String title);

    void showLessons(List<CourseData> lessonItems, boolean canAddCourses, boolean checkCefrUiLength , boolean ordersCoursesByUnit, boolean placementTestEligible);

}
