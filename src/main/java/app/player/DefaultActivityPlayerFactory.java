/*
 * Chooses and creates the player fragment for one step of an activity. It looks up the step at
 * stepPosition and switches on its activity type. For explanation, matching and sequencing steps
 * it casts to the specific step model to pick between variants. Every fragment is built from the
 * same sequence identifier, activity id and step position, except the catch-all placeholder. The
 * single final local is assigned exactly once on each path and then returned.
 */
package app.player;

import app.sequence.model.SequenceIdentifierModel;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.domain.model.activity.ActivityStepModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.domain.model.activity.MatchingActivityStepModel;
import com.galneno.domain.model.activity.SequencingActivityStepModel;
import com.galneno.gaia.ui.player.fragment.BasePlayerFragment;
import com.galneno.gaia.ui.player.fragment.DemonstrationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.DialoguePlayerFragment;
import com.galneno.gaia.ui.player.fragment.DocumentPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationCardFragment;
import com.galneno.gaia.ui.player.fragment.ExplanationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedSpeakingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ExtendedWritingPlayerFragment;
import com.galneno.gaia.ui.player.fragment.FillInTheBlankPlayerFragment;
import com.galneno.gaia.ui.player.fragment.MatchingFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerOneToOneFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortParagraphFragment;
import com.galneno.gaia.ui.player.fragment.MatchingPlayerSortWordFragment;
import com.galneno.gaia.ui.player.fragment.MultipleChoicePlayerFragment;
import com.galneno.gaia.ui.player.fragment.PlaceholderPlayerFragment;
import com.galneno.gaia.ui.player.fragment.PronunciationPlayerFragment;
import com.galneno.gaia.ui.player.fragment.ReadAloudPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingHorizontalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.SequencingVerticalPlayerFragment;
import com.galneno.gaia.ui.player.fragment.VocabularyPlayerFragment;
import com.galneno.gaia.ui.player.fragment.WritingPlayerFragment;

/**
 * Default implementation of activity player factory.
 */
public final class DefaultActivityPlayerFactory implements ActivityPlayerFactory {

    @Override
    public BasePlayerFragment createFragment(SequenceIdentifierModel sequenceIdentifier, ActivityModel activityModel,
                                             int stepPosition) {
        // The step list is indexed directly, so stepPosition must be a valid index into
        // activityModel.steps, and the cast expects that element to be an ActivityStepModel.
        final ActivityStepModel stepModel = (ActivityStepModel) activityModel.steps.get(stepPosition);

        final BasePlayerFragment fragment;

        // Because fragment is a final local, every case, including each case of the nested
        // matching switch, must assign it before its break.
        switch (stepModel.activityType) {
            case ACTIVITY_TYPE_DEMONSTRATION:
                fragment = DemonstrationPlayerFragment.newInstance(sequenceIdentifier,
                        activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_DOCUMENT:
                // Some fragments are built through a Companion object's newInstance and others
                // through a static newInstance; both take the same three arguments.
                fragment = DocumentPlayerFragment.Companion.newInstance(sequenceIdentifier,
                        activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_EXPLANATION:
                // The cast relies on a step of this type being an ExplanationActivityStepModel;
                // any other class here throws ClassCastException.
                ExplanationActivityStepModel explanationActivityStepModel = (ExplanationActivityStepModel)stepModel;
                boolean hasExplanationCards = explanationActivityStepModel.hasExplanationCards();
                // Steps with explanation cards get the full explanation player; steps without
                // cards are shown in a single card fragment.
                if (hasExplanationCards) {
                    fragment = ExplanationPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId, stepPosition);
                } else {
                    final String stepId = stepModel.activityStepId;
                    // Passes the step id, card index 0 and hasExplanationCards, which is always
                    // false on this branch.
                    fragment = ExplanationCardFragment.newInstance(sequenceIdentifier, activityModel.activityId, stepPosition, stepId, 0, hasExplanationCards);
                }
                break;
            case ACTIVITY_TYPE_VOCABULARY:
                fragment = VocabularyPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                        stepPosition);
                break;
            case ACTIVITY_TYPE_FILL_IN_THE_BLANK:
                fragment = FillInTheBlankPlayerFragment.Companion.newInstance(sequenceIdentifier, activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_MULTIPLE_CHOICE:
                fragment = MultipleChoicePlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                                                                    stepPosition);
                break;
            case ACTIVITY_TYPE_WRITING:
                fragment = WritingPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_MATCHING:
                // Matching steps carry a sub-type that selects among the one-to-one, word-sorting,
                // paragraph-sorting and context fragments.
                MatchingActivityStepModel matchingStep = (MatchingActivityStepModel)stepModel;
                switch (matchingStep.type) {
                    case MATCHING_ACTIVITY_TYPE_ONE_TO_ONE:
                        fragment = MatchingPlayerOneToOneFragment.newInstance(sequenceIdentifier,
                                activityModel.activityId, stepPosition);
                        break;
                    case MATCHING_ACTIVITY_TYPE_SORTING_WORD:
                        fragment = MatchingPlayerSortWordFragment.newInstance(sequenceIdentifier,
                                activityModel.activityId, stepPosition);
                        break;
                    case MATCHING_ACTIVITY_TYPE_SORTING_PARAGRAPH:
                        fragment = MatchingPlayerSortParagraphFragment.newInstance(sequenceIdentifier,
                                activityModel.activityId, stepPosition);
                        break;
                    case MATCHING_ACTIVITY_TYPE_CONTEXT:
                        fragment = MatchingFragment.Companion.newInstance(sequenceIdentifier,
                                activityModel.activityId, stepPosition);
                        break;
                    default:
                        // A matching sub-type not listed above falls back to the writing player,
                        // not to the placeholder.
                        fragment = WritingPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                                stepPosition);
                        break;
                }
                break;
            case ACTIVITY_TYPE_DIALOGUE:
                fragment = DialoguePlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                        stepPosition);
                break;
            case ACTIVITY_TYPE_SEQUENCING:
                SequencingActivityStepModel sequencingActivityStepModel = (SequencingActivityStepModel)stepModel;
                // The vertical flag alone decides the layout: true gives the vertical sequencing
                // player, false gives the horizontal one.
                if(sequencingActivityStepModel.vertical) {
                    fragment = SequencingVerticalPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                            stepPosition);
                } else {
                    fragment = SequencingHorizontalPlayerFragment.newInstance(sequenceIdentifier, activityModel.activityId,
                            stepPosition);
                }
                break;
            case ACTIVITY_TYPE_PRONUNCIATION:
                // Pronunciation, read-aloud and the extended types need no step model cast,
                // because activityType alone picks their fragment.
                fragment = PronunciationPlayerFragment.newInstance(sequenceIdentifier,
                        activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_READ_ALOUD:
                fragment = ReadAloudPlayerFragment.newInstance(sequenceIdentifier,
                        activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                fragment = ExtendedSpeakingPlayerFragment.newInstance(sequenceIdentifier,
                    activityModel.activityId, stepPosition);
                break;
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                fragment = ExtendedWritingPlayerFragment.newInstance(sequenceIdentifier,
                    activityModel.activityId, stepPosition);
                break;
            default:
                // Any activity type without its own case gets the placeholder fragment, which
                // receives step position 0 whatever stepPosition was.
                fragment = PlaceholderPlayerFragment.newInstance(sequenceIdentifier,
                        activityModel.activityId, 0);
        }

        // The factory has no fields, so each call depends only on its three arguments.
        return fragment;
    }
}
