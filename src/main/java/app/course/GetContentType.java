package app.course;

import rx.Single;
import rx.functions.Func1;

import ce.g_2;
import wd.r_2;

import account.Dialect;
import account.FeatureFlags;
import app.service.LessonService;

public final class GetContentType {
   private final LessonService repository;

   public GetContentType(LessonService userRepository) {
      r_2.e(userRepository, "userRepository");
      this.repository = userRepository;
   }

   private static final Dialect contentTypeOf(g_2 property, FeatureFlags flags) {
      // The value is cast to Dialect; any other type would throw ClassCastException inside map and
      // fail the Single.
      return (Dialect)property.g(flags);
   }

   public Single<Dialect> getContentType() {
      // The shared stateless instance is captured once per call.
      g_2 property = ContentTypeGetter.INSTANCE;
      Single single = this.repository.getUserType().map((Func1<FeatureFlags, Dialect>) flags -> contentTypeOf(property, flags));
      r_2.d(single, "userRepository.userType.\u2026erTypeModel::contentType)");
      return single;
   }
}
