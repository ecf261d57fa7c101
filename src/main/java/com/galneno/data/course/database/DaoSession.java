/*
 * Gives one session its own set of DAOs over a shared database. The constructor clones each
 * DaoConfig from the master's map, gives each clone its own identity scope, builds a DAO on each
 * clone and registers it under its entity class. clear() empties those per-session caches. The
 * getters return the DAOs built here, and since every field is final, the set of DAOs is fixed for
 * the session's life.
 */
package com.galneno.data.course.database;

import com.galneno.data.progress.database.CourseProgressEntity;
import com.galneno.data.progress.database.CourseProgressEntityDao;
import com.galneno.data.progress.database.ProgressEntity;
import com.galneno.data.progress.database.ProgressEntityDao;

import java.util.Map;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

import org.greenrobot.greendao.internal.DaoConfig;

import org.greenrobot.greendao.AbstractDaoSession;

public class DaoSession extends AbstractDaoSession {

    /**
     * These are clones held per session, so identity scopes are never shared between sessions made
     * by the same master.
     */
    private final DaoConfig courseEntityDaoConfig;
    private final DaoConfig courseSequenceEntityDaoConfig;
    private final DaoConfig sequenceActivitiesEntityDaoConfig;
    private final DaoConfig userCourseEntityDaoConfig;
    private final DaoConfig courseProgressEntityDaoConfig;
    private final DaoConfig progressEntityDaoConfig;

    private final CourseEntityDao courseEntityDao;
    private final CourseSequenceEntityDao courseSequenceEntityDao;
    private final SequenceActivitiesEntityDao sequenceActivitiesEntityDao;
    private final UserCourseEntityDao userCourseEntityDao;
    private final CourseProgressEntityDao courseProgressEntityDao;
    private final ProgressEntityDao progressEntityDao;

    public DaoSession(org.greenrobot.greendao.database.Database db, IdentityScopeType scope, Map<Class<? extends org.greenrobot.greendao.AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // Cloning before initIdentityScope matters, since initializing the master's shared config
        // would give every session the same cache. A class missing from the map makes get return
        // null and clone throw.
        courseEntityDaoConfig = daoConfigMap.get(CourseEntityDao.class).clone();
        courseEntityDaoConfig.initIdentityScope(scope);

        courseSequenceEntityDaoConfig = daoConfigMap.get(CourseSequenceEntityDao.class).clone();
        courseSequenceEntityDaoConfig.initIdentityScope(scope);

        sequenceActivitiesEntityDaoConfig = daoConfigMap.get(SequenceActivitiesEntityDao.class).clone();
        sequenceActivitiesEntityDaoConfig.initIdentityScope(scope);

        userCourseEntityDaoConfig = daoConfigMap.get(UserCourseEntityDao.class).clone();
        userCourseEntityDaoConfig.initIdentityScope(scope);

        courseProgressEntityDaoConfig = daoConfigMap.get(CourseProgressEntityDao.class).clone();
        courseProgressEntityDaoConfig.initIdentityScope(scope);

        progressEntityDaoConfig = daoConfigMap.get(ProgressEntityDao.class).clone();
        progressEntityDaoConfig.initIdentityScope(scope);

        // DAOs are built only after every config has its identity scope, and each is given this
        // session.
        courseEntityDao = new CourseEntityDao(courseEntityDaoConfig, this);
        courseSequenceEntityDao = new CourseSequenceEntityDao(courseSequenceEntityDaoConfig, this);
        sequenceActivitiesEntityDao = new SequenceActivitiesEntityDao(sequenceActivitiesEntityDaoConfig, this);
        userCourseEntityDao = new UserCourseEntityDao(userCourseEntityDaoConfig, this);
        courseProgressEntityDao = new CourseProgressEntityDao(courseProgressEntityDaoConfig, this);
        progressEntityDao = new ProgressEntityDao(progressEntityDaoConfig, this);

        // Maps each entity class to its DAO, so session-level calls that take an entity object can
        // find the matching DAO.
        registerDao(CourseEntity.class, courseEntityDao);
        registerDao(CourseSequenceEntity.class, courseSequenceEntityDao);
        registerDao(SequenceActivitiesEntity.class, sequenceActivitiesEntityDao);
        registerDao(UserCourseEntity.class, userCourseEntityDao);
        registerDao(CourseProgressEntity.class, courseProgressEntityDao);
        registerDao(ProgressEntity.class, progressEntityDao);
    }

    /**
     * Empties every DAO's identity scope, so entities loaded earlier are no longer served from
     * cache and later reads build fresh objects; stored rows are untouched.
     */
    public void clear() {
        courseEntityDaoConfig.clearIdentityScope();
        courseSequenceEntityDaoConfig.clearIdentityScope();
        sequenceActivitiesEntityDaoConfig.clearIdentityScope();
        userCourseEntityDaoConfig.clearIdentityScope();
        courseProgressEntityDaoConfig.clearIdentityScope();
        progressEntityDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the same instance on every call, sharing this session's identity scope.
     */
    public CourseEntityDao getCourseEntityDao() {
        return courseEntityDao;
    }

    public CourseSequenceEntityDao getCourseSequenceEntityDao() {
        return courseSequenceEntityDao;
    }

    public SequenceActivitiesEntityDao getSequenceActivitiesEntityDao() {
        return sequenceActivitiesEntityDao;
    }

    public UserCourseEntityDao getUserCourseEntityDao() {
        return userCourseEntityDao;
    }

    public CourseProgressEntityDao getCourseProgressEntityDao() {
        return courseProgressEntityDao;
    }

    public ProgressEntityDao getProgressEntityDao() {
        return progressEntityDao;
    }

}
