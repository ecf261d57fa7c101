/*
 * Connects a LessonSummaryFragment to its layout through ButterKnife. It assigns each summary view
 * to its fragment field and sends clicks on the retry button to retrySelected. unbind clears the
 * fields and removes that click listener.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class LessonSummaryFragment_ViewBinding implements Unbinder {
  private LessonSummaryFragment target;

  /**
   * Kept so unbind can remove the click listener, whose anonymous class holds a reference to the
   * fragment.
   */
  private View retryClickView;

  public LessonSummaryFragment_ViewBinding(final LessonSummaryFragment target, View source) {
    this.target = target;

    target.topBackgroundView = Utils.findRequiredView(source, WidgetIds.summaryTopBackground, "field 'topBackgroundView'");
    target.activitiesTitle = Utils.findRequiredViewAsType(source, WidgetIds.summaryActivitiesTitle, "field 'activitiesTitle'", TextView.class);
    target.lessonTitle = Utils.findRequiredViewAsType(source, WidgetIds.summaryLessonTitle, "field 'lessonTitle'", TextView.class);
    target.progressText = Utils.findRequiredViewAsType(source, WidgetIds.summaryProgressText, "field 'progressText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, WidgetIds.summaryMessageText, "field 'messageText'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.summaryImage, "field 'imageView'", ImageView.class);
    // The retry view is fetched once as a plain View, so the same object both fills retryButton
    // and carries the click listener. The description names both uses for the error raised when
    // the view is missing.
    View view = Utils.findRequiredView(source, WidgetIds.summaryRetryButton, "field 'retryButton' and method 'retrySelected'");


    // castView throws if the view it found is not a Button.
    target.retryButton = Utils.castView(view, WidgetIds.summaryRetryButton, "field 'retryButton'", Button.class);
    retryClickView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so one tap calls
    // retrySelected once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retrySelected();
      }
    });

  }

  @Override
  public void unbind() {
    LessonSummaryFragment target = this.target;
    // A second unbind fails here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackgroundView = null;
    target.activitiesTitle = null;
    target.lessonTitle = null;
    target.progressText = null;
    target.messageText = null;
    target.imageView = null;
    target.retryButton = null;

    // Removing the listener drops its reference to the fragment, along with this binding's
    // reference to the view.
    retryClickView.setOnClickListener(null);
    retryClickView = null;

  }
}
