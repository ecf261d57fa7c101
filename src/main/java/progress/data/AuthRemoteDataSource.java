package progress.data;

import java.util.List;

import kotlin.Unit;

import app.progress6.ActivityIdentifier;
import app.progress6.ProgressModel;
import app.progress6.SequenceIdentifierModel;

import activity.progress.ActivityProgressRollupModel;
import activity.progress.CourseProgressRollupModel;
import activity.progress.RollupDeltaMapModel;
import activity.progress.RollupDeltaModel;
import activity.progress.SequenceProgressRollupModel;

import exceptions.ActivityProgressException;

/**
 * Kotlin suspend functions seen from Java. Each returns either its result or the
 * coroutine-suspended marker. When it suspends, the result arrives through the continuation with
 * the type shown in its bound.
 */
public interface AuthRemoteDataSource {

    Object login(final ProgressModel progressModel, final kotlin.coroutines.Continuation<? super RollupDeltaModel> continuation);

    Object fetchProfile(final String loginGuid, final kotlin.coroutines.Continuation<? super CourseProgressRollupModel> continuation);

    /**
     * May fail with ActivityProgressException, as refreshSession may.
     */
    Object register(final ActivityIdentifier activityIdentifier, final kotlin.coroutines.Continuation<? super ActivityProgressRollupModel> continuation) throws ActivityProgressException;

    Object logout(final SequenceIdentifierModel sequenceIdentifierModel, final kotlin.coroutines.Continuation<? super Unit> continuation);

    Object fetchAccounts(final List<ProgressModel> progressModels, final kotlin.coroutines.Continuation<? super RollupDeltaMapModel> continuation);

    Object refreshSession(final SequenceIdentifierModel sequenceIdentifierModel, final kotlin.coroutines.Continuation<? super SequenceProgressRollupModel> continuation) throws ActivityProgressException;
}
