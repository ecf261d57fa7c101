/*
 * Sets a view's accessibility content description from the given string.
 */
package app.ui;

import android.view.View;

public class ViewUtils {
    public static void setDescription(View view, String description) {
        view.setContentDescription(description);
    }
}
