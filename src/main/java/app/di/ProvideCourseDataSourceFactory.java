/*
 * Supplies a CourseDataSource by passing a CourseApi and a CourseApiMapper, each taken from its
 * own provider, to AppModule.provideCourseRemoteDataSource. Each get call repeats both lookups and
 * the module call, so nothing is cached here. A null result raises an exception instead of being
 * returned.
 */
package app.di;

import com.galneno.data.course.CourseDataSource;
import com.galneno.data.course.api.CourseApi;
import com.galneno.data.course.api.CourseApiMapper;

import javax.inject.Provider;

import dagger.internal.Factory;
import static dagger.internal.Preconditions.checkNotNull;

public final class ProvideCourseDataSourceFactory implements Factory<CourseDataSource> {

    private final AppModule module;
    private final Provider<CourseApi> courseApiProvider;
    private final Provider<CourseApiMapper> courseApiMapperProvider;

    /**
     * Only stores references. A null provider is not noticed until get dereferences it.
     */
    public ProvideCourseDataSourceFactory(AppModule module, Provider<CourseApi> courseApiProvider, Provider<CourseApiMapper> courseApiMapperProvider) {
        this.module = module;
        this.courseApiProvider = courseApiProvider;
        this.courseApiMapperProvider = courseApiMapperProvider;
    }

    public static Factory<CourseDataSource> create(AppModule module, Provider<CourseApi> courseApiProvider, Provider<CourseApiMapper> courseApiMapperProvider) {
        return new ProvideCourseDataSourceFactory(module, courseApiProvider, courseApiMapperProvider);
    }

    @Override
    public CourseDataSource get() {
        // The api provider is read before the mapper provider, matching the module method's
        // parameter order.
        return checkNotNull(module.provideCourseRemoteDataSource(courseApiProvider.get(), courseApiMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }
}
