/*
 * Injection helper that stores a TextFormatter straight into the textFormatter field of a
 * TableView.
 */
package com.galneno.gaia.ui.view;

import app.ui.TextFormatter;

public final class TableViewBinder {
    public static void bindTableView(TableView tableView, TextFormatter textFormatter) {
        tableView.textFormatter = textFormatter;
    }
}
