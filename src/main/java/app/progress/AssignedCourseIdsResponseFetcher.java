/*
 * Adapts AssignedCoursesData's mapper to Apollo's ResponseFieldMapper, so the query's parser can
 * build its result from a ResponseReader; a null reader throws.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class AssignedCourseIdsResponseFetcher implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return AssignedCourseIdsQuery.AssignedCoursesData.Companion.read(responseReader);
    }
}
