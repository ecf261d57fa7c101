/*
 * Reads the stored integer counter through get and overwrites it with update.
 */
package app.progress5;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;

public interface CounterQueries extends Transacter {
   Query<Integer> get();

   void update(int value);
}
