/*
 * Checks that the speech engine factory serves one configuration at a time: three requests go in
 * before the main looper runs, and their results, values and errors alike, are collected in one
 * list in arrival order. The engine is a process-wide singleton, so it is destroyed after the
 * test.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galneno.speech.RSpeechImpl;
import com.galneno.speech.RSpeechInterfaces;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Loading the speech engine: one configuration at a time, shared by every request for it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RSpeechEngineFactoryTest {

    /**
     * Both onNext and onError push into this list, so its order shows which results arrived before
     * and which after the looper was idled.
     */
    private final List<Object> results = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroying the singleton keeps a configured engine from carrying over into the next
        // test.
        RSpeechImpl.INSTANCE.destroySingleton();
    }

    private static SpeechEngineConfiguration config(RSpeechInterfaces.VoiceType voice) {
        // Only the voice varies between requests; language and difficulty stay fixed.
        return new SpeechEngineConfiguration(RSpeechInterfaces.Language.EN_US, voice, RSpeechInterfaces.Difficulty.LEVEL2, -1);
    }

    @Test
    public void requestsForTheSameConfigurationAllGetTheConfiguredEngine() {
        RSpeechEngineFactory factory = new RSpeechEngineFactory(RuntimeEnvironment.getApplication(), false);
        factory.createEngine(config(RSpeechInterfaces.VoiceType.FEMALE)).subscribe(results::add, results::add);
        factory.createEngine(config(RSpeechInterfaces.VoiceType.FEMALE)).subscribe(results::add, results::add);
        factory.createEngine(config(RSpeechInterfaces.VoiceType.MALE)).subscribe(results::add, results::add);
        // Before the looper runs, the only result is the busy error: of three requests with one
        // configuration loading at a time, one is refused at once.
        assertTrue(results.get(0) instanceof AlreadyConfiguringException);

        // Idling the main looper lets the pending configuration finish; the two remaining results
        // are then the singleton engine itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(3, results.size());
        assertEquals(RSpeechImpl.INSTANCE, results.get(1));
        assertEquals(RSpeechImpl.INSTANCE, results.get(2));
        assertTrue(RSpeechImpl.INSTANCE.isConfigured());
    }
}
