/*
 * Stacks three progress bars, each out of 100, to show cumulative progress. The front bar shows
 * the lesson value, the middle bar adds the category, and the back bar adds the user total. Each
 * bar switches to its full drawable once its running sum reaches 100.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.resources2.DrawableIds;
import app.resources2.LayoutIds;

public class LessonProgressBar extends FrameLayout {

  @BindView(3107)
  ProgressBar progressBarBack;

  @BindView(3109)
  ProgressBar progressBarMiddle;

  @BindView(3108)
  ProgressBar progressBarFront;

  public LessonProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    initView(context);
  }

  public LessonProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  private void initView(Context context) {
    View view = View.inflate(context, LayoutIds.lessonProgressBar, null);
    addView(view);
    ButterKnife.bind(this, view);

    // All bars share a 0 to 100 scale so the sums below line up.
    progressBarBack.setMax(100);
    progressBarMiddle.setMax(100);
    progressBarFront.setMax(100);
  }

  public void clearProgress() {
    updateProgress(false, 0, 0, 0);
  }

  /**
   * A lesson value of 100 makes every sum reach 100, so all three bars fill with full drawables.
   */
  public void setFrontFull() {
    updateProgress(false, 100, 0, 0);
  }

  /**
   * The front bar stays empty while the middle and back bars fill.
   */
  public void setMiddleFull() {
    updateProgress(false, 0, 100, 0);
  }

  public void updateProgress(boolean sessionBegin, int currentLesson, int currentCategory, int totalUser) {
    // At session start the front and middle bars show 0, but the back bar and all drawable choices
    // still use the values passed in.
    progressBarFront.setProgress(sessionBegin ? 0 : currentLesson);

    progressBarFront.setProgressDrawable(ContextCompat.getDrawable(
        getContext(), currentLesson >= 100 ? DrawableIds.progressFrontFull : DrawableIds.progressFront));

    progressBarMiddle.setProgress(sessionBegin ? 0 : currentLesson + currentCategory);

    progressBarMiddle
        .setProgressDrawable(ContextCompat.getDrawable(getContext(),
            (currentLesson + currentCategory) >= 100 ? DrawableIds.progressMiddleFull : DrawableIds.progressMiddle));

    // Example: 30, 50 and 40 give front 30, middle 80 and back 120; ProgressBar clamps back to
    // 100, and only the back bar gets the full drawable.
    progressBarBack.setProgress(currentLesson + currentCategory + totalUser);

    progressBarBack
        .setProgressDrawable(ContextCompat.getDrawable(getContext(),
            (currentLesson + currentCategory + totalUser) >= 100 ? DrawableIds.progressBackFull : DrawableIds.progressBack));
  }
}
