/*
 * Used by Step's mapper for the attempts field: each element of that list is opened as an object
 * and mapped through StepAttemptReader into one StepAttempt.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one element of a step's "attempts" list.
final class StepAttemptListItemReader extends Lambda<ProgressCourseCommon.StepAttempt> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.StepAttempt> {
    public static final StepAttemptListItemReader INSTANCE = new StepAttemptListItemReader();

    StepAttemptListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.StepAttempt invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The nested reader covers only this element, including its answers list.
        return reader.readObject(StepAttemptReader.INSTANCE);
    }
}
