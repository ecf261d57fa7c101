/*
 * Wraps a list of WordModel entries as one value; the list is stored as given and printed through
 * its own toString.
 */
package activity.resource;

import androidx.annotation.NonNull;
import java.util.List;

public final class ReadAloudDataModel {

    public final List<WordModel> words;

    public ReadAloudDataModel(List<WordModel> words) {
        this.words = words;
    }

    @NonNull
    @Override
    public String toString() {
        return "ReadAloudDataModel{" +
                "words=" + words +
                '}';
    }
}
