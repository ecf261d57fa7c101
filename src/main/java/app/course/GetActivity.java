/*
 * Fetches one activity, identified by sequence id, unique id and activity id, by delegating to the
 * lesson service with the arguments in that order.
 */
package app.course;

import rx.Single;

import com.galneno.domain.model.activity.ActivityModel;
import app.service.LessonService;

public final class GetActivity {

    private final LessonService repository;

    public GetActivity(LessonService repository) {
        this.repository = repository;
    }

    public Single<ActivityModel> getActivity(String seqId, String uniqueId, String activityId) {
        return repository.getActivity(seqId,uniqueId, activityId);
    }
}
