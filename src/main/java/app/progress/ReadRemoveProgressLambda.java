package app.progress;

import a2.ResponseReader;
import app.progress.RemoveSequenceProgressMutation.RemoveProgress;
import vd.Function1;
import wd.Intrinsics;
import wd.Lambda;

/**
 * Maps a single response object to RemoveProgress. It is the object step used inside the list
 * reader.
 */
final class ReadRemoveProgressLambda extends Lambda<RemoveProgress> implements Function1<ResponseReader, RemoveProgress> {

    /**
     * Stateless, so a single shared instance serves every read.
     */
    public static final ReadRemoveProgressLambda INSTANCE = new ReadRemoveProgressLambda();

    ReadRemoveProgressLambda() {
        super(1);
    }

    @Override
    public final RemoveSequenceProgressMutation.RemoveProgress invoke(ResponseReader reader) {
        Intrinsics.e(reader, "reader");
        return RemoveProgress.COMPANION.map(reader);
    }
}
