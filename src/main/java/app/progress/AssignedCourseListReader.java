/*
 * Reads one element of the assignedCourses list by opening it as a nested object and handing that
 * reader to AssignedCourseReader; AssignedCoursesData's mapper passes the shared INSTANCE to
 * readList.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssignedCourseListReader extends Lambda<AssignedCourseIdsQuery.AssignedCourse> implements Function1<ResponseReader.ListItemReader, AssignedCourseIdsQuery.AssignedCourse> {
    public static final AssignedCourseListReader INSTANCE = new AssignedCourseListReader();

    AssignedCourseListReader() {
        // Arity 1, for the single ListItemReader argument.
        super(1);
    }

    @Override
    public final AssignedCourseIdsQuery.AssignedCourse invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(AssignedCourseReader.INSTANCE);
    }
}
