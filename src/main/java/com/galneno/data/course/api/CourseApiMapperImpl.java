/*
 * Maps course and submission responses into models. Course-shaped responses share one set of
 * rules: the first topic supplies color, level and images, fixed defaults apply when there are no
 * topics, and most mappers fall back to course-level images. Sequences get their list index as
 * position and a kind derived from their interaction string. Activities are parsed one string at a
 * time through the injected ActivityParser. Submissions get their timestamps parsed as UTC and
 * their rubric instructions read from a step given either as a JSONObject or as a Map.
 */
package com.galneno.data.course.api;

import app.course.api.ActivitiesQuery;
import app.course.api.AssignCourseMutation;
import app.course.api.AssignedCoursesQuery;
import app.course.api.AvailableCoursesQuery;
import app.course.api.CourseQuery;
import app.course.api.DeleteCoursesMutation;
import app.course.api.SequencesQuery;
import app.course.api.SubmissionsQuery;
import app.course.api.SubmitForExpertGradingMutation;

import app.content.CourseCommon;
import app.content.CourseSummaryCommon;
import app.content.ImageArrayCommon;
import app.content.SequenceSummary;
import app.content.SubmissionSummary;

import activity.resource.ExpertReviewItem;
import activity.resource.ExpertReviewTitle;
import activity.resource.ImageModel;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;

import app.models.SubmissionModel;

import app.sequence.model.SequenceActivitiesRawModel;
import app.sequence.model.SequenceIdModel;
import app.sequence.model.SequenceKind;
import app.sequence.model.SequenceModel;

import com.galneno.data.activity.ActivityParser;
import com.galneno.data.common.ImageApiMapper;
import com.galneno.data.common.LocalizationApiMapper;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.SequenceActivities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public final class CourseApiMapperImpl implements CourseApiMapper {
    private static final String TAG = "CourseApiMapperImpl";
    /**
     * The trailing Z is quoted, so it is matched as literal text. The parsers are set to UTC, so
     * the time is read as UTC. For example, a value ending in 10:15:30.000Z parses as
     * 10:15:30 UTC.
     */
    private static final String TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    
    /**
     * Interaction strings recognised by mapInteractionToSequenceType; any other value maps to
     * SequenceKind.OTHER.
     */
    private static final String REFERENCE_INTERACTION_VALUE = "reference";
    private static final String PRACTICE_INTERACTION_VALUE = "test";
    /**
     * Level and color used for a course whose topic list is null or empty; such a course gets no
     * topic images either.
     */
    private static final int DEFAULT_TOPIC_LEVEL = 1;
    private static final String DEFAULT_TOPIC_COLOR = "#000000";

    /**
     * Turns each raw activity string into an ActivityModel; strings it returns null for are
     * dropped.
     */
    private final ActivityParser activityParser;

    public CourseApiMapperImpl(
        ActivityParser activityParser) {
        this.activityParser = activityParser;
    }

    @Override
    public SequenceActivitiesRawModel mapSequenceActivities(
            String courseId,
            String sequenceId,
            ActivitiesQuery.Data dataWrapper) {
        // A response without a sequence yields null rather than an empty model, so callers must
        // handle null.
        if (dataWrapper.getSequence() == null) {
            return null;
        }
        // The raw model holds both the parsed activities and the unparsed strings from the
        // response, so nothing is lost when the parser rejects a string. Example: three strings of
        // which one fails to parse give two activities and all three strings.
        return new SequenceActivitiesRawModel(
                new SequenceActivities(
                    courseId,
                    sequenceId,
                    dataWrapper.getSequence().getVersion(),
                    mapActivityStrings(sequenceId, dataWrapper.getSequence().getActivityStrings())),
                dataWrapper.getSequence().getActivityStrings()
        );
    }

    @Override
    public List<CourseModel> mapAssignCourse(AssignCourseMutation.AssignCourseData dataWrapper) {
        // A null course list from the response gives an empty list, not null; each entry is mapped
        // through the private mapAssignCourse overload.
        return Stream.ofNullable(dataWrapper.getAssignCourse())
            .map(this::mapAssignCourse)
            .collect(Collectors.toList());
    }

    @Override
    public List<CourseModel> mapAssignedCourses(AssignedCoursesQuery.AssignedCoursesData dataWrapper) {
        // A null course list gives an empty list; entries are mapped and any null result is
        // dropped.
        return Stream.ofNullable(dataWrapper.getAssignedCourses())
            .map(this::mapAssignedCourse)
            .filter(Objects::nonNull)
            .collect(Collectors.toList());
    }

    @Override
    public List<CourseModel> mapAvailableCourses(
        AvailableCoursesQuery.AvailableCoursesData dataWrapper,
        String targetLanguage
    ) {
        // The same targetLanguage is stored on every course in the result.
        return Stream.ofNullable(dataWrapper.getAvailableCourses())
            .map(availableCourse -> mapAvailableCourse(availableCourse, targetLanguage))
            .collect(Collectors.toList());
    }

    @Override
    public CourseModel mapCourse(CourseQuery.Data dataWrapper) {
        // getCourse() and its fragments are dereferenced without checks, so a response without a
        // course throws NullPointerException.
        final CourseCommon courseCommon =
                dataWrapper.getCourse().getFragments().getCourseCommon();

        List<ImageModel> images = new ArrayList<>();
        int level;
        String color;

        // Only the first topic is read for color, level and images. Example: with topics [A, B],
        // color and level come from A; with no topics, level is 1, color is #000000 and images
        // stay empty. Unlike the list mappers, this one never falls back to course-level images.
        if (courseCommon.getTopics() != null && !courseCommon.getTopics().isEmpty()) {
            color = courseCommon.getTopics().get(0).getColor();
            level = courseCommon.getTopics().get(0).getLevel();
            images = ImageApiMapper.mapCourseCommon(courseCommon.getTopics().get(0).getImages());
        } else {
            level = DEFAULT_TOPIC_LEVEL;
            color = DEFAULT_TOPIC_COLOR;
        }

        // The sequence-title list is always empty here; sequence ids come from mapSequenceIds, so
        // a null sequence list gives an empty id list.
        return new CourseModel(
                courseCommon.getCourseId(),
                courseCommon.getCefr(),
                courseCommon.getDescription(),
                color,
                level,
                images,

                LocalizationApiMapper.mapCourseCommon(courseCommon.getLocalizedTitles()),
                LocalizationApiMapper.mapCourseCommonTopics(courseCommon.getTopics()),
                new ArrayList<>(),
                LocalizationApiMapper.mapCourseCommonDescriptions(courseCommon.getLocalizedDescriptions()),
                courseCommon.getNumberOfSequences(),

                mapSequenceIds(courseCommon.getSequences())
        );
    }

    @Override
    public CourseSequencesModel mapCourseSequences(
            final SequencesQuery.SequencesData dataWrapper) {
        // Positions are assigned from the order of the response's sequences; a null sequence list
        // passes null through to the model.
        return new CourseSequencesModel(
                dataWrapper.getCourse().getCourseId(),
                mapSequences(dataWrapper.getCourse().getSequences())
        );
    }

    @Override
    public List<CourseModel> mapDeleteCourses(DeleteCoursesMutation.Data dataWrapper) {
        return Stream.ofNullable(dataWrapper.getDeleteCourses())
                .map(this::mapDeleteCourse)
                .collect(Collectors.toList());
    }

    @Override
    public List<SubmissionModel> mapSubmissions(
            final SubmissionsQuery.SubmissionsData dataWrapper
    ) {
        // Null entries are removed before mapping, because mapSubmission dereferences each
        // submission's fragments.
        return Stream.ofNullable(dataWrapper.getSubmissions())
                .filter(Objects::nonNull)
                .map(this::mapSubmission)
                .collect(Collectors.toList());
    }

    @Override
    public List<SubmissionModel> mapSubmissions(
            final SubmitForExpertGradingMutation.Data dataWrapper
    ) {
        // The mutation result is read from submitForExpertGrading2; a null result gives an empty
        // list.
        return Stream.ofNullable(dataWrapper.submitForExpertGrading2())
                .map(this::mapSubmission)
                .collect(Collectors.toList());
    }

    private List<ActivityModel> mapActivityStrings(String sequenceId, List<String> activityStrings) {
        // Each string is parsed with the sequence id; a null list gives an empty list, and strings
        // the parser returns null for are dropped.
        return Stream.ofNullable(activityStrings)
                .map(x -> activityParser.parseActivity(sequenceId, x))
                .filter(x -> x != null)
                .collect(Collectors.toList());
    }

    private CourseModel mapAvailableCourse(
            AvailableCoursesQuery.AvailableCourse availableCourse,
            String targetLanguage) {

        final CourseSummaryCommon courseSummaryCommon =
                availableCourse.getFragments().getCourseSummaryCommon();

        // Available courses go through the summary mapper, which stores targetLanguage where the
        // other mappers store the CEFR value.
        return mapCourseSummary(courseSummaryCommon, targetLanguage);
    }

    private CourseModel mapAssignedCourse(AssignedCoursesQuery.AssignedCourse assignedCourse) {
        final CourseCommon courseCommon =
            assignedCourse.getFragments().getCourseCommon();

        List<ImageModel> images = new ArrayList<>();
        int level;
        String color;

        // First-topic color, level and images, with defaults when there are no topics, as in
        // mapCourse.
        if (courseCommon.getTopics() != null && !courseCommon.getTopics().isEmpty()) {
            color = courseCommon.getTopics().get(0).getColor();
            level = courseCommon.getTopics().get(0).getLevel();
            images = ImageApiMapper.mapCourseCommon(courseCommon.getTopics().get(0).getImages());
        } else {
            level = DEFAULT_TOPIC_LEVEL;
            color = DEFAULT_TOPIC_COLOR;
        }

        // If the first topic gave no images, the course-level images are used instead. Example: a
        // first topic without images, on a course with two images, yields those two course images;
        // when the topic images map to a non-empty list, the course images are ignored.
        if (images.isEmpty() && courseCommon.getImages() != null && !courseCommon.getImages().isEmpty()) {
            images = ImageApiMapper.mapCourseCommonImages(courseCommon.getImages());
        }

        return new CourseModel(
            courseCommon.getCourseId(),
            courseCommon.getCefr(),
            courseCommon.getDescription(),
            color,
            level,
            images,

            LocalizationApiMapper.mapCourseCommon(courseCommon.getLocalizedTitles()),
            LocalizationApiMapper.mapCourseCommonTopics(courseCommon.getTopics()),
            new ArrayList<>(),
            LocalizationApiMapper.mapCourseCommonDescriptions(courseCommon.getLocalizedDescriptions()),
            courseCommon.getNumberOfSequences(),

            mapSequenceIds(courseCommon.getSequences())
        );

    }

    /**
     * Same mapping as mapAssignedCourse, applied to the courses returned by the assign mutation.
     */
    private CourseModel mapAssignCourse(AssignCourseMutation.AssignCourse assignedCourse) {
        final CourseCommon courseCommon =
            assignedCourse.getFragments().getCourseCommon();

        List<ImageModel> images = new ArrayList<>();
        int level;
        String color;

        if (courseCommon.getTopics() != null && !courseCommon.getTopics().isEmpty()) {
            color = courseCommon.getTopics().get(0).getColor();
            level = courseCommon.getTopics().get(0).getLevel();
            images = ImageApiMapper.mapCourseCommon(courseCommon.getTopics().get(0).getImages());
        } else {
            level = DEFAULT_TOPIC_LEVEL;
            color = DEFAULT_TOPIC_COLOR;
        }

        if (images.isEmpty() && courseCommon.getImages() != null && !courseCommon.getImages().isEmpty()) {
            images = ImageApiMapper.mapCourseCommonImages(courseCommon.getImages());
        }

        return new CourseModel(
            courseCommon.getCourseId(),
            courseCommon.getCefr(),
            courseCommon.getDescription(),
            color,
            level,
            images,
            LocalizationApiMapper.mapCourseCommon(courseCommon.getLocalizedTitles()),
            LocalizationApiMapper.mapCourseCommonTopics(courseCommon.getTopics()),
            new ArrayList<>(),
            LocalizationApiMapper.mapCourseCommonDescriptions(courseCommon.getLocalizedDescriptions()),
            courseCommon.getNumberOfSequences(),

            mapSequenceIds(courseCommon.getSequences())
        );
    }

    /**
     * Same mapping as mapAssignedCourse, applied to the courses returned by the delete mutation.
     */
    private CourseModel mapDeleteCourse(DeleteCoursesMutation.DeleteCourse deleteCourse) {
        final CourseCommon courseCommon =
            deleteCourse.getFragments().getCourseCommon();

        List<ImageModel> images = new ArrayList<>();
        int level;
        String color;

        if (courseCommon.getTopics() != null && !courseCommon.getTopics().isEmpty()) {
            color = courseCommon.getTopics().get(0).getColor();
            level = courseCommon.getTopics().get(0).getLevel();
            images = ImageApiMapper.mapCourseCommon(courseCommon.getTopics().get(0).getImages());
        } else {
            level = DEFAULT_TOPIC_LEVEL;
            color = DEFAULT_TOPIC_COLOR;
        }

        if (images.isEmpty() && courseCommon.getImages() != null && !courseCommon.getImages().isEmpty()) {
            images = ImageApiMapper.mapCourseCommonImages(courseCommon.getImages());
        }

        return new CourseModel(
            courseCommon.getCourseId(),
            courseCommon.getCefr(),
            courseCommon.getDescription(),
            color,
            level,
            images,
            LocalizationApiMapper.mapCourseCommon(courseCommon.getLocalizedTitles()),
            LocalizationApiMapper.mapCourseCommonTopics(courseCommon.getTopics()),
            new ArrayList<>(),
            LocalizationApiMapper.mapCourseCommonDescriptions(courseCommon.getLocalizedDescriptions()),
            courseCommon.getNumberOfSequences(),

            mapSequenceIds(courseCommon.getSequences())
        );
    }


    /**
     * Builds a course from a summary fragment with the same topic and image rules as
     * mapAssignedCourse, using the summary variants of the image and localization mappers.
     */
    private CourseModel mapCourseSummary(CourseSummaryCommon courseSummary,
                                         String targetLanguage) {
        List<ImageModel> images = new ArrayList<>();
        int level;
        String color;

        if (courseSummary.getTopics() != null && !courseSummary.getTopics().isEmpty()) {
            color = courseSummary.getTopics().get(0).getColor();
            level = courseSummary.getTopics().get(0).getLevel();
            images = ImageApiMapper.mapCourseSummaryCommon(courseSummary.getTopics().get(0).getImages());
        } else {
            level = DEFAULT_TOPIC_LEVEL;
            color = DEFAULT_TOPIC_COLOR;
        }

        if (images.isEmpty() && courseSummary.getImages() != null && !courseSummary.getImages().isEmpty()) {
            images = ImageApiMapper.mapCourseSummaryCommonImages(courseSummary.getImages());
        }

        // Sequence count and ids come from getSequences(), which is read without a null check, so
        // a summary without sequences throws NullPointerException. Example: a summary listing four
        // sequences gets count 4 and four ids, each taken from that sequence's getId.
        return new CourseModel(
                courseSummary.getCourseId(),
                targetLanguage,
                courseSummary.getDescription(),
                color,
                level,
                images,

                LocalizationApiMapper.mapCourseSummaryCommon(courseSummary.getLocalizedTitles()),
                LocalizationApiMapper.mapCourseSummaryCommonTopics(courseSummary.getTopics()),
                LocalizationApiMapper.mapCourseSummaryCommonSequences(courseSummary.getSequences()),
                LocalizationApiMapper.mapCourseSummaryCommonDescriptions(courseSummary.getLocalizedDescriptions()),
                courseSummary.getSequences().size(),

                Stream.of(courseSummary.getSequences())
                        .map(sequence -> new SequenceIdModel(sequence.getId()))
                        .toList()
        );
    }

    /**
     * Returns a new empty list for null input, so course models never hold a null id list.
     */
    private List<SequenceIdModel> mapSequenceIds(List<CourseCommon.Sequence> assignedSequences) {
        if (assignedSequences == null) {
            return new ArrayList<>();
        }

        return Stream.of(assignedSequences)
            .map(CourseCommon.Sequence::getSequenceId)
            .map(SequenceIdModel::new)
            .toList();
    }

    private List<SequenceModel> mapSequences(List<SequencesQuery.Sequence> sequences) {
        if (sequences == null) {
            return null;
        }

        // The index becomes the sequence position, so the first sequence has position 0 and the
        // third has position 2.
        return IntStream.range(0, sequences.size())
                .mapToObj(i -> mapSequence(sequences.get(i), i))
                .collect(Collectors.toList());
    }

    private SequenceModel mapSequence(
            final SequencesQuery.Sequence sequence,
            final int position) {

        final SequenceSummary sequenceSummary =
                sequence.getFragments().getSequenceSummary();

        // A null at any step of the images chain, from the images object down to the image list,
        // gives an empty list instead of null.
        final List<ImageArrayCommon.Image> images = Optional.ofNullable(sequenceSummary.getImages())
            .map(SequenceSummary.Images::getFragments)
            .map(SequenceSummary.Images.Fragments::getImageArrayCommon)
            .map(ImageArrayCommon::getImages)
            .orElse(Collections.emptyList());

        // Each image becomes an ImageModel of its type and media URI; the interaction string
        // decides whether the sequence is reference, practice or other.
        return new SequenceModel(
                sequenceSummary.getSequenceId(),
                sequenceSummary.getVersion(),

                Stream.of(images)
                    .map(image -> new ImageModel(image.getType(), image.getMediaUri()))
                    .toList(),

                LocalizationApiMapper.mapSequenceSummary(sequenceSummary.getLocalizedTitles()),
                LocalizationApiMapper.mapSequenceObjectives(sequenceSummary.getObjectives()),
                LocalizationApiMapper.mapSequenceCategorizedObjectives(sequenceSummary.getCategorizedObjectives()),
                position,
                mapInteractionToSequenceType(sequenceSummary.getInteraction()),

                LocalizationApiMapper.mapSequenceObjectivesHeading(sequenceSummary.getObjectivesHeading()),
                LocalizationApiMapper.mapSequenceTargetedSkills(sequenceSummary.getTargetedSkills()),
                LocalizationApiMapper.mapLessonTopics(sequenceSummary.getLessonTopics())
        );
    }

    private SubmissionModel mapSubmission(
            final SubmissionsQuery.Submission submission
    ) {
        // Fragments are dereferenced directly, which is why the caller filters out null
        // submissions first.
        final SubmissionSummary submissionSummary = submission.getFragments().getSubmissionSummary();
        // SimpleDateFormat keeps mutable state, so a fresh instance per call means no formatter is
        // shared between calls; setting UTC makes the literal Z suffix read as UTC time.
        final DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // unparsable timestamps are left unset
        Date submittedOn = null;
        // A null createdAt skips parsing; the catch keeps one malformed value from failing the
        // whole list, since the parse error would otherwise propagate out of the stream.
        if (submissionSummary.getCreatedAt() != null) {
            try {
                submittedOn = dateFormat.parse(submissionSummary.getCreatedAt());
            } catch (ParseException e) {
                submittedOn = null;
            }
        }
        Date gradedOn = null;
        if (submissionSummary.getGradedOn() != null) {
            try {
                gradedOn = dateFormat.parse(submissionSummary.getGradedOn());
            } catch (ParseException e) {
                gradedOn = null;
            }
        }
        // A null ungradable flag counts as gradable (false).
        final boolean isUngradable = submissionSummary.getUngradable() != null ?
                submissionSummary.getUngradable() : false;

        // Rubric scores and rubric instructions are converted by their own helpers; every other
        // field is passed through as read.
        return new SubmissionModel(
                submissionSummary.getProduct(),
                submissionSummary.getCourseId(),
                submissionSummary.getSequenceId(),
                submissionSummary.getActivityId(),
                submissionSummary.getActivityStepId(),
                submissionSummary.getSubmissionText(),
                submissionSummary.getSignedSubmissionAudioUri(),
                submissionSummary.getComment(),
                submissionSummary.getSignedCommentAudioUri(),
                submissionSummary.getGradedBy(),
                gradedOn,
                isUngradable,
                submissionSummary.getVersion(),
                mapRubricScores(submissionSummary.getRubricScores()),
                submissionSummary.getActivityType(),
                submissionSummary.getLearnerName(),
                submissionSummary.getLessonTitle(),
                submissionSummary.getLearnerLanguage(),
                submittedOn,
                submissionSummary.getId(),
                mapRubricInstructions(submissionSummary.getStep()));
    }

    /**
     * Same mapping as the query overload, for submissions returned by the expert-grading mutation,
     * whose fragment accessors are fragments() and submissionSummary().
     */
    private SubmissionModel mapSubmission(
        final SubmitForExpertGradingMutation.Submission submission
    ) {
        final SubmissionSummary submissionSummary = submission.fragments().submissionSummary();

        final DateFormat dateFormat = new SimpleDateFormat(TIMESTAMP_FORMAT);
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        // unparsable timestamps are left unset
        Date submittedOn = null;
        if (submissionSummary.getCreatedAt() != null) {
            try {
                submittedOn = dateFormat.parse(submissionSummary.getCreatedAt());
            } catch (ParseException e) {
                submittedOn = null;
            }
        }
        Date gradedOn = null;
        if (submissionSummary.getGradedOn() != null) {
            try {
                gradedOn = dateFormat.parse(submissionSummary.getGradedOn());
            } catch (ParseException e) {
                gradedOn = null;
            }
        }
        final boolean isUngradable = submissionSummary.getUngradable() != null ?
            submissionSummary.getUngradable() : false;

        return new SubmissionModel(
            submissionSummary.getProduct(),
            submissionSummary.getCourseId(),
            submissionSummary.getSequenceId(),
            submissionSummary.getActivityId(),
            submissionSummary.getActivityStepId(),
            submissionSummary.getSubmissionText(),
            submissionSummary.getSignedSubmissionAudioUri(),
            submissionSummary.getComment(),
            submissionSummary.getSignedCommentAudioUri(),
            submissionSummary.getGradedBy(),
            gradedOn,
            isUngradable,
            submissionSummary.getVersion(),
            mapRubricScores(submissionSummary.getRubricScores()),
            submissionSummary.getActivityType(),
            submissionSummary.getLearnerName(),
            submissionSummary.getLessonTitle(),
            submissionSummary.getLearnerLanguage(),
            submittedOn,
            submissionSummary.getId(),
            mapRubricInstructions(submissionSummary.getStep()));
    }

    /**
     * Reads the step's rubricInstructions into a map keyed by each entry's key, accepting the step
     * either as a JSONObject or as a Map of lists and maps; any other type, null included, gives
     * an empty map. Example: two entries with keys fluency and grammar give two ExpertReviewTitle
     * values under those keys, and a repeated key keeps the later entry.
     */
    private Map<String, ExpertReviewTitle> mapRubricInstructions(Object stepObj) {
        Map<String, ExpertReviewTitle> rubricInstructionMap = new HashMap<>();
        if (stepObj instanceof JSONObject) {
            JSONObject step = (JSONObject) stepObj;
            JSONArray instructions;
            // A missing field throws JSONException, which ends the loop; entries already added are
            // kept and the stack trace is printed.
            try {
                instructions = step.getJSONArray("rubricInstructions");
                for (int i = 0; i < instructions.length(); i++) {
                    JSONObject ins = (JSONObject) instructions.get(i);
                    String rubric = ins.getString("key");
                    JSONObject inst = ins.getJSONObject("instructions");
                    String title = inst.getString("title");
                    String question = inst.getString("question");
                    String one = inst.getString("one_star");
                    String three = inst.getString("three_star");
                    String five = inst.getString("five_star");
                    ExpertReviewTitle title1 = new ExpertReviewTitle(rubric, title, question, one, three, five);
                    rubricInstructionMap.put(rubric, title1);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (stepObj instanceof Map) {
            Map<String, Object> step = (Map<String, Object>) stepObj;
            List<Map<String, Object>> instructions;
            // Any exception, such as a missing list or a value of the wrong type, stops the loop
            // and keeps the entries added so far.
            try {
                instructions = (List<Map<String, Object>>) step.get("rubricInstructions");
                for (int i = 0; i < instructions.size(); i++) {
                    Map<String, Object> ins = instructions.get(i);
                    String rubric = (String) ins.get("key");
                    Map<String, Object> inst = (Map<String, Object>) ins.get("instructions");
                    String title = (String) inst.get("title");
                    String question = (String) inst.get("question");
                    String one = (String) inst.get("one_star");
                    String three = (String) inst.get("three_star");
                    String five = (String) inst.get("five_star");
                    ExpertReviewTitle title2 = new ExpertReviewTitle(rubric, title, question, one, three, five);
                    rubricInstructionMap.put(rubric, title2);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return rubricInstructionMap;
    }

    private static List<ExpertReviewItem> mapRubricScores(
            final List<SubmissionSummary.RubricScore> rubricScores
    ) {
        // A null score list gives an empty list; each entry keeps its score and rubric.
        return Stream.ofNullable(rubricScores)
                .map(CourseApiMapperImpl::mapRubricScore)
                .collect(Collectors.toList());
    }

    private static ExpertReviewItem mapRubricScore(
            final SubmissionSummary.RubricScore rubricScore
    ) {
        return new ExpertReviewItem(
                rubricScore.getScore(),
                rubricScore.getRubric());
    }

    private SequenceKind mapInteractionToSequenceType(String interaction) {
        // The null check is needed because switching on a null String throws NullPointerException.
        if (interaction == null) {
            return SequenceKind.OTHER;
        }

        // Matching is exact and case-sensitive: reference gives REFERENCE, test gives PRACTICE,
        // anything else gives OTHER.
        switch (interaction) {
            case REFERENCE_INTERACTION_VALUE: return SequenceKind.REFERENCE;
            case PRACTICE_INTERACTION_VALUE: return SequenceKind.PRACTICE;
            default: return SequenceKind.OTHER;
        }
    }
}
