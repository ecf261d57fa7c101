/*
 * Turns a raw document-activity step map into a DemonstrationActivityStepModel. parseActivityStep
 * rejects a null map and hands it to parseDocumentStep, which reads the step id, the instructions
 * and the "content" list. The first "text" entry of that list supplies the localized text, and
 * each "image" entry becomes one image set matched against the given resources.
 */
package com.galneno.data.activity.subtype

import activity.resource.LocalizationModel
import activity.resource.ResourceModel
import com.galneno.data.util.activity.ActivityParserUtil
import com.galneno.domain.model.activity.ActivityType
import com.galneno.domain.model.activity.DemonstrationActivityStepModel

class DocumentActivityParser : ActivitySubtypeParser<DemonstrationActivityStepModel> {

    override fun parseActivityStep(
        activityId: String,
        activityType: String,
        resources: List<ResourceModel>,
        stepMap: Map<Any?, Any?>?
    ): DemonstrationActivityStepModel {
        // activityId and activityType are not read; a null map throws IllegalArgumentException
        // with this message.
        requireNotNull(stepMap) { "stepMap should not be null" }
        return parseDocumentStep(stepMap, resources)
    }

    private fun parseDocumentStep(
        stepMap: Map<Any?, Any?>,
        resources: List<ResourceModel>
    ): DemonstrationActivityStepModel {
        // A missing or non-string id throws here rather than producing a null id.
        val documentStepId = (stepMap["activityStepId"] as String)
        val instruction = ActivityParserUtil.parseInstructions(stepMap)
        @Suppress("UNCHECKED_CAST")
        val content = stepMap["content"] as List<Map<String, Any>>

        // Only the first "text" entry is used, so any later text entries are dropped.
        val textMap = content.firstOrNull { it["type"] == "text" }
        // Falls back to the plain "text" entry when no localizations are given
        val localizations = (textMap?.get("localizations") as List<*>?)?.let {
            ActivityParserUtil.getLocalizations(it)
        }
            ?: (textMap?.get("text") as String?)
                ?.let { listOf(LocalizationModel("en-US", it, null)) }
        // Yields one element per image entry, in content order; a non-list "images" value is
        // passed on as null.
        val images = content.filter { it["type"] == "image" }.map {
            ActivityParserUtil.filterImageResolutionSet(it["images"] as? List<*>, resources)
        }

        // Null instructions or localizations are passed as empty lists.
        return DemonstrationActivityStepModel(
            documentStepId,
            ActivityType.ACTIVITY_TYPE_DOCUMENT,
            instruction ?: emptyList(),
            localizations ?: emptyList(),
            images
        )
    }
}
