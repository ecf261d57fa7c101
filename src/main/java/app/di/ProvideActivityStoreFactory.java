/*
 * Builds a CourseService on demand by asking AppModule.provideCourseRepository for it, passing one
 * value from each of five injected providers. The constructor and the static create method only
 * store the module and the providers, so no work happens until get is called. Each get call
 * fetches a value from every provider again and calls the module method again, so this factory
 * caches nothing. A null result is turned into an exception rather than returned.
 */
package app.di;

import android.content.Context;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.course.CourseDataSource;
import com.galneno.data.course.CourseDataStore;

import app.service.CourseService;

import javax.inject.Provider;

import rx.Scheduler;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideActivityStoreFactory implements Factory<CourseService> {

    /**
     * Module whose provideCourseRepository does the actual building; it is kept for the factory's
     * whole lifetime.
     */
    private final AppModule module;
    private final Provider<CourseDataSource> courseDataSourceProvider;
    private final Provider<CourseDataStore> courseDataStoreProvider;
    private final Provider<ActivityParser> activityParserProvider;
    private final Provider<Context> contextProvider;
    private final Provider<Scheduler> schedulerProvider;

    /**
     * Parameters come in the same order that get passes the provider values to
     * provideCourseRepository. Nothing is checked for null here, so a null provider fails only
     * when get first uses it.
     */
    public ProvideActivityStoreFactory(AppModule module, Provider<CourseDataSource> courseDataSourceProvider,
                                       Provider<CourseDataStore> courseDataStoreProvider,
                                       Provider<ActivityParser> activityParserProvider,
                                       Provider<Context> contextProvider,
                                       Provider<Scheduler> schedulerProvider) {
        this.module = module;
        this.courseDataSourceProvider = courseDataSourceProvider;
        this.courseDataStoreProvider = courseDataStoreProvider;
        this.activityParserProvider = activityParserProvider;
        this.contextProvider = contextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    /**
     * Static entry point taking the same parameters in the same order as the constructor; callers
     * receive the instance typed as a Factory of CourseService.
     */
    public static Factory<CourseService> create(AppModule module, Provider<CourseDataSource> courseDataSourceProvider,
                                                Provider<CourseDataStore> courseDataStoreProvider,
                                                Provider<ActivityParser> activityParserProvider,
                                                Provider<Context> contextProvider,
                                                Provider<Scheduler> schedulerProvider) {
        return new ProvideActivityStoreFactory(
                module,
                courseDataSourceProvider,
                courseDataStoreProvider,
                activityParserProvider,
                contextProvider,
                schedulerProvider);
    }

    @Override
    public CourseService get() {
        // Java evaluates arguments left to right, so the CourseDataSource provider runs first and
        // the Scheduler provider last, all before the module is entered. A null from the module
        // throws NullPointerException carrying the message below.
        return checkNotNull(
                module.provideCourseRepository(
                        courseDataSourceProvider.get(),
                        courseDataStoreProvider.get(),
                        activityParserProvider.get(),
                        contextProvider.get(),
                        schedulerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
