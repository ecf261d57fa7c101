/*
 * Hands out the shared RSpeechImpl engine, configured for a requested SpeechEngineConfiguration,
 * by wrapping the engine's asynchronous callback in an rx Single. Each subscription runs
 * configure. If the engine is already configured with an equal configuration, it is returned at
 * once. Otherwise the first request starts configuration and becomes the pending subscriber, later
 * requests with an equal configuration join it, and requests with a different configuration fail
 * with AlreadyConfiguringException. The completion or error callback resets the pending and joined
 * subscribers, while the stored configuration stays as the last one started.
 */
package app.speech;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import app.resources.ResourceIds;

import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces;

import rx.Single;
import rx.SingleSubscriber;

public final class RSpeechEngineFactory implements SpeechEngineFactory {
    private static final String TAG = "e";
    /**
     * Only raises the engine's log level to debug before configuring; false leaves the level as it
     * is.
     */
    private final boolean verbose;
    /**
     * Set when a configuration starts and cleared by its completion or error callback; while it is
     * set, a new request joins or fails instead of starting another configuration.
     */
    private SingleSubscriber<? super RSpeechImpl> pendingSubscriber;
    private final List<SingleSubscriber<? super RSpeechImpl>> joinedSubscribers = new ArrayList<>();
    /**
     * Null until the first configuration starts, which makes the equality test in configure false.
     * It stays set after an error.
     */
    private SpeechEngineConfiguration configuration;

    public RSpeechEngineFactory(Context context, boolean verbose) {
        this.verbose = verbose;
        // The engine is a process-wide singleton, so every factory instance shares the same engine
        // and initialises it again on construction.
        RSpeechImpl.INSTANCE.initWithParameters(context, ResourceIds.RESOURCE_ID);
    }

    private void configure(SpeechEngineConfiguration configuration, SingleSubscriber<? super RSpeechImpl> singleSubscriber) {
        RSpeechImpl engine = RSpeechImpl.INSTANCE;
        // Configuration is skipped only when the engine reports it is configured and the request
        // equals the stored configuration. Because equals against a null stored value is false,
        // the first request always configures. A null configuration ends in NullPointerException
        // on every path.
        if (!engine.isConfigured() || !configuration.equals(this.configuration)) {
            if (verbose) {
                engine.setLogLevel(RSpeechInterfaces.RSpeechLogLevel.LEVEL_DEBUG);
            }
            // A configuration is in progress, so this request cannot start its own.
            if (this.pendingSubscriber != null) {
                if (configuration.equals(this.configuration)) {
                    Log.v(TAG, "Adding subscriber to configuration subscription");
                    // A matching request waits for the running one's result and does not start a
                    // second configuration.
                    this.joinedSubscribers.add(singleSubscriber);
                } else {
                    Log.w(TAG, "Already configuring ");
                    // The caller gets an immediate error; nothing queues the request until the
                    // running configuration finishes.
                    singleSubscriber.onError(new AlreadyConfiguringException());
                }
            } else {
                // Both fields are set before calling engine.configure, so the callback finds the
                // subscriber whenever it fires and any request arriving meanwhile sees a
                // configuration in progress.
                this.pendingSubscriber = singleSubscriber;
                this.configuration = configuration;
                Log.v(TAG, "Starting SRE configuration");

                engine.configure(configuration.language, configuration.voiceType, configuration.difficulty, configuration.speechModelResourceId, new RSpeechInterfaces.ConfigurationCallback() {
                    @Override
                    public void onConfigureStart() {
                    }

                    @Override
                    public void onConfigureComplete() {
                        Log.v(TAG, "SRE configuration complete");
                        // The pending subscriber is notified first, then each joined subscriber in
                        // arrival order. Clearing both afterwards lets the next request start a
                        // fresh configuration.
                        pendingSubscriber.onSuccess(RSpeechImpl.INSTANCE);
                        for (SingleSubscriber<? super RSpeechImpl> joined : joinedSubscribers) {
                            joined.onSuccess(RSpeechImpl.INSTANCE);
                        }
                        joinedSubscribers.clear();
                        pendingSubscriber = null;
                    }

                    @Override
                    public void onConfigureUpdate(float v) {
                    }

                    @Override
                    public void onConfigureError(int i) {
                        Log.v(TAG, "SRE configuration error " + i);
                        // Each subscriber gets its own Exception carrying the engine's error code.
                        // The stored configuration is kept, but because pendingSubscriber is
                        // cleared, a later request starts configuration again if the engine is not
                        // configured.
                        pendingSubscriber.onError(new Exception("SRE Configuration error, error code :" + i));
                        for (SingleSubscriber<? super RSpeechImpl> joined : joinedSubscribers) {
                            joined.onError(new Exception("SRE Configuration error, error code :" + i));
                        }
                        joinedSubscribers.clear();
                        pendingSubscriber = null;
                    }
                });
            }
        } else {
            // Already configured with an equal configuration, so the call succeeds synchronously
            // with the shared engine.
            singleSubscriber.onSuccess(engine);
        }
    }

    @Override
    public Single<RSpeechImpl> createEngine(final SpeechEngineConfiguration configuration) {
        // Nothing runs until subscription, and each subscription calls configure again, so
        // subscribing twice to one Single repeats the whole check.
        return Single.create(subscriber -> configure(configuration, subscriber));
    }

    @Override
    public Single<Boolean> reinitialize(Context context) {
        RSpeechImpl engine = RSpeechImpl.INSTANCE;
        // Unlike createEngine, the teardown and re-initialisation run when this method is called,
        // not on subscription; the returned Single only emits true.
        engine.destroySingleton();
        engine.initWithParameters(context, ResourceIds.RESOURCE_ID);
        return Single.just(true);
    }
}
