/*
 * Loads an audio source by writing its bytes to an app-private file named after the source,
 * opening that file and passing its descriptor to the player, then deleting the file. Any
 * exception deletes the file, is logged, and yields false.
 */
package ea;

import android.content.Context;

import com.galneno.data.util.ActionLogger;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class TempFileDataVerifier implements MediaDataVerifier {

    private final Context context;
    private final ActionLogger actionLogger;

    public TempFileDataVerifier(final Context context, final ActionLogger actionLogger) {
        this.context = context;
        this.actionLogger = actionLogger;
    }

    @Override
    public boolean writeAndVerify(Player player, AudioSource audioSource) {
        try {
            FileOutputStream fos = context.openFileOutput(audioSource.name, Context.MODE_PRIVATE);
            try {
                fos.write(audioSource.data);
            } finally {
                fos.close();
            }
            FileInputStream fis = context.openFileInput(audioSource.name);
            try {
                // Long.MAX_VALUE as length so the whole file is offered; AndroidPlayer prepares
                // inside setDataSource, before the stream is closed and the file deleted.
                player.setDataSource(fis.getFD(), 0L, Long.MAX_VALUE);
            } finally {
                fis.close();
            }
            context.deleteFile(audioSource.name);
            return true;
        } catch (final Exception e) {
            context.deleteFile(audioSource.name);
            e.printStackTrace();
            actionLogger.log(e);
            return false;
        }
    }
}
