/*
 * Builds a SubtitleTrack from raw text and looks up its cues with textAt, given a time in
 * milliseconds.
 */
package ea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The demonstration step's timed subtitles: "[mm:ss.mmm]text" lines looked up by playback time. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class SubtitleTrackTest {

    @Test
    public void showsTheCueInForceAtEachTime() {
        // Two cues at 1000 and 2500 ms, a CRLF line end and a line with no timestamp; the lookups
        // show a cue holds from its start until the next cue, the last has no end, and the bad
        // line adds nothing.
        SubtitleTrack track = new SubtitleTrack("[00:01.000]Hello\n[00:02.500]World\r\nbad line\n");
        // Before the first cue there is no text.
        assertNull(track.textAt(500));
        assertEquals("Hello", track.textAt(1000));
        assertEquals("Hello", track.textAt(2400));
        assertEquals("World", track.textAt(2500));
        assertEquals("World", track.textAt(90_000));
    }

    @Test
    public void noTextGivesNoCues() {
        // Null text yields no cues, and empty text finds nothing even at time 0.
        assertFalse(new SubtitleTrack(null).hasCues());
        assertNull(new SubtitleTrack("").textAt(0));
    }
}
