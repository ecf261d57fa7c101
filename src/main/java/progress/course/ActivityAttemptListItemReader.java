/*
 * Lets readList handle the activity-attempt level: for each list element, Apollo calls this
 * singleton, which opens the element as an object and delegates to ActivityAttemptReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

// Reads one element of an activity's "attempts" list.
final class ActivityAttemptListItemReader extends Lambda<ProgressCourseCommon.ActivityAttempt> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.ActivityAttempt> {
    public static final ActivityAttemptListItemReader INSTANCE = new ActivityAttemptListItemReader();

    ActivityAttemptListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.ActivityAttempt invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // readObject gives ActivityAttemptReader a ResponseReader limited to this element, so the
        // nested mapper sees only this attempt's fields, including its steps.
        return reader.readObject(ActivityAttemptReader.INSTANCE);
    }
}
