/*
 * Declares the queries on per-activity progress rows, keyed by course id, sequence id and sequence
 * version, with transactions inherited from Transacter.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface ActivityProgressQueries extends Transacter {
   Query<ActivityProgressRollup> selectBySequence(String courseId, String sequenceId, int sequenceVersion);

   void insert(ActivityProgressRollup activityProgressRollup);

   void deleteBySequence(String courseId, String sequenceId, int sequenceVersion);

   void clear();
}
