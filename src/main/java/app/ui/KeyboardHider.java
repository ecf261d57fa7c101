/*
 * Abstraction for hiding the soft keyboard relative to a given view.
 */
package app.ui;

import android.view.View;

public interface KeyboardHider {
  void hideKeyboard(View view);
}
