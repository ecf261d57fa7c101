/*
 * Adapts ProgressCourseCommon's mapper into a one-argument Kotlin function that turns a
 * ResponseReader into a ProgressCourseCommon. RemoveProgressFragmentsMapper hands the shared
 * INSTANCE to readFragment.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseReader;
import progress.course.ProgressCourseCommon;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadProgressCourseCommonLambda extends Lambda<ProgressCourseCommon> implements Function1<ResponseReader, ProgressCourseCommon> {

    public static final ReadProgressCourseCommonLambda INSTANCE = new ReadProgressCourseCommonLambda();

    ReadProgressCourseCommonLambda() {
        // The 1 passed to Lambda is the function's arity, matching the single ResponseReader
        // argument of invoke.
        super(1);
    }

    @Override
    public final ProgressCourseCommon invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ProgressCourseCommon.mapper.map(reader);
    }
}
