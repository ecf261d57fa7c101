package app.progress3;

import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Sequences and steps are saved one at a time but deleted in batches by a list of string ids.
 */
public interface ProgressDataSource {
    Object deleteSequences(List<String> list, Continuation<? super Unit> continuation);

    Object getSequences(Continuation<? super List<ProgressModel>> continuation);

    Object getSteps(Continuation<? super List<OverheadUsageModel>> continuation);

    Object removeSteps(List<String> list, Continuation<? super Unit> continuation);

    Object saveSequence(ProgressModel progressModel, Continuation<? super Unit> continuation);

    Object saveStep(OverheadUsageModel overheadUsageModel, Continuation<? super Unit> continuation);
}
