/*
 * Declares the single operation that turns an activity's JSON text into an ActivityModel, scoped
 * to a caller-supplied cache sequence id.
 */
package com.galneno.data.activity;

import androidx.annotation.NonNull;

import com.galneno.domain.model.activity.ActivityModel;

public interface ActivityParser {
    ActivityModel parseActivity(@NonNull String cacheSequenceId, @NonNull String activityJson);
}
