/*
 * Builds each jukebox from its own new MediaPlayer wrapped in an AndroidPlayer plus a temp-file
 * verifier, and keeps every jukebox it hands out so releaseAll can release them together.
 */
package ea;

import android.content.Context;
import android.media.MediaPlayer;

import com.galneno.data.util.ActionLogger;

import java.util.ArrayList;
import java.util.List;

public class MediaJukeboxPool implements JukeboxPool {
    private final List<Jukebox> jukeboxes = new ArrayList<>();
    private final Context context;
    private final ActionLogger actionLogger;

    public MediaJukeboxPool(final Context context, final ActionLogger actionLogger) {
        this.context = context;
        this.actionLogger = actionLogger;
    }

    @Override
    public void releaseAll() {
        // Releases each tracked jukebox, then forgets them, so jukeboxes created later start a new
        // list.
        jukeboxes.forEach(Jukebox::release);
        jukeboxes.clear();
    }

    @Override
    public Jukebox createJukebox() {
        final Player player = new AndroidPlayer(new MediaPlayer(), actionLogger);
        final MediaDataVerifier verifier = new TempFileDataVerifier(context, actionLogger);
        final JukeboxPlayer jukeboxPlayer = new JukeboxPlayer(verifier, player);
        jukeboxes.add(jukeboxPlayer);
        return jukeboxPlayer;
    }
}
