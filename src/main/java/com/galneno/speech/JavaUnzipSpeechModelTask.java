package com.galneno.speech;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Internal class for unzipping the speech model.
 * <p>
 * It is generally not necessary for developers to use this class directly.
 * @see SpeechEngine
 */
public class JavaUnzipSpeechModelTask extends UnzipSpeechModelTask {
	// Data members
    protected int _errorCode;
    protected IRunOnThreadUtil _runOnMainThreadUtil;	// Leave null for no threading
    protected IRunOnThreadUtil _runOnASRThreadUtil;	// Leave null for no threading
    protected Logger _logger;

	// Public interface
	/**
	 * Construct an unzip speech model task.
	 * @param speechEngine The speech engine with which the task is associated
	 * @param zipFile The path to the zip file to unzip
	 * @param logger Destination for logging messages
	 * @param path The desired path to the unzip location
	 */
	public
	JavaUnzipSpeechModelTask(SpeechEngine speechEngine, String zipFile, Logger logger, String path)
	{
		super(speechEngine, zipFile, logger, path);
		_runOnMainThreadUtil = speechEngine.getMainThreadUtil();
		_runOnASRThreadUtil = speechEngine.getAsrThreadUtil();
		_logger = logger;
	}
	
	@Override
	protected void
	UnzipData()
	{
		_logger.trace("JavaUnzipSpeechModelTask", "START UNZIP DATA");
		// Without an ASR thread util the unzip runs on the calling thread; otherwise it is posted
		// to that util and this method returns at once. Both paths turn the SecurityException from
		// the path check into the same error code.
		if (_runOnASRThreadUtil == null)
		{
			try
			{
				doUnzipData();
			}
			catch (SecurityException se)
			{
			    _logger.error("JavaUnzipSpeechModelTask::UnzipData", "SecurityException: " + se.toString());
			    dispatchError(com.galneno.speech.sreError_t.SRE_ERROR_JAVA_UNZIPSPEECHMODEL.swigValue());
			}
		}
		else
		{
			JavaRunnable task = new JavaRunnable()
			{
				@Override
				public void
				run()
				{
					try
					{
						doUnzipData();
					}
					catch (SecurityException se)
					{
					    _logger.error("JavaUnzipSpeechModelTask::UnzipData", "SecurityException: " + se.toString());
					    dispatchError(com.galneno.speech.sreError_t.SRE_ERROR_JAVA_UNZIPSPEECHMODEL.swigValue());
					}
				}
			};
			_runOnASRThreadUtil.run(task);
		}
	}

	/**
	 * Completion goes through the main thread util when one is set, else it runs inline on the
	 * current thread. Error, interrupt and update use the same rule.
	 */
	protected void dispatchComplete()
	{
		if (_runOnMainThreadUtil == null)
		{
			taskComplete();
		}
		else
		{
			_runOnMainThreadUtil.run(new JavaRunnable()
			{
				@Override
				public void
				run()
				{
					taskComplete();
				}
			});
		}
	}
	
	protected void dispatchError(int errorCode)
	{
        // The posted runnable reads this field when it runs, not the argument, so it reports
        // whatever code was stored last.
        _errorCode = errorCode;

		if (_runOnMainThreadUtil == null)
		{
			taskError(errorCode);
		}
		else
		{
			_runOnMainThreadUtil.run(new JavaRunnable()
			{
				@Override
				public void
				run()
				{
					taskError(_errorCode);
				}
			});
		}
	}
	
	protected void dispatchInterrupt()
	{
		if (_runOnMainThreadUtil == null)
		{
			taskInterrupt();
		}
		else
		{
			_runOnMainThreadUtil.run(new JavaRunnable()
			{
				@Override
				public void
				run()
				{
					taskInterrupt();
				}
			});
		}
	}
	
	protected void dispatchUpdate()
	{
		if (_runOnMainThreadUtil == null)
		{
			taskUpdate();
		}
		else
		{
			_runOnMainThreadUtil.run(new JavaRunnable()
			{
				@Override
				public void
				run()
				{
					taskUpdate();
				}
			});
		}
	}
	
	protected void
	doUnzipData()
	{
		_logger.trace("JavaUnzipSpeechModelTask", "DO UNZIP DATA");
		String zipFileName = detachString();
		String path = getPath();
		    
		try (FileInputStream fis = new FileInputStream(new File(zipFileName));
			ZipInputStream zis = new ZipInputStream(new BufferedInputStream(fis)))
		{
			ZipEntry ze;
			// One 1024-byte buffer is reused for every entry.
			byte[] data = new byte[1024];
			while ((ze = zis.getNextEntry()) != null)
			{
				String zeName = ze.getName();
				
				// Avoid ZipSlip attack by making sure 
				// that the normalized extracted file path 
				// actually resides in the directory we expect it to
				File destinationFile = new File(path, zeName);
				String canonicalPath 
							= destinationFile.getCanonicalPath();
				String basePath = new File(path).getCanonicalPath();
				
				// Equality admits an entry naming the base directory itself. The separator suffix
				// stops a sibling from matching: with base /m, "/m2/x" starts with "/m" but not
				// with "/m/".
				if (!canonicalPath.equals(basePath) && !canonicalPath.startsWith(basePath + File.separator))
					throw new SecurityException(
							"Unsafe unzip pattern - path traversal vulnerability: canonicalPath=" + canonicalPath);
				
				// A file entry whose parent directory was not created by an earlier entry gets
				// its parent directories created before the file is opened.
				if (ze.isDirectory())
					destinationFile.mkdirs();
				else
				{
					destinationFile.getParentFile().mkdirs();
					try (FileOutputStream fos 
							= new FileOutputStream(destinationFile))
					{
						int count;
						// read returns -1 at the end of the current entry, not of the archive, so each
						// file gets only its own bytes.
						while ((count = zis.read(data)) != -1)
						{
							fos.write(data, 0, count);
						}
					}
					zis.closeEntry();
				}
			}
			zis.close();
		}
		catch (IOException ioe)
		{
		    _logger.error("JavaUnzipSpeechModelTask::doUnzipData", "IOException: " + ioe.toString());
		    dispatchError(com.galneno.speech.sreError_t.SRE_ERROR_JAVA_UNZIPSPEECHMODEL.swigValue());
		    // Returning here keeps completion from firing after an error.
		    return;
		}
		// Reached only when every entry was written without an IOException. A SecurityException
		// skips this and propagates to UnzipData.
		dispatchComplete();
	}
}
