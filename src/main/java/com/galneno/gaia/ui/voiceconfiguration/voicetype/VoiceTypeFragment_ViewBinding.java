/*
 * Binds nine views and four colour or drawable resources into the fragment's fields. It wires the
 * three clickable views to their handler methods through debouncing listeners. It also keeps its
 * own references to those three views so unbind can detach the listeners. Any missing view or
 * wrong view class makes the constructor throw.
 */
package com.galneno.gaia.ui.voiceconfiguration.voicetype;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.WidgetIds;

public final class VoiceTypeFragment_ViewBinding implements Unbinder {

    private VoiceTypeFragment target;

    /**
     * These references outlive the target's fields, so unbind can still reach the views after
     * nulling the fragment fields.
     */
    private View maleChoiceView;
    private View femaleChoiceView;
    private View continueView;

    public VoiceTypeFragment_ViewBinding(final VoiceTypeFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, WidgetIds.maleChoiceButton, "field 'maleChoiceButton' and method 'onMaleClicked'");
        target.maleChoiceButton = view;
        maleChoiceView = view;
        // Butterknife's debouncing listener drops a second click that arrives before the first one
        // has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // Calls through the captured final target, so the handler runs on the fragment
                // that was bound.
                target.onMaleClicked();
            }
        });
        view = Utils.findRequiredView(source, WidgetIds.femaleChoiceButton, "field 'femaleChoiceButton' and method 'onFemaleClicked'");
        target.femaleChoiceButton = view;
        femaleChoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onFemaleClicked();
            }
        });
        // Besides finding the view, this checks that it is a TextView and throws if it is another
        // class.
        target.maleText = Utils.findRequiredViewAsType(source, WidgetIds.maleText, "field 'maleText'", TextView.class);
        target.femaleText = Utils.findRequiredViewAsType(source, WidgetIds.femaleText, "field 'femaleText'", TextView.class);
        target.maleFigure = Utils.findRequiredViewAsType(source, WidgetIds.maleFigure, "field 'maleFigure'", ImageView.class);
        target.femaleFigure = Utils.findRequiredViewAsType(source, WidgetIds.femaleFigure, "field 'femaleFigure'", ImageView.class);
        view = Utils.findRequiredView(source, WidgetIds.continueButton, "field 'continueButton' and method 'onButtonClicked'");
        target.continueButton = view;
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onButtonClicked();
            }
        });
        target.continueButtonText = Utils.findRequiredViewAsType(source, WidgetIds.continueButtonText, "field 'continueButtonText'", TextView.class);
        target.rootView = Utils.findRequiredView(source, WidgetIds.rootView, "field 'rootView'");

        // Colours and drawables are resolved once, from the source view's context, when the
        // binding is made.
        Context context = source.getContext();
        target.colorPrimary = ContextCompat.getColor(context, ColorIds.colorPrimary);
        target.colorChoiceUnchecked = ContextCompat.getColor(context, ColorIds.colorChoiceUnchecked);
        target.checkedButtonDrawable = ContextCompat.getDrawable(context, DrawableIds.checkedButtonBackground);
        target.uncheckedButtonDrawable = ContextCompat.getDrawable(context, DrawableIds.uncheckedButtonBackground);
    }

    @Override
    public void unbind() {
        VoiceTypeFragment target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first, so a repeated unbind is detected even if a later step fails.
        this.target = null;

        target.maleChoiceButton = null;
        target.femaleChoiceButton = null;
        target.maleText = null;
        target.femaleText = null;
        target.maleFigure = null;
        target.femaleFigure = null;
        target.continueButton = null;
        target.continueButtonText = null;
        target.rootView = null;

        // Removing the listeners ends the views' hold on the anonymous listeners, which hold the
        // fragment.
        maleChoiceView.setOnClickListener(null);
        maleChoiceView = null;
        femaleChoiceView.setOnClickListener(null);
        femaleChoiceView = null;
        continueView.setOnClickListener(null);
        continueView = null;
    }
}
