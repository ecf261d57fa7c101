package app.progress;

import a2.ResponseReader;
import app.progress.RemoveSequenceProgressMutation.RemoveProgress;
import vd.Function1;
import wd.Intrinsics;
import wd.Lambda;

/**
 * Adapts one list element to RemoveProgress by reading it as an object. It is passed to readList
 * for removeProgress.
 */
final class ReadRemoveProgressListLambda extends Lambda<RemoveProgress> implements Function1<ResponseReader.ListItemReader, RemoveProgress> {

    public static final ReadRemoveProgressListLambda INSTANCE = new ReadRemoveProgressListLambda();

    ReadRemoveProgressListLambda() {
        super(1);
    }

    @Override
    public final RemoveSequenceProgressMutation.RemoveProgress invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.e(reader, "reader");
        // Each element must be an object. It is delegated to the per-object mapper.
        return reader.readObject(ReadRemoveProgressLambda.INSTANCE);
    }
}
