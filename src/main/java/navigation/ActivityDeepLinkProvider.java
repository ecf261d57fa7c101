/*
 * Turns the intent that started an activity into a one-shot stream of DeepLinkData. Subscribing
 * asks Firebase Dynamic Links to resolve the intent, then reads user id, user name and auth token
 * as required query parameters and sso_code and namespace as optional ones. A failed Firebase
 * lookup ends the stream with onError. Every other path emits exactly one value and then
 * completes: null when there is no intent, no link or a missing required parameter. The static
 * helpers get the provider as an explicit argument and share only the activity it holds.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import rx.Emitter;
import rx.Observable;

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;

public final class ActivityDeepLinkProvider implements DeepLinkProvider {

    /**
     * Query parameter names read from the resolved link. The first three must be present, while a
     * missing sso_code or namespace is passed on as null.
     */
    private static final String parameterUserId = "user_id";

    private static final String parameterUserName = "username";

    private static final String parameterAuthToken = "authtoken";

    private static final String parameterSsoCode = "sso_code";

    private static final String parameterNamespace = "namespace";

    /**
     * Holds no state; the log tag below takes its name from this object's class.
     */
    public static final Companion companion = new Companion();

    // The log tag is the simple name of the companion class.
    private static final String tag = companion.getClass().getSimpleName();

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * The activity whose starting intent is read; Firebase listeners are also registered against
     * it.
     */
    private final Activity activity;

    public ActivityDeepLinkProvider(Activity activity) {
        this.activity = activity;
    }

    /**
     * Creates an observable that emits the deep link data of the intent that started the activity,
     * or null when no usable deep link is found.
     *
     * @return deep link observable
     */
    private Observable<DeepLinkData> createDeepLinkObservable() {
        // Observable.create defers the work to subscription time, so each subscriber triggers its
        // own intent read and Firebase lookup. No buffering is applied, and at most one item is
        // ever emitted.
        Observable<DeepLinkData> create = Observable.create(
            (Emitter<DeepLinkData> it) -> {
                ActivityDeepLinkProvider.emitDeepLink(ActivityDeepLinkProvider.this, it);
            },
            Emitter.BackpressureMode.NONE
        );
        return create;
    }

    /**
     * Runs on subscription. Without an intent it emits null and completes at once, without calling
     * Firebase.
     */
    private static final void emitDeepLink(ActivityDeepLinkProvider this$0, final Emitter emitter) {
        Intent intent = this$0.activity.getIntent();
        if (intent == null) {
            emitter.onNext(null);
            emitter.onCompleted();
            return;
        }
        // The listeners are scoped to the activity, so the Tasks API removes them if the activity
        // stops before the lookup finishes.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this$0.activity, pendingDynamicLinkData -> parseDeepLink(this$0, emitter, pendingDynamicLinkData))
                .addOnFailureListener(this$0.activity, exception -> emitError(emitter, exception));
    }

    /**
     * pendingDynamicLinkData is null when the intent carries no dynamic link, and path is always
     * an empty string. Example: user_id=7&username=u1&authtoken=t emits data with null ssoCode and
     * namespace. Dropping authtoken makes getRequiredParam throw; the message is logged and null
     * is emitted instead.
     */
    private static final void parseDeepLink(ActivityDeepLinkProvider this$0, Emitter emitter, PendingDynamicLinkData pendingDynamicLinkData) {
        Uri uri = pendingDynamicLinkData != null ? pendingDynamicLinkData.getLink() : null;
        if (uri != null) {
            try {
                String getRequiredParam = getRequiredParam(uri, parameterUserId);
                String getRequiredParam2 = getRequiredParam(uri, parameterUserName);
                String getRequiredParam3 = getRequiredParam(uri, parameterAuthToken);
                String queryParameter = uri.getQueryParameter(parameterSsoCode);
                String queryParameter2 = uri.getQueryParameter(parameterNamespace);
                emitter.onNext(new DeepLinkData("", getRequiredParam, getRequiredParam2, getRequiredParam3, queryParameter, queryParameter2));
                emitter.onCompleted();
            } catch (RuntimeException runtimeException) {
                String str = tag;
                String message = runtimeException.getMessage();
                if (message == null) {
                    message = "";
                }
                Log.e(str, message);
                emitter.onNext(null);
                emitter.onCompleted();
            }
        } else {
            emitter.onNext(null);
            emitter.onCompleted();
        }
    }

    /**
     * Only a null value counts as missing, so an empty value is returned as is. A missing
     * parameter throws a RuntimeException naming it, which parseDeepLink turns into a null
     * emission.
     */
    private static final String getRequiredParam(Uri uri, String str) {
        String queryParameter = uri.getQueryParameter(str);
        if (queryParameter != null) {
            return queryParameter;
        }
        throw new RuntimeException("Could not create deep link due to missing parameter " + str);
    }

    /**
     * The only path that ends the stream with an error instead of a value.
     */
    private static final void emitError(Emitter emitter, Exception exception) {
        emitter.onError(exception);
    }

    /**
     * Each call returns a fresh observable, and nothing runs until it is subscribed.
     */
    @Override // navigation.DeepLinkProvider
    public Observable<DeepLinkData> getDeepLink() {
        return createDeepLinkObservable();
    }
}
