/*
 * Declares the remote calls for course progress, each taking a session token: clear it, fetch a
 * summary or one course's progress, and upload activity records, all as Rx `Single` or
 * `Completable`.
 */
package com.galneno.data.progress.api;

import app.course.api.AllCourseProgressQuery;
import app.course.api.CourseProgressQuery;

import app.telemetry.ActivityRecord;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface ProgressApi {
    Completable clearProgress(String sessionToken);

    Single<CourseProgressQuery.CourseProgressData> getCourseProgressSummary(String sessionToken);

    Single<AllCourseProgressQuery.Data> getProgress(String sessionToken, String courseId);

    Completable sendProgress(String sessionToken, List<ActivityRecord> activityRecords);
}
