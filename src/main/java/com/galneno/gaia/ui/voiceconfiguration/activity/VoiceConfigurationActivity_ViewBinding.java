/*
 * Looks up the activity's two required views and stores them in its fields, and unbind clears them
 * again. The one-argument constructor uses the window's decor view as the search root.
 */
package com.galneno.gaia.ui.voiceconfiguration.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public final class VoiceConfigurationActivity_ViewBinding implements Unbinder {

    private VoiceConfigurationActivity target;

    public VoiceConfigurationActivity_ViewBinding(VoiceConfigurationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public VoiceConfigurationActivity_ViewBinding(VoiceConfigurationActivity target, View source) {
        this.target = target;

        // Fails if no view with this id exists under the source, and the quoted description names
        // the field in the error.
        target.toolbar = Utils.findRequiredView(source, WidgetIds.toolbar, "field 'toolbar'");
        target.fragmentContainer = Utils.findRequiredView(source, WidgetIds.fragmentContainer, "field 'fragmentContainer'");
    }

    @Override
    public void unbind() {
        VoiceConfigurationActivity target = this.target;
        // A second unbind throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Drops the target before clearing its fields, so later calls see the cleared state.
        this.target = null;

        target.toolbar = null;

        target.fragmentContainer = null;
    }
}
