/*
 * Creates an Observable of a TextView's text. A null view is rejected at once, and each
 * subscription goes through TextChangeOnSubscribe.
 */
package app.text;

import android.widget.TextView;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;

/**
 * Observables for {@link TextView} events.
 *
 */
public final class TextViewEvents {

  public static Observable<CharSequence> textChanges(TextView view) {
    Preconditions.checkNotNull(view, "view == null");
    return Observable.create(new TextChangeOnSubscribe(view));
  }
}
