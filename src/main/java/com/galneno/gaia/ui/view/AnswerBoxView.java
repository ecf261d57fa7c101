/*
 * A centred text box that the user drags, with a background tinted to show whether its answer is
 * correct, incorrect or neutral. Each constructor looks up a bold typeface through the
 * application's user session and applies the box's fixed background, elevation and text size. They
 * also prepare an empty clip payload and a shadow of the view itself. A touch-down starts the drag
 * and hides the box. setState retints the background, and promptId carries a caller-supplied
 * identifier.
 */
package com.galneno.gaia.ui.view;

import android.content.ClipData;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import component.AppComponent;

import app.di3.AppProvider;

import app.resources2.ColorIds;
import app.resources2.DimenIds;
import app.resources2.DrawableIds;

public final class AnswerBoxView extends AppCompatTextView {


    /**
     * Field initialisers run after the super constructor returns, so getContext() is already set
     * when these colours and dimensions are read.
     */
    private final int correctColor = ContextCompat.getColor(getContext(),  ColorIds.answer_correct);
    private final int incorrectColor = ContextCompat.getColor(getContext(),  ColorIds.answer_incorrect);
    private final int defaultColor = ContextCompat.getColor(getContext(),  ColorIds.answer_default);
    private final float textSize = getContext().getResources().getDimension(DimenIds.answer_box_text_size);
    /**
     * Both dimension values are in pixels.
     */
    private final float elevation = getContext().getResources().getDimension(DimenIds.answer_box_elevation);

    private ClipData clipData;
    /**
     * Stays empty until setPromptId is called, and setPromptId stores whatever it is given, null
     * included.
     */
    private String promptId = "";
    private View.DragShadowBuilder shadowBuilder;

    /**
     * Null when the application context is not an AppProvider or no user session component is
     * returned; the typeface then falls back to the default.
     */
    private FontProvider fontSet;

    public AnswerBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);


        final Context appContext = getContext().getApplicationContext();
        // Each step of the lookup tolerates a missing link by yielding null instead of throwing.
        final AppProvider appProvider = appContext instanceof AppProvider ? (AppProvider) appContext : null;
        final AppComponent appComp = appProvider != null ? appProvider.provideApp().getUserSession() : null;
        this.fontSet = appComp != null ? appComp.fontProvider() : null;

        setGravity(Gravity.CENTER);
        setClipToOutline(true);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.answer_box_background));

        setElevation(elevation);
        // setTextSize(float) takes scaled pixels, so the pixel dimension is divided by density;
        // for example, 32 px at density 2 gives 16.
        setTextSize(textSize / getResources().getDisplayMetrics().density);


        // Passing null to setTypeface leaves the platform default typeface.
        setTypeface(fontSet != null ? fontSet.getTypeface(RosettaFontStyle.BOLD) : null);


        // The payload is empty plain text, so drop handlers have only the local state, which is
        // this view.
        clipData = ClipData.newPlainText("", "");
        // The shadow is drawn from this view's own appearance when a drag starts.
        shadowBuilder = new View.DragShadowBuilder(this);


    }

    public AnswerBoxView(Context context) {
        // All three constructors repeat the same setup, so a change to one must be copied to the
        // others.
        super(context);


        final Context appContext = getContext().getApplicationContext();
        final AppProvider aprovider = appContext instanceof AppProvider ? (AppProvider) appContext : null;
        final AppComponent appComp = aprovider != null ? aprovider.provideApp().getUserSession() : null;
        this.fontSet = appComp != null ? appComp.fontProvider() : null;

        setGravity(Gravity.CENTER);
        setClipToOutline(true);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.answer_box_background));
        setElevation(elevation);
        setTextSize(textSize / getResources().getDisplayMetrics().density);

        setTypeface(fontSet != null ? fontSet.getTypeface(RosettaFontStyle.BOLD) : null);

        clipData = ClipData.newPlainText("", "");
        shadowBuilder = new View.DragShadowBuilder(this);


    }

    public AnswerBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final Context appContext = getContext().getApplicationContext();
        final AppProvider aprovider = appContext instanceof AppProvider ? (AppProvider) appContext : null;
        final AppComponent appComp = aprovider != null ? aprovider.provideApp().getUserSession() : null;
        this.fontSet = appComp != null ? appComp.fontProvider() : null;

        setGravity(Gravity.CENTER);
        setClipToOutline(true);
        setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.answer_box_background));
        setElevation(elevation);
        setTextSize(textSize / getResources().getDisplayMetrics().density);

        setTypeface(fontSet != null ? fontSet.getTypeface(RosettaFontStyle.BOLD) : null);

        clipData = ClipData.newPlainText("", "");
        shadowBuilder = new View.DragShadowBuilder(this);

    }

    // A press starts dragging this view and hides it while the drag runs.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A null event is refused here rather than passed to the parent class.
        if (event == null) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            setPressed(true);
            // Starts the drag with no flags and passes this view as local state. Returning true
            // consumes the press, and every other action goes to the parent class.
            startDragAndDrop(clipData, shadowBuilder, this, 0);
            setVisibility(INVISIBLE);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public final String getPromptId() {
        return this.promptId;
    }

    public final void setPromptId(String promptId) {
        this.promptId = promptId;
    }

    /**
     * The tint stays on the background until another state is set. A null state throws when the
     * switch reads it.
     */
    public final void setState(AnswerState state) {
        switch (state) {
            case CORRECT:
                androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(getBackground()), correctColor);
                break;
            case INCORRECT:
                androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(getBackground()), incorrectColor);
                break;
            case DEFAULT:
                androidx.core.graphics.drawable.DrawableCompat.setTint(androidx.core.graphics.drawable.DrawableCompat.wrap(getBackground()), defaultColor);
                break;
            default:
                break;
        }
    }

}
