package app.course;

import rx.Single;

import wd.r_2;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class GetCourse {
   private final LessonService repository;

   public GetCourse(LessonService userRepository) {
      r_2.e(userRepository, "userRepository");
      this.repository = userRepository;
   }

   public Single<CourseModel> getCourse(String courseId) {
      // The id check runs before the repository call.
      r_2.e(courseId, "courseId");
      Single<CourseModel> course = this.repository.getCourse(courseId);
      // The repository's Single is checked before being returned.
      r_2.d(course, "userRepository.getCourse(courseId)");
      return course;
   }
}
