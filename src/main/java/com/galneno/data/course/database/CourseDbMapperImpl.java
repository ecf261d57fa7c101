/*
 * Converts between course, sequence and sequence-activity models and their database entities,
 * flattening list fields into single columns with StringListCodec and rebuilding them on the way
 * back. List columns written with joinModels are read with splitModels, while sequence titles and
 * activity strings go through toJson and fromJsonStrings. Each write path therefore has to stay
 * paired with its read path. Activities are stored as their original strings and are parsed again
 * by the ActivityParser on every read.
 */
package com.galneno.data.course.database;

import activity.resource.ImageModel;
import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;

import com.galneno.data.activity.ActivityParser;
import com.galneno.domain.model.activity.SequenceActivities;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.sequence.model.CategorizedObjectiveModel;
import app.sequence.model.ObjectiveModel;
import app.sequence.model.SequenceActivitiesRawModel;
import app.sequence.model.SequenceIdModel;
import app.sequence.model.SequenceModel;

import app.serialization.StringListCodec;

import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

/**
 * Maps course domain models to their database entities and back.
 */
public final class CourseDbMapperImpl implements CourseDbMapper {
    /**
     * Used only when reading activity entities, to turn each stored activity string into a model.
     */
    private final ActivityParser activityParser;

    public CourseDbMapperImpl(final ActivityParser activityParser) {
        this.activityParser = activityParser;
    }

    /**
     * Rebuilds one SequenceModel from its row. Each serialized list column is split with
     * splitModels, given that type's empty or default model, and the raw List casts drop the
     * element type the codec returns.
     */
    private SequenceModel mapCourseSequence(CourseSequenceEntity courseSequenceEntity) {
        return new SequenceModel(courseSequenceEntity.getSequenceId(),
                courseSequenceEntity.getVersion(),
                (List) StringListCodec.splitModels(courseSequenceEntity.getImagesSerialized(),
                        ImageModel.EMPTY),
                (List) StringListCodec.splitModels(courseSequenceEntity.getLocalizedTitlesSerialized(),
                        LocalizationModel.EMPTY),
                (List) StringListCodec.splitModels(courseSequenceEntity.getObjectivesSerialized(),
                        ObjectiveModel.EMPTY),
                (List) StringListCodec.splitModels(courseSequenceEntity.getCategorizedObjectivesSerialized(),
                        CategorizedObjectiveModel.Companion.getDefault()),
                courseSequenceEntity.getOrderIndex(),
                courseSequenceEntity.getSequenceType(),
                (List) StringListCodec.splitModels(courseSequenceEntity.getObjectivesHeadingSerialized(),
                        LocalizationModel.EMPTY),
                (List) StringListCodec.splitModels(courseSequenceEntity.getTargetedSkillsSerialized(),
                        TargetedSkillModel.COMPANION.getEmptyModel()),
                (List) StringListCodec.splitModels(courseSequenceEntity.getLessonTopicsSerialized(),
                        ObjectiveTextsModel.COMPANION.getEmptyModel()));
    }

    /**
     * position is passed through as the entity's last constructor argument; the data source
     * supplies each course's index in the saved list. sequenceTitles is encoded with toJson rather
     * than joinModels, to match the fromJsonStrings read in mapCourse(CourseEntity).
     */
    @Override
    public CourseEntity mapCourse(int position, CourseModel course) {
        CourseEntity courseEntity = new CourseEntity(
                course.courseId,
                course.cefrLevel,
                course.description,
                course.topicColor,
                course.topicLevel,
                StringListCodec.joinModels(course.images),
                StringListCodec.joinModels(course.localizedTitles),
                StringListCodec.joinModels(course.localizedTopics),
                StringListCodec.toJson(course.sequenceTitles),
                StringListCodec.joinModels(course.localizedDescriptions),
                course.numberOfSequences,
                StringListCodec.joinModels(course.sequences),
                position);
        return courseEntity;
    }

    /**
     * Reverses mapCourse(int, CourseModel) column by column; the stored position is not carried
     * into the model, and sequence ids are rebuilt through SequenceIdModel's factory.
     */
    @Override
    public CourseModel mapCourse(final CourseEntity courseEntity) {
        CourseModel course = new CourseModel(
                courseEntity.getCourseId(),
                courseEntity.getCefrLevel(),
                courseEntity.getDescription(),
                courseEntity.getTopicColor(),
                courseEntity.getTopicLevel(),
                (List) StringListCodec.splitModels(courseEntity.getImagesSerialized(),
                        ImageModel.EMPTY),
                (List) StringListCodec.splitModels(courseEntity.getLocalizedTitlesSerialized(),
                        LocalizationModel.EMPTY),
                (List) StringListCodec.splitModels(courseEntity.getLocalizedTopicsSerialized(),
                        LocalizationModel.EMPTY),
                StringListCodec.fromJsonStrings(courseEntity.getSequenceTitlesSerialized()),
                (List) StringListCodec.splitModels(courseEntity.getLocalizedDescriptionsSerialized(),
                        LocalizationModel.EMPTY),
                courseEntity.getNumberOfSequences(),
                (List) StringListCodec.splitModels(courseEntity.getSequenceIdsSerialized(),
                        SequenceIdModel.getFactory()));
        return course;
    }

    /**
     * Returns null, not an empty model, for a null or empty list, since there is then no row to
     * take the course id from. The id comes from the first entity alone. The data source passes
     * rows that are all filtered by one courseId, so they agree.
     */
    @Override
    public CourseSequencesModel mapCourseSequences(final List<CourseSequenceEntity> courseSequenceEntities) {
        if (null == courseSequenceEntities || courseSequenceEntities.isEmpty()) {
            return null;
        }
        final String courseId = courseSequenceEntities.get(0).getCourseId();
        return new CourseSequencesModel(courseId, Stream.of(courseSequenceEntities)
                        .map(e -> mapCourseSequence(e))
                        .collect(Collectors.toList()));
    }

    /**
     * Produces one entity per sequence, each carrying the parent model's courseId and the
     * sequence's own position; a null model gives null.
     */
    @Override
    public List<CourseSequenceEntity> mapCourseSequences(CourseSequencesModel courseSequencesModelModel) {
        if (null == courseSequencesModelModel) {
            return null;
        }

        return Stream.of(courseSequencesModelModel.sequences)
                .map(sequence -> {
                    return new CourseSequenceEntity(
                            courseSequencesModelModel.courseId,
                            sequence.sequenceId,
                            sequence.version,
                            StringListCodec.joinModels(sequence.images),
                            StringListCodec.joinModels(sequence.localizedTitles),
                            StringListCodec.joinModels(sequence.objectives),
                            StringListCodec.joinModels(sequence.localizedDescriptions),
                            sequence.position,
                            sequence.sequenceType,
                            StringListCodec.joinModels(sequence.categories),
                            StringListCodec.joinModels(sequence.activities),
                            StringListCodec.joinModels(sequence.courseSequences));
                })
                .collect(Collectors.toList());
    }

    /**
     * Takes Object[] because Single.zip hands its combiner the zipped results in that form. Each
     * element is cast to CourseEntity, and the list keeps the array order.
     */
    @Override
    public List<CourseModel> mapCoursesArray(Object[] arrEntities) {
        return Stream.of(arrEntities)
                .map(entity -> {
                    return mapCourse((CourseEntity) entity);
                })
                .collect(Collectors.toList());
    }

    /**
     * Stores the activities' original strings as one JSON column rather than the parsed models, so
     * the text can be parsed again on read. Returns null for a null response or a response without
     * a model.
     */
    @Override
    public SequenceActivitiesEntity mapSequenceActivities(final SequenceActivitiesRawModel response) {
        if (null != response && null != response.getSequenceActivitiesModel()) {
            SequenceActivities sequenceActivitiesModel = response.getSequenceActivitiesModel();
            return new SequenceActivitiesEntity(sequenceActivitiesModel.courseId,
                    sequenceActivitiesModel.sequenceId,
                    sequenceActivitiesModel.version,
                    StringListCodec.toJson(response.getActivityStrings()));
        }
        return null;
    }

    /**
     * Parses each stored string with the entity's sequence id and drops any the parser returns
     * null for. The result can therefore hold fewer activities than strings: three stored strings
     * with one unparseable give two activities.
     */
    @Override
    public SequenceActivities mapSequenceActivities(final SequenceActivitiesEntity entity) {
        if (null == entity) {
            return null;
        }

        final List<String> activityStrings = StringListCodec.fromJsonStrings(entity.getActivityStringsSerialized());
        return new SequenceActivities(entity.getCourseId(),
                entity.getSequenceId(),
                entity.getVersion(),
                Stream.of(activityStrings)
                        .map(activityString -> activityParser.parseActivity(entity.getSequenceId(), activityString))
                        .filter(activity -> activity != null)
                        .collect(Collectors.toList()));
    }

    /**
     * Parses the same way as mapSequenceActivities(entity), but also returns the full string list,
     * including strings that failed to parse. With three strings and one failure, the model holds
     * two activities and the raw list three strings.
     */
    @Override
    public SequenceActivitiesRawModel mapSequenceActivitiesRaw(final SequenceActivitiesEntity entity) {
        if (null == entity) {
            return null;
        }

        final List<String> activityStrings = StringListCodec.fromJsonStrings(entity.getActivityStringsSerialized());
        SequenceActivities sequenceActivitiesModel = new SequenceActivities(entity.getCourseId(),
                entity.getSequenceId(),
                entity.getVersion(),
                Stream.of(activityStrings)
                        .map(activityString -> activityParser.parseActivity(entity.getSequenceId(), activityString))
                        .filter(activity -> activity != null)
                        .collect(Collectors.toList()));
        return new SequenceActivitiesRawModel(sequenceActivitiesModel, activityStrings);
    }
}
