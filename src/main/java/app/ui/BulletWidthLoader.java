/*
 * Zero-argument Kotlin function that reads the bullet width dimension through ResourceUtils on
 * each invoke, so a lazy delegate can put the lookup off until first use.
 */
package app.ui;

import com.galneno.data.util.resource.ResourceUtils;

import app.resources2.DimenIds;

final class BulletWidthLoader extends kotlin.jvm.internal.Lambda<Float> implements kotlin.jvm.functions.Function0<Float> {
  final ResourceUtils resourceUtils;

  BulletWidthLoader(ResourceUtils resourceUtils) {
    super(0);
    this.resourceUtils = resourceUtils;
  }

  @Override
  public final Float invoke() {
    return this.resourceUtils.getDimension(DimenIds.bulletWidth);
  }
}
