package keyboardextension;

/** A set of extra keys shown above the soft keyboard. */
public interface KeyboardExtension {
    void setListener(KeyboardExtensionListener listener);

    void clearListener();
}
