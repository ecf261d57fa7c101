/*
 * Pairs a response id with its audio resource, with value equality and a matching hash code; both
 * fields are required to be non-null.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessResponseModel {

    @NonNull
    private final String responseId;

    @NonNull
    public final String getResponseId() {
        return this.responseId;
    }

    @NonNull
    private final AudioResourceModel audioResourceModel;

    @NonNull
    public final AudioResourceModel getAudioResourceModel() {
        return this.audioResourceModel;
    }

    public SuccessResponseModel(@NonNull String responseId, @NonNull AudioResourceModel audioResourceModel) {
        this.responseId = responseId;
        this.audioResourceModel = audioResourceModel;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResponseModel)) return false;
        SuccessResponseModel o = (SuccessResponseModel)other;
        if (!Intrinsics.areEqual(this.responseId, o.responseId)) return false;
        // AudioResourceModel keeps Object's equals, so two responses are equal only when their ids
        // are equal and they share the same audio instance.
        return Intrinsics.areEqual(this.audioResourceModel, o.audioResourceModel);
    }

    @NonNull
    public String toString() {
        return "SuccessResponseModel(responseId=" + this.responseId + ", audioResourceModel=" + this.audioResourceModel + ")";
    }

    public int hashCode() {
        // Both fields must be non-null, since hashCode is called on them directly; for example, id
        // "a" contributes 97 * 31 = 3007, and the audio object's hash is added to that.
        return this.responseId.hashCode() * 31 + this.audioResourceModel.hashCode();
    }
}
