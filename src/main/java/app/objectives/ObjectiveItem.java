/*
 * Models the rows of an objectives list as three value types: a plain objective, a skill
 * objective, and an objective that also carries a category label. Each kind stores its own copy of
 * the text and overrides getText, so callers reach the subclass copy and the base field is only
 * written. Equality is by value and by exact kind. A single DiffUtil callback, reached through
 * Companion, uses that equality to answer both of its questions.
 */
package app.objectives;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ObjectiveItem {
    public static final Companion Companion = new Companion(null);
    /**
     * Both checks use full equality, so a row whose text or category changes is reported as a
     * different item rather than an updated one. Once two items count as the same, their contents
     * are already equal, so areContentsTheSame then always holds.
     */
    private static final DiffUtil.ItemCallback<ObjectiveItem> diffCallback = new DiffUtil.ItemCallback<ObjectiveItem>() {
        @Override
        public boolean areItemsTheSame(ObjectiveItem oldItem, ObjectiveItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(ObjectiveItem oldItem, ObjectiveItem newItem) {
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };
    private final String text;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Each call returns the same static callback instance, so all users share one comparer.
         */
        public final DiffUtil.ItemCallback<ObjectiveItem> getDiffCallback() {
            return ObjectiveItem.diffCallback;
        }
    }

    /**
     * Holds the category label next to the objective text; the mapper in this package gives it
     * only to the first objective of each category.
     */
    public static final class CategorisedObjectiveViewModel extends ObjectiveItem {
        private final String category;

        private final String text2;

        public CategorisedObjectiveViewModel(String text, String category) {
            super(text, null);
            this.text2 = text;
            this.category = category;
        }

        public final String getCategory() {
            return this.category;
        }

        @Override
        public String getText() {
            return this.text2;
        }

        /**
         * Equal only to another categorised row whose text and category both match. A plain row
         * with the same text is not equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategorisedObjectiveViewModel)) {
                return false;
            }
            CategorisedObjectiveViewModel categorisedObjectiveViewModel = (CategorisedObjectiveViewModel) other;
            if (!Intrinsics.areEqual(getText(), categorisedObjectiveViewModel.getText())) {
                return false;
            }
            return Intrinsics.areEqual(this.category, categorisedObjectiveViewModel.category);
        }

        @Override
        public int hashCode() {
            // Both text and category must be non-null here, since each is dereferenced. The text
            // hash is multiplied by 31 before the category hash is added.
            return (getText().hashCode() * 31) + this.category.hashCode();
        }

        @Override
        public String toString() {
            return "CategorisedObjectiveViewModel(text=" + getText() + ", category=" + this.category + ')';
        }
    }

    public static final class ObjectiveViewModel extends ObjectiveItem {
        private final String text3;

        public ObjectiveViewModel(String text) {
            super(text, null);
            this.text3 = text;
        }

        @Override
        public String getText() {
            return this.text3;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Kind matters: ObjectiveViewModel("A") is not equal to
            // TargetedSkillObjectiveViewModel("A") even though the text matches.
            return !(other instanceof ObjectiveViewModel) ? false : Intrinsics.areEqual(getText(), ((ObjectiveViewModel) other).getText());
        }

        @Override
        public int hashCode() {
            return getText().hashCode();
        }

        @Override
        public String toString() {
            return "ObjectiveViewModel(text=" + getText() + ')';
        }
    }

    public static final class TargetedSkillObjectiveViewModel extends ObjectiveItem {
        private final String text4;

        public TargetedSkillObjectiveViewModel(String text) {
            super(text, null);
            this.text4 = text;
        }

        @Override
        public String getText() {
            return this.text4;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return !(other instanceof TargetedSkillObjectiveViewModel) ? false : Intrinsics.areEqual(getText(), ((TargetedSkillObjectiveViewModel) other).getText());
        }

        @Override
        public int hashCode() {
            return getText().hashCode();
        }

        @Override
        public String toString() {
            return "TargetedSkillObjectiveViewModel(text=" + getText() + ')';
        }
    }

    /**
     * Private, so subclasses go through the marker constructor below, which ignores its marker and
     * only forwards the text.
     */
    private ObjectiveItem(String text) {
        this.text = text;
    }

    public ObjectiveItem(String text, DefaultConstructorMarker marker) {
        this(text);
    }

    public String getText() {
        return this.text;
    }
}
