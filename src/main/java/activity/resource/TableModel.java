/*
 * Describes a table as three flat lists of cells for the head, body and footer, plus a border
 * style, with value equality throughout. Each CellModel carries its own row, column, span counts
 * and alignment, so positions are held in the cells rather than in nested row lists. The lists are
 * stored as given and returned unchanged by the getters. The type field has no getter.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class TableModel {

    /**
     * Compared with == in equals, which works because each enum constant is a single instance.
     */
    @NonNull
    private final TableModel.TableType type;

    @NonNull
    private final List<TableModel.CellModel> head;

    @NonNull
    public final List<TableModel.CellModel> getHead() {
        return this.head;
    }

    @NonNull
    private final List<TableModel.CellModel> body;

    @NonNull
    public final List<TableModel.CellModel> getBody() {
        return this.body;
    }

    @NonNull
    private final List<TableModel.CellModel> footer;

    @NonNull
    public final List<TableModel.CellModel> getFooter() {
        return this.footer;
    }

    /**
     * Lists are kept by reference, so changing one afterwards also changes the results of equals
     * and hashCode.
     */
    public TableModel(@NonNull TableModel.TableType type, @NonNull List<TableModel.CellModel> head, @NonNull List<TableModel.CellModel> body, @NonNull List<TableModel.CellModel> footer) {
        this.type = type;
        this.head = head;
        this.body = body;
        this.footer = footer;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TableModel)) return false;
        TableModel o = (TableModel)other;
        if (this.type != o.type) return false;
        // Lists compare with List.equals, so the same cells in a different order make two tables
        // unequal.
        if (!Intrinsics.areEqual(this.head, o.head)) return false;
        if (!Intrinsics.areEqual(this.body, o.body)) return false;
        return Intrinsics.areEqual(this.footer, o.footer);
    }

    @NonNull
    public String toString() {
        return "TableModel(type=" + this.type + ", head=" + this.head + ", body=" + this.body + ", footer=" + this.footer + ")";
    }

    public int hashCode() {
        // Folds the four fields with factor 31, in the same order that equals checks them, so
        // equal tables get equal hashes.
        return ((this.type.hashCode() * 31 + this.head.hashCode()) * 31 + this.body.hashCode()) * 31 + this.footer.hashCode();
    }

    public enum TableType {
        SIMPLE,
        NO_BORDER
    }

    public enum CellAlignment {
        START,
        CENTER
    }

    /**
     * One table cell holding its text, position, spans and alignment; the constructor accepts any
     * int values as given.
     */
    public static final class CellModel {

        @Nullable
        private final String text;

        @Nullable
        public final String getText() {
            return this.text;
        }

        private final int row;

        public final int getRow() {
            return this.row;
        }

        private final int column;

        public final int getColumn() {
            return this.column;
        }

        private final int rowSpan;

        public final int getRowSpan() {
            return this.rowSpan;
        }

        private final int columnSpan;

        public final int getColumnSpan() {
            return this.columnSpan;
        }

        @NonNull
        private final TableModel.CellAlignment alignment;

        @NonNull
        public final TableModel.CellAlignment getAlignment() {
            return this.alignment;
        }

        public CellModel(@Nullable String text, int row, int column, int rowSpan, int columnSpan, @NonNull TableModel.CellAlignment alignment) {
            this.text = text;
            this.row = row;
            this.column = column;
            this.rowSpan = rowSpan;
            this.columnSpan = columnSpan;
            this.alignment = alignment;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof TableModel.CellModel)) return false;
            TableModel.CellModel o = (TableModel.CellModel)other;
            if (!Intrinsics.areEqual(this.text, o.text)) return false;
            if (this.row != o.row) return false;
            if (this.column != o.column) return false;
            if (this.rowSpan != o.rowSpan) return false;
            if (this.columnSpan != o.columnSpan) return false;
            // Alignment is an enum, so identity comparison is enough.
            return this.alignment == o.alignment;
        }

        @NonNull
        public String toString() {
            return "CellModel(text=" + this.text + ", row=" + this.row + ", column=" + this.column + ", rowSpan=" + this.rowSpan + ", columnSpan=" + this.columnSpan + ", alignment=" + this.alignment + ")";
        }

        public int hashCode() {
            // Null text counts as 0, and Integer.hashCode returns the int itself; for example,
            // null text at row 0, column 0 with spans 1 and 1 reaches 992 before the alignment's
            // hash is added.
            return (((((((this.text != null ? this.text.hashCode() : 0) * 31 + Integer.hashCode(this.row)) * 31 + Integer.hashCode(this.column)) * 31 + Integer.hashCode(this.rowSpan)) * 31 + Integer.hashCode(this.columnSpan)) * 31) + this.alignment.hashCode());
        }
    }
}
