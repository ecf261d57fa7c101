/*
 * Lists the stored course sequence ids, deletes those for one course, or clears them all.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CourseSequenceQueries extends Transacter {
   void clear();

   void deleteByCourse(String courseId);

   Query<String> selectCourseSequenceIds();
}
