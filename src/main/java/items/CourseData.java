package items;

import activity.progress.CourseProgressRollupModel;
import app.course.model.CourseModel;

import java.util.Comparator;

/**
 * A course with its progress; the progress is null for a course not started.
 */
public final class CourseData {

    /**
     * Orders courses by CEFR level (A1 before A2 before B1 ...), a course without a level last.
     */
    public static final Comparator<CourseData> COMPARATOR = (first, second) -> {
        String firstLevel = first.courseModel.cefrLevel;
        String secondLevel = second.courseModel.cefrLevel;
        if (firstLevel == null) {
            return secondLevel == null ? 0 : 1;
        }
        return secondLevel == null ? -1 : firstLevel.compareTo(secondLevel);
    };

    private final CourseModel courseModel;
    private final CourseProgressRollupModel progress;

    public CourseData(CourseModel courseModel, CourseProgressRollupModel progress) {
        this.courseModel = courseModel;
        this.progress = progress;
    }

    public CourseModel getCourseModel() {
        return courseModel;
    }

    public CourseProgressRollupModel getProgress() {
        return progress;
    }
}
