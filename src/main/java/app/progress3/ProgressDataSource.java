package app.progress3;

import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;

import java.util.List;

import kd.w_2;

import coroutines.d_2;

/**
 * Sequences and steps are saved one at a time but deleted in batches by a list of string ids.
 */
public interface ProgressDataSource {
    Object deleteSequences(List<String> list, d_2<? super w_2> continuation);

    Object getSequences(d_2<? super List<ProgressModel>> continuation);

    Object getSteps(d_2<? super List<OverheadUsageModel>> continuation);

    Object removeSteps(List<String> list, d_2<? super w_2> continuation);

    Object saveSequence(ProgressModel progressModel, d_2<? super w_2> continuation);

    Object saveStep(OverheadUsageModel overheadUsageModel, d_2<? super w_2> continuation);
}
