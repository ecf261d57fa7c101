/*
 * Inserts last-attempt rows and reads them back by course id.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface LastSequenceQueries extends Transacter {
   void insert(LastSequenceData lastSequenceData);

   Query<LastSequenceData> selectByCourse(String courseId);
}
