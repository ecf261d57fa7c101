package com.galneno.gaia.ui.coursemanager.activity;

import androidx.fragment.app.FragmentManager;

import app.course2.CourseSelectionView;
import images.ImageLoader;

/**
 * Static setters that ActivityComponent2 uses to fill CourseManagerActivity's package-private
 * dependencies.
 */
public final class CourseManagerActivityInjector {

  private CourseManagerActivityInjector() {
  }

  public static void injectFragmentActivity(CourseManagerActivity instance, FragmentManager fragmentManager) {
    instance.fragmentManager = fragmentManager;
  }

  public static void injectImageLoader(CourseManagerActivity instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectCourseSelectionView(CourseManagerActivity instance, CourseSelectionView presenter) {
    instance.presenter = presenter;
  }
}
