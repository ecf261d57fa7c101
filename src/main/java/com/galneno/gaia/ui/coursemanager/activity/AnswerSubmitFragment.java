package com.galneno.gaia.ui.coursemanager.activity;

import androidx.fragment.app.FragmentManager;

import app.course2.CourseSelectionView;
import imageloader.ImageLoader;

/**
 * Sets the activity's package-private dependencies; fragmentManager must be set before onCreate
 * commits the topics screen.
 */
public final class AnswerSubmitFragment {
  public static void setFragmentManager(CourseManagerActivity c, FragmentManager fragmentManager) {
    c.fragmentManager = fragmentManager;
  }

  public static void setImageLoader(CourseManagerActivity c, ImageLoader imageLoader) {
    c.imageLoader = imageLoader;
  }

  public static void setPresenter(CourseManagerActivity c, CourseSelectionView presenter) {
    c.presenter = presenter;
  }
}
