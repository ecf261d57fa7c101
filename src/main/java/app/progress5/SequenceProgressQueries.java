/*
 * Reads sequence progress rows for a course, inserts rows, deletes the row for one course,
 * sequence and version, or clears the table.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface SequenceProgressQueries extends Transacter {
   Query<SequenceProgressRollup> selectSequenceProgress(String courseId);

   void insert(SequenceProgressRollup sequenceProgressRollup);

   void deleteBySequence(String courseId, String sequenceId, int sequenceVersion);

   void clear();
}
