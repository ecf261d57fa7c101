/*
 * Keeps offline overhead time entries, each made of a guid, an end timestamp, a cumulative
 * duration and a category: it selects them all, inserts or replaces one entry, and deletes a set
 * of entries by guid. Reads use OverheadTimeMapper to pull the four columns and a Function4,
 * OverheadTimeFactory by default, to build each result. Writes bind through OverheadTimeBinder or
 * DeleteByGuidsBinder and then notify the overheadQueries list, reached through the database, so
 * listening selectAll queries re-run.
 */
package app.db;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.progress5.OfflineOverheadQueries;
import app.progress5.OfflineOverheadTime;

final class OfflineOverheadTimeQueriesImpl extends TransacterImpl implements OfflineOverheadQueries {
   private final ProgressDatabaseImpl database;
   private final SqlDriver driver;
   /**
    * selectAll queries register in this list while they have listeners; both insert and
    * deleteByGuids notify it.
    */
   private final List<Query<?>> overheadQueries;

   public OfflineOverheadTimeQueriesImpl(ProgressDatabaseImpl database, SqlDriver driver) {
      super(driver);
      this.database = database;
      this.driver = driver;
      this.overheadQueries = FunctionsJvmKt.copyOnWriteList();
   }

   public static final ProgressDatabaseImpl getDatabase(OfflineOverheadTimeQueriesImpl queries) {
      return queries.database;
   }

   public final List<Query<?>> getOverheadQueries() {
      return this.overheadQueries;
   }

   public <T> Query<T> createSelectAll(Function4<? super String, ? super Long, ? super Long, ? super String, ? extends T> mapper) {
      // The query is built once but runs its SELECT each time it is executed, mapping every row
      // through OverheadTimeMapper.
      return QueryKt.Query(-396496475, this.overheadQueries, this.driver, "OfflineOverheadTime.sq", "selectAll", "SELECT *\nFROM OfflineOverheadTime", new OverheadTimeMapper(mapper));
   }

   @Override
   public Query<OfflineOverheadTime> selectOverheadTimes() {
      return this.createSelectAll(OverheadTimeFactory.INSTANCE);
   }

   @Override
   public void insert(final OfflineOverheadTime OfflineOverheadTime) {
      // OverheadTimeBinder fills the four placeholders in the column order named here.
      this.driver.execute(1933783065, "INSERT OR REPLACE INTO OfflineOverheadTime(guid, endTimestamp, cumulativeDurationMs, category)\nVALUES (?, ?, ?, ?)", 4, new OverheadTimeBinder(OfflineOverheadTime));
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return OfflineOverheadTimeQueriesImpl.getDatabase(OfflineOverheadTimeQueriesImpl.this).getOfflineOverheadQueries().getOverheadQueries();
         }
      }
      this.notifyQueries(1933783065, new AffectedQueries());
   }

   @Override
   public void deleteByGuids(Collection<String> guids) {
      // One "?" placeholder per guid, e.g. "(?, ?, ?)".
      String arguments = this.createArguments(guids.size());
      // trimMargin strips each line's leading spaces and the "|", so two guids give "DELETE FROM
      // OfflineOverheadTime\nWHERE guid IN (?, ?)". The identifier is null because the statement
      // text changes with the guid count. The placeholder count and the bind count both come from
      // guids.size().
      this.driver.execute(null, StringsKt.trimMargin("\n    |DELETE FROM OfflineOverheadTime\n    |WHERE guid IN " + arguments + "\n    ", "|"), guids.size(), new DeleteByGuidsBinder(guids));
      final class AffectedQueries extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
         AffectedQueries() {
            super(0);
         }

         @Override
         public final List<Query<?>> invoke() {
            return OfflineOverheadTimeQueriesImpl.getDatabase(OfflineOverheadTimeQueriesImpl.this).getOfflineOverheadQueries().getOverheadQueries();
         }
      }
      // Listeners are notified after the delete whether or not it removed any rows.
      this.notifyQueries(960769686, new AffectedQueries());
   }
}
