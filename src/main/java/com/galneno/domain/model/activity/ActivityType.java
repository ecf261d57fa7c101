/*
 * Lists the kinds of activity. Each kind carries the string id used to look it up and a flag
 * telling whether it is scored; explanation, demonstration, document and vocabulary are the
 * unscored ones.
 */
package com.galneno.domain.model.activity;

import com.annimon.stream.Stream;

/**
 * Activity types with their string ids and whether they are scored.
 */
public enum ActivityType {

    ACTIVITY_TYPE_DIALOGUE("dialogue", true),
    ACTIVITY_TYPE_EXTENDED_SPEAKING("extendedSpeaking", true),
    ACTIVITY_TYPE_EXTENDED_WRITING("extendedWriting", true),
    ACTIVITY_TYPE_FILL_IN_THE_BLANK("fillInTheBlank", true),
    ACTIVITY_TYPE_MULTIPLE_CHOICE("multipleChoice", true),
    ACTIVITY_TYPE_EXPLANATION("explanation", false),
    ACTIVITY_TYPE_DEMONSTRATION("demonstration", false),
    ACTIVITY_TYPE_DOCUMENT("document", false),
    ACTIVITY_TYPE_READ_ALOUD("readAloud", true),
    ACTIVITY_TYPE_SEQUENCING("sequencing", true),
    ACTIVITY_TYPE_MATCHING("matching", true),
    ACTIVITY_TYPE_VOCABULARY("vocabulary", false),
    ACTIVITY_TYPE_PRONUNCIATION("pronunciation", true),
    ACTIVITY_TYPE_WRITING("writing", true);

    public final String activityTypeId;
    public final boolean scored;

    ActivityType(String activityTypeId, boolean scored) {
        this.activityTypeId = activityTypeId;
        this.scored = scored;
    }

    /**
     * Scans the values in declaration order for an exact, case-sensitive id match: "readAloud"
     * gives ACTIVITY_TYPE_READ_ALOUD, while "ReadAloud", an unknown id or null gives null.
     */
    public static ActivityType activityTypeFromString(String id) {
        return Stream.of(ActivityType.values()).filter((type) -> type.activityTypeId.equals(id)).findFirst().orElse(null);
    }
}
