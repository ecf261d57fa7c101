/*
 * Passed by ActivityAttempt's mapper to readList for the steps field; each element is opened as an
 * object and mapped through StepReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one element of an activity attempt's "steps" list.
final class StepListItemReader extends Lambda<ProgressCourseCommon.Step> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.Step> {
    public static final StepListItemReader INSTANCE = new StepListItemReader();

    StepListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Step invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // It is stateless, so the one shared INSTANCE serves every steps list.
        return reader.readObject(StepReader.INSTANCE);
    }
}
