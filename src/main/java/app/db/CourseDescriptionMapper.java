/*
 * Builds a CourseDescription from a course id and its already-decoded sequence descriptions; the
 * shared instance is the default mapper of selectCourseDescription.
 */
package app.db;

import app.course3.SequenceProgressDescription;
import app.progress5.CourseDescription;
import java.util.List;
import kotlin.jvm.functions.Function2;

final class CourseDescriptionMapper implements Function2<String, List<SequenceProgressDescription>, CourseDescription> {
    
    public static final CourseDescriptionMapper INSTANCE = new CourseDescriptionMapper();
    
    @Override
    public final CourseDescription invoke(String course_id, List<SequenceProgressDescription> sequence_description) {
        return new CourseDescription(course_id, sequence_description);
    }
}
