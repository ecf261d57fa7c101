/*
 * Represents one example in an explanation card, either as plain text or with a table, each
 * optionally paired with a Jukebox for its audio. The two nested classes are value types: equals,
 * hashCode and toString cover every field, so two items with equal models and equal jukeboxes
 * compare equal. Each subclass keeps its own copies of the model and jukebox and overrides the
 * getters, and these value methods read through them.
 */
package com.galneno.gaia.ui.player.fragment;

import ea.Jukebox;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import activity.resource.ExampleModel;
import activity.resource.TableModel;

public abstract class ExampleItem {
    /**
     * Also receives each subclass's model through super, which must run before the subclass's
     * non-null check, so a null model is stored here before that check throws.
     */
    private final ExampleModel exampleModel;
    private final Jukebox jukebox;

    /**
     * The marker argument is ignored; subclasses pass null, and the call only forwards to the
     * private constructor.
     */
    public ExampleItem(ExampleModel exampleModel, Jukebox jukebox, DefaultConstructorMarker defaultConstructorMarker) {
        this(exampleModel, jukebox);
    }

    private ExampleItem(ExampleModel exampleModel, Jukebox jukebox) {
        this.exampleModel = exampleModel;
        this.jukebox = jukebox;
    }

    public ExampleModel getExampleModel() {
        return this.exampleModel;
    }

    public Jukebox getJukebox() {
        return this.jukebox;
    }

    /**
     * Example without a table; jukebox may be null when the example has no audio, as hashCode
     * allows.
     */
    public static final class Text extends ExampleItem {
        private final ExampleModel exampleModel;
        private final Jukebox jukebox;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Text)) {
                return false;
            }
            Text text = (Text) obj;
            if (Intrinsics.areEqual(getExampleModel(), text.getExampleModel()) && Intrinsics.areEqual(getJukebox(), text.getJukebox())) {
                return true;
            }
            return false;
        }

        /**
         * Combines as 31 × model hash + jukebox hash, with 0 for a null jukebox; for a model hash
         * of 2 and a jukebox hash of 5 that gives 67.
         */
        @Override
        public int hashCode() {
            return (getExampleModel().hashCode() * 31) + (getJukebox() == null ? 0 : getJukebox().hashCode());
        }

        @Override
        public String toString() {
            return "Text(exampleModel=" + getExampleModel() + ", jukebox=" + getJukebox() + ")";
        }

        /**
         * Throws on a null exampleModel, but only after super has run; jukebox is not checked.
         */
        public Text(ExampleModel exampleModel, Jukebox jukebox) {
            super(exampleModel, jukebox, null);
            Intrinsics.checkNotNullParameter(exampleModel, "exampleModel");
            this.exampleModel = exampleModel;
            this.jukebox = jukebox;
        }

        @Override
        public ExampleModel getExampleModel() {
            return this.exampleModel;
        }

        @Override
        public Jukebox getJukebox() {
            return this.jukebox;
        }
    }

    /**
     * Example with a TableModel; equals also requires equal tables, and a Table never equals a
     * Text because of the instanceof check.
     */
    public static final class Table extends ExampleItem {
        private final ExampleModel exampleModel;
        private final Jukebox jukebox;
        private final TableModel tableModel;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Table)) {
                return false;
            }
            Table table = (Table) obj;
            if (Intrinsics.areEqual(getExampleModel(), table.getExampleModel()) && Intrinsics.areEqual(getJukebox(), table.getJukebox()) && Intrinsics.areEqual(this.tableModel, table.tableModel)) {
                return true;
            }
            return false;
        }

        /**
         * Extends the Text formula by one more round: (31 × model hash + jukebox hash) × 31 +
         * table hash, so model 2, jukebox 5 and table 1 give 67 × 31 + 1 = 2078.
         */
        @Override
        public int hashCode() {
            return (((getExampleModel().hashCode() * 31) + (getJukebox() == null ? 0 : getJukebox().hashCode())) * 31) + this.tableModel.hashCode();
        }

        @Override
        public String toString() {
            return "Table(exampleModel=" + getExampleModel() + ", jukebox=" + getJukebox() + ", tableModel=" + this.tableModel + ")";
        }

        /**
         * Both exampleModel and tableModel must be non-null or the constructor throws; jukebox may
         * be null.
         */
        public Table(ExampleModel exampleModel, Jukebox jukebox, TableModel tableModel) {
            super(exampleModel, jukebox, null);
            Intrinsics.checkNotNullParameter(exampleModel, "exampleModel");
            Intrinsics.checkNotNullParameter(tableModel, "tableModel");
            this.exampleModel = exampleModel;
            this.jukebox = jukebox;
            this.tableModel = tableModel;
        }

        @Override
        public ExampleModel getExampleModel() {
            return this.exampleModel;
        }

        @Override
        public Jukebox getJukebox() {
            return this.jukebox;
        }

        public final TableModel getTableModel() {
            return this.tableModel;
        }
    }
}
