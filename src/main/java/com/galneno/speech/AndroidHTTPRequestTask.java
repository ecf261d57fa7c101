/*
 * Sends an HTTPRequestTask's request on an Android AsyncTask. POST requests run through
 * AsyncDoPost, which builds the request from the task's URL, body and headers, stores the response
 * text on the task, then reports completion or an upload-failure error; other methods are handed
 * to AsyncDoGet. Completion, error and update callbacks are posted to the main Handler when one
 * was given, otherwise called directly on the thread running onPostExecute.
 */
package com.galneno.speech;

import android.os.AsyncTask;
import android.os.Handler;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

public class AndroidHTTPRequestTask extends HTTPRequestTask {

  protected Logger _logger;
  protected Handler _mainHandler;
  
  public AndroidHTTPRequestTask(Logger logger, Handler mainHandler) {
    _logger = logger;
    _mainHandler = mainHandler;
  }
  
  @Override
  protected void sendRequest() {
    // Only POST gets its own path; every other method value goes to AsyncDoGet.
    if (getMethod().equals(HTTPRequestTask.HTTPRequestMethod.POST)) {
      new AsyncDoPost().execute(this);
    } else {
      new AsyncDoGet().execute(this);
    }
  }
  
  protected class AsyncDoGet extends AsyncTask<HTTPRequestTask, Void, HttpResponse> {

    @Override
    protected HttpResponse doInBackground(HTTPRequestTask... params) {
      return null;
    }
    
  }
  
  protected class AsyncDoPost extends AsyncTask<HTTPRequestTask, Integer, HttpResponse> {

    HTTPRequestTask _task;
    
    @Override
    protected HttpResponse doInBackground(HTTPRequestTask... params) {
      // Only the first argument is used; sendRequest passes this, so _task is the same object
      // whose headers the loop below reads through the enclosing instance.
      _task = params[0];
      
      try {
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost httpPost = new HttpPost(_task.getURL());
        // The body is sent as UTF-8 text.
        StringEntity se = new StringEntity(_task.getPostBody(), "UTF-8");
        
        httpPost.setEntity(se);
        
        for (int i = 0; i < getNumHeaders(); ++i) {
          httpPost.setHeader(getHeaderName(i), getHeaderValue(i));
          
          _logger.debug("AndroidHTTPRequestTask", "Adding header " + getHeaderName(i) + ", value " + getHeaderValue(i));
        }
        
        _logger.debug("AndroidHTTPRequestTask", "Post body: " + EntityUtils.toString(se));
        
        HttpResponse response = httpClient.execute(httpPost);
        
        // The whole response body is read into a string before the task gets it, so
        // setPostResponse always receives complete text.
        String result = EntityUtils.toString(response.getEntity());

        _logger.debug("AndroidHTTPRequestTask", "Post result: " + result);
        _task.setPostResponse(result);
        
        return response;
        
      } catch (Exception e) {
        // Any failure while building, sending or reading ends with a null return, which
        // onPostExecute reports as an upload failure.
        e.printStackTrace();
      }
      
      return null;
    }
    
    @Override
    protected void onPostExecute(HttpResponse result) {
      try { 
        // Only a 2xx status counts as success: for example 204 completes, while 302 or 404 post
        // the error.
        if ((result == null) || (result.getStatusLine().getStatusCode() < 200) || (result.getStatusLine().getStatusCode() >= 300)) {
          _logger.debug("AndroidHTTPRequestTask", "Error! " + result.getStatusLine().getStatusCode());
          postError(sreError_t.SRE_ERROR_ONLINE_SOUNDLOG_UPLOAD_FAILED.swigValue());
        } else {
          _logger.debug("AndroidHTTPRequestTask", "Post response status: " + result.getStatusLine().getStatusCode());
        
          postComplete();
        } 
      } catch (Exception e) {
        // Any exception while checking the result posts the same upload-failure code, so the task
        // always ends with either completion or an error.
        e.printStackTrace();
        
        postError(sreError_t.SRE_ERROR_ONLINE_SOUNDLOG_UPLOAD_FAILED.swigValue());
      }
    }
    
    @Override
    protected void onProgressUpdate(Integer... progress) {
      setProgress(progress[0]);
      
      postUpdate();
    }
    
    /**
     * With a handler the callback runs later on that handler's thread; without one it runs at once
     * on the current thread.
     */
    protected void postComplete() {
      if (_mainHandler != null) {
        _mainHandler.post(new Runnable() {
          public void run() {
            taskComplete();
          }
        });
      } else {
        taskComplete();
      }
    }
    
    /**
     * ec is final so the posted Runnable can capture it.
     */
    protected void postError(final int ec) {
      if (_mainHandler != null) {
        _mainHandler.post(new Runnable() {
          public void run() {
            taskError(ec);
          }
        });
      } else {
        taskError(ec);
      }
    }
    
    protected void postUpdate() {
      if (_mainHandler != null) {
        _mainHandler.post(new Runnable() {
          public void run() {
            taskUpdate();
          }
        });
      } else {
        taskUpdate();
      }
    }
  }
}
