/*
 * Sends each element of a sequence's activities list to ActivityReader through readObject.
 * Sequence's mapper passes this shared, stateless instance to readList.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one element of a sequence's "activities" list.
final class ActivityListItemReader extends Lambda<ProgressCourseCommon.Activity2> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.Activity2> {
    public static final ActivityListItemReader INSTANCE = new ActivityListItemReader();

    ActivityListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Activity2 invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // ActivityReader, and after it Activity2.mapper, read their fields from this element's own
        // ResponseReader.
        return reader.readObject(ActivityReader.INSTANCE);
    }
}
