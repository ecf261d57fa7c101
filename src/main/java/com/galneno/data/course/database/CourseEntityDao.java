/*
 * Maps CourseEntity to the SQLite table COURSE through greenDAO's AbstractDao. The static
 * createTable and dropTable methods manage the schema, along with a unique index on COURSE_ID. On
 * writes, bindValues copies each field to a statement parameter. On reads, readEntity rebuilds an
 * entity from cursor columns, counting from a caller-supplied offset. All of these rely on one
 * shared ordering, from 0 for _id to 13 for ORDER_INDEX: the Properties ordinals, the CREATE TABLE
 * column list, the bind parameters (ordinal plus one) and the cursor offsets. When a column is
 * added or moved, every one of these places must be changed together. The primary key comes from
 * SQLite's autoincrement and is copied back into the entity after an insert.
 */
package com.galneno.data.course.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

public class CourseEntityDao extends AbstractDao<CourseEntity, Long> {

    /**
     * This must equal the quoted table name written into the SQL of createTable and dropTable.
     */
    public static final String TABLENAME = "COURSE";

    /**
     * The first Property argument is the column's ordinal, which readEntity adds to its offset.
     * The fourth argument marks the primary key, and only Id sets it. The last argument is the SQL
     * column name. For example, TopicLevel has ordinal 5, so it is cursor column offset+5 and bind
     * parameter 6.
     */
    public static class Properties {
        public static final Property Id =
                new Property(0, Long.class, "id", true, "_id");
        public static final Property CourseId = new Property(1, String.class, "courseId", false, "COURSE_ID");
        public static final Property CefrLevel =
                new Property(2, String.class, "cefrLevel", false, "CEFR_LEVEL");
        public static final Property Description =
                new Property(3, String.class, "description", false, "DESCRIPTION");
        public static final Property TopicColor =
                new Property(4, String.class, "topicColor", false, "TOPIC_COLOR");
        public static final Property TopicLevel =
                new Property(5, int.class, "topicLevel", false, "TOPIC_LEVEL");
        public static final Property ImagesSerialized =
                new Property(6, String.class, "imagesSerialized", false, "IMAGES_SERIALIZED");
        public static final Property LocalizedTitlesSerialized =
                new Property(7, String.class, "localizedTitlesSerialized", false, "LOCALIZED_TITLES_SERIALIZED");
        public static final Property LocalizedTopicsSerialized =
                new Property(8, String.class, "localizedTopicsSerialized", false, "LOCALIZED_TOPICS_SERIALIZED");
        public static final Property SequenceTitlesSerialized =
                new Property(9, String.class, "sequenceTitlesSerialized", false, "SEQUENCE_TITLES_SERIALIZED");
        public static final Property LocalizedDescriptionsSerialized =
                new Property(10, String.class, "localizedDescriptionsSerialized", false, "LOCALIZED_DESCRIPTIONS_SERIALIZED");
        public static final Property NumberOfSequences =
                new Property(11, int.class, "numberOfSequences", false, "NUMBER_OF_SEQUENCES");
        public static final Property SequenceIdsSerialized =
                new Property(12, String.class, "sequenceIdsSerialized", false, "SEQUENCE_IDS_SERIALIZED");
        public static final Property OrderIndex =
                new Property(13, int.class, "orderIndex", false, "ORDER_INDEX");
    }

    public CourseEntityDao(DaoConfig config) {
        super(config);
    }

    /**
     * This passes the session through to AbstractDao. The other constructor builds the DAO from
     * the config alone.
     */
    public CourseEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is used for both the table and its index, so with ifNotExists true a
        // repeat call does nothing. With false, a second call fails because SQLite refuses to
        // create a table that already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // String fields become nullable TEXT columns, while the int fields are INTEGER NOT NULL,
        // matching Java primitives that cannot be null. The index that follows makes COURSE_ID
        // unique, so any duplicate courseId is rejected on write.
        db.execSQL("CREATE TABLE " + constraint + "\"COURSE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COURSE_ID\" TEXT," + // 1: courseId
                "\"CEFR_LEVEL\" TEXT," + // 2: cefrLevel
                "\"DESCRIPTION\" TEXT," + // 3: description
                "\"TOPIC_COLOR\" TEXT," + // 4: topicColor
                "\"TOPIC_LEVEL\" INTEGER NOT NULL ," + // 5: topicLevel
                "\"IMAGES_SERIALIZED\" TEXT," + // 6: imagesSerialized
                "\"LOCALIZED_TITLES_SERIALIZED\" TEXT," + // 7: localizedTitlesSerialized
                "\"LOCALIZED_TOPICS_SERIALIZED\" TEXT," + // 8: localizedTopicsSerialized
                "\"SEQUENCE_TITLES_SERIALIZED\" TEXT," + // 9: sequenceTitlesSerialized
                "\"LOCALIZED_DESCRIPTIONS_SERIALIZED\" TEXT," + // 10: localizedDescriptionsSerialized
                "\"NUMBER_OF_SEQUENCES\" INTEGER NOT NULL ," + // 11: numberOfSequences
                "\"SEQUENCE_IDS_SERIALIZED\" TEXT," + // 12: sequenceIdsSerialized
                "\"ORDER_INDEX\" INTEGER NOT NULL );"); // 13: orderIndex
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_COURSE_COURSE_ID ON \"COURSE\"" +
                " (\"COURSE_ID\" ASC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent raises an SQLite error instead of
        // doing nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COURSE\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CourseEntity entity) {
        // A compiled statement can be reused for several entities. Clearing it first means a null
        // field skipped below binds as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, parameter 1 stays NULL, and SQLite then picks the next autoincrement
        // value for the INTEGER PRIMARY KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String cefrLevel = entity.getCefrLevel();
        if (cefrLevel != null) {
            stmt.bindString(3, cefrLevel);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String topicColor = entity.getTopicColor();
        if (topicColor != null) {
            stmt.bindString(5, topicColor);
        }
        // Primitive fields are bound without a null check. For example, topicLevel 3 becomes
        // bindLong(6, 3), parameter 6 being ordinal 5 plus one.
        stmt.bindLong(6, entity.getTopicLevel());

        String imagesSerialized = entity.getImagesSerialized();
        if (imagesSerialized != null) {
            stmt.bindString(7, imagesSerialized);
        }

        String localizedTitlesSerialized = entity.getLocalizedTitlesSerialized();
        if (localizedTitlesSerialized != null) {
            stmt.bindString(8, localizedTitlesSerialized);
        }

        String localizedTopicsSerialized = entity.getLocalizedTopicsSerialized();
        if (localizedTopicsSerialized != null) {
            stmt.bindString(9, localizedTopicsSerialized);
        }

        String sequenceTitlesSerialized = entity.getSequenceTitlesSerialized();
        if (sequenceTitlesSerialized != null) {
            stmt.bindString(10, sequenceTitlesSerialized);
        }

        String localizedDescriptionsSerialized = entity.getLocalizedDescriptionsSerialized();
        if (localizedDescriptionsSerialized != null) {
            stmt.bindString(11, localizedDescriptionsSerialized);
        }
        stmt.bindLong(12, entity.getNumberOfSequences());

        String sequenceIdsSerialized = entity.getSequenceIdsSerialized();
        if (sequenceIdsSerialized != null) {
            stmt.bindString(13, sequenceIdsSerialized);
        }
        // orderIndex is the fourteenth and last parameter, which matches the fourteen columns in
        // createTable.
        stmt.bindLong(14, entity.getOrderIndex());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CourseEntity entity) {
        // This overload does the same field-to-parameter mapping for greenDAO's DatabaseStatement
        // wrapper. Both overloads must stay identical in order and null handling.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String courseId = entity.getCourseId();
        if (courseId != null) {
            stmt.bindString(2, courseId);
        }

        String cefrLevel = entity.getCefrLevel();
        if (cefrLevel != null) {
            stmt.bindString(3, cefrLevel);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(4, description);
        }

        String topicColor = entity.getTopicColor();
        if (topicColor != null) {
            stmt.bindString(5, topicColor);
        }
        stmt.bindLong(6, entity.getTopicLevel());

        String imagesSerialized = entity.getImagesSerialized();
        if (imagesSerialized != null) {
            stmt.bindString(7, imagesSerialized);
        }

        String localizedTitlesSerialized = entity.getLocalizedTitlesSerialized();
        if (localizedTitlesSerialized != null) {
            stmt.bindString(8, localizedTitlesSerialized);
        }

        String localizedTopicsSerialized = entity.getLocalizedTopicsSerialized();
        if (localizedTopicsSerialized != null) {
            stmt.bindString(9, localizedTopicsSerialized);
        }

        String sequenceTitlesSerialized = entity.getSequenceTitlesSerialized();
        if (sequenceTitlesSerialized != null) {
            stmt.bindString(10, sequenceTitlesSerialized);
        }

        String localizedDescriptionsSerialized = entity.getLocalizedDescriptionsSerialized();
        if (localizedDescriptionsSerialized != null) {
            stmt.bindString(11, localizedDescriptionsSerialized);
        }
        stmt.bindLong(12, entity.getNumberOfSequences());

        String sequenceIdsSerialized = entity.getSequenceIdsSerialized();
        if (sequenceIdsSerialized != null) {
            stmt.bindString(13, sequenceIdsSerialized);
        }
        stmt.bindLong(14, entity.getOrderIndex());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(CourseEntity entity) {
        // A null entity yields a null key here rather than a NullPointerException.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(CourseEntity entity) {
        // This is true once id is set, whether by the caller, by readEntity or by
        // updateKeyAfterInsert after an insert.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true tells AbstractDao that rows of this entity may be updated and refreshed
        // in place.
        return true;
    }

    /** @inheritdoc */
    @Override
    public CourseEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this table's _id column, and it is nonzero when COURSE
        // columns follow other columns in a query. For example, with offset 2, topicLevel is read
        // from column 7. NULL strings become null. The int columns are read directly, since they
        // are declared NOT NULL.
        CourseEntity entity =
                new CourseEntity(
                        cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                        cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // courseId
                        cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // cefrLevel
                        cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // description
                        cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topicColor
                        cursor.getInt(offset + 5), // topicLevel
                        cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imagesSerialized
                        cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // localizedTitlesSerialized
                        cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // localizedTopicsSerialized
                        cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sequenceTitlesSerialized
                        cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // localizedDescriptionsSerialized
                        cursor.getInt(offset + 11), // numberOfSequences
                        cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // sequenceIdsSerialized
                        cursor.getInt(offset + 13) // orderIndex
                );
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CourseEntity entity, int offset) {
        // This refreshes an existing instance in place, using the same offsets as the
        // constructor-based readEntity. Every field is overwritten, including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCourseId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCefrLevel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDescription(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopicColor(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setTopicLevel(cursor.getInt(offset + 5));
        entity.setImagesSerialized(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLocalizedTitlesSerialized(
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setLocalizedTopicsSerialized(
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSequenceTitlesSerialized(
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLocalizedDescriptionsSerialized(
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setNumberOfSequences(cursor.getInt(offset + 11));
        entity.setSequenceIdsSerialized(
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setOrderIndex(cursor.getInt(offset + 13));
    }

    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(CourseEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY the SQLite rowId is the _id value. If an insert returns 42,
        // the entity's id becomes 42, and 42 is returned as the key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only column offset+0 (_id) is read here; the rest of the row is ignored.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
}
