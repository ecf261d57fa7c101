/*
 * Holds a title, subtitle and bitmap for one image, set once and read directly by package code.
 */
package com.galneno.gaia.ui.player.fragment;

import android.graphics.Bitmap;

public class ImageData {

  final String title;

  final String subtitle;

  final Bitmap image;

  public ImageData(String title, String subtitle, Bitmap image) {
    this.title = title;
    this.subtitle = subtitle;
    this.image = image;
  }
}
