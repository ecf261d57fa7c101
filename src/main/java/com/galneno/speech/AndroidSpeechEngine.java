/*
 * Sets up the JavaSpeechEngine for Android. The constructors wire an OnlineSpeechModelProvider for
 * model downloads and paths, a handler-based main-thread runner and a native-thread ASR runner,
 * and open the platform microphone and speaker. The factory overrides pick an MP3 prompt player
 * when a prompt resource id is set, and a remote, local or no-path sound-log task by save
 * location. setSpeechModelResourceId copies a raw model resource into the provider's resource
 * path, and the native audio objects owned here are freed before the base class's delete runs.
 */
package com.galneno.speech;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class AndroidSpeechEngine extends JavaSpeechEngine {

  protected static final String DEFAULT_SERVICE_URL = "https://updates.vendor.example/api/rs3/highest_full_release";

  private Context _context;
  private Handler _handler;
  private int _speechPromptResourceId;
  private OnlineSpeechModelProvider _modelProvider;
  private int 		_speechModelResourceId;
  private String 	_appId, _userId;
  private AudioDevice androidMic;
  private AudioDevice androidSpeaker;
  private AudioEnumerator audioEnumerator;
  private String	_saveLogPath;
  
  private final String SAVE_SPEECHLOG_FOLDER = "/SpeechLogs";

  private AndroidRunOnHandlerUtil _mainUtil;
  private RunOnCppThreadUtil _asrUtil;
  
  public AndroidSpeechEngine(Context context, Handler handler) {
    // -1 means no prompt resource, so the base class's prompt task is used.
    this(context, handler, -1, new Logger());
  }
  
  public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResourceId) {
    this(context, handler, speechPromptResourceId, new Logger());
  }
  
  public AndroidSpeechEngine(Context context, Handler handler, Logger logger) {
    this(context, handler, -1, logger);
  }
  
  public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResourceId, Logger logger) {
		// Empty strings are passed as the model resource path and the download path.
		this(context, handler, speechPromptResourceId, "", "", logger);
  }
  
  public AndroidSpeechEngine(Context context, Handler handler, int speechPromptResourceId, String resourcePath, String downloadPath, Logger logger) {
    super();
    // Remote sound logs carry these empty identifiers until setSoundLogIdentifiers is called.
    _appId = _userId = "";
   
    _context = context;
    _handler = handler;
    _speechPromptResourceId = speechPromptResourceId;
    _speechModelResourceId = -1;
    
    _logger = logger;
    
    // The provider must exist before the setters below, because setSpeechModelResourcePath,
    // setDownloadPath and setServiceURL all write into it.
    _modelProvider = new OnlineSpeechModelProvider(this, "OnlineSpeechModelProvider", logger);
    setSpeechModelResourcePath(resourcePath);
    setDownloadPath(downloadPath);
    setServiceURL(DEFAULT_SERVICE_URL);
    setSpeechModelProvider(_modelProvider);
    setLogger(logger);
    
    // If _handler is null, AndroidRunOnHandlerUtil makes a handler on the constructing thread,
    // while _handler itself stays null.
    _mainUtil = new AndroidRunOnHandlerUtil(_handler);
    _asrUtil = new RunOnCppThreadUtil();
    
    initAudioDevices();
    
    setMainThreadUtil(_mainUtil);
    setAsrThreadUtil(_asrUtil);
  }
  
  @Override
  protected PlaySoundTask createPlatformDefaultPlayPromptSoundTask(String wavFile) {
    // Any negative id falls back to the base class's prompt task for the wav file.
    if (_speechPromptResourceId < 0) {
      return super.createPlatformDefaultPlayPromptSoundTask(wavFile);
    }
    
    return new AndroidPlayMp3Task(_context, _speechPromptResourceId, _handler, getLogger()); 
  }
  
  @Override
  protected SaveSoundLogTask createPlatformSaveSoundLogTask() {
    SaveSoundLogTask task;
  
    // _saveLogPath is shared by the remote and local modes. The remote default is used only when
    // unset and is not stored, so it never reaches the local mode. The local default is stored,
    // because deleteLocalSoundLogs reads the path back from here.
    if (getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.REMOTE)
        || getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.REMOTE_NO_AUDIO)) {
        String remotePath = getSaveLogPath();
        if (remotePath == null) {
            remotePath = "https://logs.vendor.example/speechLogging/sonicSre";
          }
        OnlineSaveSoundLogTask onlineTask = new OnlineSaveSoundLogTask(this, remotePath, getLogger());
        onlineTask.setSoundLogIdentifiers(_appId, _userId);
        task = onlineTask;
    } else if (getSoundLogSaveLocation().equals(SpeechEngine.SoundLogSaveLocation.LOCAL)) {
        if (getSaveLogPath() == null) {
            setSaveLogPath(_context.getFilesDir() + SAVE_SPEECHLOG_FOLDER);
          }
        task = new AndroidSaveSoundLogTask(getSaveLogPath(), getLogger());
    } else {
        // A null path makes AndroidSaveSoundLogTask skip writing and only call taskComplete.
        task = new AndroidSaveSoundLogTask(null, getLogger()); 
    }
    
    
    onTaskCreated(task);
    return task;
  }
  
  
  public void initAudioDevices() {
    // Frees the native objects from an earlier call before opening new ones, so calling this again
    // replaces the devices.
    if (androidMic != null) {
      androidMic.delete();
      androidMic = null;
    }
    if (androidSpeaker != null) {
      androidSpeaker.delete();
      androidSpeaker = null;
    }
    if (audioEnumerator != null) {
      audioEnumerator.delete();
      audioEnumerator = null;
    }
    
    audioEnumerator = (new AudioFactory()).makePlatformAudioEnumerator();
    // Taking ownership makes the Java wrapper's delete free the native enumerator; each device
    // opened below is handled the same way.
    audioEnumerator.swigTakeOwnership();
    
    if (audioEnumerator.isValid()) {
      androidMic = audioEnumerator.openDevice(1, true); // Input - Microphone
      androidMic.swigTakeOwnership();
      androidSpeaker = audioEnumerator.openDevice(1, false); // Output - Speaker
      androidSpeaker.swigTakeOwnership();
    } else {
      _logger.error("AndroidSpeechEngine", "Error creating audio enumerator: " + audioEnumerator.getErrorString());
    }
  
    // When the enumerator is invalid, androidMic is still null here, so the engine is given a null
    // microphone.
    setMicrophone(androidMic);
    setAudioEnumerator(audioEnumerator);
  }
  
  @Override
  public synchronized void delete() {
    if (androidMic != null) {
      androidMic.delete();
      androidMic = null;
    }
    if (androidSpeaker != null) {
      androidSpeaker.delete();
      androidSpeaker = null;
    }
    if (audioEnumerator != null) {
      audioEnumerator.delete();
      audioEnumerator = null;
    }
    
    super.delete();
  }
  
  @Override
  public void destroyPlaySoundTask(PlaySoundTask task) {
    long cPtr = Task.getCPtr(task);
    // Keep the cached Java instance so it can be deleted on the handler thread
    final PlaySoundTask cachedTask = (PlaySoundTask) SpeechEngineBase._cache.get(cPtr);
    super.destroyPlaySoundTask(task);
    // Posting at the front of the queue makes the delete run before other work already waiting on
    // the handler.
    _handler.postAtFrontOfQueue(new Runnable() {
      public void run() {
        cachedTask.delete();
      }
    });
  }
  
  public Handler getHandler() {
    return _handler;
  }

  public void setDownloadPath(String path) {
    _modelProvider.setPath(path);
  }
  
  public void setDownloadSpeechModels(boolean b) {
    // The flag is inverted: true enables downloads by clearing the provider's skip setting.
    _modelProvider.setSkipDownload(!b);
  }

  /**
   * Keeps the main-thread runner on the same handler as the prompt tasks created later.
   */
  public void setHandler(Handler handler) {
    _handler = handler;
    _mainUtil.setHandler(handler);
  }

  public void setSpeechPromptResourceId(int speechPromptResourceId) {
    _speechPromptResourceId = speechPromptResourceId;
  }

  public void setUseHttpsForModelDownload(boolean b) {
    _modelProvider.setForceHTTPSDownload(b);
  }
  
  public void setSaveLogPath(String SaveLogPath) {	
		_saveLogPath = SaveLogPath;
  }
  public String getSaveLogPath() {
	  return _saveLogPath;
  }
  
  public void setServiceURL(String url) {
    _modelProvider.setUpdateServiceURL(url);
  }
  
  public void setSoundLogIdentifiers(String appId, String userId) {
    _appId = appId;
    _userId = userId;
  }
  
  /**
   * A missing resource raises NotFoundException, which is caught, so nothing is copied and nothing
   * is logged.
   */
  public void setSpeechModelResourceId(int id) {
	_speechModelResourceId = id;
    int ec = sreError_t.SRE_NO_ERROR.swigValue();
    FileOutputStream fileOutput = null;
	boolean resourcePresentFlag = true;
	
    InputStream inputStream;
    
    try {
    	inputStream = _context.getResources().openRawResource(_speechModelResourceId);
    }
    catch (Resources.NotFoundException e) {
    	inputStream = null;
    	resourcePresentFlag = false;
    }
		
    if (resourcePresentFlag) {
	    // For a raw resource getString returns its path: for example "res/raw/model_enus.zip"
	    // gives lastSlash 7 and name "model_enus.zip", then lastSegIdx 5 and endIndex 10, which
	    // turns it into "model-ENUS.zip".
	    String resourcePath = _context.getResources().getString(_speechModelResourceId);
	    // Extract the file name from the resource path
	    int lastSlash = resourcePath.lastIndexOf("/");
	    String resourceFileName = resourcePath.substring(lastSlash+1);
	    // Replace the last '_' with '-' and uppercase the part after it, up to the extension
	    int lastSegIdx = resourceFileName.lastIndexOf("_");
	    int endIndex = resourceFileName.lastIndexOf(".");
	    
	    // The renaming applies only when the path had a slash past its first character; otherwise
	    // the name is kept as it is.
	    if (lastSlash > 0) {
	        resourceFileName = resourceFileName.substring(0, lastSegIdx )+ "-" +
	          resourceFileName.substring(lastSegIdx+1, endIndex).toUpperCase() + ".zip";
	    }
	    final String sendFile = resourceFileName;
	    // The copy goes into the provider's resource path, and any missing parent directories are
	    // created first.
	    final String filePath = _modelProvider.getResourcePath();
	    File file = null;
	    boolean copyFailed = false;
	    
	    try { 
	        _logger.trace("AndroidSpeechEngine", "Resource Path: " + filePath);
	        _logger.trace("AndroidSpeechEngine", "Resource File Name: " + sendFile);
	        file = new File(filePath, sendFile);
	        (file.getParentFile()).mkdirs();
	        fileOutput = new FileOutputStream(file);
	        byte[] buffer = new byte[1024];
	        int bytesread = 0;
	        // Copies 1024-byte chunks until read returns 0 or -1.
	        while((bytesread = inputStream.read(buffer)) > 0) {
	            fileOutput.write(buffer, 0, bytesread);
	        }
	    } catch (IOException e1) {
	        copyFailed = true;
	        _logger.error("AndroidSpeechEngine", "Error copying speech model resource: " + e1.getMessage());
	    } finally {
		        // On a copy or close error the partially written file is removed.
		        try {
					inputStream.close();
			        if(fileOutput != null) {
			        	fileOutput.flush();
			            fileOutput.close();
		            }
				} catch (IOException e1) {
					copyFailed = true;
					_logger.error("AndroidSpeechEngine", "Error closing speech model file: " + e1.getMessage());
				}
				if (copyFailed && file != null) {
					file.delete();
				}
	    }
    }
  }
  

  

  public void setSpeechModelResourcePath(String path) {
    _modelProvider.setResourcePath(path);
  }
  
  public void setUseThickModelBundle(boolean b) {
    _modelProvider.setForceThickModelBundle(b);
  }
}
