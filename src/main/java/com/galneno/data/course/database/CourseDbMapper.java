/*
 * Declares the model-to-entity and entity-to-model conversions that the course database source
 * uses for courses, sequences and sequence activities.
 */
package com.galneno.data.course.database;

import com.galneno.domain.model.activity.SequenceActivities;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.sequence.model.SequenceActivitiesRawModel;

import java.util.List;

public interface CourseDbMapper {

    CourseEntity mapCourse(int position, CourseModel course);

    CourseModel mapCourse(CourseEntity courseEntity);

    CourseSequencesModel mapCourseSequences(List<CourseSequenceEntity> courseSequenceEntities);

    List<CourseSequenceEntity> mapCourseSequences(CourseSequencesModel courseSequencesModelModel);

    /**
     * Takes Object[] because it serves as the combiner of a zip over course lookups.
     */
    List<CourseModel> mapCoursesArray(Object[] arrEntities);

    SequenceActivitiesEntity mapSequenceActivities(SequenceActivitiesRawModel response);

    SequenceActivities mapSequenceActivities(final SequenceActivitiesEntity entity);

    SequenceActivitiesRawModel mapSequenceActivitiesRaw(final SequenceActivitiesEntity entity);
}
