/*
 * Stands in for the course service with fixed data built in memory and activities parsed from raw
 * Android resources, with no network or database. The constructor flattens the resource id groups
 * into resIdsToShow, and getSequenceActivities parses each of them. Each successful parse records
 * its activity id against the resource id in activityIdResIdMap, which getActivity by id later
 * reads. Every public method builds its value when called and wraps it in Single.just, so the work
 * runs on the caller's thread, not on subscription.
 */
package com.galneno.data.course;

import app.course.model.CourseModel;
import app.course.model.CourseSequencesModel;
import app.models.ExpertGradingRequest;
import app.models.SubmissionModel;
import app.sequence.model.CategorizedObjectiveModel;
import app.sequence.model.ObjectiveModel;
import app.sequence.model.SequenceKind;
import app.sequence.model.SequenceModel;
import app.service.CourseService;

import activity.resource.ExpertReviewItem;
import activity.resource.ExpertReviewTitle;
import activity.resource.ImageModel;
import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;

import android.content.Context;
import android.util.Log;

import com.galneno.data.activity.ActivityParser;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.domain.model.activity.SequenceActivities;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.galneno.R;

import rx.Single;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public class DebugCourseRepositoryImpl implements CourseService {

	/**
	 * Written only by getActivity(int), so an activity id is known only after its resource has
	 * been parsed once; a later resource with the same activityId replaces the earlier entry.
	 */
	final Map<String, Integer> activityIdResIdMap = new HashMap<>();

	/**
	 * Each array groups raw resource ids of one kind of step; the constructor decides which groups
	 * are shown and in what order.
	 */
	final Integer[] debugMultiTypeStepResIds = new Integer[] {
		R.raw.multi_type_step,
	};

	final Integer[] debugReadAloudResIds = new Integer[] {
		R.raw.read_aloud_step,
	};

	final Integer[] debugFillInTheBlankResIds = new Integer[] {
		R.raw.drag_and_drop_blank__en_fr,
		R.raw.keyboard_blank__en_fr,
		R.raw.drag_and_drop_blank_vocab__en_fr,
		R.raw.keyboard_blank_vocab__en_fr,
		R.raw.drag_and_drop_blank__nb_no,
		R.raw.keyboard_blank__nb_no,
	};

	final Integer[] debugMatchingResIds = new Integer[] {
		R.raw.matching_step_sbs__en_fr,
		R.raw.matching_step_sbs_image__en_fr,
		R.raw.matching_step_sbs_vocab__en_fr,
		R.raw.matching_step_sbs_vocab_image__en_fr,
		R.raw.classic_matching__en_fr,
		R.raw.classic_matching_sbs__nb_no
	};

	final Integer[] debugSequencingResIds = new Integer[] {
		R.raw.sequencing,
		R.raw.sequencing_spanish,
		R.raw.sequencing_pt,
		R.raw.sequencing_zh_cmn_cn
	};

	final Integer[] debugExplanationResIds = new Integer[] {
		R.raw.textbox_step,
		R.raw.explanation_step,
	};

	final Integer[] debugMultipleChoiceResIds = new Integer[] {
		R.raw.choice_graphic,
		R.raw.choice_headlined,
		R.raw.choice_audio,
		R.raw.choice_item,
		R.raw.choice_item_pair,
		R.raw.choice_item_pair_headlined,
		R.raw.choice_text
	};

	final Integer[] debugPresentationResIds = new Integer[] {
		R.raw.narration_step,
		R.raw.narration_step_full_bleed,
		R.raw.picture_grid,
		R.raw.video_grid,
		R.raw.video_step,
		R.raw.video_step_hidden_text
	};

	final Integer[] debugVocabResIds = new Integer[] {
		R.raw.vocab_drill_with_class__en_fr,
		R.raw.vocab_drill_without_class__en_fr,
		R.raw.vocab_drill_with_class__nb_no,
		R.raw.vocab_drill_without_class__nb_no,
		R.raw.vocab_drill_with_class__en_es,
	};

	final Integer[] debugPronunciationResIds = new Integer[] {
		R.raw.comparative_speaking_step__en_fr,
		R.raw.comparative_speaking_step_with_status__en_fr,
		R.raw.speaking_test_step__en_fr,
	};

	final Integer[] debugDialogueResIds = new Integer[] {
		R.raw.annotated_prompt_1_0_pager__en_fr,
		R.raw.annotated_prompt_2_0_pager__en_fr,
		R.raw.annotated_prompt_3_0_pager__en_fr,
		R.raw.annotated_prompt_4_0_pager__en_fr,
		R.raw.annotated_prompt_5_0_pager__en_fr,
		R.raw.annotated_prompt_6_0_pager__en_fr,
	};

	final Integer[] debugWritingResIds = new Integer[] {
		R.raw.annotated_pictures_step,
		R.raw.open_output_step,
		R.raw.level_select_step__en_fr,
		R.raw.formula_step,
		R.raw.error_correction_step,
		R.raw.model_answer_step,
		R.raw.sentence_strip_step,
		R.raw.process_status
	};

	/**
	 * Besides being shown, its first entry supplies the activity for the debug submission, even if
	 * this group is left out of the constructor's list.
	 */
	final Integer[] debugExtendedReadingResIds = new Integer[] {
		R.raw.long_reading_step__en_fr,
	};

	final Integer[] debugExtendedWritingResIds = new Integer[] {
		R.raw.essay_problem_step__en_fr,
		R.raw.long_listening_step__en_fr,
		R.raw.appropriateness_revision_step__en_fr,
	};

	final Integer[] debugDocumentResIds = new Integer[] {
		R.raw.document_step__en_fr,
	};

	/**
	 * Resource ids parsed for getSequenceActivities, in the order the groups are listed in the
	 * constructor; an id placed in two groups would appear twice.
	 */
	private List<Integer> resIdsToShow = new ArrayList<>();
	/**
	 * Resource ids whose parse result is written to the error log, filled only from the multi-type
	 * step group.
	 */
	private List<Integer> resIdsToLog = new ArrayList<>();

	final Context context;
	final ActivityParser activityParser;

	public DebugCourseRepositoryImpl(final Context context, final ActivityParser activityParser) {
		this.context = context;
		this.activityParser = activityParser;

		// Leaving a group out of this array removes its activities from the debug sequence; the
		// outer order sets the activity order, e.g. the multi-type step first, then the six
		// fill-in-the-blank resources.
		Integer[][] debugActivityResIds = new Integer[][] {

			// comment out to disable debug data
			//STEP TYPES
			//MULTI STEP
			//add any multi-step resources to debugMultiTypeStepResIds
			debugMultiTypeStepResIds,
			debugFillInTheBlankResIds,
			debugMatchingResIds,
			debugSequencingResIds,
			debugExplanationResIds,
			debugMultipleChoiceResIds,
			debugDialogueResIds,
			debugPronunciationResIds,
			debugVocabResIds,
			debugPresentationResIds,
			debugWritingResIds,
			debugReadAloudResIds,
			debugExtendedReadingResIds,
			debugExtendedWritingResIds,
			debugDocumentResIds,
		};

		for (Integer[] idArray : debugActivityResIds) {
			resIdsToShow.addAll(Arrays.asList(idArray));
		}

		resIdsToLog.addAll(Arrays.asList(debugMultiTypeStepResIds));
	}


	/**
	 * Loads and parses one resource on every call, with no caching, under the fixed sequence id
	 * that getDebugSequence also uses. A failed parse returns null and is not put in the map; a
	 * failed load passes null text on to the parser.
	 */
	private ActivityModel getActivity(int id) {
		String rawActivity = loadFile(id);
		ActivityModel activityModel = activityParser.parseActivity("debugSequenceId", rawActivity);

		if (activityModel != null) {
			activityIdResIdMap.put(activityModel.activityId, id);
		}


		if (resIdsToLog.contains(id)) {
			// When parsing failed, the concatenation prints null for the model.
			Log.e("DebugCourseRepository", "Activity parsed " + activityModel);
		}

		return activityModel;
	}

	/**
	 * Drops resources whose parse returned null, so the list can be shorter than resIdsToShow:
	 * with all fifteen groups listed there are 60 ids, and one failing parse leaves 59 activities.
	 */
	private List<ActivityModel> getDebugActivities() {
		return Stream.of(resIdsToShow)
			.map(id -> getActivity(id))
			.filter(o -> o != null)
			.collect(Collectors.toList());
	}

	/**
	 * Returns the unparsed text in the same order, keeping null entries where a resource failed to
	 * load.
	 */
	private List<String> getDebugActivityStrings() {
		return Stream.of(resIdsToShow)
			.map(this::loadFile)
			.collect(Collectors.toList());
	}

	/**
	 * Builds a fresh course on each call whose id, "debugCourseId", matches the sequences,
	 * activities and submission below; the topics list holds one header, so topics.size() passes
	 * 1.
	 */
	private CourseModel getDebugCourse() {

		ImageModel imageModel = new ImageModel("picture_max_width_1080", "urn:rsa:0400000000400201026049");

		List<ImageModel> imageModels = new ArrayList<>();
		imageModels.add(imageModel);

		LocalizationModel courseHeader = new LocalizationModel("en-US", "Debug CourseEntity", null);

		List<LocalizationModel> courseHeaders = new ArrayList<>();
		courseHeaders.add(courseHeader);

		LocalizationModel topicHeader = new LocalizationModel("en-US", "Debug Topic", null);

		List<LocalizationModel> topics = new ArrayList<>();
		topics.add(topicHeader);

		List<String> sequenceHeaders = new ArrayList<>();
		sequenceHeaders.add("lesson 1");

		LocalizationModel courseDescription = new LocalizationModel("en-US", "Debug CourseEntity Description", null);

		List<LocalizationModel> descriptions = new ArrayList<>();
		descriptions.add(courseDescription);

		CourseModel courseModel =
			new CourseModel("debugCourseId", "B1", "description", "#161EE2", 0, imageModels, courseHeaders, topics,
				sequenceHeaders, descriptions, topics.size(), new ArrayList<>());

		return courseModel;
	}

	/**
	 * Builds the only sequence of the debug course, with the id "debugSequenceId" that is also
	 * given to the parser.
	 */
	private SequenceModel getDebugSequence() {
		ImageModel imageModel = new ImageModel("picture_max_width_1080", "urn:rsa:0400000000400201026049");

		List<ImageModel> imageModels = new ArrayList<>();
		imageModels.add(imageModel);

		LocalizationModel localizationModel = new LocalizationModel("en-US", "Debug Sequence", null);

		List<LocalizationModel> headers = new ArrayList<>();
		headers.add(localizationModel);

		LocalizationModel objective_en = new LocalizationModel("en-US", "Debug Objective", null);
		LocalizationModel objective2_en = new LocalizationModel("en-US", "Debug Objective 2", null);
		LocalizationModel customObjectivesHeader = new LocalizationModel("en-US", "Debug Custom Objectives Heading", null);

		List<LocalizationModel> localizationModels = new ArrayList<>();

		// The localizationModels list is handed over here while still empty and is filled further
		// down, then also given to ObjectiveModel, so both constructors receive the same list
		// instance.
		ObjectiveTextsModel objectiveModel =
			new ObjectiveTextsModel("Debug objective text", null, localizationModels);


		List<ObjectiveTextsModel> objectiveModels = new ArrayList<>();
		objectiveModels.add(objectiveModel);

		CategorizedObjectiveModel objectiveModel2 =
			new CategorizedObjectiveModel(objectiveModel, objectiveModels);

		TargetedSkillModel listeningSkill = new TargetedSkillModel("_targeted_skill_listening");
		TargetedSkillModel readingSkill = new TargetedSkillModel("_targeted_skill_reading");

		List<ObjectiveModel> objectives = new ArrayList<>();
		List<CategorizedObjectiveModel> specificObjectives = new ArrayList<>();
		List<LocalizationModel> customObjectiveHeading = new ArrayList<>();
		List<TargetedSkillModel> targetedSkillsList = new ArrayList<>();
		List<ObjectiveTextsModel> enObjectiveModel = new ArrayList<>();

		localizationModels.add(objective_en);
		localizationModels.add(objective2_en);

		ObjectiveModel objectiveModel1 = new ObjectiveModel(localizationModels);
		objectives.add(objectiveModel1);

		specificObjectives.add(objectiveModel2);
		customObjectiveHeading.add(customObjectivesHeader);

		targetedSkillsList.add(listeningSkill);
		targetedSkillsList.add(readingSkill);

		enObjectiveModel.add(objectiveModel);

		SequenceModel sequenceModel =
			new SequenceModel("debugSequenceId", 1, imageModels, headers, objectives, specificObjectives, 0,
				SequenceKind.OTHER, customObjectiveHeading, targetedSkillsList, enObjectiveModel);

		return sequenceModel;

	}

	/**
	 * Builds one submission whose five review items use the same keys as reviewTitles, such as
	 * "grammar"; parsing the extended reading resource here also registers its activity id in
	 * activityIdResIdMap.
	 */
	private ActivitySubmissionPair getDebugSubmission() {

		ExpertReviewItem item1 = new ExpertReviewItem(3, "content");
		ExpertReviewItem item2 = new ExpertReviewItem(2, "grammar");
		ExpertReviewItem item3 = new ExpertReviewItem(4, "task_completion");
		ExpertReviewItem item4 = new ExpertReviewItem(1, "task_effectiveness");
		ExpertReviewItem item5 = new ExpertReviewItem(5, "vocabulary");

		List<ExpertReviewItem> expertReviewItems = new ArrayList<>();
		expertReviewItems.add(item1);
		expertReviewItems.add(item2);
		expertReviewItems.add(item3);
		expertReviewItems.add(item4);
		expertReviewItems.add(item5);

		// If this load or parse fails, the pair is built with a null activity.
		ActivityModel activityModel = getActivity(debugExtendedReadingResIds[0]);

		Map<String, ExpertReviewTitle> reviewTitles = new HashMap<>();
		reviewTitles.put("content", new ExpertReviewTitle("content", "Content", "??", "*", "***", "*****"));
		reviewTitles.put("grammar", new ExpertReviewTitle("grammar", "Grammar", "??", "*", "***", "*****"));
		reviewTitles.put("task_completion", new ExpertReviewTitle("task_completion", "Task Completion", "??", "*", "***", "*****"));
		reviewTitles.put("task_effectiveness", new ExpertReviewTitle("task_effectiveness", "Task Effectiveness", "??", "*", "***", "*****"));
		reviewTitles.put("vocabulary", new ExpertReviewTitle("vocabulary", "Vocabulary", "??", "*", "***", "*****"));

		// Both Date arguments are taken at call time, so each call carries new timestamps.
		SubmissionModel debugSubmission = new SubmissionModel(
			"Debug",
			"debugCourseId",
			"debugSequenceId",
			"debugActivityId",
			"debugActivityStepId",
			"this is the text of the user submission",
			null,
			"this is the expert comment",
			null,
			"Test Expert",
			new Date(),
			false,
			1,
			expertReviewItems,
			"extended_speaking",
			"Debug Learner",
			"Debug Lesson",
			"English",
			new Date(),
			"subId",
			reviewTitles
		);


		return new ActivitySubmissionPair(debugSubmission, activityModel);
	}

	/**
	 * Sizes the buffer from available() and fills it with one read call, then decodes the bytes
	 * with the platform default charset. Any exception is printed and becomes null, which callers
	 * treat as a failed load; try-with-resources closes the stream on every path.
	 */
	private String loadFile(int id) {
		try (InputStream inputStream = context.getResources().openRawResource(id)) {

			byte[] buffer = new byte[inputStream.available()];
			inputStream.read(buffer);

			return new String(buffer);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Ignores every argument and returns a new one-element list holding the debug course; nothing
	 * is stored, so later reads are unaffected.
	 */
	@Override
	public Single<List<CourseModel>> assignCourse(final String userId, String courseId, String orgCodes) {
		List<CourseModel> courseModels = new ArrayList<>();
		courseModels.add(getDebugCourse());
		return Single.just(courseModels);
	}

	/**
	 * Like assignCourse, returns the one debug course; no course is removed.
	 */
	@Override
	public Single<List<CourseModel>> deleteCourses(String userId, String courseId) {
		List<CourseModel> courseModels = new ArrayList<>();
		courseModels.add(getDebugCourse());
		return Single.just(courseModels);
	}

	/**
	 * Requires that activityID was recorded by an earlier parse, for example through
	 * getSequenceActivities; otherwise the map yields null and unboxing it into the int parameter
	 * throws NullPointerException before any Single exists.
	 */
	@Override
	public Single<ActivityModel> getActivity(String userId, String courseId, String sequenceID, String activityID) {
		return Single.just(getActivity(activityIdResIdMap.get(activityID)));
	}

	/**
	 * Returns the same list whatever refresh is, as there is no remote or stored copy to choose
	 * between.
	 */
	@Override
	public Single<List<CourseModel>> getAssignedCourses(String userId, boolean refresh) {
		List<CourseModel> courseModels = new ArrayList<>();
		courseModels.add(getDebugCourse());
		return Single.just(courseModels);
	}

	@Override
	public Single<List<CourseModel>> getAvailableCourses(final String userId, String bundle, String promoCode) {
		List<CourseModel> courseModels = new ArrayList<>();
		courseModels.add(getDebugCourse());
		return Single.just(courseModels);
	}

	/**
	 * Emits a null course rather than an error, so subscribers must handle null.
	 */
	@Override
	public Single<CourseModel> getCourse(String userId, String courseId) {
		return Single.just(null);
	}

	/**
	 * Returns one sequence for any course id, labeled with "debugCourseId".
	 */
	@Override
	public Single<CourseSequencesModel> getCourseSequences(String userId, String courseId) {

		List<SequenceModel> sequenceModels = new ArrayList<>();
		sequenceModels.add(getDebugSequence());

		CourseSequencesModel courseSequencesModel = new CourseSequencesModel("debugCourseId", sequenceModels);

		return Single.just(courseSequencesModel);
	}

	/**
	 * Ignores the requested ids and reparses every shown resource on each call, which also
	 * refreshes activityIdResIdMap.
	 */
	@Override
	public Single<SequenceActivities> getSequenceActivities(String userId, String courseId, String sequenceId) {
		List<ActivityModel> debugActivities = getDebugActivities();

		SequenceActivities activitiesModel = new SequenceActivities("debugCourseId", "debugSequenceId", 1, debugActivities);

		return Single.just(activitiesModel);
	}

	/**
	 * Returns one submission pair, rebuilt on each call with new dates.
	 */
	@Override
	public Single<List<ActivitySubmissionPair>> getSubmissions(String userId) {
		List<ActivitySubmissionPair> pairs = new ArrayList<>();
		pairs.add(getDebugSubmission());
		return Single.just(pairs);
	}

	/**
	 * Accepts any request and answers with an empty list; nothing is added to what getSubmissions
	 * returns.
	 */
	@Override
	public Single<List<ActivitySubmissionPair>> submitForExpertGrading(String userId, ExpertGradingRequest expertGradingRequest) {
		return Single.just(new ArrayList<>());
	}

}
