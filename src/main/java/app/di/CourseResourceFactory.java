/*
 * Supplies a DialogPresenter by calling AppModule2.provideSessionStore on every get(), with no
 * caching; Preconditions.checkNotNull throws a NullPointerException with the given message if that
 * call returns null.
 */
package app.di;

import app.auth.DialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseResourceFactory implements Factory<DialogPresenter> {

  private final AppModule2 module;

  public CourseResourceFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public DialogPresenter get() {
    return Preconditions.checkNotNull(
        module.provideSessionStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DialogPresenter> create(AppModule2 module) {
    return new CourseResourceFactory(module);
  }
}
