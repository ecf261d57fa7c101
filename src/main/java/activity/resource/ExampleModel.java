/*
 * Pairs an optional example text with an optional audio recording and gives them value semantics,
 * so two instances are equal when both fields match.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ExampleModel {

    private final String text;
    private final AudioResourceModel audioResource;

    public ExampleModel(@Nullable String text, @Nullable AudioResourceModel audioResource) {
        this.text = text;
        this.audioResource = audioResource;
    }

    @Nullable
    public final AudioResourceModel getAudioResource() {
        return audioResource;
    }

    @Nullable
    public final String getText() {
        return text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExampleModel)) return false;
        ExampleModel o = (ExampleModel) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals, so null
        // fields never throw here.
        if (!Intrinsics.areEqual(this.text, o.text)) return false;
        // Neither AudioResourceModel nor ResourceModel overrides equals, so audio matches only
        // when both models hold the same instance.
        if (!Intrinsics.areEqual(this.audioResource, o.audioResource)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0; for example, text "a" with null audio gives 97 * 31 = 3007.
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (audioResource != null ? audioResource.hashCode() : 0);
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ExampleModel(text=" + text + ", audioResource=" + audioResource + ")";
    }
}
