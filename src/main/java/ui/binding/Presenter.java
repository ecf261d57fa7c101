/*
 * Lifecycle contract for a presenter bound to a view of type T, plus queries for its active and
 * loading state.
 */
package ui.binding;

import android.os.Bundle;

public interface Presenter<T> {

    void attachView(T view);

    void onCreate(Bundle arguments, Bundle savedInstanceState);

    void onResume();

    void onPause();

    void onStop();

    void deactivate();

    void onSaveFragmentState(Bundle state);

    boolean isActive();

    boolean isLoading();

}
