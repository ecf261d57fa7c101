/*
 * Contract for the type-specific parsers that turn one step map, plus the activity's resource
 * list, into a typed step model.
 */
package com.galneno.data.activity.subtype;

import activity.resource.ResourceModel;

import com.galneno.domain.model.activity.ActivityStepModel;

import java.util.List;
import java.util.Map;

public interface ActivitySubtypeParser<T extends ActivityStepModel> {
    T parseActivityStep(final String activityType, final String defaultId, final List<ResourceModel> resources, final Map stepDef);
}
