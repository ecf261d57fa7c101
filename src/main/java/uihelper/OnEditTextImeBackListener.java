package uihelper;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Told when the back key is released while an edit text has the keyboard up, with the text it
 * holds at that moment.
 */
public interface OnEditTextImeBackListener {
    void onImeBack(AppCompatEditText editText, String text);
}
