/*
 * Converts localized texts from course, course-summary and sequence API payloads into
 * LocalizationModel lists and richer models for objectives, categories and skills. Most sources
 * expose locale, text and HTML text through a localized-title fragment, while descriptions and
 * localizable-text localizations carry them directly and objectives-heading localizations use a
 * localized-text fragment. Many list mappers return null instead of an empty list for null or
 * empty input, so callers must check for null; the whole-list title mappers have no such guard.
 * Nested objective data flows through mapLocalizableText, which maps each text's translations with
 * the same locale, text and HTML-text triple.
 */
package com.galneno.data.common;

import app.content.CategorizedObjectiveCommon;
import app.content.CourseCommon;
import app.content.CourseSummaryCommon;
import app.content.LocalizableTextType;
import app.content.SequenceSummary;

import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;

import app.sequence.model.CategorizedObjectiveModel;
import app.sequence.model.ObjectiveModel;

import java.util.List;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

/**
 * Common mapping for API objects that need to map to {@link LocalizationModel}
 */
public final class LocalizationApiMapper {

    /**
     * The method reference resolves to the single-title overload below because the stream elements
     * are CourseCommon.LocalizedTitle; the result has one model per title in input order.
     */
    public static List<LocalizationModel> mapCourseCommon(List<CourseCommon.LocalizedTitle> apiObjects) {
        return Stream.of(apiObjects)
                .map(LocalizationApiMapper::mapCourseCommon)
                .collect(Collectors.toList());
    }

    /**
     * The fragment chain is dereferenced without null checks, so each title must carry a
     * localized-title fragment.
     */
    public static LocalizationModel mapCourseCommon(CourseCommon.LocalizedTitle localizedTitle) {
        return new LocalizationModel(
                localizedTitle.getFragments().getLocalizedTitleCommon().getLocale(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getText(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    /**
     * Null and empty input both give null rather than an empty list; two descriptions give two
     * models in the same order.
     */
    public static List<LocalizationModel> mapCourseCommonDescriptions(
            List<CourseCommon.LocalizedDescription> apiObjects) {
        if (apiObjects == null || apiObjects.isEmpty()) {
            return null;
        }
        return Stream.of(apiObjects)
                .map(LocalizationApiMapper::mapCourseCommonDescription)
                .collect(Collectors.toList());
    }

    /**
     * Descriptions carry locale and texts directly, unlike titles, which are read through a
     * fragment.
     */
    private static LocalizationModel mapCourseCommonDescription(
            CourseCommon.LocalizedDescription localizedDescription) {
        return new LocalizationModel(
                localizedDescription.getLocale(),
                localizedDescription.getText(),
                localizedDescription.getHtmlText());
    }

    /**
     * With topics A and B holding 3 and 2 localizations, the result is the 3 models of A; null or
     * empty input gives null.
     */
    public static List<LocalizationModel> mapCourseCommonTopics(List<CourseCommon.Topic> apiObjects) {
        if (apiObjects == null || apiObjects.isEmpty()) {
            return null;
        }
        // Only the localizations of the first topic are mapped
        return Stream.of(apiObjects.get(0).getLocalizations())
                .map(LocalizationApiMapper::mapCourseCommonTopic)
                .collect(Collectors.toList());
    }

    private static LocalizationModel mapCourseCommonTopic(CourseCommon.Localization localization) {
        return new LocalizationModel(
                localization.getFragments().getLocalizedTitleCommon().getLocale(),
                localization.getFragments().getLocalizedTitleCommon().getText(),
                localization.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    public static LocalizationModel mapCourseSummaryCommon(CourseSummaryCommon.LocalizedTitle localizedTitle) {
        return new LocalizationModel(localizedTitle.getFragments().getLocalizedTitleCommon().getLocale(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getText(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    /**
     * Unlike the description and topic mappers there is no guard here, so an empty list maps to an
     * empty list.
     */
    public static List<LocalizationModel> mapCourseSummaryCommon(
            List<CourseSummaryCommon.LocalizedTitle> localizedTitles) {
        return Stream.of(localizedTitles)
                .map(LocalizationApiMapper::mapCourseSummaryCommon)
                .collect(Collectors.toList());
    }

    public static List<LocalizationModel> mapCourseSummaryCommonDescriptions(
            List<CourseSummaryCommon.LocalizedDescription> localizedDescriptions) {
        if (localizedDescriptions == null || localizedDescriptions.isEmpty()) {
            return null;
        }
        return Stream.of(localizedDescriptions)
                .map(LocalizationApiMapper::mapCourseSummaryCommonDescription)
                .collect(Collectors.toList());
    }

    /**
     * Yields the plain title strings rather than localization models; null or empty input gives
     * null.
     */
    public static List<String> mapCourseSummaryCommonSequences(List<CourseSummaryCommon.Sequence> sequences) {
        if (sequences == null || sequences.isEmpty()) {
            return null;
        }
        return Stream.of(sequences)
                .map(CourseSummaryCommon.Sequence::getTitle)
                .collect(Collectors.toList());

    }

    /**
     * Follows the same rules as the course topic mapper: null or empty gives null, and topics
     * after the first are ignored.
     */
    public static List<LocalizationModel> mapCourseSummaryCommonTopics(List<CourseSummaryCommon.Topic> apiObjects) {
        if (apiObjects == null || apiObjects.isEmpty()) {
            return null;
        }
        // Only the localizations of the first topic are mapped
        return Stream.of(apiObjects.get(0).getLocalizations())
                .map(LocalizationApiMapper::mapCourseSummaryCommonTopic)
                .collect(Collectors.toList());
    }

    private static LocalizationModel mapCourseSummaryCommonTopic(CourseSummaryCommon.Localization localization) {
        return new LocalizationModel(
                localization.getFragments().getLocalizedTitleCommon().getLocale(),
                localization.getFragments().getLocalizedTitleCommon().getText(),
                localization.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    /**
     * The method reference picks the private mapCourseCommon overload for
     * SequenceSummary.LocalizedTitle by element type; there is no null or empty guard.
     */
    public static List<LocalizationModel> mapSequenceSummary(List<SequenceSummary.LocalizedTitle> localizedTitles) {
        return Stream.of(localizedTitles)
                .map(LocalizationApiMapper::mapCourseCommon)
                .collect(Collectors.toList());
    }

    private static LocalizationModel mapCourseCommon(SequenceSummary.LocalizedTitle localizedTitle) {
        return new LocalizationModel(
                localizedTitle.getFragments().getLocalizedTitleCommon().getLocale(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getText(),
                localizedTitle.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    private static LocalizationModel mapCourseSummaryCommonDescription(
            CourseSummaryCommon.LocalizedDescription localizedDescription) {
        return new LocalizationModel(
                localizedDescription.getLocale(),
                localizedDescription.getText(),
                localizedDescription.getHtmlText());
    }

    /**
     * Each topic is reduced to its localizable-text fragment before mapping; a topic whose
     * fragment is null becomes a null element, because mapLocalizableText returns null for null.
     */
    public static List<ObjectiveTextsModel> mapLessonTopics(List<SequenceSummary.LessonTopic> lessonTopics) {
        if (lessonTopics == null || lessonTopics.isEmpty()) {
            return null;
        }
        return Stream.of(lessonTopics)
                .map(lessonTopic -> lessonTopic.getFragments().getLocalizableTextType())
                .map(LocalizationApiMapper::mapLocalizableText)
                .collect(Collectors.toList());
    }

    /**
     * Null or empty gives null; otherwise the result has one ObjectiveModel per objective, in
     * order.
     */
    public static List<ObjectiveModel> mapSequenceObjectives(List<SequenceSummary.Objective> objectives) {
        if (objectives == null || objectives.isEmpty()) {
            return null;
        }
        return Stream.of(objectives)
                .map(LocalizationApiMapper::mapSequenceObjective)
                .collect(Collectors.toList());
    }

    /**
     * All of the objective's localizations, each read through its title fragment, go into one
     * ObjectiveModel; an objective with an empty localization list gets an empty list.
     */
    private static ObjectiveModel mapSequenceObjective(SequenceSummary.Objective objective) {
        List<LocalizationModel> objectiveLocalizations = Stream
                .of(objective.getLocalizations())
                .map(LocalizationApiMapper::mapObjectiveLocalization)
                .collect(Collectors.toList());

        return new ObjectiveModel(objectiveLocalizations);
    }

    private static LocalizationModel mapObjectiveLocalization(SequenceSummary.ObjectiveLocalization localization) {
        return new LocalizationModel(
                localization.getFragments().getLocalizedTitleCommon().getLocale(),
                localization.getFragments().getLocalizedTitleCommon().getText(),
                localization.getFragments().getLocalizedTitleCommon().getHtmlText());
    }

    /**
     * A null heading gives null. Otherwise the result holds one model per localization, or exactly
     * one model built from the heading itself when its localizations are null or empty. For
     * example, a heading with text Goals and no localizations maps to a single-element list whose
     * model has the empty locale and text Goals.
     */
    public static List<LocalizationModel> mapSequenceObjectivesHeading(
            SequenceSummary.ObjectivesHeading objectivesHeading) {
        if (objectivesHeading == null) {
            return null;
        }

        // Assigned on exactly one of the two branches below and collected once at the end.
        final Stream<LocalizationModel> query;

        if (objectivesHeading.getLocalizations() != null && !objectivesHeading.getLocalizations().isEmpty()) {
            query = Stream.of(objectivesHeading.getLocalizations())
                    .map(LocalizationApiMapper::mapSequenceObjectivesHeadingLocalization);
        } else {
            // Without localizations the heading's own texts are used with an empty locale
            query = Stream.of(new LocalizationModel("", objectivesHeading.getText(),
                    objectivesHeading.getHtmlText()));
        }

        return query.collect(Collectors.toList());
    }

    /**
     * Heading localizations are read through the localized-text fragment, not the localized-title
     * fragment used by the other mappers.
     */
    private static LocalizationModel mapSequenceObjectivesHeadingLocalization(
            SequenceSummary.Localization localization) {
        return new LocalizationModel(
                localization.getFragments().getLocalizedTextCommon().getLocale(),
                localization.getFragments().getLocalizedTextCommon().getText(),
                localization.getFragments().getLocalizedTextCommon().getHtmlText());
    }

    /**
     * Null or empty gives null; a null entry becomes a null element because
     * mapSequenceCategorizedObjective returns null for it.
     */
    public static List<CategorizedObjectiveModel> mapSequenceCategorizedObjectives(
            List<SequenceSummary.CategorizedObjective> objectives) {
        if (objectives == null || objectives.isEmpty()) {
            return null;
        }

        return Stream.of(objectives)
                .map(LocalizationApiMapper::mapSequenceCategorizedObjective)
                .collect(Collectors.toList());
    }

    /**
     * Each name becomes one TargetedSkillModel through its constructor; duplicates are kept, and
     * null or empty input gives null.
     */
    public static List<TargetedSkillModel> mapSequenceTargetedSkills(List<String> skillNames) {
        if (skillNames == null || skillNames.isEmpty()) {
            return null;
        }

        return Stream
                .of(skillNames)
                .map(TargetedSkillModel::new)
                .collect(Collectors.toList());
    }

    /**
     * Both the category and the objective texts come from the categorized-objective fragment and
     * pass through mapLocalizableText.
     */
    public static CategorizedObjectiveModel mapSequenceCategorizedObjective(
            SequenceSummary.CategorizedObjective objective) {
        if (objective == null) {
            return null;
        }

        List<ObjectiveTextsModel> objectiveModels = Stream
                .of(objective.getFragments().getCategorizedObjectiveCommon().getObjectiveTexts())
                .map(objectiveText -> objectiveText.getFragments().getLocalizableTextType())
                .map(LocalizationApiMapper::mapLocalizableText)
                .collect(Collectors.toList());

        CategorizedObjectiveCommon.Category category = objective.getFragments()
                .getCategorizedObjectiveCommon()
                .getCategory();

        // A missing category stays null instead of failing the whole objective.
        ObjectiveTextsModel categoryModel = category == null
                ? null : mapLocalizableText(category.getFragments().getLocalizableTextType());

        // An objective with no texts passes null rather than an empty list, matching the
        // null-for-empty rule of the list mappers.
        return new CategorizedObjectiveModel(
                categoryModel,
                objectiveModels == null || objectiveModels.isEmpty() ? null : objectiveModels);
    }

    /**
     * Copies the default text and HTML text and attaches the translations; a text without
     * localizations gets null for them.
     */
    private static ObjectiveTextsModel mapLocalizableText(LocalizableTextType objectiveText) {
        if (objectiveText == null) {
            return null;
        }

        return new ObjectiveTextsModel(
                objectiveText.getText(),
                objectiveText.getHtmlText(),
                mapLocalizableTextLocalizations(objectiveText.getLocalizations()));
    }

    /**
     * Null or empty gives null; a null element stays null in the output list.
     */
    private static List<LocalizationModel> mapLocalizableTextLocalizations(
            List<LocalizableTextType.Localization> localizations) {
        if (localizations == null || localizations.isEmpty()) {
            return null;
        }

        return Stream.of(localizations)
                .map(LocalizationApiMapper::mapLocalizableTextLocalization)
                .collect(Collectors.toList());
    }

    /**
     * Tolerates null elements so that one missing localization does not stop the rest of the list
     * from mapping.
     */
    private static LocalizationModel mapLocalizableTextLocalization(LocalizableTextType.Localization localization) {
        if (localization == null) {
            return null;
        }

        return new LocalizationModel(
                localization.getLocale(),
                localization.getText(),
                localization.getHtmlText());
    }
}
