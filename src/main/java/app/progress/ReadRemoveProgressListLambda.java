/*
 * Maps one element of the removeProgress list. RemoveSequenceProgressDataMapper passes this
 * function to readList, which calls invoke per element. invoke reads that element as an object
 * through ReadRemoveProgressLambda, which yields the RemoveProgress.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.progress.RemoveSequenceProgressMutation.RemoveProgress;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ReadRemoveProgressListLambda extends Lambda<RemoveProgress> implements Function1<ResponseReader.ListItemReader, RemoveProgress> {

    public static final ReadRemoveProgressListLambda INSTANCE = new ReadRemoveProgressListLambda();

    ReadRemoveProgressListLambda() {
        super(1);
    }

    @Override
    public final RemoveSequenceProgressMutation.RemoveProgress invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        return reader.readObject(ReadRemoveProgressLambda.INSTANCE);
    }
}
