/*
 * Full-screen translucent dialog without a title that shows a fixed layout and closes itself when
 * its dismiss button is tapped. The dialog is its own click listener, so any view it is attached
 * to dismisses it.
 */
package com.galneno.gaia.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.resources2.LayoutIds;
import app.resources2.WidgetIds;

public class DismissibleDialog extends Dialog implements View.OnClickListener {
    public DismissibleDialog(Context context) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public void onClick(View view) {
        dismiss();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView
        // or Android throws.
        requestWindowFeature(1);
        setContentView(LayoutIds.dismissibleDialog);
        ((Button) findViewById(WidgetIds.dismissButton)).setOnClickListener(this);
    }
}
