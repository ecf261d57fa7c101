/*
 * Keeps a lesson service reference in a private final field, throwing at construction if that
 * service is null.
 */
package app.course;

import kotlin.jvm.internal.Intrinsics;

import app.service.LessonService;

public final class UserRepositoryHolder {
   private final LessonService repository;

   public UserRepositoryHolder(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }
}
