/*
 * Upgrades a greenDAO-managed database schema by running ordered migration steps, each tied to the
 * schema version it produces. On upgrade, every step whose version is above the old version runs
 * in list order, so a database at version 4 receives steps 5 through 11. The steps add columns and
 * delete all rows from some tables before changing them. Step 8 rebuilds one table from the
 * version-7 CREATE statements held by the Companion. newVersion is not read, so the last step in
 * the list sets the version reached.
 */
package com.galneno.data.util;

import android.content.Context;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;

public final class GaiaDatabaseOpenHelper extends DatabaseOpenHelper {

    /**
     * Static holder for the helper that creates the version-7 COURSE_SEQUENCE table; the version-8
     * step uses it.
     */
    public static final Companion Companion = new Companion();

    public GaiaDatabaseOpenHelper(Context context, String name, int version) {
        super(context, name, version);
    }

    /**
     * Must stay in ascending version order, because onUpgrade runs the steps in list order and
     * later steps alter tables that earlier steps change or recreate; each new schema version
     * needs its step appended here.
     */
    private final List<Migration> migrations = CollectionsKt.listOf(
            new MigrationV2(),
            new MigrationV3(),
            new MigrationV4(),
            new MigrationV5(),
            new MigrationV6(),
            new MigrationV7(),
            new MigrationV8(),
            new MigrationV9(),
            new MigrationV10(),
            new MigrationV11()
    );

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Example: with oldVersion 9 only steps 10 and 11 run, and at 11 or above none run; every
        // step uses the same db handle.
        for (Migration migration : migrations) {
            if (oldVersion < migration.getVersion()) {
                migration.runMigration(db);
            }
        }
    }

    /**
     * One schema step: getVersion is the version the step brings the database to, and runMigration
     * issues its SQL.
     */
    private interface Migration {
        int getVersion();

        void runMigration(Database database);
    }

    /**
     * Adds completion and sequence bookkeeping columns, and existing rows get NULL in each new
     * column.
     */
    public static final class MigrationV2 implements Migration {
        @Override
        public int getVersion() {
            return 2;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("ALTER TABLE PROGRESS ADD COLUMN SEQUENCE_COMPLETION REAL");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE PROGRESS ADD COLUMN SEQUENCE_SCORABLE_COMPLETION REAL");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE ADD COLUMN NUMBER_OF_SEQUENCES INTEGER");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE ADD COLUMN SEQUENCE_IDS_SERIALIZED TEXT");
            }
        }
    }

    public static final class MigrationV3 implements Migration {
        @Override
        public int getVersion() {
            return 3;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN IS_PRACTICE INTEGER");
            }
        }
    }

    /**
     * Every COURSE_SEQUENCE row is deleted before ORDER_INDEX is added, so no existing row is left
     * with a NULL order.
     */
    public static final class MigrationV4 implements Migration {
        @Override
        public int getVersion() {
            return 4;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DELETE FROM COURSE_SEQUENCE");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN ORDER_INDEX INTEGER");
            }
        }
    }

    /**
     * DEFAULT 1 gives every existing PROGRESS row the value 1 in the new column.
     */
    public static final class MigrationV5 implements Migration {
        @Override
        public int getVersion() {
            return 5;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("ALTER TABLE PROGRESS ADD COLUMN SYNCED_TO_SERVER INTEGER DEFAULT 1");
            }
        }
    }

    /**
     * As in step 4, COURSE_SEQUENCE is emptied before the column is added.
     */
    public static final class MigrationV6 implements Migration {

        @Override
        public int getVersion() {
            return 6;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DELETE FROM COURSE_SEQUENCE");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN OBJECTIVES_HEADING_SERIALIZED TEXT");
            }
        }
    }

    /**
     * COURSE is emptied first; DESCRIPTION is added with no declared type, which SQLite accepts.
     */
    public static final class MigrationV7 implements Migration {
        @Override
        public int getVersion() {
            return 7;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DELETE FROM COURSE");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE ADD COLUMN DESCRIPTION");
            }
        }
    }

    /**
     * Drops COURSE_SEQUENCE, recreates it with its version-7 layout and indexes, then adds
     * SEQUENCE_TYPE; the create helper returns early on a null db, like the checks around it.
     */
    public static final class MigrationV8 implements Migration {
        @Override
        public int getVersion() {
            return 8;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DROP TABLE IF EXISTS COURSE_SEQUENCE");
            }
            GaiaDatabaseOpenHelper.Companion.courseSequenceCreateTableV7(db, true);
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN SEQUENCE_TYPE");
            }
        }
    }

    /**
     * Empties COURSE_SEQUENCE again and adds three serialized text columns.
     */
    public static final class MigrationV9 implements Migration {
        @Override
        public int getVersion() {
            return 9;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DELETE FROM COURSE_SEQUENCE");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN "
                        + "CATEGORIZED_OBJECTIVES_SERIALIZED TEXT");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN TARGETED_SKILLS_SERIALIZED TEXT");
            }
            if (db != null) {
                db.execSQL("ALTER TABLE COURSE_SEQUENCE ADD COLUMN LESSON_TOPICS_SERIALIZED TEXT");
            }
        }
    }

    /**
     * Deletes USER_COURSE rows before COURSE rows, then adds ORDER_INDEX to COURSE; all three
     * statements share one null check.
     */
    public static final class MigrationV10 implements Migration {
        @Override
        public int getVersion() {
            return 10;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                db.execSQL("DELETE FROM USER_COURSE");
                db.execSQL("DELETE FROM COURSE");
                db.execSQL("ALTER TABLE COURSE ADD COLUMN ORDER_INDEX INTEGER");
            }
        }
    }

    /**
     * Deletes only the SEQUENCE_ACTIVITIES rows whose serialized text contains one of the listed
     * activityType or stepType pairs; all other rows stay.
     */
    public static final class MigrationV11 implements Migration {
        @Override
        public int getVersion() {
            return 11;
        }

        @Override
        public void runMigration(Database db) {
            if (db != null) {
                // The Java escapes put a backslash before each quote in the LIKE patterns, as in
                // %\"activityType\":\"Writing\"%. SQLite LIKE has no escape character unless one
                // is declared, so a row matches only if its stored text contains those
                // backslashes.
                String QUERY = "DELETE FROM SEQUENCE_ACTIVITIES \n" +
                        "WHERE \n" +
                        "   ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"activityType\\\":\\\"ExtendedSpeaking\\\"%'\n" +
                        "OR ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"activityType\\\":\\\"Writing\\\"%'\n" +
                        "OR ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"activityType\\\":\\\"Drafting\\\"%'\n" +
                        "OR ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"activityType\\\":\\\"ExtendedWriting\\\"%'\n" +
                        "\n" +
                        "OR ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"stepType\\\":\\\"extended_speaking\\\"%'\n" +
                        "OR ACTIVITY_STRINGS_SERIALIZED LIKE '%\\\"stepType\\\":\\\"extended_writing\\\"%'";

                db.execSQL(QUERY);
            }
        }
    }

    /**
     * Its private constructor leaves the static Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * Creates COURSE_SEQUENCE as it stood at version 7, with a unique index on COURSE_ID plus
         * SEQUENCE_ID. The same prefix goes on the table and on all four indexes, so with
         * ifNotExists true the call does nothing on a schema where they already exist.
         */
        public final void courseSequenceCreateTableV7(Database db, boolean ifNotExists) {
            if (db == null) {
                return;
            }

            // With true, statements read "CREATE TABLE IF NOT EXISTS" and "CREATE INDEX IF NOT
            // EXISTS"; with false, an existing table or index makes execSQL fail.
            String constraint = ifNotExists ? "IF NOT EXISTS " : "";

            db.execSQL("CREATE TABLE "
                    + constraint
                    + "\"COURSE_SEQUENCE\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ,\"COURSE_ID\" TEXT,\"SEQUENCE_ID\" TEXT,\"ORDER_INDEX\" INTEGER NOT NULL ,\"VERSION\" INTEGER NOT NULL ,\"IMAGES_SERIALIZED\" TEXT,\"LOCALIZED_TITLES_SERIALIZED\" TEXT,\"OBJECTIVES_SERIALIZED\" TEXT,\"OBJECTIVES_HEADING_SERIALIZED\" TEXT);"
            );

            db.execSQL(
                    "CREATE INDEX "
                            + constraint
                            + "IDX_COURSE_SEQUENCE_COURSE_ID ON \"COURSE_SEQUENCE\" (\"COURSE_ID\" ASC);"
            );

            db.execSQL(
                    "CREATE INDEX "
                            + constraint
                            + "IDX_COURSE_SEQUENCE_SEQUENCE_ID ON \"COURSE_SEQUENCE\" (\"SEQUENCE_ID\" ASC);"
            );

            db.execSQL(
                    "CREATE INDEX "
                            + constraint
                            + "IDX_COURSE_SEQUENCE_ORDER_INDEX ON \"COURSE_SEQUENCE\" (\"ORDER_INDEX\" ASC);"
            );

            db.execSQL(
                    "CREATE UNIQUE INDEX "
                            + constraint
                            + "IDX_COURSE_SEQUENCE_COURSE_ID_SEQUENCE_ID_DESC ON \"COURSE_SEQUENCE\" (\"COURSE_ID\" ASC,\"SEQUENCE_ID\" DESC);"
            );
        }
    }
}
