/*
 * Finds the targeted skill TextView in a row only when invoked; TargetedSkillViewHolder wraps it
 * in a lazy, so the lookup runs on first access.
 */
package app.lesson.view;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import kotlin.jvm.internal.Lambda;

final class TargetedSkillLookup extends Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final View view;

    TargetedSkillLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) view.findViewById(WidgetIds.targetedSkillText);
    }
}
