/*
 * Static setters that write the fragment manager, image loader and presenter into
 * CourseManagerActivity's package-private fields; each one only assigns its value and checks
 * nothing.
 */
package com.galneno.gaia.ui.coursemanager.activity;

import androidx.fragment.app.FragmentManager;

import app.course2.CourseSelectionView;
import images.ImageLoader;

public final class CourseManagerActivityInjector {
  public static void injectFragmentActivity(CourseManagerActivity c, FragmentManager fragmentManager) {
    c.fragmentManager = fragmentManager;
  }

  public static void injectImageLoader(CourseManagerActivity c, ImageLoader imageLoader) {
    c.imageLoader = imageLoader;
  }

  public static void injectCourseSelectionView(CourseManagerActivity c, CourseSelectionView presenter) {
    c.presenter = presenter;
  }
}
