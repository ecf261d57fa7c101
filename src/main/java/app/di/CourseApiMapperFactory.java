/*
 * Creates a CourseApiMapper from an ActivityParser via AppModule.provideCourseApiMapper, resolving
 * the parser provider on every get() and holding no instance between calls.
 */
package app.di;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.course.api.CourseApiMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseApiMapperFactory implements Factory<CourseApiMapper> {
  private final AppModule module;

  private final Provider<ActivityParser> activityParserProvider;

  public CourseApiMapperFactory(AppModule module,
      Provider<ActivityParser> activityParserProvider) {
    this.module = module;
    this.activityParserProvider = activityParserProvider;
  }

  @Override
  public CourseApiMapper get() {
    // The module's result is null-checked; a null throws NullPointerException carrying the message
    // about non-@Nullable @Provides methods.
    return Preconditions.checkNotNull(module.provideCourseApiMapper(activityParserProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseApiMapper> create(AppModule module,
      Provider<ActivityParser> activityParserProvider) {
    return new CourseApiMapperFactory(module, activityParserProvider);
  }
}
