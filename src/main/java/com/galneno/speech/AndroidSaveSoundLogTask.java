/*
 * Writes a sound log string to a new timestamped file under the save directory, or writes nothing
 * when the path is null or empty. taskComplete is called in every case, including after a write
 * failure, which is only logged.
 */
package com.galneno.speech;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AndroidSaveSoundLogTask extends SaveSoundLogTask {

  protected Logger _logger;
  protected String _savePath;

  public AndroidSaveSoundLogTask(String savePath, Logger logger) {
    _logger = logger;
    _savePath = savePath;
  }
  
  @Override
  protected void saveSoundLog(String soundLog) {
    if ((_savePath != null) && !_savePath.isEmpty()) {
      // Save the sound log to the phone

        File soundlogDir = new File(_savePath);
        if (!soundlogDir.exists()) {
          // The mkdirs result is not checked; if the directory cannot be made, the failure shows
          // up as an IOException when the file is created and is logged below.
          soundlogDir.mkdirs();
        }
        
        Date now = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String formattedTimeStr = format.format(now);
        // The timestamp goes down to the second, so two saves in the same second use the same file
        // name.
        final String sendFile = "soundLog_" + formattedTimeStr + ".log";
        
        File file = new File(soundlogDir, sendFile);

        _logger.debug("AndroidSaveSoundLogTask", "Creating soundlog file " + file.getName());

        try {
          file.createNewFile();
          FileOutputStream stream = new FileOutputStream(file);
          try {
            // The writer uses the platform default charset; closing it closes the stream as well,
            // and the finally block still closes the stream if append throws.
            OutputStreamWriter writer = new OutputStreamWriter(stream);
            writer.append(soundLog);
            writer.close();
            stream.flush();
          } finally {
            stream.close();
          }
        } catch (IOException e) {
          _logger.error("AndroidSaveSoundLogTask", "File write failed: " + e.toString());
        }

    }
    
    taskComplete();
  }
}
