/*
 * Hides the soft keyboard of the window that a view is attached to, through InputMethodManager; a
 * null view does nothing, and flag 0 asks for no extra hide options.
 */
package app.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class ImmKeyboardHider implements KeyboardHider {
  private final InputMethodManager inputMethodManager;

  @Override
  public void hideKeyboard(View view) {
    if (view != null) {
      this.inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

  }

  public ImmKeyboardHider(InputMethodManager inputMethodManager) {
    super();
    this.inputMethodManager = inputMethodManager;
  }
}
