/*
 * Declares the member-injection entry points for the screen fragments, one void method per
 * concrete fragment class, each filling that class's injected fields from the component.
 * FragmentComponent extends this interface, so every method here is reachable on a component built
 * by FragmentComponent.ComponentFactory.create. Some methods carry an injectX name and others are
 * overloads named inject; both kinds are matched only by parameter type.
 */
package app.injection2;

import com.galneno.gaia.ui.authentication.fragment.SignInForgotPasswordFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInFragment;
import com.galneno.gaia.ui.authentication.fragment.SignInSelectionFragment;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseFragment;
import com.galneno.gaia.ui.coursemanager.fragment.AddCourseTopicsFragment;
import com.galneno.gaia.ui.coursemanager.fragment.CheckoutFragment;
import com.galneno.gaia.ui.feedback.fragment.UserFeedbackFragment;
import com.galneno.gaia.ui.player.drawer.ActivityMapFragment;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.DialoguePlayerFragment;
import com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationCardFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedSpeakingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedWritingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankPlayerFragment;
import com.galneno.gaia.ui.player.fragment.LessonObjectivesFragment;
import com.galneno.gaia.ui.player.fragment.LessonSummaryFragment;
import com.galneno.gaia.ui.player.fragment.MatchingFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerOneToOneFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortParagraphFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortWordFragment;
import com.galneno.gaia.ui.player.fragment.MultipleChoicePlayerFragment;
import com.galneno.gaia.ui.player.fragment.PlaceholderPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment2;
import com.galneno.gaia.ui.player.fragment.ReadAloudPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingHorizontalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingVerticalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyCardFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerFragment;
import com.galneno.gaia.ui.player.fragment.WritingPlayerFragment;
import com.galneno.gaia.ui.user.fragment.CourseHomeFragment;
import com.galneno.gaia.ui.user.fragment.CourseSequencesFragment;
import com.galneno.gaia.ui.user.fragment.SubmissionFragment;
import com.galneno.gaia.ui.user.fragment.profile.ProfileFragment;
import com.galneno.gaia.ui.voiceconfiguration.voicetype.VoiceTypeFragment;

import app.calibration.MicCalibrationFragment;
import app.course4.SequenceActivityFragment;
import app.errors.ErrorScreenFragment;

/**
 * The methods named inject are overloads chosen at compile time by the argument's declared type. A
 * call whose argument is typed only as a shared supertype such as Fragment matches none of them
 * and does not compile.
 */
public interface FragmentInjector {

    /**
     * MicCalibrationFragment, SequenceActivityFragment and ErrorScreenFragment
     * come from app packages. The other types come from the gaia UI packages.
     */
    void inject(MicCalibrationFragment v);

    // Player components
    void injectFillInTheBlankPlayer(FillInTheBlankPlayerFragment fillInTheBlankPlayer);

    /**
     * Declaration order has no effect on injection; each method is selected solely by its
     * parameter type.
     */
    void injectMultipleChoicePlayer(MultipleChoicePlayerFragment multipleChoicePlayer);

    void injectExtendedSpeakingPlayer(ExtendedSpeakingPlayerFragment extendedSpeakingPlayer);

    /**
     * Dagger injects only the members visible on a method's declared parameter type. That is why
     * each matching variant takes its own concrete class instead of sharing one method.
     */
    void injectMatchingOneToOnePlayer(MatchingPlayerOneToOneFragment matchingPlayer);

    void injectMatchingSortParagraphPlayer(MatchingPlayerSortParagraphFragment matchingPlayer);

    void injectMatchingSortWordPlayer(MatchingPlayerSortWordFragment matchingPlayer);

    void injectSequencingVerticalPlayer(SequencingVerticalPlayerFragment sequencingVerticalPlayer);

    /**
     * The horizontal sequencing player uses an inject overload, while the vertical one uses a
     * named method above. Callers must use inject(...) for this type.
     */
    void inject(SequencingHorizontalPlayerFragment sequencingHorizontalPlayer);

    void injectExtendedWritingPlayer(ExtendedWritingPlayerFragment extendedWritingPlayer);

    void injectWritingPlayer(WritingPlayerFragment writingPlayer);

    void injectExplanationPlayer(ExplanationPlayerFragment explanationPlayer);

    void injectDialoguePlayer(DialoguePlayerFragment v);

    void injectPlaceholderPlayer(PlaceholderPlayerFragment v);

    void injectExplanationCard(ExplanationCardFragment v);

    void injectVocabularyPlayer(VocabularyPlayerFragment vocabularyPlayerFragment);

    /**
     * MatchingFragment is a separate type from the three MatchingPlayer fragments above, and
     * injecting one does not inject the others.
     */
    void injectMatchingFragment(MatchingFragment v);

    void injectVocabularyCardFragment(VocabularyCardFragment vocabularyCard);

    void injectLessonObjectives(LessonObjectivesFragment v);

    void injectLessonSummary(LessonSummaryFragment v);

    /**
     * Each sign-in screen type has its own method, including the selection and forgot-password
     * screens below, so a screen is filled only by the method that takes its class.
     */
    void injectSignIn(SignInFragment v);

    void injectSignInSelection(SignInSelectionFragment v);

    void injectSignInForgotPassword(SignInForgotPasswordFragment v);

    void injectCourseHomeFragment(CourseHomeFragment v);

    /**
     * PronunciationPlayerFragment and PronunciationPlayerFragment2 are distinct types with
     * distinct overloads; injecting one leaves the other untouched.
     */
    void inject(PronunciationPlayerFragment pronunciationPlayer);

    void inject(PronunciationPlayerFragment2 fragment2);

    void inject(ReadAloudPlayerFragment readAloudPlayerFragment);

    /**
     * ErrorScreenFragment comes from an app package but is injected through the same component as
     * the UI fragments.
     */
    void injectError(ErrorScreenFragment v);

    void injectVoiceType(VoiceTypeFragment v);

    void injectDocumentPlayer(DocumentPlayerFragment v);

    void injectSubmission(SubmissionFragment v);

    void injectUserFeedback(UserFeedbackFragment v);

    void injectCourseSequences(CourseSequencesFragment v);

    void injectActivityMap(ActivityMapFragment v);

    void injectAddCourse(AddCourseFragment fragment);

    void injectAddCourseTopics(AddCourseTopicsFragment fragment);

    void injectProfile(ProfileFragment fragment);

    void injectCheckout(CheckoutFragment fragment);

    /**
     * SequenceActivityFragment is likewise reached through an inject overload rather than a named
     * method.
     */
    void inject(SequenceActivityFragment fragment);

    /**
     * Like every method here it returns nothing. The fragment passed in is filled in place.
     */
    void injectDemonstrationPlayer(DemonstrationPlayerFragment demonstrationPlayer);

}
