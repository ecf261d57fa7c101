/*
 * Groups the activities of one sequence under a course id, a sequence id and a version number. The
 * constructor stores the list reference as it is, and getActivityModels flattens each activity's
 * localized titles into one list. EMPTY gives a ready value with blank ids and no activities.
 */
package com.galneno.domain.model.activity;

import activity.resource.ResourceModel;
import java.util.ArrayList;
import java.util.List;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class SequenceActivities {
    /**
     * A single shared instance with empty ids, version 1 and an empty ArrayList.
     */
    public static final SequenceActivities EMPTY = new SequenceActivities("", "", 1, new ArrayList<>());

    public final String courseId;
    public final String sequenceId;
    public final int version;
    public final List<ActivityModel> activities;

    public SequenceActivities(String courseId, String sequenceId, int version, List<ActivityModel> activities) {
        this.courseId = courseId;
        this.sequenceId = sequenceId;
        this.version = version;
        this.activities = activities;
    }

    /**
     * Maps each activity to a stream of its localizedTitles and flatMaps them into one list,
     * keeping activity order and then title order. For example, activities with 2 and 3 titles
     * give 5 entries. The cast to List of ResourceModel is unchecked.
     */
    public List<ResourceModel> getActivityModels() {
        return Stream.of(activities)
            .map(resourceModels -> Stream.of((List<ResourceModel>) resourceModels.localizedTitles))
            .flatMap(u -> u)
            .collect(Collectors.toList());
    }

    @Override
    public String toString() {
        return "SequenceActivitiesModel{" +
            "courseId='" + courseId +
            '\'' +
            ", sequenceId='" + sequenceId +
            '\'' +
            ", version=" + version +
            ", activities=" + activities +
            '}';
    }
}
