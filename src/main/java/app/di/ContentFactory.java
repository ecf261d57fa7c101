package app.di;

import app.content.ContentRepository;
import app.service.SequenceDownloadService;

/**
 * Supplies ContentRepository from module.createFormatter, which receives the
 * SequenceDownloadService from configProvider.
 */
public final class ContentFactory implements sc.b_2<ContentRepository> {
  private final ServiceFactoryModule module;

  private final jd.a_2<SequenceDownloadService> configProvider;

  public ContentFactory(ServiceFactoryModule module,
      jd.a_2<SequenceDownloadService> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static sc.b_2<ContentRepository> create(ServiceFactoryModule module,
      jd.a_2<SequenceDownloadService> configProvider) {
    return new ContentFactory(module, configProvider);
  }

  /**
   * configProvider is queried on every call, so this factory holds no service or result itself.
   */
  @Override public ContentRepository get() {
    return sc.d_2.c(module.createFormatter(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
