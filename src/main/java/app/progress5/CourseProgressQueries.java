/*
 * Reads course progress rows by course id, inserts new ones, and clears the whole table.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CourseProgressQueries extends Transacter {
   void clear();

   Query<CourseProgressRollup> selectCourseProgress(String courseId);

   void insert(CourseProgressRollup courseProgressRollup);
}
