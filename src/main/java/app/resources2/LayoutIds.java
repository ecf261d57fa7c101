/*
 * Maps readable field names to int identifiers for layouts, so that other code can refer to a
 * layout through this class instead of through the generated R class directly. The first group of
 * fields holds plain literals. The second group copies entries of R.layout, so its values follow
 * whatever R holds when this class is compiled. No field is computed from another, and no member
 * holds state that changes at run time. Each literal is distinct from every other literal here.
 * The only two fields that share an R entry are itemExample and exampleItem.
 */
package app.resources2;

public final class LayoutIds {
    /**
     * Each literal field is a constant expression, so javac copies its value into every class that
     * reads it. A changed value reaches those classes only when they are recompiled. Nothing links
     * a literal to any other declaration, so it changes only when it is edited here. The
     * letter-only uppercase run goes from layoutA = 2131492970 to layoutZ = 2131492996, rising by
     * one per letter except for one skipped value between layoutB (…971) and layoutC (…973).
     */
    public static final int layoutA = 2131492970;

    /**
     * The uppercase "0" members rise from layoutA0 = 2131493025 to layoutZ0 = 2131493131, with
     * wider jumps such as layoutD0 …030 to layoutE0 …076. Every one of them is above every
     * letter-only uppercase value.
     */
    public static final int layoutA0 = 2131493025;

    public static final int layoutB = 2131492971;

    public static final int layoutB0 = 2131493028;

    public static final int layoutC = 2131492973;

    public static final int layoutC0 = 2131493029;

    public static final int layoutD = 2131492974;

    public static final int layoutD0 = 2131493030;

    public static final int layoutE = 2131492975;

    /**
     * The jump here, from layoutD0 = 2131493030 to layoutE0 = 2131493076, is the largest inside
     * the uppercase "0" run. The values that are skipped are not used by any literal in this
     * class.
     */
    public static final int layoutE0 = 2131493076;

    public static final int layoutF = 2131492976;

    public static final int layoutF0 = 2131493077;

    public static final int layoutG = 2131492977;

    public static final int layoutG0 = 2131493093;

    public static final int layoutH = 2131492978;

    public static final int layoutH0 = 2131493094;

    public static final int layoutI = 2131492979;

    public static final int layoutI0 = 2131493095;

    public static final int layoutJ = 2131492980;

    public static final int layoutJ0 = 2131493096;

    public static final int layoutK = 2131492981;

    public static final int layoutK0 = 2131493097;

    public static final int layoutL = 2131492982;

    public static final int layoutL0 = 2131493098;

    public static final int layoutM = 2131492983;

    public static final int layoutM0 = 2131493099;

    public static final int layoutN = 2131492984;

    public static final int layoutN0 = 2131493100;

    public static final int layoutO = 2131492985;

    public static final int layoutO0 = 2131493101;

    public static final int layoutP = 2131492986;

    public static final int layoutP0 = 2131493106;

    public static final int layoutQ = 2131492987;

    public static final int layoutQ0 = 2131493107;

    public static final int layoutR = 2131492988;

    /**
     * layoutQ0 = 2131493107 to layoutR0 = 2131493118 is another gap in the "0" run. Ordering by
     * letter still matches ordering by value in this run.
     */
    public static final int layoutR0 = 2131493118;

    public static final int layoutS = 2131492989;

    public static final int layoutS0 = 2131493119;

    public static final int layoutT = 2131492990;

    public static final int layoutT0 = 2131493125;

    public static final int layoutU = 2131492991;

    public static final int layoutU0 = 2131493126;

    public static final int layoutV = 2131492992;

    public static final int layoutV0 = 2131493127;

    public static final int layoutW = 2131492993;

    public static final int layoutW0 = 2131493128;

    public static final int layoutX = 2131492994;

    public static final int layoutX0 = 2131493129;

    public static final int layoutY = 2131492995;

    public static final int layoutY0 = 2131493130;

    public static final int layoutZ = 2131492996;

    public static final int layoutZ0 = 2131493131;

    /**
     * The lowercase letter-only run goes from layoutLowerA = 2131492892 to layoutLowerZ =
     * 2131492969, so the whole run sits below layoutA = 2131492970. Counting from the smallest
     * literal, the blocks are ordered lowercase letter-only, uppercase letter-only, lowercase "0",
     * uppercase "0", lowercase "1", and none of them overlap.
     */
    public static final int layoutLowerA = 2131492892;

    /**
     * The lowercase "0" members run from layoutLowerA0 = 2131492997 to layoutLowerZ0 = 2131493024.
     * That places them just above layoutZ = 2131492996 and just below layoutA0 = 2131493025.
     */
    public static final int layoutLowerA0 = 2131492997;

    /**
     * The lowercase "1" members run from layoutLowerA1 = 2131493132 to layoutLowerQ1 = 2131493148.
     * These are the largest literals in the class, one above layoutZ0 = 2131493131.
     */
    public static final int layoutLowerA1 = 2131493132;

    public static final int layoutLowerB = 2131492894;

    public static final int layoutLowerB0 = 2131492998;

    public static final int layoutLowerB1 = 2131493133;

    public static final int layoutLowerC = 2131492895;

    public static final int layoutLowerC0 = 2131492999;

    public static final int layoutLowerC1 = 2131493134;

    public static final int layoutLowerD = 2131492897;

    public static final int layoutLowerD0 = 2131493000;

    public static final int layoutLowerD1 = 2131493135;

    public static final int layoutLowerE = 2131492898;

    public static final int layoutLowerE0 = 2131493001;

    public static final int layoutLowerE1 = 2131493136;

    public static final int layoutLowerF = 2131492899;

    public static final int layoutLowerF0 = 2131493002;

    public static final int layoutLowerF1 = 2131493137;

    public static final int layoutLowerG = 2131492900;

    public static final int layoutLowerG0 = 2131493003;

    public static final int layoutLowerG1 = 2131493138;

    public static final int layoutLowerH = 2131492901;

    public static final int layoutLowerH0 = 2131493005;

    public static final int layoutLowerH1 = 2131493139;

    public static final int layoutLowerI = 2131492902;

    public static final int layoutLowerI0 = 2131493006;

    public static final int layoutLowerI1 = 2131493140;

    public static final int layoutLowerJ = 2131492906;

    public static final int layoutLowerJ0 = 2131493007;

    public static final int layoutLowerJ1 = 2131493141;

    public static final int layoutLowerK = 2131492907;

    public static final int layoutLowerK0 = 2131493008;

    public static final int layoutLowerK1 = 2131493142;

    public static final int layoutLowerL = 2131492908;

    public static final int layoutLowerL0 = 2131493009;

    public static final int layoutLowerL1 = 2131493143;

    /**
     * The lowercase letter-only run jumps here, from layoutLowerL = 2131492908 to layoutLowerM =
     * 2131492939. No literal in this class uses the values in between.
     */
    public static final int layoutLowerM = 2131492939;

    public static final int layoutLowerM0 = 2131493010;

    public static final int layoutLowerM1 = 2131493144;

    public static final int layoutLowerN = 2131492940;

    public static final int layoutLowerN0 = 2131493011;

    public static final int layoutLowerN1 = 2131493145;

    public static final int layoutLowerO = 2131492941;

    public static final int layoutLowerO0 = 2131493012;

    public static final int layoutLowerO1 = 2131493146;

    public static final int layoutLowerP = 2131492942;

    public static final int layoutLowerP0 = 2131493013;

    public static final int layoutLowerP1 = 2131493147;

    public static final int layoutLowerQ = 2131492943;

    public static final int layoutLowerQ0 = 2131493015;

    public static final int layoutLowerQ1 = 2131493148;

    public static final int layoutLowerR = 2131492944;

    public static final int layoutLowerR0 = 2131493016;

    /**
     * From layoutLowerR onward, each letter has only a letter-only member and a "0" member, with
     * no "1" member. The "1" series therefore ends at layoutLowerQ1.
     */
    public static final int layoutLowerS = 2131492945;

    public static final int layoutLowerS0 = 2131493017;

    public static final int layoutLowerT = 2131492946;

    public static final int layoutLowerT0 = 2131493018;

    public static final int layoutLowerU = 2131492947;

    public static final int layoutLowerU0 = 2131493019;

    /**
     * The lowercase letter-only run jumps again here, from layoutLowerU = 2131492947 to
     * layoutLowerV = 2131492965. The rest of the run then rises by one per letter up to …969.
     */
    public static final int layoutLowerV = 2131492965;

    public static final int layoutLowerV0 = 2131493020;

    public static final int layoutLowerW = 2131492966;

    public static final int layoutLowerW0 = 2131493021;

    public static final int layoutLowerX = 2131492967;

    public static final int layoutLowerX0 = 2131493022;

    public static final int layoutLowerY = 2131492968;

    public static final int layoutLowerY0 = 2131493023;

    public static final int layoutLowerZ = 2131492969;

    public static final int layoutLowerZ0 = 2131493024;

    /**
     * From here on, each field copies one entry of the generated R.layout class, named on the
     * right-hand side. If that entry is removed or renamed, this class stops compiling. Field
     * names and entry names often differ in case and word order, for example activityPlayer for
     * activity_player. A search by resource name must therefore look at the right-hand side.
     */
    public static final int activityPlayer = com.galneno.R.layout.activity_player;
    /**
     * Some field names keep the resource's own underscore spelling, such as answer_item and
     * fragment_card_stack. Callers must use each name exactly as declared, because no second
     * spelling exists for these.
     */
    public static final int answer_item = com.galneno.R.layout.answer_item;
    public static final int documentPlayer = com.galneno.R.layout.document_player;
    public static final int extendedWritingPlayerFragment = com.galneno.R.layout.extended_writing_player_fragment;
    public static final int fillInTheBlankAnswerItem = com.galneno.R.layout.fill_in_the_blank_answer_item;
    public static final int fragmentMatching = com.galneno.R.layout.fragment_matching;
    public static final int fragmentMatchingPlayerOneToOne = com.galneno.R.layout.fragment_matching_player_one_to_one;
    public static final int fragmentPronunciationPlayer = com.galneno.R.layout.fragment_pronunciation_player;
    public static final int fragmentReadAloudPlayer = com.galneno.R.layout.fragment_read_aloud_player;
    public static final int fragmentWritingPlayer = com.galneno.R.layout.fragment_writing_player;
    public static final int fragment_card_stack = com.galneno.R.layout.fragment_card_stack;
    public static final int fragment_demonstration_player = com.galneno.R.layout.fragment_demonstration_player;
    public static final int fragment_sequencing_horizontal_player = com.galneno.R.layout.fragment_sequencing_horizontal_player;
    public static final int layoutAudioAnswer = com.galneno.R.layout.layout_audio_answer;
    public static final int layoutExplanationItem = com.galneno.R.layout.layout_explanation_item;
    public static final int layoutExtendedSpeaking = com.galneno.R.layout.layout_extended_speaking;
    public static final int layoutImageAnswer = com.galneno.R.layout.layout_image_answer;
    public static final int layoutImageAudioAnswer = com.galneno.R.layout.layout_image_audio_answer;
    public static final int layoutShownTextAnswer = com.galneno.R.layout.layout_shown_text_answer;
    public static final int layoutTextAnswer = com.galneno.R.layout.layout_text_answer;
    public static final int lessonObjectivesFragment = com.galneno.R.layout.lesson_objectives_fragment;
    public static final int lessonSummaryFragment = com.galneno.R.layout.lesson_summary_fragment;
    public static final int matchingSortParagraphFragment = com.galneno.R.layout.matching_sort_paragraph_fragment;
    public static final int matchingSortWordFragment = com.galneno.R.layout.matching_sort_word_fragment;
    public static final int multipleChoiceAnswerItem = com.galneno.R.layout.multiple_choice_answer_item;
    public static final int pronunciationSectionItem = com.galneno.R.layout.pronunciation_section_item;
    public static final int pronunciationStepItem = com.galneno.R.layout.pronunciation_step_item;
    public static final int sequencingHorizontalItem = com.galneno.R.layout.sequencing_horizontal_item;
    public static final int sequencingVerticalFragment = com.galneno.R.layout.sequencing_vertical_fragment;
    public static final int sortParagraphHeaderItem = com.galneno.R.layout.sort_paragraph_header_item;
    public static final int sortParagraphPromptItem = com.galneno.R.layout.sort_paragraph_prompt_item;
    // part3
    public static final int AuthenticationLayoutId = com.galneno.R.layout.authentication;
    /**
     * The fields continue the same pattern: each field copies the R.layout entry named on its
     * right. The field name is chosen independently of the entry name, as with
     * SignInForgotPasswordLayoutId for sign_in_forgot_password.
     */
    public static final int SignInForgotPasswordLayoutId = com.galneno.R.layout.sign_in_forgot_password;
    public static final int SignInLayoutId = com.galneno.R.layout.sign_in;
    public static final int SignInSelectionLayoutId = com.galneno.R.layout.sign_in_selection;
    public static final int courseManagerActivity = com.galneno.R.layout.course_manager_activity;
    public static final int fragmentAddCourse = com.galneno.R.layout.fragment_add_course;
    /**
     * itemAddCourse (item_add_course), addCourseTopicItem (add_course_topic_item) and
     * addCourseItem (add_course_item) read three different R entries, even though their names
     * share words. A change to one of them affects only that entry.
     */
    public static final int itemAddCourse = com.galneno.R.layout.item_add_course;
    public static final int fragmentAddCourseTopics = com.galneno.R.layout.fragment_add_course_topics;
    public static final int addCourseTopicItem = com.galneno.R.layout.add_course_topic_item;
    public static final int checkoutFragment = com.galneno.R.layout.checkout_fragment;
    public static final int checkoutItem = com.galneno.R.layout.checkout_item;
    public static final int activity_user_feedback_container = com.galneno.R.layout.activity_user_feedback_container;
    public static final int fragment_user_feedback = com.galneno.R.layout.fragment_user_feedback;
    public static final int activityCourseSequences = com.galneno.R.layout.activity_course_sequences;
    public static final int activitySequenceSummary = com.galneno.R.layout.activity_sequence_summary;
    public static final int activityUser = com.galneno.R.layout.activity_user;
    public static final int fragmentCourseHome = com.galneno.R.layout.fragment_course_home;
    public static final int courseItem = com.galneno.R.layout.course_item;
    public static final int addCourseItem = com.galneno.R.layout.add_course_item;
    public static final int takePlacementTestItem = com.galneno.R.layout.take_placement_test_item;
    public static final int courseSequencesFragment = com.galneno.R.layout.course_sequences_fragment;
    public static final int courseMapHeader = com.galneno.R.layout.course_map_header;
    public static final int progressMapDescription = com.galneno.R.layout.progress_map_description;
    public static final int courseSequencesLessonCell = com.galneno.R.layout.course_sequences_lesson_cell;
    /**
     * placeholder copies R.layout.placeholder under the same name. It is one of the few fields
     * whose name matches its entry exactly.
     */
    public static final int placeholder = com.galneno.R.layout.placeholder;
    public static final int fragmentSubmission = com.galneno.R.layout.fragment_submission;
    public static final int fragmentProfile = com.galneno.R.layout.fragment_profile;
    public static final int profileItem = com.galneno.R.layout.profile_item;
    public static final int view_animating_microphone = com.galneno.R.layout.view_animating_microphone;
    public static final int audioControlView = com.galneno.R.layout.audio_control_view;
    public static final int audioProgressButton = com.galneno.R.layout.audio_progress_button;
    public static final int viewClozeText = com.galneno.R.layout.view_cloze_text;
    public static final int dismissibleDialog = com.galneno.R.layout.dismissible_dialog;
    public static final int emptyAnswerBoxLayout = com.galneno.R.layout.empty_answer_box_layout;
    public static final int expertReviewItem = com.galneno.R.layout.expert_review_item;
    public static final int explanationGrammarCard = com.galneno.R.layout.explanation_grammar_card;
    public static final int explanationUsageCard = com.galneno.R.layout.explanation_usage_card;
    public static final int highlightingTextView = com.galneno.R.layout.highlighting_text_view;
    public static final int imageDialog = com.galneno.R.layout.image_dialog;
    public static final int lessonProgressBar = com.galneno.R.layout.lesson_progress_bar;
    /**
     * view_luiseno_keyboard_extension and luisenoKeyboardExtension read two separate R entries,
     * view_luiseno_keyboard_extension and luiseno_keyboard_extension. The similar wording does not
     * make them the same value.
     */
    public static final int view_luiseno_keyboard_extension = com.galneno.R.layout.view_luiseno_keyboard_extension;
    public static final int matchingSortParagraphSelection = com.galneno.R.layout.matching_sort_paragraph_selection;
    public static final int matchingSortParagraphSelectionItem = com.galneno.R.layout.matching_sort_paragraph_selection_item;
    public static final int matchingSortParagraphText = com.galneno.R.layout.matching_sort_paragraph_text;
    public static final int matchingView = com.galneno.R.layout.matching_view;
    public static final int viewPagedNavigator = com.galneno.R.layout.view_paged_navigator;
    public static final int viewPlayerActivityBar = com.galneno.R.layout.view_player_activity_bar;
    public static final int pronunciationCard = com.galneno.R.layout.pronunciation_card;
    public static final int rsVideoView = com.galneno.R.layout.rs_video_view;
    public static final int readingTrackerAudioControl = com.galneno.R.layout.reading_tracker_audio_control;
    public static final int simple_audio_button = com.galneno.R.layout.simple_audio_button;
    public static final int simpleMicrophoneView = com.galneno.R.layout.simple_microphone_view;
    public static final int slide_down_result_view = com.galneno.R.layout.slide_down_result_view;
    public static final int slide_up_button_bar_view = com.galneno.R.layout.slide_up_button_bar_view;
    public static final int slide_up_result_view = com.galneno.R.layout.slide_up_result_view;
    public static final int vocabularyCardView = com.galneno.R.layout.vocabulary_card_view;
    public static final int writingBoxView = com.galneno.R.layout.writing_box_view;
    /**
     * chickasawKeyboardExtension and the following luisenoKeyboardExtension each copy their own
     * keyboard-extension layout entry. They sit beside the voice-configuration fields that follow,
     * but nothing in this class links the two groups.
     */
    public static final int chickasawKeyboardExtension = com.galneno.R.layout.chickasaw_keyboard_extension;
    public static final int luisenoKeyboardExtension = com.galneno.R.layout.luiseno_keyboard_extension;
    public static final int activityVoiceConfiguration = com.galneno.R.layout.activity_voice_configuration;
    public static final int fragmentVoiceType = com.galneno.R.layout.fragment_voice_type;
    public static final int fragment_mic_calibration = com.galneno.R.layout.fragment_mic_calibration;
    /**
     * progressDialog and loadingDialog read separate R entries, progress_dialog and
     * loading_dialog. Code that needs one of them cannot swap in the other.
     */
    public static final int progressDialog = com.galneno.R.layout.progress_dialog;
    public static final int loadingDialog = com.galneno.R.layout.loading_dialog;
    public static final int lessonObjectiveItem = com.galneno.R.layout.lesson_objective_item;
    public static final int lessonObjectiveHeaderItem = com.galneno.R.layout.lesson_objective_header_item;
    public static final int lessonTargetedSkillItem = com.galneno.R.layout.lesson_targeted_skill_item;
    public static final int itemPageNumber = com.galneno.R.layout.item_page_number;
    public static final int stripImageItem = com.galneno.R.layout.strip_image_item;
    public static final int documentHeadingItem = com.galneno.R.layout.document_heading_item;
    public static final int documentImageItem = com.galneno.R.layout.document_image_item;
    /**
     * itemExample and exampleItem both copy R.layout.item_example, so the two fields hold equal
     * values. Code comparing a layout id against either field gets the same result. A change to
     * the right-hand side of one does not carry over to the other.
     */
    public static final int itemExample = com.galneno.R.layout.item_example;
    public static final int itemExampleTable = com.galneno.R.layout.item_example_table;
    public static final int exampleItem = com.galneno.R.layout.item_example;
    /**
     * fragmentErrorScreen and fragmentCalibrationUnsuccessful are the last two layout aliases.
     * Each copies its own R entry.
     */
    public static final int fragmentErrorScreen = com.galneno.R.layout.fragment_error_screen;
    public static final int fragmentCalibrationUnsuccessful = com.galneno.R.layout.fragment_calibration_unsuccessful;
}
