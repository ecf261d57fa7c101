package util;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text watcher that swaps each added replacement's text for its substitute as the learner types,
 * e.g. a typed ' for the modifier letter apostrophe U+02BC.
 */
public final class ApostropheReplacer implements TextWatcher {
    private final Map<String, String> replacements = new LinkedHashMap<>();

    public void addReplacement(String text, String substitute) {
        replacements.put(text, substitute);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
            int index = editable.toString().indexOf(replacement.getKey());
            while (index >= 0) {
                // Editing the Editable calls this watcher again; the replaced text no longer
                // matches, so that nested call changes nothing.
                editable.replace(index, index + replacement.getKey().length(), replacement.getValue());
                index = editable.toString().indexOf(replacement.getKey(), index + replacement.getValue().length());
            }
        }
    }
}
