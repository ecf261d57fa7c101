/*
 * Wraps RemoveProgress.COMPANION.map as a one-argument Kotlin function, so a reader positioned on
 * one removeProgress object is mapped to a RemoveProgress. ReadRemoveProgressListLambda passes the
 * stateless shared INSTANCE to readObject for each list element.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.progress.RemoveSequenceProgressMutation.RemoveProgress;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadRemoveProgressLambda extends Lambda<RemoveProgress> implements Function1<ResponseReader, RemoveProgress> {

    public static final ReadRemoveProgressLambda INSTANCE = new ReadRemoveProgressLambda();

    ReadRemoveProgressLambda() {
        super(1);
    }

    @Override
    public final RemoveSequenceProgressMutation.RemoveProgress invoke(ResponseReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return RemoveProgress.COMPANION.map(reader);
    }
}
