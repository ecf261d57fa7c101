package app.lesson.view;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import wd.s_2;

/**
 * Gives the objective TextView within the header layout, id headerObjectiveText, not
 * objectiveText.
 */
final class ObjectiveLookup extends s_2<TextView> implements vd.a_2<TextView> {
    final View view;

    ObjectiveLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView d() {
        return (TextView) view.findViewById(WidgetIds.headerObjectiveText);
    }
}
