/*
 * Checks whether a course has a stored row, reads that row back, and inserts new course
 * description rows, all keyed by course id.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CourseDescriptionQueries extends Transacter {
   Query<Boolean> hasCourse(String courseId);

   Query<CourseDescription> selectCourseDescription(String courseId);

   void insert(CourseDescription courseDescription);
}
