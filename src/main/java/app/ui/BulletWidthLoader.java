package app.ui;

import com.galneno.data.util.resource.ResourceUtils;

import app.resources2.DimenIds;

/**
 * Reads the bullet width dimension from resources each time d() is called.
 */
final class BulletWidthLoader extends wd.s_2<Float> implements vd.a_2<Float> {
  final ResourceUtils resourceUtils;

  BulletWidthLoader(ResourceUtils resourceUtils) {
    super(0);
    this.resourceUtils = resourceUtils;
  }

  @Override
  public final Float d() {
    return this.resourceUtils.getDimension(DimenIds.bulletWidth);
  }
}
