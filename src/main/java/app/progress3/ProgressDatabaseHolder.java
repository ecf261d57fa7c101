/*
 * Opens the progress database at most once per holder and then reuses it. On the first
 * openDatabase call it reads the Android context from AppEnvironment. It then builds a SQLite
 * driver on a per-user file and wraps the tables with adapters built from the injected column
 * adapters. It migrates the schema to version 5 and caches the result. The database is then passed
 * to the caller's callback. A missing context is reported through the error callback. A failed
 * migration closes the driver and rethrows, leaving nothing cached.
 */
package app.progress3;

import android.content.Context;

import app.logging.AppEnvironment;
import app.progress5.ActivityProgressRollup.ActivityProgressRollupAdapter;
import app.progress5.CourseDescription.CourseDescriptionAdapter;
import app.progress5.CourseProgressRollup.CourseProgressRollupAdapter;
import app.progress5.LastSequenceData.LastSequenceDataAdapter;
import app.progress5.OfflineProgress.OfflineProgressAdapter;
import app.progress5.ProgressDatabase;
import app.progress5.SequenceProgressRollup.SequenceProgressRollupAdapter;
import app.progress6.ProgressConfigurationModel;

import kotlin.Unit;

import app.adapters.ListOfProgressAnswerModelAdapter;
import app.adapters.ListOfSequenceIdentifierModelAdapter;
import app.adapters.ListOfSequenceProgressDescriptionModelAdapter;
import app.adapters.ListOfStringAdapter;
import app.adapters.MapOfStringActivityStepProgressModelAdapter;
import app.adapters.SequenceIdentifierModelAdapter;

import com.squareup.sqldelight.android.AndroidSqliteDriver;

import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ProgressDatabaseHolder {
    /**
     * Null until a database has been opened and migrated; once set it is returned by every later
     * openDatabase call.
     */
    private ProgressDatabase database;
    private final boolean enabled;
    private final ListOfProgressAnswerModelAdapter listOfProgressAnswerAdapter;
    private final ListOfSequenceIdentifierModelAdapter listOfSequenceIdentifierAdapter;
    private final ListOfSequenceProgressDescriptionModelAdapter listOfSequenceDescriptionAdapter;
    private final ListOfStringAdapter listOfStringAdapter;
    private final MapOfStringActivityStepProgressModelAdapter mapOfStepProgressAdapter;
    private final ProgressConfigurationModel progressConfiguration;
    private final SequenceIdentifierModelAdapter sequenceIdentifierAdapter;

    public ProgressDatabaseHolder(ProgressConfigurationModel progressConfigurationModel, SequenceIdentifierModelAdapter sequenceIdentifierModelAdapter, ListOfStringAdapter listOfStringAdapter2, ListOfSequenceIdentifierModelAdapter listOfSequenceIdentifierModelAdapter, MapOfStringActivityStepProgressModelAdapter mapOfStringActivityStepProgressModelAdapter, ListOfProgressAnswerModelAdapter listOfProgressAnswerModelAdapter, ListOfSequenceProgressDescriptionModelAdapter listOfSequenceProgressDescriptionModelAdapter, boolean z) {
        ProgressConfigurationModel progressConfigurationModel2 = progressConfigurationModel;
        SequenceIdentifierModelAdapter sequenceIdentifierModelAdapter2 = sequenceIdentifierModelAdapter;
        ListOfStringAdapter listOfStringAdapter3 = listOfStringAdapter2;
        ListOfSequenceIdentifierModelAdapter listOfSequenceIdentifierModelAdapter2 = listOfSequenceIdentifierModelAdapter;
        MapOfStringActivityStepProgressModelAdapter mapOfStringActivityStepProgressModelAdapter2 = mapOfStringActivityStepProgressModelAdapter;
        ListOfProgressAnswerModelAdapter listOfProgressAnswerModelAdapter2 = listOfProgressAnswerModelAdapter;
        this.progressConfiguration = progressConfigurationModel2;
        this.sequenceIdentifierAdapter = sequenceIdentifierModelAdapter2;
        this.listOfStringAdapter = listOfStringAdapter3;
        this.listOfSequenceIdentifierAdapter = listOfSequenceIdentifierModelAdapter2;
        this.mapOfStepProgressAdapter = mapOfStringActivityStepProgressModelAdapter2;
        this.listOfProgressAnswerAdapter = listOfProgressAnswerModelAdapter2;
        this.listOfSequenceDescriptionAdapter = listOfSequenceProgressDescriptionModelAdapter;
        this.enabled = z;
    }

    // Migrates the schema from the stored version (0 if unreadable) to version 5 and records it.
    private final void migrateToVersion5(ProgressDatabase progressDatabase, SqlDriver androidSqliteDriver) {
        int i;
        try {
            // Any exception while reading the stored version counter falls back to 0, so the
            // migration runs from the very start of the schema.
            i = ((Number) progressDatabase.getCounterQueries().get().executeAsOne()).intValue();
        } catch (Exception unused) {
            i = 0;
        }
        ProgressDatabase.COMPANION.getSchema().migrate(androidSqliteDriver, i, 5);
        // Writing 5 after the migration means the next migration reads 5 as its starting version.
        progressDatabase.getCounterQueries().update(5);
    }

    public final void openDatabase(Function2<? super ProgressDatabase, ? super Function1<? super Boolean, Unit>, Unit> function2, Function1<? super Throwable, Unit> function1) {
        AndroidSqliteDriver androidSqliteDriver;
        ProgressDatabase progressDatabase;
        Lambda ignoredBooleanCallback;
        Context context;
        Function2<? super ProgressDatabase, ? super Function1<? super Boolean, Unit>, Unit> function22 = function2;
        Function1<? super Throwable, Unit> function12 = function1;
        // The cached path skips the context lookup, the driver creation and the migration
        // entirely.
        if (this.database != null) {
            // The two paths hand different callbacks to the caller, but both discard the Boolean
            // they receive.
            ignoredBooleanCallback = IgnoredBooleanCallback.INSTANCE;
            progressDatabase = this.database;
        } else {
            // ProgressManagerFactory.createProgressManager stores the context with
            // AppEnvironment.Companion.setContext, so that call must come before the first open.
            context = (Context) AppEnvironment.getContextReference().get();
            if (context == null) {
                // Only the error callback runs in this case; the success callback is skipped and
                // database stays null, so a later call tries again.
                function12.invoke(new RuntimeException("Android context not initialized"));
                return;
            }
            ProgressDatabase.Companion progressDatabaseFactory = ProgressDatabase.COMPANION;
            // The file name is the user id plus ".db", so each user gets a separate database. The
            // open helper factory, callback, cache size and backup directory keep their defaults.
            androidSqliteDriver = new AndroidSqliteDriver(progressDatabaseFactory.getSchema(), context, this.progressConfiguration.getUserId() + ".db");
            // Each table adapter wraps the injected column adapters. SequenceProgressRollupAdapter
            // receives the same string-list adapter for all four of its columns.
            ProgressDatabase newInstance = progressDatabaseFactory.invoke(androidSqliteDriver, new ActivityProgressRollupAdapter(this.listOfStringAdapter, this.mapOfStepProgressAdapter), new CourseDescriptionAdapter(this.listOfSequenceDescriptionAdapter), new CourseProgressRollupAdapter(this.listOfSequenceIdentifierAdapter), new LastSequenceDataAdapter(this.sequenceIdentifierAdapter), new OfflineProgressAdapter(this.listOfProgressAnswerAdapter), new SequenceProgressRollupAdapter(this.listOfStringAdapter, this.listOfStringAdapter, this.listOfStringAdapter, this.listOfStringAdapter));
            try {
                migrateToVersion5(newInstance, androidSqliteDriver);
            } catch (RuntimeException e) {
                androidSqliteDriver.close();
                throw e;
            }
            // The database is cached only after the migration succeeds.
            this.database = newInstance;
            ignoredBooleanCallback = UnusedBooleanCallback.INSTANCE;
            progressDatabase = newInstance;
        }
        ((Function2) function22).invoke(progressDatabase, ignoredBooleanCallback);
    }
}
