/*
 * Resolves the user's Dialect from the lesson service's user-type flags through the
 * ContentTypeGetter property reference. getContentType maps the flags Single, and contentTypeOf
 * reads the property and casts the result to Dialect. The cast holds because ContentTypeGetter
 * returns the flags' dialect.
 */
package app.course;

import rx.Single;
import rx.functions.Func1;

import kotlin.reflect.KProperty1;
import kotlin.jvm.internal.Intrinsics;

import account.Dialect;
import account.FeatureFlags;
import app.service.LessonService;

public final class GetContentType {
   private final LessonService repository;

   public GetContentType(LessonService userRepository) {
      Intrinsics.checkNotNullParameter(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Dialect contentTypeOf(KProperty1 property, FeatureFlags flags) {
      return (Dialect)property.get(flags);
   }

   public Single<Dialect> getContentType() {
      KProperty1 property = ContentTypeGetter.INSTANCE;
      Single single = this.repository.getUserType().map((Func1<FeatureFlags, Dialect>) flags -> contentTypeOf(property, flags));
      Intrinsics.checkNotNullExpressionValue(single, "userRepository.userType.\u2026erTypeModel::contentType)");
      return single;
   }
}
