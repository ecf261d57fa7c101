package keyboardextension;

import account.Dialect;

/** The view that holds the keyboard extension of a dialect. */
public interface KeyboardExtensionsView {
    void setExtensionVisible(boolean visible);

    void setListener(KeyboardExtensionListener listener);

    void setup(Dialect dialect);
}
