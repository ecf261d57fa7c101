/*
 * Wraps one optional skill name with value equality and a JSON string token form built with Gson.
 * getToken writes the skill under a single key only when it is non-null, and createToken reads
 * that key back, so a null skill makes the round trip as an empty object. A shared all-null
 * instance is available through getEmpty and COMPANION.getEmptyModel, and it equals the result of
 * the no-argument constructor.
 */
package activity.resource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.models.TokenFactory;
import app.models.TokenProvider;
import com.google.gson.Gson;
import kotlin.text.StringsKt;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TargetedSkillModel implements TokenProvider<TargetedSkillModel>, TokenFactory<TargetedSkillModel> {

    @NonNull
    public final static TargetedSkillCompanion COMPANION = new TargetedSkillCompanion(null);

    @NonNull
    private final static TargetedSkillModel EMPTY = new TargetedSkillModel(null);

    @Nullable
    private final String targetedSkill;

    public TargetedSkillModel() {
        // Mask 1 sets bit 0, so targetedSkill becomes null.
        this(null, 1, null);
    }

    public TargetedSkillModel(@Nullable String targetedSkill) {
        this.targetedSkill = targetedSkill;
    }

    // Default-arguments constructor: a set bit 0 in mask replaces targetedSkill with null.
    public TargetedSkillModel(@Nullable String targetedSkill, int mask, @Nullable DefaultConstructorMarker constructorMarker) {
        this((mask & 1) != 0 ? null : targetedSkill);
    }

    @NonNull
    public static final TargetedSkillModel getEmpty() {
        return EMPTY;
    }

    @Override
    public @NonNull String getToken() {
        Map<String, String> map = new HashMap<>();
        // Omitting a null skill makes the token {}, which createToken turns back into a null
        // skill.
        if (this.targetedSkill != null)
            map.put("targetedSkill", this.targetedSkill);

        String token = new Gson().toJson(map);
        return token;
    }

    public final String getTargetedSkill() {
        return targetedSkill;
    }

    @Override
    public @Nullable TargetedSkillModel createToken(@Nullable String token) {
        // The other models here reject only null or empty tokens; this one also returns null for
        // whitespace-only tokens.
        if (token == null || StringsKt.isBlank(token))
            return null;

        Type mapType = (new TargetedSkillTypeToken()).getType();
        Map<String, String> map = new Gson().fromJson(token, mapType);

        // A missing key gives a null skill, and the result then equals EMPTY.
        return new TargetedSkillModel(map.getOrDefault("targetedSkill", null));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetedSkillModel)) return false;
        TargetedSkillModel o = (TargetedSkillModel) other;
        return Intrinsics.areEqual(this.targetedSkill, o.targetedSkill);
    }

    @Override
    public int hashCode() {
        // A null skill hashes to 0, consistent with equals treating two nulls as equal.
        return this.targetedSkill != null ? this.targetedSkill.hashCode() : 0;
    }

    @NonNull
    @Override
    public String toString() {
        return "TargetedSkillModel(targetedSkill=" + this.targetedSkill + ")";
    }

    /**
     * Stateless holder whose getEmptyModel forwards to getEmpty and returns the same shared
     * instance.
     */
    public static final class TargetedSkillCompanion {

        private TargetedSkillCompanion() {}

        public TargetedSkillCompanion(@Nullable DefaultConstructorMarker constructorMarker) {
            this();
        }

        @NonNull
        public final TargetedSkillModel getEmptyModel() {
            return TargetedSkillModel.getEmpty();
        }
    }
}
