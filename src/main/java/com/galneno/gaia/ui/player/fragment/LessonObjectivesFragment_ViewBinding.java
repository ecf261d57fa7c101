/*
 * Connects a LessonObjectivesFragment to its inflated layout through ButterKnife. The constructor
 * looks up each view by its WidgetIds id and assigns it to the matching fragment field, and unbind
 * sets those fields back to null. The binding must exist before the fragment touches any of these
 * fields, and it can be unbound only once.
 */
package com.galneno.gaia.ui.player.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resources2.WidgetIds;

public class LessonObjectivesFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value marks the binding as already released.
   */
  private LessonObjectivesFragment target;

  public LessonObjectivesFragment_ViewBinding(LessonObjectivesFragment target, View source) {
    this.target = target;

    // Each findRequired call throws if the id is missing from the layout or the view has the wrong
    // type, and the field description goes into the message. The containers are looked up as plain
    // View because the fragment only changes their visibility.
    target.lessonTitle = Utils.findRequiredViewAsType(source, WidgetIds.lessonObjectivesTitle, "field 'lessonTitle'", TextView.class);
    target.lessonSubtitle = Utils.findRequiredViewAsType(source, WidgetIds.lessonObjectivesSubtitle, "field 'lessonSubtitle'", TextView.class);
    target.lessonObjectivesContainer = Utils.findRequiredView(source, WidgetIds.lessonObjectivesContainer, "field 'lessonObjectivesContainer'");
    target.lessonObjectivesRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.lessonObjectivesList, "field 'lessonObjectivesRecyclerView'", RecyclerView.class);
    target.lessonTopicsContainer = Utils.findRequiredView(source, WidgetIds.lessonTopicsContainer, "field 'lessonTopicsContainer'");
    target.lessonTopicsRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.lessonTopicsList, "field 'lessonTopicsRecyclerView'", RecyclerView.class);
    target.targetedSkillsContainer = Utils.findRequiredView(source, WidgetIds.targetedSkillsContainer, "field 'targetedSkillsContainer'");
    target.targetedSkillsRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.targetedSkillsList, "field 'targetedSkillsRecyclerView'", RecyclerView.class);
    target.categorizedObjectivesContainer = Utils.findRequiredView(source, WidgetIds.categorizedObjectivesContainer, "field 'categorizedObjectivesContainer'");
    target.categorizedObjectivesRecyclerView = Utils.findRequiredViewAsType(source, WidgetIds.categorizedObjectivesList, "field 'categorizedObjectivesRecyclerView'", RecyclerView.class);
    target.imageView = Utils.findRequiredViewAsType(source, WidgetIds.lessonObjectivesImage, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LessonObjectivesFragment target = this.target;
    // A second unbind call fails here, because the first call nulls the target before it clears
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so fragment code that reads them after unbind gets
    // null.
    target.lessonTitle = null;
    target.lessonSubtitle = null;
    target.lessonObjectivesContainer = null;
    target.lessonObjectivesRecyclerView = null;
    target.lessonTopicsContainer = null;
    target.lessonTopicsRecyclerView = null;
    target.targetedSkillsContainer = null;
    target.targetedSkillsRecyclerView = null;
    target.categorizedObjectivesContainer = null;
    target.categorizedObjectivesRecyclerView = null;
    target.imageView = null;
  }
}
