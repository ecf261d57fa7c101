/*
 * Looks up the activity type text view by id for a PlaceholderPlayerFragment and clears it on
 * unbind.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.R;

public class PlaceholderPlayerFragment_ViewBinding implements Unbinder {
    private PlaceholderPlayerFragment target;

    public PlaceholderPlayerFragment_ViewBinding(PlaceholderPlayerFragment target, View source) {
        this.target = target;

        // Throws if the layout lacks this id or the view is not a TextView.
        target.activityTypeTextView = Utils.findRequiredViewAsType(source, R.id.player_placeholder_text_view_activity_type, "field 'activityTypeTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        PlaceholderPlayerFragment target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityTypeTextView = null;
    }
}
