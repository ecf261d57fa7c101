/*
 * Maps one step object by passing its reader to Step.mapper, which continues down into the step's
 * attempts through StepAttemptListItemReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class StepReader extends Lambda<ProgressCourseCommon.Step> implements Function1<ResponseReader, ProgressCourseCommon.Step> {
    public static final StepReader INSTANCE = new StepReader();

    StepReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Step invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Returns whatever Step.mapper builds for this element.
        return ProgressCourseCommon.Step.mapper.map(reader);
    }
}
