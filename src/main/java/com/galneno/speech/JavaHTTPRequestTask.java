/*
 * Performs one HTTP GET or POST on behalf of the base request task and reports the result through
 * the base class's progress, error and completion calls. sendRequest hands doSendRequest to the
 * ASR thread utility when one exists, or runs it inline; doSendRequest picks doPost or doGet by
 * method and then dispatches completion. GET reads the body into memory with throttled progress
 * updates, writes it to a file under _cachePath and attaches that file's path. POST sends the
 * headers and a UTF-8 body, then stores the response text. Completion, interrupt and update
 * callbacks go through the main thread utility when present, else run on the current thread.
 */
package com.galneno.speech;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class JavaHTTPRequestTask extends HTTPRequestTask
{
    /**
     * Directory that doGet saves downloads under; the constructor sets it to the JVM temporary
     * directory.
     */
    protected String _cachePath;
    /**
     * When null, the dispatch methods call the base callbacks directly on the current thread.
     */
    protected IRunOnThreadUtil _runOnMainThreadUtil;
    protected IRunOnThreadUtil _runOnASRThreadUtil;
    protected Logger _logger;

    public JavaHTTPRequestTask(SpeechEngineBase engine, Logger logger, String name)
    {
        super(logger, name);

        // The engine must not be null, and both utilities are read once here, not on each request.
        _runOnMainThreadUtil = engine.getMainThreadUtil();
        _runOnASRThreadUtil = engine.getAsrThreadUtil();
        _logger = logger;

        // cachePath - use temporary directory by default
        _cachePath = System.getProperty("java.io.tmpdir");
    }

    protected void dispatchComplete()
    {
        if (_runOnMainThreadUtil == null)
            taskComplete();
        else
            _runOnMainThreadUtil.run(new JavaRunnable() { public void run() { taskComplete(); }});
    }

    protected void dispatchInterrupt()
    {
        if (_runOnMainThreadUtil == null)
            taskInterrupt();
        else
            _runOnMainThreadUtil.run(new JavaRunnable() { public void run() { taskInterrupt(); }});
    }

    protected void dispatchUpdate()
    {
        if (_runOnMainThreadUtil == null)
            taskUpdate();
        else
            _runOnMainThreadUtil.run(new JavaRunnable() { public void run() { taskUpdate(); }});
    }

    protected void doGet()
    {
        HttpURLConnection urlConnection = null;

        try
        {
            // Open the connection
            URL url = new URL(getURL());
            // Wraps the connection so Firebase Performance Monitoring records the request; a URL
            // that does not yield an HttpURLConnection fails the cast and ends in the GET error
            // below.
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Set timeout and method
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("GET");

            // Connect
            urlConnection.connect();

            // Check the return code
            int responseCode = urlConnection.getResponseCode();
            // Integer division keeps only the hundreds digit: 200 or 204 give 2 and pass, while
            // 301 gives 3 and 404 gives 4, which both raise the response-code error.
            if ((responseCode / 100) != 2)
            {
                _logger.debug("JavaHTTPRequestTask::doGet", "Received response code: " + responseCode);
                // The method returns after this without a download, but doSendRequest still
                // dispatches completion afterwards.
                taskError(sreError_t.SRE_ERROR_JAVA_HTTPRESPONSE_CODE.swigValue());
            }
            else
            {
                // Read the bytes
                InputStream s = new BufferedInputStream(urlConnection.getInputStream());
                ByteArrayOutputStream outputString = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                // Priming read; the loop runs until read returns -1 at end of stream.
                int bytesRead = s.read(buffer);
                int totalBytesRead = 0;
                int contentLength = -1;
                float progressAtLastUpdate = 0.0f;
                while (bytesRead != -1)
                {
                    outputString.write(buffer, 0, bytesRead);
                    totalBytesRead += bytesRead;
                    // The content length is fetched once it is known; getContentLength returns -1
                    // when the server sends none, so no intermediate progress is reported.
                    if (contentLength < 0)
                    {
                        contentLength = urlConnection.getContentLength();
                    }
                    if (contentLength >= 0)
                    {
                        float progress = totalBytesRead / (float) contentLength;
                        // Progress updates fire only after progress has grown by more than 2%. For
                        // example, with a 100000-byte body and full 1024-byte reads, two chunks
                        // give 0.02048, so an update goes out about every second chunk.
                        if ((progress - progressAtLastUpdate) > 0.02)
                        {
                            setProgress(progress);
                            dispatchUpdate();
                            progressAtLastUpdate = progress;
                        }
                    }
                    bytesRead = s.read(buffer);
                }
                outputString.flush();
                outputString.close();

                // A final 1.0 update is always sent, including when the length was unknown.
                setProgress(1.0f);
                dispatchUpdate();

                // If saving fails, saveFile raises its own error but still returns a path, which
                // is attached anyway.
                String path = saveFile(outputString.toByteArray(), _cachePath);
                attachString(path);
            }
        }
        catch (Exception e)
        {
            // All failures share one code here, including a malformed URL, the 15 s connect or 10
            // s read timeouts, and stream errors.
            taskError(sreError_t.SRE_ERROR_JAVA_HTTPREQUEST_GET.swigValue());
        }
        finally
        {
            // The connection is released whether the request succeeded, got a bad status, or threw
            // an exception.
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    protected void doPost()
    {
        HttpURLConnection urlConnection = null;

        try
        {
            // Open the connection
            URL url = new URL(getURL());
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

            // Set timeout and method
            urlConnection.setReadTimeout(10000 /* milliseconds */);
            urlConnection.setConnectTimeout(15000 /* milliseconds */);
            urlConnection.setRequestMethod("POST");
            urlConnection.setDoInput(true);
            // setDoOutput(true) must be set before getOutputStream is called, or that call throws.
            urlConnection.setDoOutput(true);

            // Set headers
            for (int i = 0; i < getNumHeaders(); i++)
            {
                // Headers have to be set here, because getOutputStream below opens the connection,
                // and setting request properties after that throws IllegalStateException.
                urlConnection.setRequestProperty(getHeaderName(i), getHeaderValue(i));
            }

            // Write the POST body
            OutputStream os = urlConnection.getOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));

            // Connect
            urlConnection.connect();

            // getOutputStream has already connected, so the connect call above has no effect; the
            // body is written in UTF-8 and closed before the status is read.
            writer.write(getPostBody());

            writer.flush();
            writer.close();
            os.close();

            // Check the return code
            int responseCode = urlConnection.getResponseCode();
            if ((responseCode / 100) != 2)
            {
                _logger.debug("JavaHTTPRequestTask::doPost", "Received response code: " + responseCode);
                taskError(sreError_t.SRE_ERROR_JAVA_HTTPRESPONSE_CODE.swigValue());
            }
            else
            {
                // Grab the response
                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                StringBuffer responseStringBuffer = new StringBuffer("");
                String line = "";

                // readLine drops line terminators, so a multi-line response is joined without
                // newlines. The reader uses the platform default charset.
                while ((line = reader.readLine()) != null)
                {
                    responseStringBuffer.append(line);
                }
                reader.close();
                setPostResponse(responseStringBuffer.toString());
            }
        }
        catch (Exception e)
        {
            taskError(sreError_t.SRE_ERROR_JAVA_HTTPREQUEST_POST.swigValue());
        }
        finally
        {
            if (urlConnection != null)
                urlConnection.disconnect();
        }
    }

    /**
     * Runs the request synchronously on the current thread. dispatchComplete follows whichever
     * branch ran, including one that raised taskError.
     */
    protected void doSendRequest()
    {
        if (getMethod() == HTTPRequestMethod.POST)
            doPost();
        else
            doGet();

        dispatchComplete();
    }

    protected String saveFile(byte[] data, String path)
    {
        FileOutputStream f = null;

        (new File(path)).mkdirs();
        // The file name is fixed, so each download overwrites the previous one in the same
        // directory; mkdirs makes any missing parent directories first.
        File file = new File(path, "savedFile.zip");

        try
        {
            f = new FileOutputStream(file);
            f.write(data);
        }
        catch (IOException e)
        {
            _logger.error("JavaHTTPRequestTask::saveFile", "IOException: " + e.toString());
            taskError(sreError_t.SRE_ERROR_JAVA_HTTPREQUEST_SAVE_FILE.swigValue());
        }
        finally
        {
            if (f != null)
            {
                try
                {
                    f.close();
                }
                catch (IOException e)
                {
                    // A failure on close is reported with its own code, separate from a failure on
                    // write.
                    taskError(sreError_t.SRE_ERROR_JAVA_HTTPREQUEST_CLOSING_SAVE_FILE.swigValue());
                }
            }
        }

        return file.getAbsolutePath();
    }

    @Override
    protected void sendRequest()
    {
        // Without an ASR thread utility, the whole request blocks the caller.
        if (_runOnASRThreadUtil == null)
            doSendRequest();
        else
            _runOnASRThreadUtil.run(new JavaRunnable() { public void run() { doSendRequest(); }});
    }
}
