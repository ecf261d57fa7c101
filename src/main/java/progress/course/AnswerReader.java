/*
 * Maps one answer object by handing its ResponseReader to Answer.mapper. This is the deepest step
 * of the chain started by ProgressCourseCommon's mapper.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AnswerReader extends Lambda<ProgressCourseCommon.Answer> implements Function1<ResponseReader, ProgressCourseCommon.Answer> {
    public static final AnswerReader INSTANCE = new AnswerReader();

    AnswerReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Answer invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // It holds no state, so the single INSTANCE can serve every element.
        return ProgressCourseCommon.Answer.mapper.map(reader);
    }
}
