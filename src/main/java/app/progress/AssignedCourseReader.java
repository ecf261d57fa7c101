/*
 * Turns the reader for one nested assignedCourses object into an AssignedCourse by delegating to
 * AssignedCourse.Companion.read, which enforces the required __typename.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AssignedCourseReader extends Lambda<AssignedCourseIdsQuery.AssignedCourse> implements Function1<ResponseReader, AssignedCourseIdsQuery.AssignedCourse> {
    public static final AssignedCourseReader INSTANCE = new AssignedCourseReader();

    AssignedCourseReader() {
        // Arity 1, for the single ResponseReader argument.
        super(1);
    }

    @Override
    public final AssignedCourseIdsQuery.AssignedCourse invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return AssignedCourseIdsQuery.AssignedCourse.Companion.read(reader);
    }
}
