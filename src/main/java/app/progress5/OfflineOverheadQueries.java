/*
 * Reads all stored overhead time rows, inserts new ones, and deletes a batch of rows given a
 * collection of guid strings.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import java.util.Collection;

public interface OfflineOverheadQueries extends Transacter {
   Query<OfflineOverheadTime> selectOverheadTimes();

   void deleteByGuids(Collection<String> guids);

   void insert(OfflineOverheadTime offlineOverheadTime);
}
