/*
 * Reads and writes course data through greenDAO DAOs over one shared Database and wraps each query
 * or write in an rx Single, so the work runs only on subscription. A CourseDbMapper converts
 * between entities and models in both directions. Each lookup fetches a DAO from a new DaoSession
 * and builds a Single: its callable runs the query and a map step hands the rows to the mapper.
 * The save methods turn their rows into insertOrReplace Singles and zip them into one true result.
 * Courses are tied to users through a separate user-course link table, which the assigned-course
 * reads query or join against.
 */
package com.galneno.data.course.database;

import com.galneno.data.course.CourseDataStore;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;

import app.sequence.model.SequenceActivitiesRawModel;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.greendao.query.QueryBuilder;

import org.greenrobot.greendao.database.Database;

import rx.Single;

import com.annimon.stream.Stream;

/**
 * Implementation of the persistent datasource.
 * This class implements the {@link CourseDataStore} interface and deals with course data in a persistent fashion.
 * <p>
 * Please note that if not needed, functions are not implemented and return null.
 */
public final class CourseDatabaseDataSource implements CourseDataStore {
    private final Database database;
    private final CourseDbMapper courseDbMapper;

    public CourseDatabaseDataSource(final Database database, final CourseDbMapper courseDbMapper, final boolean loggingEnabled) {
        this.database = database;
        this.courseDbMapper = courseDbMapper;
        // LOG_SQL and LOG_VALUES are static fields of QueryBuilder, so turning them on here logs
        // every query built in the process, including queries from other data sources, and they
        // stay on after this instance is gone.
        if (loggingEnabled) {
            // Turns on SQL and value logging of the query builders
            Stream.of(getDaoSession().getAllDaos()).forEach(dao -> {
                dao.queryBuilder();
                QueryBuilder.LOG_SQL = true;

                dao.queryBuilder();
                QueryBuilder.LOG_VALUES = true;
            });
        }
    }

    /**
     * Builds but does not run the lookup of the course row with this courseId; greenDAO's unique()
     * gives null when no row matches and throws when more than one does.
     */
    private Single<CourseEntity> fetchCourse(final CourseEntityDao courseEntityDao, final String courseId) {
        return Single.fromCallable(() -> courseEntityDao.queryBuilder()
                .where(CourseEntityDao.Properties.CourseId.eq(courseId))
                .unique());
    }

    /**
     * Turns each user-course link into its own course lookup and zips them, so the mapper receives
     * an Object[] of CourseEntity results in link order; one failed lookup fails the whole Single.
     * Both callers check that the list is non-empty first.
     */
    private Single<List<CourseModel>> fetchUserCourses(final CourseEntityDao courseEntityDao,
                                                       final List<UserCourseEntity> userCourseEntities) {
        return Single.zip(Stream.of(userCourseEntities)
                .map(userCourse -> fetchCourse(courseEntityDao, userCourse.getCourseId()))
                .collect(com.annimon.stream.Collectors.toList()), courseDbMapper::mapCoursesArray);
    }

    /**
     * Every call builds a new DaoMaster and session over the same Database, so a method that
     * fetches two DAOs gets them from two separate sessions; nothing is cached between calls.
     */
    private DaoSession getDaoSession() {
        final DaoSession db = new DaoMaster(database).newSession();
        return db;
    }

    /**
     * Deferred insert-or-replace of one row; the Single emits true after the write has run, and a
     * write error becomes the Single's error.
     */
    private Single<Boolean> insertCourseSequence(final CourseSequenceEntityDao courseSequenceEntityDao,
                                                 final CourseSequenceEntity courseSequenceEntity) {
        return Single.fromCallable(() -> {
            courseSequenceEntityDao.insertOrReplace(courseSequenceEntity);
            return true;
        });
    }

    private Single<Boolean> insertSequenceActivity(final SequenceActivitiesEntityDao sequenceActivitiesEntityDao,
                                                   final SequenceActivitiesEntity sequenceActivitiesEntity) {
        return Single.fromCallable(() -> {
            sequenceActivitiesEntityDao.insertOrReplace(sequenceActivitiesEntity);
            return true;
        });
    }

    /**
     * Writes the course row and then the row linking it to userId. Both use insertOrReplace, so a
     * row whose key already exists is replaced rather than rejected.
     */
    private Single<Boolean> insertUserCourse(final CourseEntityDao courseEntityDao,
                                             final UserCourseEntityDao userCourseEntityDao,
                                             final String userId,
                                             final CourseEntity courseEntity) {
        return Single.fromCallable(() -> {
            courseEntityDao.insertOrReplace(courseEntity);
            userCourseEntityDao.insertOrReplace(new UserCourseEntity(userId, courseEntity.getCourseId()));
            return true;
        });
    }

    /**
     * Loads the links stored for userId and resolves each one to its course; assignedTo and
     * assignedBy are not read. A null or empty link list makes the Single emit null rather than an
     * empty list.
     */
    @Override
    public Single<List<CourseModel>> assignCourse(String userId, String assignedTo, String assignedBy) {
        UserCourseEntityDao userCourseEntityDao = getDaoSession().getUserCourseEntityDao();
        final CourseEntityDao courseEntityDao = getDaoSession().getCourseEntityDao();

        return Single.fromCallable(() -> userCourseEntityDao.queryBuilder()
                .where(UserCourseEntityDao.Properties.UserId
                        .eq(userId))
                .list())
                .flatMap(userCourseEntities -> {
                    return (userCourseEntities != null && !userCourseEntities.isEmpty())
                            ? fetchUserCourses(courseEntityDao, userCourseEntities)
                            : Single.just(null);
                });
    }

    /**
     * Runs the same link lookup as assignCourse: courseIds is not read, and the result is the
     * user's linked courses, or null when there are none.
     */
    @Override
    public Single<List<CourseModel>> deleteCourses(String userId, String courseIds) {
        UserCourseEntityDao userCourseEntityDao = getDaoSession().getUserCourseEntityDao();
        final CourseEntityDao courseEntityDao = getDaoSession().getCourseEntityDao();

        return Single.fromCallable(() -> userCourseEntityDao.queryBuilder()
                .where(UserCourseEntityDao.Properties.UserId
                        .eq(userId))
                .list())
                .flatMap(userCourseEntities -> {
                    return (userCourseEntities != null && !userCourseEntities.isEmpty())
                            ? fetchUserCourses(courseEntityDao, userCourseEntities)
                            : Single.just(null);
                });
    }

    @Override
    public Single<List<SubmissionModel>> getSubmissions(String token) {
        return null;
    }

    /**
     * Finds the activity inside the stored raw sequence instead of querying by activity id. It
     * loads the row for courseId and sequenceId, then takes the first parsed activity whose
     * activityId equals the argument. The Single emits null when no sequence is stored or nothing
     * matches. Strings the parser rejected never become candidates.
     */
    @Override
    public Single<ActivityModel> getActivity(final String token,
                                             final String courseId,
                                             final String sequenceId,
                                             final String activityId) {
        return getSequenceActivitiesRaw(token, courseId, sequenceId)
                .map(rawModel -> {
                    if (rawModel != null && rawModel.getSequenceActivitiesModel() != null) {
                        return Stream.of(rawModel.getSequenceActivitiesModel().activities)
                                .filter(activity -> activity.activityId.equals(activityId))
                                .findFirst()
                                .orElse(null);
                    }
                    return null;
                });
    }

    /**
     * Joins course rows to the link rows on CourseId, keeps the links for userId and sorts by the
     * OrderIndex column ascending. A user with no links gets an empty list here, whereas
     * assignCourse emits null.
     */
    @Override
    public Single<List<CourseModel>> getAssignedCourses(final String userId) {
        final CourseEntityDao courseEntityDao = getDaoSession().getCourseEntityDao();
        return Single.fromCallable(() -> {
            final QueryBuilder<CourseEntity> queryBuilder = courseEntityDao.queryBuilder();
            queryBuilder.join(CourseEntityDao.Properties.CourseId, UserCourseEntity.class,
                    UserCourseEntityDao.Properties.CourseId)
                    .where(UserCourseEntityDao.Properties.UserId
                            .eq(userId));

            final List<CourseEntity> courseEntities = queryBuilder.orderAsc(CourseEntityDao.Properties.OrderIndex).list();
            return courseEntities.stream()
                    .map(courseDbMapper::mapCourse)
                    .collect(Collectors.toList());
        });
    }

    @Override
    public Single<List<CourseModel>> getAvailableCourses(String locale, String cefrLevel, String topicColor) {
        return null;
    }

    /**
     * The token is not used; the course is read by id alone through fetchCourse and mapped back to
     * a CourseModel.
     */
    @Override
    public Single<CourseModel> getCourse(final String token, final String courseId) {
        final CourseEntityDao courseEntityDao = getDaoSession().getCourseEntityDao();
        return fetchCourse(courseEntityDao, courseId)
                .map(courseDbMapper::mapCourse);
    }

    /**
     * All sequence rows for courseId are mapped as one model. The mapper returns null for an empty
     * list, so a course with no stored sequences emits null.
     */
    @Override
    public Single<CourseSequencesModel> getCourseSequences(final String token, final String courseId) {
        final CourseSequenceEntityDao courseSequenceEntityDao = getDaoSession().getCourseSequenceEntityDao();

        return Single
                .fromCallable(() -> courseSequenceEntityDao.queryBuilder()
                        .where(CourseSequenceEntityDao.Properties.CourseId
                                .eq(courseId))
                        .list())
                .map(courseSequenceEntities -> courseDbMapper.mapCourseSequences(courseSequenceEntities));
    }

    /**
     * Chained where calls are combined with AND, so this finds the one row for the course and
     * sequence pair. The mapper parses its stored activity strings and yields null when no row
     * exists.
     */
    @Override
    public Single<SequenceActivities> getSequenceActivities(final String token,
                                                                 final String courseId,
                                                                 final String sequenceId) {
        final SequenceActivitiesEntityDao activitiesEntityDao = getDaoSession().getSequenceActivitiesEntityDao();
        return Single.fromCallable(() -> activitiesEntityDao.queryBuilder()
                .where(SequenceActivitiesEntityDao.Properties.CourseId
                        .eq(courseId))
                .where(SequenceActivitiesEntityDao.Properties.SequenceId
                        .eq(sequenceId))
                .unique())
                .map(activitiesEntity -> courseDbMapper.mapSequenceActivities(activitiesEntity));
    }

    /**
     * Same query as getSequenceActivities, but the mapping also keeps the stored activity strings
     * next to the parsed activities.
     */
    @Override
    public Single<SequenceActivitiesRawModel> getSequenceActivitiesRaw(final String token,
                                                                       final String courseId,
                                                                       final String sequenceId) {
        final SequenceActivitiesEntityDao activitiesEntityDao = getDaoSession().getSequenceActivitiesEntityDao();
        return Single.fromCallable(() -> activitiesEntityDao.queryBuilder()
                .where(SequenceActivitiesEntityDao.Properties.CourseId
                        .eq(courseId))
                .where(SequenceActivitiesEntityDao.Properties.SequenceId
                        .eq(sequenceId))
                .unique())
                .map(activitiesEntity -> courseDbMapper.mapSequenceActivitiesRaw(activitiesEntity));
    }

    @Override
    public Single<Boolean> saveAssignedCourses(final String userId,
                                               final List<CourseModel> courseArray) {

        final UserCourseEntityDao userCourseEntityDao = getDaoSession().getUserCourseEntityDao();
        final CourseEntityDao courseEntityDao = getDaoSession().getCourseEntityDao();

        // deleteAll runs as soon as this method is called, before any subscription, and clears the
        // links of every user, not only userId. The inserts below run only when the returned
        // Single is subscribed.
        userCourseEntityDao.deleteAll();
        if (null != courseArray && !courseArray.isEmpty()) {
            // mapIndexed passes each course's zero-based index as the position argument, so for
            // [A, B] A is built with 0 and B with 1. Each entity then becomes its own insert, and
            // the zip emits true only after every insert has completed.
            return Single.zip(Stream.of(courseArray)
                    .mapIndexed(courseDbMapper::mapCourse)
                    .map(courseEntity ->
                            insertUserCourse(courseEntityDao, userCourseEntityDao, userId, courseEntity))
                    .collect(com.annimon.stream.Collectors.toList()), o -> true);

        } else {
            // A null or empty list still leaves the links cleared above and reports success.
            return Single.just(true);
        }
    }

    @Override
    public Single<Boolean> saveCourseSequences(final CourseSequencesModel response) {
        // Nothing is written for a null response or an empty sequence list; the Single then just
        // emits true.
        if (null != response && null != response.sequences && !response.sequences.isEmpty()) {
            final CourseSequenceEntityDao courseSequenceEntityDao = getDaoSession().getCourseSequenceEntityDao();
            List<CourseSequenceEntity> courseSequenceEntities = courseDbMapper.mapCourseSequences(response);
            return Single.zip(Stream.of(courseSequenceEntities)
                    .map(courseSequence ->
                            insertCourseSequence(courseSequenceEntityDao, courseSequence))
                    .collect(com.annimon.stream.Collectors.toList()), o -> true);
        } else {
            return Single.just(true);
        }
    }

    @Override
    public Single<Boolean> saveSequenceActivities(final SequenceActivitiesRawModel response) {
        // Only the activities list decides whether anything is saved; with no activities the
        // method emits true without writing.
        if (null != response
                && null != response.getSequenceActivitiesModel().activities
                && !response.getSequenceActivitiesModel().activities.isEmpty()) {
            final SequenceActivitiesEntityDao sequenceActivitiesEntityDao = getDaoSession().getSequenceActivitiesEntityDao();
            SequenceActivitiesEntity sequenceActivitiesEntity = courseDbMapper.mapSequenceActivities(response);
            // The one entity is wrapped in a one-element array so the same zip-over-inserts
            // pattern as the other save methods applies; the result is true once that single write
            // completes.
            return Single.zip(Stream.of(new SequenceActivitiesEntity[]{sequenceActivitiesEntity})
                    .map(sequenceActivities ->
                            insertSequenceActivity(sequenceActivitiesEntityDao, sequenceActivities))
                    .collect(com.annimon.stream.Collectors.toList()), o -> true);
        } else {
            return Single.just(true);
        }
    }

    @Override
    public Single<List<SubmissionModel>> submitForExpertGrading(String token, ExpertGradingRequest request) {
        return null;
    }
}
