package app.ui;

import android.text.Spanned;

import activity.resource.TableModel;

/**
 * Parses gaia-table HTML into a table and turns HTML into styled text.
 */
public interface TextFormatter {

  TableModel parseTable(String html);

  Spanned formatHtml(String sourceData);
}
