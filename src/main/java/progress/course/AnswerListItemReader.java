/*
 * Lets StepAttempt's mapper read its answers list: for each element, readList calls this
 * singleton, which opens the element as an object through AnswerReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one element of a step attempt's "answers" list.
final class AnswerListItemReader extends Lambda<ProgressCourseCommon.Answer> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.Answer> {
    public static final AnswerListItemReader INSTANCE = new AnswerListItemReader();

    AnswerListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Answer invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // The returned Answer becomes one entry of the list that readList builds.
        return reader.readObject(AnswerReader.INSTANCE);
    }
}
