/*
 * Contract for obtaining a configured speech engine asynchronously and for resetting that engine.
 */
package app.speech;

import android.content.Context;

import com.galneno.speech.RSpeechImpl;

import rx.Single;

public interface SpeechEngineFactory {

    Single<RSpeechImpl> createEngine(SpeechEngineConfiguration configuration);

    Single<Boolean> reinitialize(Context context);
}
