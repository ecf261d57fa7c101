/*
 * Converts one step-attempt object into a StepAttempt by delegating to StepAttempt.mapper, which
 * then walks the answers list via AnswerListItemReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StepAttemptReader extends Lambda<ProgressCourseCommon.StepAttempt> implements Function1<ResponseReader, ProgressCourseCommon.StepAttempt> {
    public static final StepAttemptReader INSTANCE = new StepAttemptReader();

    StepAttemptReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.StepAttempt invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // A null reader throws here, before the mapper touches any field.
        return ProgressCourseCommon.StepAttempt.mapper.map(reader);
    }
}
