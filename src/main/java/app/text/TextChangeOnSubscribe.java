/*
 * On subscription, registers a TextWatcher that emits the text on each change, removes that
 * watcher when the subscriber unsubscribes, and emits the current text once right away.
 */
package app.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding.internal.Preconditions;

import rx.Observable;
import rx.Subscriber;
import rx.android.MainThreadSubscription;

final class TextChangeOnSubscribe implements Observable.OnSubscribe<CharSequence> {
  final TextView view;

  TextChangeOnSubscribe(TextView view) {
    this.view = view;
  }

  @Override
  public void call(final Subscriber<? super CharSequence> subscriber) {
    // Subscribing off the main thread throws here, before any listener is added.
    MainThreadSubscription.verifyMainThread();

    final TextWatcher watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Skips the emit once the subscriber has unsubscribed, in case the watcher has not been
        // removed yet.
        if (!subscriber.isUnsubscribed()) {
          subscriber.onNext(s);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };

    view.addTextChangedListener(watcher);

    // MainThreadSubscription runs onUnsubscribe on the main thread, so the listener is always
    // removed there.
    subscriber.add(new MainThreadSubscription() {
      @Override
      protected void onUnsubscribe() {
        view.removeTextChangedListener(watcher);
      }
    });

    // Emit initial value.
    subscriber.onNext(view.getText());
  }
}
