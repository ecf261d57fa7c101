package com.galneno.speech;

/**
 * <b>Java-specific derived class that encapsulates an UnzipLocalResourceTask.</b>
 * <p>
 * Allows one to asynchronously run an UnzipLocalResourceTask to unzip a local resource.
 * <p>
 */

public class JavaUnzipLocalResourceTask extends UnzipLocalResourceTask
{
    /**
     * Create an asynchronous task to unzip a local resource.
     *
     * @param engine
     * Engine used to create the task.
     * @param modelDesc
     * Model descriptor for the speech model that will be loaded.
     * @param savePath
     * Path pointing to location of where to save the contents of the local files.
     * @param resourcePath
     * Path pointing to where to find local resource to unzip.
     * @param logger
     * Logger used for this task.
     * @param name
     * Name of the task.
     *
     */
    public JavaUnzipLocalResourceTask(SpeechEngine engine,
                                      SpeechModelDescriptor modelDesc,
                                      String savePath, String resourcePath,
                                      Logger logger,
                                      String name)
    {
        super(engine, modelDesc, savePath, resourcePath, logger, name);

        // Kept in Java fields, as well as passed to the base, so that createUnzipTask can use
        // them.
        _engine = engine;
        _savePath = savePath;
        _resourcePath = resourcePath;
        _logger = logger;
        _task = null;
    }

    protected UnzipSpeechModelTask createUnzipTask()
    {
        // The unzip task is created for _savePath, and the resource to unzip is passed by
        // attaching its path as a string. The task is kept so destroyUnzipTask can release it.
        _task = _engine.createUnzipSpeechModelTask(_savePath, "JavaUnzipLocalResourceTask_unzipTask");
        _task.attachString(_resourcePath);
        return _task;
    }

    protected void destroyUnzipTask()
    {
        // Does nothing if createUnzipTask was never called.
        if (_task != null)
        {
           _engine.destroyUnzipSpeechModelTask(_task);
        }
    }

    protected SpeechEngine _engine;
    protected String _savePath;
    protected String _resourcePath;
    protected Logger _logger;
    protected UnzipSpeechModelTask _task;
}
