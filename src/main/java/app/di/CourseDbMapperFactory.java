/*
 * Supplies a CourseDbMapper built from an ActivityParser by AppModule.provideCourseDbMapper,
 * taking the same ActivityParser type that CourseApiMapperFactory takes for API mapping.
 */
package app.di;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.course.database.CourseDbMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseDbMapperFactory implements Factory<CourseDbMapper> {
  private final AppModule module;

  private final Provider<ActivityParser> activityParserProvider;

  public CourseDbMapperFactory(AppModule module, Provider<ActivityParser> activityParserProvider) {
    this.module = module;
    this.activityParserProvider = activityParserProvider;
  }

  @Override
  public CourseDbMapper get() {
    // Each call resolves the parser and builds through the module again; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseDbMapper(activityParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDbMapper> create(AppModule module,
      Provider<ActivityParser> activityParserProvider) {
    return new CourseDbMapperFactory(module, activityParserProvider);
  }
}
