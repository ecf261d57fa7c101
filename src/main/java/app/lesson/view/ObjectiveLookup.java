/*
 * Finds the objective TextView inside a header row only when invoked; HeaderObjectiveViewHolder
 * wraps it in a lazy, so findViewById runs on first access.
 */
package app.lesson.view;

import android.view.View;
import android.widget.TextView;

import app.resources2.WidgetIds;

import kotlin.jvm.internal.Lambda;

final class ObjectiveLookup extends Lambda<TextView> implements kotlin.jvm.functions.Function0<TextView> {
    final View view;

    ObjectiveLookup(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) view.findViewById(WidgetIds.headerObjectiveText);
    }
}
