/*
 * Builds a CourseDataStore over a greenDAO Database and a CourseDbMapper by calling
 * AppModule.provideCourseDataStore. Both dependencies come from providers read at each get(), so
 * which database and mapper instances are passed depends on how those providers are scoped.
 */
package app.di;

import com.galneno.data.course.CourseDataStore;
import com.galneno.data.course.database.CourseDbMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CourseDataStoreFactory implements Factory<CourseDataStore> {
  private final AppModule module;

  private final Provider<org.greenrobot.greendao.database.Database> databaseProvider;

  private final Provider<CourseDbMapper> mapperProvider;

  public CourseDataStoreFactory(AppModule module,
      Provider<org.greenrobot.greendao.database.Database> databaseProvider,
      Provider<CourseDbMapper> mapperProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CourseDataStore get() {
    // The database provider is read before the mapper provider; a null store from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCourseDataStore(databaseProvider.get(), mapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CourseDataStore> create(AppModule module,
      Provider<org.greenrobot.greendao.database.Database> databaseProvider,
      Provider<CourseDbMapper> mapperProvider) {
    return new CourseDataStoreFactory(module, databaseProvider, mapperProvider);
  }
}
