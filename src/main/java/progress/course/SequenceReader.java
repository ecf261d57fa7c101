/*
 * Builds a Sequence from an object-scoped ResponseReader by calling Sequence.mapper, which then
 * reads that sequence's activities list through ActivityListItemReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class SequenceReader extends Lambda<ProgressCourseCommon.Sequence> implements Function1<ResponseReader, ProgressCourseCommon.Sequence> {
    public static final SequenceReader INSTANCE = new SequenceReader();

    SequenceReader() {
        // Kotlin Lambda arity: invoke takes exactly one argument.
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Sequence invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ProgressCourseCommon.Sequence.mapper.map(reader);
    }
}
