package app.lesson.view;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import wd.s_2;

/**
 * Gives TargetedSkillViewHolder its TextView, found by id targetedSkillText.
 */
final class TargetedSkillLookup extends s_2<TextView> implements vd.a_2<TextView> {
    final View view;

    TargetedSkillLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView d() {
        return (TextView) view.findViewById(WidgetIds.targetedSkillText);
    }
}
