package progress.data;

import kotlin.Unit;

import app.progress6.OfflineSyncResult;
import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;

import activity.progress.RollupDeltaMapModel;
import activity.progress.RollupDeltaModel;

/**
 * Kotlin suspend functions seen from Java: each returns its result directly or the suspended
 * marker, and then delivers the result through the continuation.
 */
public interface SessionDataSource {
    Object sendProgress(final ProgressModel progressModel, final kotlin.coroutines.Continuation<? super RollupDeltaModel> continuation);

    Object endSession(final SequenceIdentifierModel sequenceIdentifierModel, final kotlin.coroutines.Continuation<? super Unit> continuation);

    Object clearSession(final kotlin.coroutines.Continuation<? super Unit> continuation);

    Object getAccount(final kotlin.coroutines.Continuation<? super RollupDeltaMapModel> continuation);

    Object getProfile(final kotlin.coroutines.Continuation<? super OfflineSyncResult> continuation);

    Object sendOverheadUsage(final OverheadUsageModel overheadUsageModel, final kotlin.coroutines.Continuation<? super Unit> continuation);

    Object deleteAccount(final String loginGuid, final kotlin.coroutines.Continuation<? super Unit> continuation);
}
