/*
 * Supplies Gson with a Map type for reading TargetedSkillModel tokens; only code in this package
 * can create it.
 */
package activity.resource;

import com.google.gson.reflect.TypeToken;
import java.util.Map;

public final class TargetedSkillTypeToken extends TypeToken<Map<?, ?>> {

    TargetedSkillTypeToken() {}
}
