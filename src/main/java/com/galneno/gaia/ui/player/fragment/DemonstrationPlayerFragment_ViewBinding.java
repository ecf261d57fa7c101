/*
 * Fills DemonstrationPlayerFragment's eight view fields from the inflated layout and clears them
 * again in unbind; unlike the card stack binding, it attaches no click listeners. Each lookup
 * throws if its id is absent or its view has another type, so the layout must hold all eight.
 * unbind nulls its target first, which makes a second call fail with IllegalStateException.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.RSVideoView;

import app.resources2.WidgetIds;

public class DemonstrationPlayerFragment_ViewBinding implements Unbinder {
    private DemonstrationPlayerFragment target;

    public DemonstrationPlayerFragment_ViewBinding(DemonstrationPlayerFragment target, View source) {
        this.target = target;

        // Every field is assigned through a required lookup, so none of these fields is null
        // between construction and unbind.
        target.scrollView = Utils.findRequiredViewAsType(source, WidgetIds.scroll_container, "field 'scrollView'", ScrollView.class);
        target.videoView = Utils.findRequiredViewAsType(source, WidgetIds.video_view, "field 'videoView'", RSVideoView.class);
        target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.image_view, "field 'imageView'", ImageView.class);
        target.imageContainerView = Utils.findRequiredViewAsType(source, WidgetIds.image_container_view, "field 'imageContainerView'", FrameLayout.class);
        target.audioControlView = Utils.findRequiredViewAsType(source, WidgetIds.audio_player, "field 'audioControlView'", AudioControlView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, WidgetIds.subtitle_text_view, "field 'subtitleTextView'", TextView.class);
        target.contextTextView = Utils.findRequiredViewAsType(source, WidgetIds.context_text_view, "field 'contextTextView'", TextView.class);
        target.keywordsTextView = Utils.findRequiredViewAsType(source, WidgetIds.keywords_text_view, "field 'keywordsTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        DemonstrationPlayerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, fragment code sees these fields as null; onComplete checks videoView and
        // audioControlView before using them.
        target.scrollView = null;
        target.videoView = null;
        target.imageView = null;
        target.imageContainerView = null;
        target.audioControlView = null;
        target.subtitleTextView = null;
        target.contextTextView = null;
        target.keywordsTextView = null;
    }
}
