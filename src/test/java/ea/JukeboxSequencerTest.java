/*
 * Checks MediaJukeboxPool jukeboxes and RxJukeboxSequencer under Robolectric's shadow MediaPlayer.
 * Every source is given 1000 ms of media, jukeboxes load small byte arrays and are awaited, and
 * the sequencer is built on Schedulers.immediate so playAll starts playback on the calling thread.
 * Playback moves forward only as the main looper's clock is advanced, and each test releases the
 * pool at its end.
 */
package ea;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.galneno.data.util.ActionLogger;
import com.galneno.data.util.ActionLogger.LoggableEvent;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import rx.schedulers.Schedulers;

/** Audio prompts loaded into the pool's jukeboxes play one after another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class JukeboxSequencerTest {

    /**
     * Discards every call except log(Throwable), which becomes an AssertionError, so an error
     * reported that way fails the test instead of passing unseen.
     */
    private final ActionLogger logger = new ActionLogger() {
        @Override public void log(LoggableEvent event) { }
        @Override public void log(LoggableEvent event, String message, Object... args) { }
        @Override public void log(String message) { }
        @Override public void log(String tag, String message) { }
        @Override public void log(String tag, String message, Object... args) { }
        @Override public void log(Throwable throwable) { throw new AssertionError(throwable); }
        @Override public void setBoolean(String key, boolean value) { }
        @Override public void setString(String key, String value) { }
        @Override public void setUserId(String userId) { }
        @Override public void setUsername(String username) { }
    };

    @Test
    public void playsTheJukeboxesInOrder() {
        // MediaInfo(1000, 0) gives every source a 1000 ms duration and a 0 ms preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaJukeboxPool pool = new MediaJukeboxPool(RuntimeEnvironment.getApplication(), logger);
        Jukebox first = pool.createJukebox();
        Jukebox second = pool.createJukebox();
        // await blocks until loading completes, so the isPlaying checks below see prepared
        // players.
        first.load(new AudioSource("first.mp3", new byte[] {1, 2, 3})).await();
        second.load(new AudioSource("second.mp3", new byte[] {4, 5, 6})).await();

        // With the immediate scheduler, the first jukebox is already playing when playAll returns.
        new RxJukeboxSequencer(Schedulers.immediate()).playAll(Arrays.asList(first, second));
        assertTrue(first.isPlaying());
        assertFalse(second.isPlaying());

        // 1100 ms passes the first source's 1000 ms end, so its completion has fired and the
        // second has started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertFalse(first.isPlaying());
        assertTrue(second.isPlaying());
        pool.releaseAll();
    }

    @Test
    public void loadingThePlayingSourceAgainKeepsItPlaying() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaJukeboxPool pool = new MediaJukeboxPool(RuntimeEnvironment.getApplication(), logger);
        Jukebox jukebox = pool.createJukebox();
        AudioSource source = new AudioSource("first.mp3", new byte[] {1, 2, 3});
        jukebox.load(source).await();
        jukebox.start();

        // Loads the very same AudioSource instance again while it is still playing.
        jukebox.load(source).await();
        assertTrue(jukebox.isPlaying());
        pool.releaseAll();
    }

    @Test
    public void aSequenceStoppedMidPlayPlaysAgain() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaJukeboxPool pool = new MediaJukeboxPool(RuntimeEnvironment.getApplication(), logger);
        Jukebox answer = pool.createJukebox();
        answer.load(new AudioSource("answer.mp3", new byte[] {1, 2, 3})).await();
        RxJukeboxSequencer sequencer = new RxJukeboxSequencer(Schedulers.immediate());

        sequencer.playAll(Arrays.asList(answer));
        // Stops mid-play; the second playAll below must start playback again, so a stopped
        // sequencer can be reused.
        sequencer.stop();
        assertFalse(answer.isPlaying());

        sequencer.playAll(Arrays.asList(answer));
        assertTrue(answer.isPlaying());
        pool.releaseAll();
    }
}
