package app.course;

import wd.r_2;

import app.service.LessonService;

public final class UserRepositoryHolder {
   private final LessonService repository;

   public UserRepositoryHolder(LessonService userRepository) {
      // The argument is checked before being stored in the final field.
      r_2.e(userRepository, "userRepository");
      this.repository = userRepository;
   }
}
