/*
 * Rebuilds a TableLayout from a TableModel's head, body and footer cell lists, in that order.
 * Within each list, cells are grouped by row number and sorted by column. Each cell becomes a
 * TextView placed at its column with its span. Row numbers are read per list, so each section's
 * rows come after the previous section's.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import activity.resource.TableModel;
import app.ui.TextFormatter;

/**
 * Shows a table of an example: the head, body and footer cells, each row in order of its row
 * number and each cell spanning its columns. Cell text is HTML, formatted by the text formatter.
 */
public final class TableView extends TableLayout {
    /**
     * This field is package-private and set from outside. While it is null, cell text is shown as
     * the raw HTML string.
     */
    TextFormatter textFormatter;

    public TableView(Context context) {
        super(context);
    }

    public TableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(TableModel table) {
        // Removing the old rows first makes each call replace the table rather than append to it.
        removeAllViews();
        addRows(table.getHead());
        addRows(table.getBody());
        addRows(table.getFooter());
    }

    private void addRows(List<TableModel.CellModel> cells) {
        // The TreeMap orders rows by row number, whatever the order of the cells. Cells with rows
        // 2, 0, 1 become rows 0, 1, 2. Gaps in the numbering create no empty rows.
        final TreeMap<Integer, List<TableModel.CellModel>> rows = new TreeMap<>();
        for (TableModel.CellModel cell : cells) {
            List<TableModel.CellModel> row = rows.get(cell.getRow());
            if (row == null) {
                row = new ArrayList<>();
                rows.put(cell.getRow(), row);
            }
            row.add(cell);
        }
        for (List<TableModel.CellModel> row : rows.values()) {
            // Cells can come in any column order. Sorting adds the views left to right, and
            // params.column then pins each view to its column index.
            row.sort((a, b) -> Integer.compare(a.getColumn(), b.getColumn()));
            final TableRow tableRow = new TableRow(getContext());
            for (TableModel.CellModel cell : row) {
                final TextView cellView = new TextView(getContext());
                // A null cell text is shown as an empty cell.
                final String text = cell.getText() == null ? "" : cell.getText();
                cellView.setText(textFormatter != null ? textFormatter.formatHtml(text) : text);
                cellView.setGravity(cell.getAlignment() == TableModel.CellAlignment.CENTER ? Gravity.CENTER : Gravity.START);
                final TableRow.LayoutParams params = new TableRow.LayoutParams();
                params.column = cell.getColumn();
                // A column span of zero or less is treated as 1.
                params.span = Math.max(1, cell.getColumnSpan());
                tableRow.addView(cellView, params);
            }
            addView(tableRow);
        }
    }
}
