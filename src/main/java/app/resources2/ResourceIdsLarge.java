/*
 * Holds Android resource ids as public static final int fields on a final class with no methods,
 * so other code reads them by name. The first block assigns fixed decimal literals. Those fields
 * are compile-time constants, so each value is copied into every class that reads it when that
 * class is compiled, and a changed value only takes effect after those readers are recompiled.
 * From versionNameFormat onward, each field instead copies an entry of com.galneno.R.string, so it
 * carries whatever id that class holds for the named string.
 */
package app.resources2;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance holds no
 * state, since every field is static.
 */
public final class ResourceIdsLarge {
    /**
     * The literal ids have no link to any generated R class: if the resource build assigns
     * different ids, these numbers stay as written and no compile error points at them.
     */
    public static final int resId7f110053 = 2131820627;

    public static final int resId7f1100f6 = 2131820790;

    public static final int resId7f110056 = 2131820630;

    /**
     * Java rejects a duplicate field name but accepts a duplicate value, so giving two names the
     * same literal would make them silently refer to one resource.
     */
    public static final int resId7f1100f8 = 2131820792;

    public static final int resId7f110057 = 2131820631;

    public static final int resId7f11011f = 2131820831;

    public static final int resId7f110058 = 2131820632;

    public static final int resId7f110123 = 2131820835;

    public static final int resId7f11005a = 2131820634;

    public static final int resId7f110125 = 2131820837;

    public static final int resId7f11005d = 2131820637;

    public static final int resId7f11012d = 2131820845;

    public static final int resId7f11005f = 2131820639;

    public static final int resId7f11012e = 2131820846;

    public static final int resId7f110060 = 2131820640;

    public static final int resId7f11012f = 2131820847;

    public static final int resId7f110064 = 2131820644;

    public static final int resId7f110131 = 2131820849;

    public static final int resId7f110065 = 2131820645;

    public static final int resId7f110139 = 2131820857;

    public static final int resId7f110066 = 2131820646;

    public static final int resId7f110143 = 2131820867;

    public static final int resId7f11006a = 2131820650;

    public static final int resId7f110159 = 2131820889;

    public static final int resId7f11006b = 2131820651;

    public static final int resId7f110194 = 2131820948;

    public static final int resId7f11006c = 2131820652;

    public static final int resId7f110198 = 2131820952;

    public static final int resId7f11006d = 2131820653;

    public static final int resId7f110199 = 2131820953;

    public static final int resId7f11006e = 2131820654;

    public static final int resId7f11019a = 2131820954;

    public static final int resId7f110079 = 2131820665;

    public static final int resId7f1101a1 = 2131820961;

    public static final int resId7f11007b = 2131820667;

    public static final int resId7f1101a2 = 2131820962;

    public static final int resId7f11007c = 2131820668;

    public static final int resId7f1101a3 = 2131820963;

    public static final int resId7f11007e = 2131820670;

    public static final int resId7f1101a7 = 2131820967;

    public static final int resId7f11007f = 2131820671;

    public static final int resId7f1101a8 = 2131820968;

    public static final int resId7f110080 = 2131820672;

    public static final int resId7f1101a9 = 2131820969;

    public static final int resId7f110082 = 2131820674;

    public static final int resId7f1101ab = 2131820971;

    public static final int resId7f110083 = 2131820675;

    public static final int resId7f1101ad = 2131820973;

    public static final int resId7f110086 = 2131820678;

    public static final int resId7f1101af = 2131820975;

    public static final int resId7f110087 = 2131820679;

    public static final int resId7f1101b0 = 2131820976;

    /**
     * Declaration order carries no meaning here: each field's value comes only from its own
     * literal, so fields can be reordered or moved without changing any id.
     */
    public static final int resId7f110001 = 2131820545;

    public static final int resId7f110088 = 2131820680;

    public static final int resId7f1101b3 = 2131820979;

    public static final int resId7f110006 = 2131820550;

    public static final int resId7f110089 = 2131820681;

    public static final int resId7f1101b4 = 2131820980;

    public static final int resId7f110008 = 2131820552;

    public static final int resId7f11008a = 2131820682;

    public static final int resId7f1101b5 = 2131820981;

    public static final int resId7f11000b = 2131820555;

    public static final int resId7f11008b = 2131820683;

    public static final int resId7f1101b6 = 2131820982;

    public static final int resId7f11000c = 2131820556;

    public static final int resId7f11008e = 2131820686;

    public static final int resId7f1101b7 = 2131820983;

    public static final int resId7f11000d = 2131820557;

    public static final int resId7f110093 = 2131820691;

    public static final int resId7f1101b8 = 2131820984;

    public static final int resId7f11000e = 2131820558;

    public static final int resId7f110094 = 2131820692;

    public static final int resId7f1101b9 = 2131820985;

    public static final int resId7f11000f = 2131820559;

    public static final int resId7f110095 = 2131820693;

    public static final int resId7f1101ba = 2131820986;

    public static final int resId7f110010 = 2131820560;

    public static final int resId7f110097 = 2131820695;

    public static final int resId7f1101bb = 2131820987;

    public static final int resId7f110013 = 2131820563;

    public static final int resId7f11009e = 2131820702;

    public static final int resId7f1101bc = 2131820988;

    public static final int resId7f110014 = 2131820564;

    public static final int resId7f11009f = 2131820703;

    public static final int resId7f1101bd = 2131820989;

    public static final int resId7f110015 = 2131820565;

    public static final int resId7f1100a0 = 2131820704;

    public static final int resId7f1101be = 2131820990;

    public static final int resId7f110016 = 2131820566;

    public static final int resId7f1100a2 = 2131820706;

    public static final int resId7f1101bf = 2131820991;

    public static final int resId7f110019 = 2131820569;

    public static final int resId7f1100a8 = 2131820712;

    public static final int resId7f1101c0 = 2131820992;

    public static final int resId7f11001a = 2131820570;

    public static final int resId7f1100ad = 2131820717;

    public static final int resId7f1101c6 = 2131820998;

    public static final int resId7f11001b = 2131820571;

    public static final int resId7f1100ae = 2131820718;

    public static final int resId7f1101c8 = 2131821000;

    public static final int resId7f11001d = 2131820573;

    public static final int resId7f1100b0 = 2131820720;

    public static final int resId7f1101c9 = 2131821001;

    public static final int resId7f110025 = 2131820581;

    public static final int resId7f1100b5 = 2131820725;

    public static final int resId7f1101cc = 2131821004;

    public static final int resId7f11002e = 2131820590;

    public static final int resId7f1100b6 = 2131820726;

    public static final int resId7f1101d5 = 2131821013;

    public static final int resId7f11002f = 2131820591;

    public static final int resId7f1100b7 = 2131820727;

    public static final int resId7f1101d7 = 2131821015;

    public static final int resId7f110033 = 2131820595;

    public static final int resId7f1100b8 = 2131820728;

    public static final int resId7f1101e0 = 2131821024;

    public static final int resId7f110034 = 2131820596;

    public static final int resId7f1100df = 2131820767;

    public static final int resId7f1101e4 = 2131821028;

    public static final int resId7f110039 = 2131820601;

    public static final int resId7f1100e0 = 2131820768;

    public static final int resId7f1101e7 = 2131821031;

    public static final int resId7f11003c = 2131820604;

    public static final int resId7f1100e1 = 2131820769;

    public static final int resId7f1101e8 = 2131821032;

    public static final int resId7f110044 = 2131820612;

    public static final int resId7f1100e2 = 2131820770;

    public static final int resId7f1101ea = 2131821034;

    public static final int resId7f110050 = 2131820624;

    /**
     * Adding a literal id means copying the number by hand, and a mistyped number still compiles
     * because any int is accepted.
     */
    public static final int resId7f1100eb = 2131820779;

    /**
     * From here on, each field reads an R.string entry by resource name. A renamed or deleted
     * string resource therefore breaks compilation of this file instead of leaving a stale number
     * behind.
     */
    public static final int versionNameFormat = com.galneno.R.string.version_name_format;

    public static final int versionNameWithCodeFormat = com.galneno.R.string.version_name_with_code_format;

    public static final int settingsTitle = com.galneno.R.string.settings_title;

    public static final int femaleVoice = com.galneno.R.string.female_voice;

    public static final int maleVoice = com.galneno.R.string.male_voice;
    /**
     * audioIdleLabel and audio_idle_label below both read R.string.audio_idle_label, so they
     * always hold the same value and a change to that resource affects both names.
     */
    public static final int audioIdleLabel = com.galneno.R.string.audio_idle_label;
    public static final int audioPlayingLabel = com.galneno.R.string.audio_playing_label;
    /**
     * This reads a different resource from audioPlayingLabel above; the two are separate strings,
     * not aliases of each other.
     */
    public static final int audio_active_label = com.galneno.R.string.audio_active_label;
    public static final int audio_idle_label = com.galneno.R.string.audio_idle_label;
    public static final int dialogTitle = com.galneno.R.string.dialog_title;
    public static final int errorMessage = com.galneno.R.string.error_message;
    public static final int errorTitle = com.galneno.R.string.error_title;
    public static final int hideProgressMessage = com.galneno.R.string.hide_progress_message;
    public static final int incorrectAttemptsMessage = com.galneno.R.string.incorrect_attempts_message;
    public static final int incorrectMessage = com.galneno.R.string.incorrect_message;
    public static final int itemsRemainingFormat = com.galneno.R.string.items_remaining_format;
    public static final int noMatchMessage = com.galneno.R.string.no_match_message;
    public static final int progressMessage = com.galneno.R.string.progress_message;
    public static final int remainingWordsTitle = com.galneno.R.string.remaining_words_title;
    public static final int spanIncorrectMessage = com.galneno.R.string.span_incorrect_message;
    public static final int spanMissingMessage = com.galneno.R.string.span_missing_message;
    public static final int spanPauseMessage = com.galneno.R.string.span_pause_message;
    public static final int stepNumberFormat = com.galneno.R.string.step_number_format;
    public static final int unrecognizedPhraseMessage = com.galneno.R.string.unrecognized_phrase_message;
    /**
     * The singular and plural forms are two separate string ids, so a caller has to choose between
     * them by count itself; unlike an R.plurals entry, an R.string id gives no quantity-based
     * selection.
     */
    public static final int wordCountPlural = com.galneno.R.string.word_count_plural;
    public static final int wordCountSingular = com.galneno.R.string.word_count_singular;
    // part3
    public static final int addCourseTopicsTitle = com.galneno.R.string.add_course_topics_title;
    /**
     * The fields below follow the same aliasing pattern. Most names mirror the resource name in
     * camel case, but several do not, so check the right-hand side before relying on a field's
     * name.
     */
    public static final int checkoutTitle = com.galneno.R.string.checkout_title;
    public static final int inactiveButtonLabel = com.galneno.R.string.inactive_button_label;
    public static final int activeButtonLabel = com.galneno.R.string.active_button_label;
    public static final int lessonProgress = com.galneno.R.string.lesson_progress;
    /**
     * Unlike its neighbours, this field keeps the resource's underscore spelling; renaming it to
     * camel case would break every reader that uses the current name.
     */
    public static final int user_feedback_title = com.galneno.R.string.user_feedback_title;
    public static final int scrollPositionFormat = com.galneno.R.string.scroll_position_format;
    public static final int coursesTabTitle = com.galneno.R.string.courses_tab_title;
    public static final int completedTabTitle = com.galneno.R.string.completed_tab_title;
    public static final int addTabTitle = com.galneno.R.string.add_tab_title;
    public static final int courseStartButton = com.galneno.R.string.course_start_button;
    public static final int courseCompletedProgress = com.galneno.R.string.course_completed_progress;
    public static final int courseCompletedButton = com.galneno.R.string.course_completed_button;
    public static final int courseProgress = com.galneno.R.string.course_progress;
    public static final int courseContinueButton = com.galneno.R.string.course_continue_button;
    public static final int addCourseTitle = com.galneno.R.string.add_course_title;
    public static final int addCourseDetail = com.galneno.R.string.add_course_detail;
    public static final int takePlacementTestTitle = com.galneno.R.string.take_placement_test_title;
    public static final int addFirstCourseDetail = com.galneno.R.string.add_first_course_detail;
    public static final int takePlacementTestDetail = com.galneno.R.string.take_placement_test_detail;
    public static final int changeSequenceTitle = com.galneno.R.string.change_sequence_title;
    public static final int changeSequenceMessage = com.galneno.R.string.change_sequence_message;
    public static final int changeSequenceConfirm = com.galneno.R.string.change_sequence_confirm;
    public static final int changeSequenceCancel = com.galneno.R.string.change_sequence_cancel;
    public static final int submissionTitle = com.galneno.R.string.submission_title;
    public static final int firstProfileItemTitle = com.galneno.R.string.first_profile_item_title;
    public static final int secondProfileItemTitle = com.galneno.R.string.second_profile_item_title;
    public static final int thirdProfileItemTitle = com.galneno.R.string.third_profile_item_title;
    public static final int signOutButtonLabel = com.galneno.R.string.sign_out_button_label;
    public static final int signOutConfirmMessage = com.galneno.R.string.sign_out_confirm_message;
    public static final int signOutConfirmTitle = com.galneno.R.string.sign_out_confirm_title;
    public static final int speakCorrect = com.galneno.R.string.speak_correct;
    public static final int speakTryAgain = com.galneno.R.string.speak_try_again;
    public static final int speakIdle = com.galneno.R.string.speak_idle;
    public static final int voiceTypeTitle = com.galneno.R.string.voice_type_title;
    /**
     * The checked, unchecked and default labels are three independent resources, so each state's
     * text can change without affecting the others.
     */
    public static final int continueButtonChecked = com.galneno.R.string.continue_button_checked;
    public static final int continueButtonUnchecked = com.galneno.R.string.continue_button_unchecked;
    public static final int continueButtonDefault = com.galneno.R.string.continue_button_default;
    /**
     * The six calibration_ fields keep their resource names unchanged, while the six that follow
     * drop that prefix; tooQuietTitle, for example, reads calibration_too_quiet_title.
     */
    public static final int calibration_ready_title = com.galneno.R.string.calibration_ready_title;
    public static final int calibration_ready_description = com.galneno.R.string.calibration_ready_description;
    public static final int calibration_success_status = com.galneno.R.string.calibration_success_status;
    public static final int calibration_success_button = com.galneno.R.string.calibration_success_button;
    public static final int calibration_error_status = com.galneno.R.string.calibration_error_status;
    public static final int calibration_error_button = com.galneno.R.string.calibration_error_button;
    public static final int tooQuietTitle = com.galneno.R.string.calibration_too_quiet_title;
    public static final int tooQuietDescription = com.galneno.R.string.calibration_too_quiet_description;
    public static final int clippingTitle = com.galneno.R.string.calibration_clipping_title;
    public static final int clippingDescription = com.galneno.R.string.calibration_clipping_description;
    public static final int backgroundNoiseTitle = com.galneno.R.string.calibration_background_noise_title;
    public static final int backgroundNoiseDescription = com.galneno.R.string.calibration_background_noise_description;
    public static final int sequenceHeaderFallback = com.galneno.R.string.sequence_header_fallback;
    public static final int courseListTitle = com.galneno.R.string.course_list_title;
    public static final int sequenceHeaderTitle = com.galneno.R.string.sequence_header_title;
    public static final int backScreenTitle = com.galneno.R.string.back_screen_title;
    public static final int connectionErrorMessage = com.galneno.R.string.connection_error_message;
    /**
     * The resIdUpper names say nothing about what they hold. Each one reads one permission_
     * string: resIdUpperT holds the id of permission_ok, and resIdUpperW0 holds the id of
     * permission_cancel.
     */
    public static final int resIdUpperT = com.galneno.R.string.permission_ok;
    public static final int resIdUpperO = com.galneno.R.string.permission_microphone_title;
    public static final int resIdUpperN = com.galneno.R.string.permission_microphone_rationale;
    public static final int resIdUpperP = com.galneno.R.string.permission_microphone_settings;
    public static final int resIdUpperL = com.galneno.R.string.permission_open_settings;
    public static final int resIdUpperM = com.galneno.R.string.permission_not_now;
    public static final int resIdUpperW0 = com.galneno.R.string.permission_cancel;
}
