/*
 * Binds and releases UserActivity's bottom navigation bar, toolbar and logo view. The constructor
 * looks each view up by id under the source view, which defaults to the window's decor view, and
 * fails if a view is missing or has the wrong type. unbind nulls the fields.
 */
package com.galneno.gaia.ui.user.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.resources2.WidgetIds;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class UserActivity_ViewBinding implements Unbinder {

    private UserActivity target;

    public UserActivity_ViewBinding(UserActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserActivity_ViewBinding(UserActivity target, View source) {
        this.target = target;
        target.bottomNavigationView = Utils.findRequiredViewAsType(source, WidgetIds.bottomNavigationView, "field 'bottomNavigationView'", BottomNavigationView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, WidgetIds.toolbar, "field 'toolbar'", Toolbar.class);
        target.logoView = Utils.findRequiredViewAsType(source, WidgetIds.logoView, "field 'logoView'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        // A second unbind finds the target already null and throws, so it must be called only once
        // per binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.bottomNavigationView = null;
            target.toolbar = null;
            target.logoView = null;
        }
    }
}
