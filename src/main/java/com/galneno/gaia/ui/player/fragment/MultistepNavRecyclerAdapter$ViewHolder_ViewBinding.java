/*
 * Binds a nav ViewHolder's button by id and routes its debounced clicks to OnSubstepSelected;
 * unbind clears the field and the listener.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galneno.R;

public final class MultistepNavRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MultistepNavRecyclerAdapter.ViewHolder target;

    private View buttonClickView;

    public MultistepNavRecyclerAdapter$ViewHolder_ViewBinding(final MultistepNavRecyclerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.nav_button, "field 'button' and method 'OnSubstepSelected'");
        target.button = Utils.castView(view, R.id.nav_button, "field 'button'", Button.class);
        // Kept apart from the holder's field so unbind can still reach the view and remove its
        // listener.
        buttonClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnSubstepSelected();
            }
        });
    }

    @Override
    public void unbind() {
        MultistepNavRecyclerAdapter.ViewHolder target = this.target;
        // A repeated unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.button = null;

        // Removing the listener stops the button from holding a reference to the holder.
        buttonClickView.setOnClickListener(null);
        buttonClickView = null;
    }
}
