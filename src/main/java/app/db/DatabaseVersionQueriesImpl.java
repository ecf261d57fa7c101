/*
 * Reads and updates the stored database version number. The get method builds a Query that selects
 * the first version row and maps it through VersionMapper. The update method binds the new value
 * with VersionBinder, runs an UPDATE and then notifies the version listener list, reached through
 * the database's counter queries object, so a listening get query re-reads the value.
 */
package app.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.progress5.CounterQueries;

final class DatabaseVersionQueriesImpl extends TransacterImpl implements CounterQueries {
   private final ProgressDatabaseImpl database;
   private final SqlDriver driver;
   /**
    * Queries built by get register here while they have listeners; update notifies this list.
    */
   private final List<Query<?>> versionQueries;

   public DatabaseVersionQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
      super(driver);
      this.database = database;
      this.driver = driver;
      this.versionQueries = FunctionsJvmKt.copyOnWriteList();
   }

   public static final ProgressDatabaseImpl getDatabase(DatabaseVersionQueriesImpl queries) {
      return queries.database;
   }

   public final List<Query<?>> getVersionQueries() {
      return this.versionQueries;
   }

   @Override
   public Query<Integer> get() {
      // Because of LIMIT 1, only the first row counts; if the table is empty, the query yields no
      // rows rather than a default version.
      return QueryKt.Query(1493742877, this.versionQueries, this.driver, "DatabaseVersion.sq", "get", "SELECT databaseVersion\nFROM DatabaseVersion\nLIMIT 1", VersionMapper.INSTANCE);
   }

   @Override
   public void update(int version) {
      // The UPDATE has no WHERE clause, so it rewrites every row; it inserts nothing, so if the
      // table is empty no version is stored.
      this.driver.execute(348481954, "UPDATE DatabaseVersion\nSET databaseVersion = ?", 1, new VersionBinder(version));
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return DatabaseVersionQueriesImpl.getDatabase(DatabaseVersionQueriesImpl.this).getCounterQueries().getVersionQueries();
         }
      }
      this.notifyQueries(348481954, new AffectedQueries());
   }
}
