/*
 * Full-screen translucent dialog without a title that displays one Bitmap given at construction.
 * Tapping either the image or the close view dismisses it, because the dialog itself is the click
 * listener for both.
 */
package com.galneno.gaia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public class ImageDialog extends Dialog implements View.OnClickListener {
    private final Bitmap bitmap;

    public ImageDialog(Context context, Bitmap bitmap) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
        requestWindowFeature(1);
        setContentView(LayoutIds.imageDialog);
        ImageView imageView = (ImageView) findViewById(WidgetIds.dialogImage);
        // The bitmap is only attached here in onCreate, so it appears once the dialog is first
        // shown.
        imageView.setImageBitmap(this.bitmap);
        imageView.setOnClickListener(this);
        // The close view and the image share one handler, so both behave the same.
        findViewById(WidgetIds.closeView).setOnClickListener(this);
    }
}
