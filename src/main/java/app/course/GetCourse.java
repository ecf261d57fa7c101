/*
 * Fetches one course by id from the lesson service. Both the service and the course id are checked
 * for null up front, so a null id throws at the call rather than inside the service.
 */
package app.course;

import rx.Single;

import kotlin.jvm.internal.Intrinsics;

import app.course.model.CourseModel;
import app.service.LessonService;

public final class GetCourse {
   private final LessonService repository;

   public GetCourse(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   public Single<CourseModel> getCourse(String courseId) {
      Intrinsics.checkNotNullParameter(courseId, "courseId");
      Single<CourseModel> course = this.repository.getCourse(courseId);
      Intrinsics.checkNotNullExpressionValue(course, "userRepository.getCourse(courseId)");
      return course;
   }
}
