/*
 * Kotlin property reference for the "contentType" property of the flags class; its get casts the
 * receiver to FeatureFlags and returns that object's dialect.
 */
package app.course;

import kotlin.jvm.internal.PropertyReference1Impl;

import account.FeatureFlags;

// Property reference to the content type of a user type.
final class ContentTypeGetter extends PropertyReference1Impl {
   public static final ContentTypeGetter INSTANCE = new ContentTypeGetter();

   ContentTypeGetter() {
      super(FeatureFlags.class, "contentType", "getContentType()Lcom/galneno/domain/model/account/ContentType;", 0);
   }

   @Override
   public Object get(Object receiver) {
      return ((FeatureFlags)receiver).getDialect();
   }
}
