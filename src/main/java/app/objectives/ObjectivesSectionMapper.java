/*
 * Turns a sequence model and its activity list into an ObjectivesSection for display. create
 * chooses the shape with hasCategories. When that returns true, meaning the category list is null
 * or empty or has an entry without a category, it builds the flat ObjectivesViewModel; otherwise
 * it builds the three-list CategorisedObjectivesViewModel. Both paths compute the header text the
 * same way and take the activity count from the SequenceActivities argument. Row text comes from
 * fallback chains that end in an empty string, and null skill texts are dropped, so no row gets a
 * null text or category.
 */
package app.objectives;

import activity.resource.LocalizationModel;
import activity.resource.ObjectiveTextsModel;
import activity.resource.TargetedSkillModel;
import activity.resource.ImageModel;

import app.resources2.ResourceIdsLarge;
import app.sequence.model.CategorizedObjectiveModel;
import app.sequence.model.ObjectiveModel;
import app.sequence.model.SequenceModel;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.SequenceActivities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.collections.CollectionsKt;

public final class ObjectivesSectionMapper {
    /**
     * The companion holds all the logic and keeps no state, so its methods can be called in any
     * order.
     */
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final ObjectivesSection.CategorisedObjectivesViewModel createCategorisedObjectives(LocalizationUtils localizationUtils, ResourceUtils resourceUtils, SequenceModel sequenceModel, SequenceActivities sequenceActivitiesModel) {
            String headerText = getSequenceHeaderText(localizationUtils, resourceUtils, sequenceModel.localizedDescriptions);
            // The count comes from the activities argument, not from sequenceModel.activities,
            // which feeds only the targeted-skill list.
            int size = sequenceActivitiesModel.activities.size();
            List<ImageModel> images = sequenceModel.images;
            String sequenceId = sequenceModel.sequenceId;
            // Any of the three lists may come back null: categories when the source is absent or
            // empty, lesson topics and targeted skills when their source list is null.
            List<ObjectiveItem> listMapCategories = mapCategories(localizationUtils, sequenceModel.categories);
            List<ObjectiveItem> listMapLessonTopics = mapLessonTopics(localizationUtils, sequenceModel.courseSequences);
            List<ObjectiveItem> listMapTargetedSkills = mapTargetedSkills(sequenceModel.activities);
            return new ObjectivesSection.CategorisedObjectivesViewModel(headerText, size, images, sequenceId, listMapCategories, listMapLessonTopics, listMapTargetedSkills);
        }

        private final ObjectivesSection.ObjectivesViewModel createObjectivesViewModel(LocalizationUtils localizationUtils, ResourceUtils resourceUtils, SequenceModel sequenceModel, SequenceActivities sequenceActivitiesModel) {
            List list;
            String headerText = getSequenceHeaderText(localizationUtils, resourceUtils, sequenceModel.localizedDescriptions);
            int size = sequenceActivitiesModel.activities.size();
            List<ImageModel> images = sequenceModel.images;
            String sequenceId = sequenceModel.sequenceId;
            List<ObjectiveModel> objectives = sequenceModel.objectives;
            // A null objectives list gives an empty list rather than null, and a missing
            // localization gives an empty string. Unlike getLocalizedText, this path has no
            // fallback to HTML or plain text.
            if (objectives != null) {
                // collectionSizeOrDefault returns the size for a Collection and 10 otherwise; it
                // is used only as the starting capacity.
                list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objectives, 10));
                Iterator<ObjectiveModel> it = objectives.iterator();
                while (it.hasNext()) {
                    String textForInterfaceLanguage = localizationUtils.getTextForInterfaceLanguage(it.next().localizations);
                    if (textForInterfaceLanguage == null) {
                        textForInterfaceLanguage = "";
                    }
                    list.add(new ObjectiveItem.ObjectiveViewModel(textForInterfaceLanguage));
                }
            } else {
                list = CollectionsKt.emptyList();
            }
            return new ObjectivesSection.ObjectivesViewModel(headerText, size, images, sequenceId, list);
        }

        /**
         * Maps each category to its rows and flattens them in order, skipping categories whose
         * text list is null. For categories A with texts [a1, a2], B with null texts and C with
         * [c1], the result is Categorised(a1, A), Objective(a2), Categorised(c1, C).
         */
        private final List<ObjectiveItem> mapCategories(LocalizationUtils localizationUtils, List<CategorizedObjectiveModel> categorizedObjectiveModel) {
            if (categorizedObjectiveModel == null || categorizedObjectiveModel.isEmpty()) {
                return null;
            }
           ArrayList arrayList = new ArrayList();
            // mapCategory dereferences each element. create only reaches this path when
            // hasCategories has found every element non-null and with a category.
            Iterator<CategorizedObjectiveModel> it = categorizedObjectiveModel.iterator();
            while (it.hasNext()) {
                List<ObjectiveItem> list = mapCategory(localizationUtils, it.next());
                if (list != null) {
                    arrayList.add(list);
                }
            }
            return CollectionsKt.flatten(arrayList);
        }

        private final List<ObjectiveItem> mapCategory(LocalizationUtils localizationUtils, CategorizedObjectiveModel categorizedObjectiveModel) {
            ArrayList arrayList;
            // A null text list yields null, so mapCategories drops the category. An empty list
            // yields an empty list, so that category's label never appears.
            List<ObjectiveTextsModel> listCategory = categorizedObjectiveModel.getObjectiveTexts();
            if (listCategory != null) {
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(listCategory, 10));
                int index = 0;
                for (ObjectiveTextsModel objectiveTextsModel : listCategory) {
                    int nextIndex = index + 1;
                    // Guards the counter against int overflow and throws once the index has
                    // wrapped past Integer.MAX_VALUE.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    ObjectiveTextsModel objectiveTextsModel2 = objectiveTextsModel;
                    // Only the first objective of a category carries the category label
                    arrayList.add(index == 0 ? new ObjectiveItem.CategorisedObjectiveViewModel(getLocalizedText(localizationUtils, objectiveTextsModel2), getLocalizedText(localizationUtils, categorizedObjectiveModel.getCategory())) : new ObjectiveItem.ObjectiveViewModel(getLocalizedText(localizationUtils, objectiveTextsModel2)));
                    index = nextIndex;
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        }

       /**
        * Keeps order and length, and each topic text goes through the same fallback chain as
        * category rows. A null source gives null; an empty source gives an empty list.
        */
       private final List<ObjectiveItem> mapLessonTopics(LocalizationUtils localizationUtils, List<ObjectiveTextsModel> objectiveTextsModel) {
            ArrayList arrayList;
            if (objectiveTextsModel != null) {
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(objectiveTextsModel, 10));
                Iterator<ObjectiveTextsModel> it = objectiveTextsModel.iterator();
              while (it.hasNext()) {
                    arrayList.add(new ObjectiveItem.ObjectiveViewModel(getLocalizedText(localizationUtils, it.next())));
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        }

        /**
         * Works in two passes: first it drops skills whose text is null, then it wraps each
         * remaining string without localization. For skill texts "x", null, "y", the result holds
         * two rows, "x" then "y".
         */
        private final List<ObjectiveItem> mapTargetedSkills(List<TargetedSkillModel> list) {
            ArrayList arrayList;
            if (list != null) {
                List<TargetedSkillModel> list2 = list;
                ArrayList arrayList2 = new ArrayList();
                Iterator<TargetedSkillModel> it = list2.iterator();
                while (it.hasNext()) {
                    String targetedSkill = it.next().getTargetedSkill();
                    if (targetedSkill != null) {
                        arrayList2.add(targetedSkill);
                    }
                }
                arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    arrayList.add(new ObjectiveItem.TargetedSkillObjectiveViewModel((String) it2.next()));
                }
            } else {
                arrayList = null;
            }
            return arrayList;
        }



        /**
         * Turns an empty string into null, so the caller needs only one null check to fall
         * through.
         */
        private final String nonEmptyOrNull(String str) {
            if (str == null || str.length() == 0) {
                return null;
            }
            return str;
        }

        public final ObjectivesSection create(LocalizationUtils localizationUtils, ResourceUtils resourceUtils, SequenceModel sequenceModel, SequenceActivities sequenceActivitiesModel) {
            // A true result from hasCategories selects the flat shape, and false selects the
            // categorised one.
            return hasCategories(sequenceModel) ? createObjectivesViewModel(localizationUtils, resourceUtils, sequenceModel, sequenceActivitiesModel) : createCategorisedObjectives(localizationUtils, resourceUtils, sequenceModel, sequenceActivitiesModel);
        }

        /**
         * Tries, in order: the non-empty interface-language text, the HTML text, the plain text,
         * then an empty string. An empty HTML text is returned as is and stops the chain, while an
         * empty localized text falls through. Example: localized "", HTML null, text "Hi" gives
         * "Hi".
         */
        private final String getLocalizedText(LocalizationUtils localizationUtils, ObjectiveTextsModel objectiveTextsModel) {
            String textForInterfaceLanguage = localizationUtils.getTextForInterfaceLanguage(objectiveTextsModel != null ? objectiveTextsModel.getLocalizations() : null);
            if (textForInterfaceLanguage != null) {
                String strNonEmptyOrNull = nonEmptyOrNull(textForInterfaceLanguage);
                if (strNonEmptyOrNull != null) {
                    return strNonEmptyOrNull;
                }
            }
            String htmlText = objectiveTextsModel != null ? objectiveTextsModel.getHtmlText() : null;
            if (htmlText == null) {
                if (objectiveTextsModel != null) {
                    htmlText = objectiveTextsModel.getText();
                }
                htmlText = htmlText == null ? "" : htmlText;
            }
            return htmlText;
        }

        /**
         * Uses the localized description when it is non-empty, otherwise the fallback string
         * resource; if that is also null, the result is an empty string.
         */
        private final String getSequenceHeaderText(LocalizationUtils localizationUtils, ResourceUtils resourceUtils, List<LocalizationModel> list) {
            String textForInterfaceLanguage = localizationUtils.getTextForInterfaceLanguage(list);
            if (textForInterfaceLanguage == null || textForInterfaceLanguage.length() == 0) {
                textForInterfaceLanguage = resourceUtils.getString(ResourceIdsLarge.sequenceHeaderFallback);
            }
            return textForInterfaceLanguage != null ? textForInterfaceLanguage : "";
        }

        // True when there are no categorised objectives, or one is null or has no category
        private final boolean hasCategories(SequenceModel sequenceModel) {
            List<CategorizedObjectiveModel> categorizedObjectives = sequenceModel.categories;
            if (categorizedObjectives != null && !categorizedObjectives.isEmpty()) {
                CategorizedObjectiveModel found = null;
                Iterator<CategorizedObjectiveModel> it = categorizedObjectives.iterator();
                // The first entry that is null or has no category ends the scan with true. If
                // every entry has a category, the method returns false.
                while (it.hasNext()) {
                    CategorizedObjectiveModel categorizedObjectiveModel = it.next();
                    if ((categorizedObjectiveModel != null ? categorizedObjectiveModel.getCategory() : null) == null) {
                        return true;
                    }
                }
                if (found == null) {
                    return false;
                }
            }
            // A null or empty category list also returns true, which sends create to the flat
            // shape.
            return true;
        }
    }
}
