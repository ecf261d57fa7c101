/*
 * Opens the course database with the app's helper, creates every table, and checks two stores
 * through the generated DAOs of one session. Lesson activity strings are saved under a course and
 * a sequence id and read back unchanged. User-course rows stay unique per user and course when the
 * same pair is written twice.
 */
package com.galneno.data.course.database;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import com.galneno.data.util.GaiaDatabaseOpenHelper;

import java.util.List;

import org.greenrobot.greendao.database.Database;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The course database as the app opens it ("progress", version 11, then every table created). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CourseDatabaseTest {

    @Test
    public void storesLessonContentAndOneAssignmentPerUserAndCourse() {
        Database db = new GaiaDatabaseOpenHelper(RuntimeEnvironment.getApplication(), "progress", 11).getWritableDb();
        // The true argument asks greenDAO to create each table only if it does not exist yet, so a
        // database the helper already built keeps its tables.
        DaoMaster.createAllTables(db, true);
        DaoSession session = new DaoMaster(db).newSession();

        // Saved under the course and sequence ids that the query below filters on; the serialized
        // activity strings, a JSON array holding one string, must come back unchanged.
        session.getSequenceActivitiesEntityDao().insert(new SequenceActivitiesEntity("course-es-a1", "seq-es-a1-01", 1, "[\"{}\"]"));
        // Passing both conditions to where joins them with AND, so only the row for this course
        // and this sequence matches.
        List<SequenceActivitiesEntity> stored = session.getSequenceActivitiesEntityDao().queryBuilder()
                .where(SequenceActivitiesEntityDao.Properties.CourseId.eq("course-es-a1"),
                        SequenceActivitiesEntityDao.Properties.SequenceId.eq("seq-es-a1-01"))
                .list();
        assertEquals(1, stored.size());
        assertEquals("[\"{}\"]", stored.get(0).getActivityStringsSerialized());

        UserCourseEntityDao userCourses = session.getUserCourseEntityDao();
        // The second call with the same user and course replaces the first row instead of adding
        // one, as the count of 1 below checks.
        userCourses.insertOrReplace(new UserCourseEntity("user-0001", "course-es-a1"));
        userCourses.insertOrReplace(new UserCourseEntity("user-0001", "course-es-a1"));
        userCourses.insertOrReplace(new UserCourseEntity("user-0002", "course-es-a1"));
        assertEquals(1, userCourses.queryBuilder().where(UserCourseEntityDao.Properties.UserId.eq("user-0001")).count());
        // Two rows in all: the repeated pair for user-0001 counts once, plus the single row for
        // user-0002.
        assertEquals(2, userCourses.count());
    }
}
