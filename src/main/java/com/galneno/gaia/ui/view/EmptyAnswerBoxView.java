/*
 * An image view that clips its content to its outline and shows an answer-box background, which
 * setState swaps between a normal and a highlighted drawable. Each of the three constructors sets
 * up the same empty cache map, outline clipping and default background.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import java.util.LinkedHashMap;
import java.util.Map;

import app.resources2.DrawableIds;

public final class EmptyAnswerBoxView
  extends AppCompatImageView
{
  
  /**
   * Insertion-ordered map that each constructor creates empty.
   */
  public Map<Integer, View> viewCache;
  
  public EmptyAnswerBoxView(Context context) {
    super(context);
    this.viewCache = new LinkedHashMap<>();
    setClipToOutline(true);
    setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.emptyAnswerBox));
  }
  
  public EmptyAnswerBoxView(Context context, AttributeSet attrs) {
    super(context, attrs);
    this.viewCache = new LinkedHashMap<>();
    setClipToOutline(true);
    setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.emptyAnswerBox));
  }
  
  public EmptyAnswerBoxView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    this.viewCache = new LinkedHashMap<>();
    setClipToOutline(true);
    setBackground(ContextCompat.getDrawable(getContext(), DrawableIds.emptyAnswerBox));
  }
  
  /**
   * HIGHLIGHTED and DEFAULT each pick their drawable; any other HighlightStyle value throws
   * IllegalStateException, and a null state throws from the switch itself.
   */
  public final void setState(HighlightStyle state) {
    Context context;
    int background;
    switch (state) {
      case HIGHLIGHTED:
        context = getContext();
        background = DrawableIds.emptyAnswerBoxHighlighted;
        break;
      case DEFAULT:
        context = getContext();
        background = DrawableIds.emptyAnswerBox;
        break;
      default:
        throw new IllegalStateException();
    }
    setBackground(ContextCompat.getDrawable(context, background));
  }
  
}
