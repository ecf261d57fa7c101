/*
 * Holds one driver-backed database: the column adapters handed in by the caller and one query
 * object for each table, each built with this database and the same driver. Query objects reach
 * the adapters and each other's query lists through the getters here, which is how an
 * offline-progress write finds the selects to notify. The nested schema creates every table, index
 * and seed row so that running it again adds nothing. It migrates older stored versions up to
 * version 6 by running version-gated blocks in ascending order.
 */
package app.db;

import com.squareup.sqldelight.db.SqlDriver;
import app.progress5.ActivityProgressRollup;
import app.progress5.CourseDescription;
import app.progress5.CourseProgressRollup;
import app.progress5.LastSequenceData;
import app.progress5.OfflineProgress;
import app.progress5.ProgressDatabase;
import app.progress5.SequenceProgressRollup;
import com.squareup.sqldelight.TransacterImpl;
import kotlin.jvm.internal.Intrinsics;

final class ProgressDatabaseImpl extends TransacterImpl implements ProgressDatabase {
  private final ActivityProgressRollup.ActivityProgressRollupAdapter activityProgressRollupAdapter;

  private final CourseDescription.CourseDescriptionAdapter courseDescriptionAdapter;

  private final CourseProgressRollup.CourseProgressRollupAdapter courseProgressRollupAdapter;

  private final LastSequenceData.LastSequenceDataAdapter lastSequenceDataAdapter;

  /**
   * The answers adapter inside this one encodes answers on insert and decodes them on select in
   * OfflineProgressQueriesImpl.
   */
  private final OfflineProgress.OfflineProgressAdapter offlineProgressAdapter;

  private final SequenceProgressRollup.SequenceProgressRollupAdapter sequenceProgressRollupAdapter;

  private final BookmarkQueriesImpl bookmarkQueries;

  private final CourseProgressRollupQueriesImpl courseProgressRollupQueries;

  private final DatabaseVersionQueriesImpl databaseVersionQueries;

  private final OfflineProgressQueriesImpl offlineProgressQueries;

  private final CourseDescriptionQueriesImpl courseDescriptionQueries;

  private final SequenceProgressRollupQueries sequenceProgressRollupQueries;

  private final ActivityProgressRollupQueriesImpl activityProgressRollupQueries;

  private final OfflineOverheadTimeQueriesImpl offlineOverheadTimeQueries;

  private final LastSequenceDataQueriesImpl lastSequenceDataQueries;

  /**
   * Each adapter is kept for the life of the database and shared by every query object.
   */
  public ProgressDatabaseImpl(final SqlDriver driver,
      final ActivityProgressRollup.ActivityProgressRollupAdapter activityProgressRollupAdapter,
      final CourseDescription.CourseDescriptionAdapter courseDescriptionAdapter,
      final CourseProgressRollup.CourseProgressRollupAdapter courseProgressRollupAdapter,
      final LastSequenceData.LastSequenceDataAdapter lastSequenceDataAdapter,
      final OfflineProgress.OfflineProgressAdapter offlineProgressAdapter,
      final SequenceProgressRollup.SequenceProgressRollupAdapter sequenceProgressRollupAdapter) {
    super(driver);
    Intrinsics.checkNotNullParameter(driver, "driver");
    Intrinsics.checkNotNullParameter(activityProgressRollupAdapter, "activityProgressRollupAdapter");
    Intrinsics.checkNotNullParameter(courseDescriptionAdapter, "courseDescriptionAdapter");
    Intrinsics.checkNotNullParameter(courseProgressRollupAdapter, "courseProgressRollupAdapter");
    Intrinsics.checkNotNullParameter(lastSequenceDataAdapter, "lastSequenceDataAdapter");
    Intrinsics.checkNotNullParameter(offlineProgressAdapter, "offlineProgressAdapter");
    Intrinsics.checkNotNullParameter(sequenceProgressRollupAdapter, "sequenceProgressRollupAdapter");
    // Adapters are assigned before any query object is built, so a query constructor that reads
    // them through this database finds them set.
    this.activityProgressRollupAdapter = activityProgressRollupAdapter;
    this.courseDescriptionAdapter = courseDescriptionAdapter;
    this.courseProgressRollupAdapter = courseProgressRollupAdapter;
    this.lastSequenceDataAdapter = lastSequenceDataAdapter;
    this.offlineProgressAdapter = offlineProgressAdapter;
    this.sequenceProgressRollupAdapter = sequenceProgressRollupAdapter;
    // Each query object gets this database before construction finishes; a query field assigned
    // later, such as offlineProgressQueries, is still null if an earlier query constructor reads
    // it.
    this.activityProgressRollupQueries = new ActivityProgressRollupQueriesImpl(this, driver);
    this.bookmarkQueries = new BookmarkQueriesImpl(this, driver);
    this.courseDescriptionQueries = new CourseDescriptionQueriesImpl(this, driver);
    this.courseProgressRollupQueries = new CourseProgressRollupQueriesImpl(this, driver);
    this.databaseVersionQueries = new DatabaseVersionQueriesImpl(this, driver);
    this.lastSequenceDataQueries = new LastSequenceDataQueriesImpl(this, driver);
    this.offlineOverheadTimeQueries = new OfflineOverheadTimeQueriesImpl(this, driver);
    // Built with this database, so its writes notify through getOfflineProgressQueries, which
    // returns this same object.
    this.offlineProgressQueries = new OfflineProgressQueriesImpl(this, driver);
    this.sequenceProgressRollupQueries = new SequenceProgressRollupQueries(this, driver);
  }

  public final ActivityProgressRollup.ActivityProgressRollupAdapter getActivityProgressRollupAdapter() {
    return activityProgressRollupAdapter;
  }

  @Override
  public ActivityProgressRollupQueriesImpl getActivityProgressQueries() {
    return activityProgressRollupQueries;
  }

  @Override
  public BookmarkQueriesImpl getCourseSequenceQueries() {
    return bookmarkQueries;
  }

  public final CourseDescription.CourseDescriptionAdapter getCourseDescriptionAdapter() {
    return courseDescriptionAdapter;
  }

  @Override
  public CourseDescriptionQueriesImpl getCourseDescriptionQueries() {
    return courseDescriptionQueries;
  }

  public final CourseProgressRollup.CourseProgressRollupAdapter getCourseProgressRollupAdapter() {
    return courseProgressRollupAdapter;
  }

  @Override
  public CourseProgressRollupQueriesImpl getCourseProgressQueries() {
    return courseProgressRollupQueries;
  }

  public final LastSequenceData.LastSequenceDataAdapter getLastSequenceDataAdapter() {
    return lastSequenceDataAdapter;
  }

  @Override
  public LastSequenceDataQueriesImpl getLastSequenceQueries() {
    return lastSequenceDataQueries;
  }

  /**
   * Read for every offline progress row selected and every row inserted.
   */
  public final OfflineProgress.OfflineProgressAdapter getOfflineProgressAdapter() {
    return offlineProgressAdapter;
  }

  @Override
  public OfflineOverheadTimeQueriesImpl getOfflineOverheadQueries() {
    return offlineOverheadTimeQueries;
  }

  public final SequenceProgressRollup.SequenceProgressRollupAdapter getSequenceProgressRollupAdapter() {
    return sequenceProgressRollupAdapter;
  }

  @Override
  public OfflineProgressQueriesImpl getOfflineProgressQueries() {
    return offlineProgressQueries;
  }

  @Override
  public SequenceProgressRollupQueries getSequenceProgressQueries() {
    return sequenceProgressRollupQueries;
  }

  @Override
  public DatabaseVersionQueriesImpl getCounterQueries() {
    return databaseVersionQueries;
  }

  /**
   * Holds no state, so a single instance serves every driver.
   */
  public static final class ProgressDatabaseSchema implements SqlDriver.Schema {
    public static final ProgressDatabaseSchema INSTANCE = new ProgressDatabaseSchema();

    private ProgressDatabaseSchema() {
    }

    @Override
    public void create(final SqlDriver driver) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      // The composite primary key allows at most one row per course, sequence, version and
      // activity.
      driver.execute(null, "CREATE TABLE IF NOT EXISTS activityProgressRollup (\n  course_id TEXT NOT NULL,\n  sequence_id TEXT NOT NULL,\n  sequence_version INTEGER NOT NULL,\n  activity_id TEXT NOT NULL,\n  activity_step_denominator INTEGER NOT NULL,\n  activity_step_complete_count INTEGER NOT NULL,\n  activity_step_incorrect_count INTEGER NOT NULL,\n  activity_step_skip_count INTEGER NOT NULL,\n  has_scored_steps INTEGER NOT NULL,\n  ignore_for_calculations INTEGER NOT NULL,\n  ids_needed_for_completion TEXT NOT NULL,\n  activity_step_score_map TEXT NOT NULL,\n  PRIMARY KEY (course_id, sequence_id, sequence_version, activity_id)\n)", 0, null);
      driver.execute(null, "CREATE TABLE IF NOT EXISTS bookmark (\n  bookmark TEXT NOT NULL\n)", 0, null);
      // Adds the bookmark row only when the table is empty, so a second run of create adds no
      // second row.
      driver.execute(null, "INSERT INTO bookmark(bookmark)\nSELECT \"\"\nWHERE NOT EXISTS (SELECT * FROM bookmark)", 0, null);
      driver.execute(null, "CREATE TABLE IF NOT EXISTS courseDescription (\n  course_id TEXT NOT NULL PRIMARY KEY,\n  sequence_description TEXT NOT NULL\n)", 0, null);
      // course_id is the key, so there is at most one progress rollup per course.
      driver.execute(null, "CREATE TABLE IF NOT EXISTS courseProgressRollup (\n  course_id TEXT NOT NULL PRIMARY KEY,\n  sequence_total_count INTEGER NOT NULL,\n  completed_sequence_ids TEXT NOT NULL\n)", 0, null);
      driver.execute(null, "CREATE TABLE IF NOT EXISTS DatabaseVersion (\n    databaseVersion INTEGER PRIMARY KEY\n)", 0, null);
      // Seeds 6, the same number getVersion returns; an existing row is left unchanged.
      driver.execute(null, "INSERT INTO DatabaseVersion(databaseVersion)\nSELECT 6\nWHERE NOT EXISTS (SELECT * FROM DatabaseVersion)", 0, null);
      driver.execute(null, "CREATE TABLE IF NOT EXISTS lastSequenceData (\n  course_id TEXT NOT NULL PRIMARY KEY,\n  last_attempted_sequence_id TEXT NOT NULL,\n  last_attempt_time_ms INTEGER NOT NULL\n)", 0, null);
      driver.execute(null, "CREATE TABLE IF NOT EXISTS OfflineOverheadTime(\n    guid Text PRIMARY KEY,\n    endTimestamp INTEGER NOT NULL,\n    cumulativeDurationMs INTEGER NOT NULL,\n    category TEXT NOT NULL\n)", 0, null);
      // This table has no primary key, so duplicate rows for one step attempt can coexist.
      driver.execute(null, "CREATE TABLE IF NOT EXISTS offlineProgress (\n  course_id TEXT NOT NULL,\n  sequence_id TEXT NOT NULL,\n  sequence_version INTEGER NOT NULL,\n  activity_id TEXT NOT NULL,\n  activity_attempt_id TEXT NOT NULL,\n  activity_step_id TEXT NOT NULL,\n  activity_step_attempt_id TEXT NOT NULL,\n  answers TEXT NOT NULL,\n  score REAL NOT NULL,\n  skip INTEGER NOT NULL,\n  duration_ms INTEGER NOT NULL,\n  end_timestamp INTEGER NOT NULL\n)", 0, null);
      // Keyed by course, sequence and version, so each version of a sequence is its own row.
      driver.execute(null, "CREATE TABLE IF NOT EXISTS sequenceProgressRollup (\n  course_id TEXT NOT NULL,\n  sequence_id TEXT NOT NULL,\n  sequence_version INTEGER NOT NULL,\n  activity_total_count INTEGER NOT NULL,\n  completed_activity_ids TEXT NOT NULL,\n  incorrect_activity_ids TEXT NOT NULL,\n  skipped_activity_ids TEXT NOT NULL,\n  activity_ids_to_exclude_from_calculations TEXT NOT NULL,\n  PRIMARY KEY (course_id, sequence_id, sequence_version)\n)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS activity_progress_course_id_idx ON activityProgressRollup(course_id)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS activity_progress_sequence_id_idx ON activityProgressRollup(sequence_id, sequence_version)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS activity_progress_activity_id_idx ON activityProgressRollup(activity_id)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS course_description_course_id_idx ON courseDescription(course_id)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS course_progress_course_id_idx ON courseProgressRollup(course_id)", 0, null);
      // Serves the activity_step_attempt_id IN lookup of deleteByIds.
      driver.execute(null, "CREATE INDEX IF NOT EXISTS offline_progress_step_attempt_id_idx ON offlineProgress(activity_step_attempt_id)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS sequence_progress_course_id_idx ON sequenceProgressRollup(course_id)", 0, null);
      driver.execute(null, "CREATE INDEX IF NOT EXISTS sequence_progress_sequence_id_idx ON sequenceProgressRollup(sequence_id, sequence_version)", 0, null);
    }

    @Override
    public int getVersion() {
      // Matches the seed in create; the highest threshold in migrate, 5, is below it, so an
      // upgrade to 6 from any earlier version runs the last block.
      return 6;
    }

    @Override
    public void migrate(final SqlDriver driver, final int oldVersion, final int newVersion) {
      Intrinsics.checkNotNullParameter(driver, "driver");
      if (oldVersion <= 1 && newVersion > 1) {
        // Emptying bookmark removes its row, so the guarded insert after it restores one; the four
        // course tables lose all their rows.
        driver.execute(null, "DELETE FROM bookmark", 0, null);
        driver.execute(null, "INSERT INTO bookmark(bookmark)\nSELECT \"\"\nWHERE NOT EXISTS (SELECT * FROM bookmark)", 0, null);
        driver.execute(null, "DELETE FROM courseDescription", 0, null);
        driver.execute(null, "DELETE FROM courseProgressRollup", 0, null);
        driver.execute(null, "DELETE FROM sequenceProgressRollup", 0, null);
        driver.execute(null, "DELETE FROM activityProgressRollup", 0, null);
      }

      if (oldVersion <= 2 && newVersion > 2) {
        driver.execute(null, "CREATE TABLE IF NOT EXISTS DatabaseVersion (\n    databaseVersion INTEGER PRIMARY KEY\n)", 0, null);
        // Stores 3 only when DatabaseVersion is empty; a row already present keeps its value.
        driver.execute(null, "INSERT INTO DatabaseVersion(databaseVersion)\nSELECT 3\nWHERE NOT EXISTS (SELECT * FROM DatabaseVersion)", 0, null);
      }

      if (oldVersion <= 3 && newVersion > 3) {
        // Dropping and recreating gives the two rollup tables the current column layout and
        // discards their rows.
        driver.execute(null, "DROP TABLE IF EXISTS activityProgressRollup", 0, null);
        driver.execute(null, "CREATE TABLE IF NOT EXISTS activityProgressRollup (\n  course_id TEXT NOT NULL,\n  sequence_id TEXT NOT NULL,\n  sequence_version INTEGER NOT NULL,\n  activity_id TEXT NOT NULL,\n  activity_step_denominator INTEGER NOT NULL,\n  activity_step_complete_count INTEGER NOT NULL,\n  activity_step_incorrect_count INTEGER NOT NULL,\n  activity_step_skip_count INTEGER NOT NULL,\n  has_scored_steps INTEGER NOT NULL,\n  ignore_for_calculations INTEGER NOT NULL,\n  ids_needed_for_completion TEXT NOT NULL,\n  activity_step_score_map TEXT NOT NULL,\n  PRIMARY KEY (course_id, sequence_id, sequence_version, activity_id)\n)", 0, null);
        driver.execute(null, "DROP TABLE IF EXISTS sequenceProgressRollup", 0, null);
        driver.execute(null, "CREATE TABLE IF NOT EXISTS sequenceProgressRollup (\n  course_id TEXT NOT NULL,\n  sequence_id TEXT NOT NULL,\n  sequence_version INTEGER NOT NULL,\n  activity_total_count INTEGER NOT NULL,\n  completed_activity_ids TEXT NOT NULL,\n  incorrect_activity_ids TEXT NOT NULL,\n  skipped_activity_ids TEXT NOT NULL,\n  activity_ids_to_exclude_from_calculations TEXT NOT NULL,\n  PRIMARY KEY (course_id, sequence_id, sequence_version)\n)", 0, null);
        // Bookmark is emptied and reseeded as in the first block, and the course progress rollup
        // is cleared.
        driver.execute(null, "DELETE FROM bookmark", 0, null);
        driver.execute(null, "INSERT INTO bookmark(bookmark)\nSELECT \"\"\nWHERE NOT EXISTS (SELECT * FROM bookmark)", 0, null);
        driver.execute(null, "DELETE FROM courseProgressRollup", 0, null);
      }

      if (oldVersion <= 5 && newVersion > 5) {
        // Only course descriptions are cleared here; no block touches offlineProgress, so stored
        // offline progress rows survive every migration.
        driver.execute(null, "DELETE FROM courseDescription", 0, null);
      }

    }
  }
}
