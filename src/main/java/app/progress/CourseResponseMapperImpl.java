/*
 * Converts Apollo query responses into the app's progress models. mapCourseIds flattens the
 * assigned courses into their non-null ids. mapCourseDescription first checks the course, then
 * passes each sequence through mapSequences and mapSequence. mapSequence builds a
 * SequenceIdentifierModel and asks the ActivityFetcher to resolve that sequence's activity
 * strings. The fetcher given to the constructor is the only state, and every mapSequence call
 * shares it.
 */
package app.progress;

import app.course3.CourseProgressDescription;
import app.course3.SequenceProgressDescription;
import app.progress6.SequenceIdentifierModel;
import com.apollographql.apollo.api.Response;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CourseResponseMapperImpl implements CourseResponseMapper {
    public static final Companion Companion = new Companion(null);
    private final ActivityFetcher descriptionMapper;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public CourseResponseMapperImpl(ActivityFetcher activityFetcher) {
        Intrinsics.checkNotNullParameter(activityFetcher, "activityDescriptionMapper");
        this.descriptionMapper = activityFetcher;
    }

    @Override // app.progress.CourseResponseMapper
    public List<String> mapCourseIds(Response<AssignedCourseIdsQuery.AssignedCoursesData> apolloResponse) {
        List arrayList;
        List<AssignedCourseIdsQuery.AssignedCourse> assignedCourses;
        Intrinsics.checkNotNullParameter(apolloResponse, "queryData");
        AssignedCourseIdsQuery.AssignedCoursesData data = apolloResponse.getData();
        if (data != null && (assignedCourses = data.getAssignedCourses()) != null) {
            arrayList = new ArrayList();
            Iterator<AssignedCourseIdsQuery.AssignedCourse> it = assignedCourses.iterator();
            while (it.hasNext()) {
                AssignedCourseIdsQuery.AssignedCourse assignedCourse = it.next();
                String courseId = assignedCourse != null ? assignedCourse.getCourseId() : null;
                if (courseId != null) {
                    arrayList.add(courseId);
                }
            }
        } else {
            arrayList = CollectionsKt.emptyList();
        }
        return arrayList;
    }

    @Override // app.progress.CourseResponseMapper
    public CourseProgressDescription mapCourseDescription(Response<AssignedCourseSequenceActivitiesQuery.Data> apolloResponse) {
        AssignedCourseSequenceActivitiesQuery.Course course;
        List<AssignedCourseSequenceActivitiesQuery.Sequence> sequences;
        Intrinsics.checkNotNullParameter(apolloResponse, "queryData");
        AssignedCourseSequenceActivitiesQuery.Data data = apolloResponse.getData();
        if (data != null && (course = data.getCourse()) != null) {
            if (!(course.getCourseId() != null)) {
                throw new RuntimeException("Course ID not found");
            }
            if (!(course.getSequences() != null)) {
                throw new RuntimeException("No sequences found for course " + course.getCourseId());
            }
            String courseId = course.getCourseId();
            String sequencesCourseId = course.getCourseId();
            sequences = course.getSequences();
            Intrinsics.checkNotNull(sequences);
            // The course id appears twice: once on the description itself and once passed down so
            // each sequence identifier carries it.
            return new CourseProgressDescription(courseId, mapSequences(sequencesCourseId, sequences));
        }
        throw new RuntimeException("No course description found");
    }

    private final List<SequenceProgressDescription> mapSequences(String courseId, List<AssignedCourseSequenceActivitiesQuery.Sequence> list) {
        // Pre-sizes the result to the input size; output order follows the response order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (AssignedCourseSequenceActivitiesQuery.Sequence sequence : list) {
            arrayList.add(mapSequence(courseId, sequence));
        }
        return arrayList;
    }

    /**
     * sequenceId and version must be present or checkNotNull throws a NullPointerException; a null
     * activityStrings list becomes an empty list before it reaches findActivities.
     */
    private final SequenceProgressDescription mapSequence(String courseId, AssignedCourseSequenceActivitiesQuery.Sequence sequence) {
        String sequenceId = sequence.getSequenceId();
        Intrinsics.checkNotNull(sequenceId);
        Integer version = sequence.getVersion();
        Intrinsics.checkNotNull(version);
        int versionNumber = version.intValue();
        // Pairs the caller's course id with this sequence's own id and version.
        SequenceIdentifierModel sequenceIdentifierModel = new SequenceIdentifierModel(courseId, sequenceId, versionNumber);
        ActivityFetcher activityFetcher = this.descriptionMapper;
        List<String> activityStrings = sequence.getActivityStrings();
        if (activityStrings == null) {
            activityStrings = CollectionsKt.emptyList();
        }
        return new SequenceProgressDescription(sequenceIdentifierModel, activityFetcher.findActivities(activityStrings));
    }
}
