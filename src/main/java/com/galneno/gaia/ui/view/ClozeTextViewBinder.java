/*
 * Injection helper whose static methods each assign one collaborator directly into a field of a
 * ClozeTextView, with no checks and no return value.
 */
package com.galneno.gaia.ui.view;

import com.galneno.data.util.resource.ResourceUtils;

import app.ui.TextFormatter;

public final class ClozeTextViewBinder {
    public static void bindResourceUtils(ClozeTextView clozeTextView, ResourceUtils resourceUtils) {
        clozeTextView.resourceUtils = resourceUtils;
    }

    /**
     * The TextFormatter goes into the field named htmlUtils.
     */
    public static void bindRenderer(ClozeTextView clozeTextView, TextFormatter textFormatter) {
        clozeTextView.htmlUtils = textFormatter;
    }
}
