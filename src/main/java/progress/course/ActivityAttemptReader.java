/*
 * Connects Apollo object reading to ActivityAttempt.mapper. It is a stateless singleton Kotlin
 * function that ActivityAttemptListItemReader passes to readObject for each list element.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ActivityAttemptReader extends Lambda<ProgressCourseCommon.ActivityAttempt> implements Function1<ResponseReader, ProgressCourseCommon.ActivityAttempt> {
    public static final ActivityAttemptReader INSTANCE = new ActivityAttemptReader();

    ActivityAttemptReader() {
        // Arity 1 tells Kotlin's Lambda base class that invoke takes one argument.
        super(1);
    }

    @Override
    public final ProgressCourseCommon.ActivityAttempt invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return ProgressCourseCommon.ActivityAttempt.mapper.map(reader);
    }
}
