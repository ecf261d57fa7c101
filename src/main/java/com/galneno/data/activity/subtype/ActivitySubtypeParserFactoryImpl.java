/*
 * Chooses a step parser in two stages. parseActivityType maps the activity-level type string and
 * the step's subtype string to an ActivityType, and the private getActivitySubtypeParser turns
 * that enum into a parser. The subtype is checked first; only when it matches none of its cases
 * does the activity type alone decide. An unknown combination yields null, which
 * ActivityParserImpl reports as unsupported. A new parser instance is built on every call, so no
 * instance is reused across steps.
 */
package com.galneno.data.activity.subtype;

import com.galneno.domain.model.activity.ActivityType;

public class ActivitySubtypeParserFactoryImpl implements ActivitySubtypeParserFactory {

    /**
     * Returns null for a null enum and for any enum constant without a case here, such as one
     * added later.
     */
    private static ActivitySubtypeParser getActivitySubtypeParser(ActivityType activityType) {
        if (activityType == null) {
            return null;
        }
        switch (activityType) {
            case ACTIVITY_TYPE_DIALOGUE:
                return new DialogueActivityParser();
            case ACTIVITY_TYPE_PRONUNCIATION:
                return new PronunciationActivityParser();
            case ACTIVITY_TYPE_EXTENDED_SPEAKING:
                return new ExtendedSpeakingActivityParser();
            case ACTIVITY_TYPE_EXTENDED_WRITING:
                return new ExtendedWritingActivityParser();
            case ACTIVITY_TYPE_FILL_IN_THE_BLANK:
                return new FillInTheBlankActivityParser();
            case ACTIVITY_TYPE_MULTIPLE_CHOICE:
                return new MultipleChoiceActivityParser();
            case ACTIVITY_TYPE_DEMONSTRATION:
                return new DemonstrationActivityParser();
            case ACTIVITY_TYPE_EXPLANATION:
                return new ExplanationActivityParser();
            case ACTIVITY_TYPE_READ_ALOUD:
                return new ReadAloudActivityParser();
            case ACTIVITY_TYPE_SEQUENCING:
                return new SequencingActivityParser();
            case ACTIVITY_TYPE_VOCABULARY:
                return new VocabularyActivityParser();
            case ACTIVITY_TYPE_MATCHING:
                return new MatchingActivityParser();
            case ACTIVITY_TYPE_WRITING:
                return new WritingActivityParser();
            case ACTIVITY_TYPE_DOCUMENT:
                return new DocumentActivityParser();
            default:
                return null;
        }
    }

    /**
     * Worked cases: ("DialogueExpressionWithReco", "multipleChoice") gives DIALOGUE; ("Question",
     * "multipleChoice") gives MULTIPLE_CHOICE; ("Writing", "cloze") gives FILL_IN_THE_BLANK
     * because the subtype wins. A null subType throws NullPointerException from the switch, which
     * ActivityParserImpl catches and turns into a null activity.
     */
    private static ActivityType parseActivityType(String activityType, String subType) {
        // Every branch of this switch returns, so no case falls through into the next. Only
        // subtypes matching none of these cases reach the activity-type fallback below.
        switch (subType) {
            case "multipleChoice":
                // Within "multipleChoice", the five dialogue activity types become DIALOGUE and
                // every other activity type becomes MULTIPLE_CHOICE. A null activityType throws
                // here.
                switch (activityType) {
                    case "DialogueExpressionWithReco":
                    case "DialogueComprehensionWithReco":
                    case "DialogueSayItAnotherWayWithoutReco":
                    case "DialogueExpressionWithoutReco":
                    case "DialogueComprehensionWithoutReco":
                        return ActivityType.ACTIVITY_TYPE_DIALOGUE;
                    default:
                        return ActivityType.ACTIVITY_TYPE_MULTIPLE_CHOICE;
                }
            case "card":
                // A card step becomes VOCABULARY or EXPLANATION for the listed activity types and
                // DEMONSTRATION for all others; for example, "Intro" gives DEMONSTRATION.
                switch (activityType) {
                    case "KeyVocabulary":
                    case "VocabularyCard":
                    case "Cards":
                    case "Vocabulary":
                        return ActivityType.ACTIVITY_TYPE_VOCABULARY;
                    case "Usage":
                    case "Explanation":
                    case "KeyGrammarExplanations":
                        return ActivityType.ACTIVITY_TYPE_EXPLANATION;
                    default:
                        return ActivityType.ACTIVITY_TYPE_DEMONSTRATION;
                }
            case "phoneme":
                // Phoneme steps of the two read-aloud spellings become READ_ALOUD; any other
                // activity type becomes PRONUNCIATION.
                switch (activityType) {
                    case "Read Aloud":
                    case "ReadAloud":
                        return ActivityType.ACTIVITY_TYPE_READ_ALOUD;
                    default:
                        return ActivityType.ACTIVITY_TYPE_PRONUNCIATION;
                }
            // From here on the subtype alone decides, and the activity type is never switched on.
            case "extended_writing":
                return ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING;
            case "extended_speaking":
                return ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING;
            case "cloze":
                return ActivityType.ACTIVITY_TYPE_FILL_IN_THE_BLANK;
            case "writing":
                return ActivityType.ACTIVITY_TYPE_WRITING;
            case "matching":
                return ActivityType.ACTIVITY_TYPE_MATCHING;
            case "sequencing":
                return ActivityType.ACTIVITY_TYPE_SEQUENCING;
            case "document":
                return ActivityType.ACTIVITY_TYPE_DOCUMENT;
        }
        // Fallback by activity type alone. The result can differ from the subtype path: "Writing"
        // with an unrecognised subtype gives EXTENDED_WRITING, while subtype "writing" gives
        // WRITING.
        switch (activityType) {
            case "KeyVocabulary":
            case "VocabularyCard":
            case "Cards":
            case "Vocabulary":
                return ActivityType.ACTIVITY_TYPE_VOCABULARY;
            case "Usage":
            case "Explanation":
            case "KeyGrammarExplanations":
                return ActivityType.ACTIVITY_TYPE_EXPLANATION;
            case "Pronunciation":
            case "PronunciationPhoneme":
            case "PronunciationWord":
            case "PronunciationSentence":
                return ActivityType.ACTIVITY_TYPE_PRONUNCIATION;
            case "Read Aloud":
            case "ReadAloud":
                return ActivityType.ACTIVITY_TYPE_READ_ALOUD;
            case "Writing":
            case "ExtendedWriting":
            case "Drafting":
                return ActivityType.ACTIVITY_TYPE_EXTENDED_WRITING;
            case "Demonstration":
            case "Intro":
            case "AudioSupport":
            case "VideoSupport":
            case "TextSupport":
            case "UsageIntro":
            case "Presentation":
            case "CulturalCard":
                return ActivityType.ACTIVITY_TYPE_DEMONSTRATION;
            case "Riddle":
            case "WritingPractice":
            case "GrammarPractice":
            case "TextTransformation":
            case "Dictation":
            case "MysteryPhrase":
            case "SentencePractice":
            case "CrosswordsAudioDiffusion":
                return ActivityType.ACTIVITY_TYPE_WRITING;
            case "ExtendedSpeaking":
                return ActivityType.ACTIVITY_TYPE_EXTENDED_SPEAKING;
            //multipleChoice
            case "MediumWordAssociationWithoutReco":
            case "Question":
            case "Picture-Word Association":
            case "UsagePractice-generic-generic":
            case "MultipleChoice":
            case "Dialogue":
            case "MediumWordAssociation":
            case "MediaWordAssociation":
            case "MediumWordAssociationWithReco":
            case "test-generic-generic":
                return ActivityType.ACTIVITY_TYPE_MULTIPLE_CHOICE;
            case "DialogueExpressionWithReco":
            case "DialogueComprehensionWithReco":
            case "DialogueSayItAnotherWayWithoutReco":
            case "DialogueExpressionWithoutReco":
            case "DialogueComprehensionWithoutReco":
                return ActivityType.ACTIVITY_TYPE_DIALOGUE;
            case "RightWordWithReco":
            case "RightWordWithoutReco":
            case "UsagePractice-cloze-dropdowns":
            case "FillInTheBlanks":
            case "FITB":
            case "The Right Word":
            case "test-cloze-writing_multi":
            case "UsagePractice-cloze-writing_multi":
            case "test-cloze-dropdowns":
                return ActivityType.ACTIVITY_TYPE_FILL_IN_THE_BLANK;
            case "WordAndFunctions":
            case "WordAndThemes":
            case "Matching":
            case "WordAssociation":
            case "test-matching-matching":
            case "UsagePractice-matching-matching":
            case "Word Association":
            case "MixedWordsAudioDiffusion":
                return ActivityType.ACTIVITY_TYPE_MATCHING;
            case "WordOrder":
            case "WordOrderWithReco":
            case "WordOrderWithoutReco":
            case "Word Order":
            case "test-sequencing_audio-sequencing_audio":
            case "test-sequencing-sequencing":
            case "UsagePractice-sequencing-sequencing":
                return ActivityType.ACTIVITY_TYPE_SEQUENCING;
            case "Document":
                return ActivityType.ACTIVITY_TYPE_DOCUMENT;
        }
        // Neither string matched, so there is no parser and the step is treated as unsupported.
        return null;
    }

    /**
     * Public entry point: parameter order is activity type first, step type second, matching the
     * call in ActivityParserImpl.parseStepMap.
     */
    @Override
    public ActivitySubtypeParser getActivitySubtypeParser(String activityType, String subType) {
        return getActivitySubtypeParser(parseActivityType(activityType, subType));
    }
}
