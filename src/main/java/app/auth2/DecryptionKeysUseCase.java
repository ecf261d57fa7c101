/*
 * Exposes the LessonService's map of decryption keys as a Single, delegating the one call without
 * transforming it.
 */
package app.auth2;

import java.util.Map;

import rx.Single;

import app.service.LessonService;

public final class DecryptionKeysUseCase {
  private final LessonService store;

  public DecryptionKeysUseCase(final LessonService store) {
    this.store = store;
  }

  public Single<Map<String, String>> loadDecryptionKeys() {
    return store.getDecryptionKeys();
  }
}
