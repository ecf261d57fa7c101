/*
 * Turns an object-scoped ResponseReader into an Activity2 by delegating to Activity2.mapper;
 * ActivityListItemReader reaches it through readObject.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityReader extends Lambda<ProgressCourseCommon.Activity2> implements Function1<ResponseReader, ProgressCourseCommon.Activity2> {
    public static final ActivityReader INSTANCE = new ActivityReader();

    ActivityReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Activity2 invoke(ResponseReader reader) {
        // A null reader throws here, before any field is read.
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ProgressCourseCommon.Activity2.mapper.map(reader);
    }
}
