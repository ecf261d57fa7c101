package app.progress;

import a2.ResponseFieldMapper;
import a2.ResponseReader;
import wd.Intrinsics;

/**
 * Untyped mapper that delegates to AssignedCoursesData's companion reader to build the result.
 */
public final class AssignedCourseIdsResponseFetcher implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return AssignedCourseIdsQuery.AssignedCoursesData.Companion.read(responseReader);
    }
}
