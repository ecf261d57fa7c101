package keyboardextension;

/** Receives the text of the extension key that was tapped. */
public interface KeyboardExtensionListener {
    void onKey(String text);
}
