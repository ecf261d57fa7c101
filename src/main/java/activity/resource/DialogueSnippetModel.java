/*
 * Bundles one piece of dialogue with its media: an id, two text strings, and audio, image-set and
 * video-set resources, all set once in the constructor and exposed as public final fields.
 */
package activity.resource;

import androidx.annotation.NonNull;

public final class DialogueSnippetModel {

    public final String snippetId;
    public final String text;
    public final String sreText;
    public final AudioResourceModel audioResource;
    public final ImageResourceSetModel imageResourceSet;
    public final VideoResourceSetModel videoResourceSet;

    /**
     * Every argument is stored without checks, so any of them may be null, and toString then
     * prints the word null.
     */
    public DialogueSnippetModel(String snippetId, String text, String sreText,
                                AudioResourceModel audioResource, ImageResourceSetModel imageResourceSet, VideoResourceSetModel videoResourceSet) {
        this.snippetId = snippetId;
        this.text = text;
        this.sreText = sreText;
        this.audioResource = audioResource;
        this.imageResourceSet = imageResourceSet;
        this.videoResourceSet = videoResourceSet;
    }

    @NonNull
    @Override
    public String toString() {
        // Nested resources are rendered through their own toString, so their text appears inside
        // this output.
        return "DialogueSnippetModel{" + "id='" + snippetId + '\'' +
                ", text='" + text + '\'' +
                ", sreText='" + sreText + '\'' +
                ", audioResource=" + audioResource +
                ", imageResourceSetModel=" + imageResourceSet +
                ", videoResourceSetModel=" + videoResourceSet +
                '}';
    }
}
