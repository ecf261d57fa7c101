/*
 * Picks a step parser from the activity type and step type, or returns null.
 */
package com.galneno.data.activity.subtype;

public interface ActivitySubtypeParserFactory {
    ActivitySubtypeParser getActivitySubtypeParser(String activityType, String type);
}
