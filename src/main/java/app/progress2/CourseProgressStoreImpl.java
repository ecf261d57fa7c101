/*
 * Keeps course progress descriptions in an in-memory cache keyed by course id, with its size taken
 * from the progress manager options. Each public operation wraps one cache access in a small
 * Function0 and hands it to synchronizedRunner.runBlocking, so the caller waits for the result and
 * every access goes through that one runner. hasProgress is a lookup tested against null, and
 * saveProgress stores under the description's own course id.
 */
package app.progress2;

import app.course3.CourseProgressDescription;
import app.progress6.ProgressManagerOptions;
import app.util.SynchronizedRunner;

import collections.LruCache;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Course progress store, which caches course progress details in memory.
 *
 */
public final class CourseProgressStoreImpl implements CourseProgressStore{
    private final SynchronizedRunner synchronizedRunner;
    private final LruCache<String, CourseProgressDescription> cache;

    public CourseProgressStoreImpl(final ProgressManagerOptions progressManagerOptions, final SynchronizedRunner synchronizedRunner) {
        Intrinsics.checkNotNullParameter(progressManagerOptions, "progressManagerOptions");
        Intrinsics.checkNotNullParameter(synchronizedRunner, "synchronizedRunner");
        this.synchronizedRunner = synchronizedRunner;
        // Capacity is fixed at construction from getCourseDescriptionCacheSize().
        cache = new LruCache<>(progressManagerOptions.getCourseDescriptionCacheSize());
    }

    @Override
    public CourseProgressDescription getProgress(final String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        final GetProgressFunction function = new GetProgressFunction(courseId);
        // Blocks until the runner has run the lookup and returns its value, which is null when
        // there is no entry.
        return synchronizedRunner.runBlocking(function);
    }

    @Override
    public boolean hasProgress(final String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        final HasProgressFunction function = new HasProgressFunction(courseId);
        // The runner returns a boxed Boolean, which is unboxed here.
        return synchronizedRunner.runBlocking(function).booleanValue();
    }

    @Override
    public void saveProgress(final CourseProgressDescription progressDescription) {
        Intrinsics.checkNotNullParameter(progressDescription, "courseProgressDescriptionModel");
        final SaveProgressFunction function = new SaveProgressFunction(progressDescription);
        // Blocks until the put has run; the Unit result is discarded.
        synchronizedRunner.runBlocking(function);
    }

    private final class GetProgressFunction extends Lambda<CourseProgressDescription> implements Function0<CourseProgressDescription> {
        final String courseId;

        GetProgressFunction(String courseId) {
            super(0);
            this.courseId = courseId;
        }

        @Override
        public final CourseProgressDescription invoke() {
            // Cast needed because getCache returns a raw LruCache.
            return (CourseProgressDescription) CourseProgressStoreImpl.getCache(CourseProgressStoreImpl.this).get(courseId);
        }
    }

    private final class HasProgressFunction extends Lambda<Boolean> implements Function0<Boolean> {
        final String courseId;

        HasProgressFunction(String courseId) {
            super(0);
            this.courseId = courseId;
        }

        public final boolean check() {
            // True only if an entry is present for this id.
            return CourseProgressStoreImpl.getCache(CourseProgressStoreImpl.this).get(courseId) != null;
        }

        @Override
        public Boolean invoke() {
            return check();
        }
    }

    private final class SaveProgressFunction extends Lambda implements Function0 {
        final CourseProgressDescription courseProgressDescriptionModel;

        SaveProgressFunction(CourseProgressDescription courseProgressDescriptionModel) {
            super(0);
            this.courseProgressDescriptionModel = courseProgressDescriptionModel;
        }

        public final void store() {
            // Keyed by the description's own course id, so a later save for the same course
            // replaces the earlier entry.
            CourseProgressStoreImpl.getCache(CourseProgressStoreImpl.this).put(courseProgressDescriptionModel.getCourseId(), courseProgressDescriptionModel);
        }

        @Override
        public Object invoke() {
            store();
            // Function0 has to return a value, so the put reports Unit.
            return Unit.INSTANCE;
        }
    }

    /**
     * Static accessor the inner function classes use to reach the cache of their outer store.
     */
    public static final LruCache getCache(CourseProgressStoreImpl store) {
        return store.cache;
    }
}
