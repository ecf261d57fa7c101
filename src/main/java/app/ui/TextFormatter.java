package app.ui;

import android.text.Spanned;

import activity.resource.TableModel;

/**
 * Loads a table resource by name and turns HTML into styled text.
 */
public interface TextFormatter {

  TableModel loadResource(String sourceFilName);

  Spanned formatHtml(String sourceData);
}
