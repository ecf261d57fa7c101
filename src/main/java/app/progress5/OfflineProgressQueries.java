/*
 * Reads all offline progress rows, inserts them one at a time, and deletes a batch given a
 * collection of id strings.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.util.Collection;

public interface OfflineProgressQueries extends Transacter {
   Query<OfflineProgress> selectOfflineProgress();

   void deleteByIds(Collection<String> ids);

   void insert(OfflineProgress offlineProgress);
}
