/*
 * Contract for turning Apollo responses into a course progress description and into a list of
 * assigned course ids.
 */
package app.progress;

import app.course3.CourseProgressDescription;
import com.apollographql.apollo.api.Response;
import java.util.List;

public interface CourseResponseMapper {
    CourseProgressDescription mapCourseDescription(Response<AssignedCourseSequenceActivitiesQuery.Data> apolloResponse);

    List<String> mapCourseIds(Response<AssignedCourseIdsQuery.AssignedCoursesData> apolloResponse);
}
