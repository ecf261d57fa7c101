/*
 * Declares an asynchronous upload of an audio file that yields a single string result.
 */
package app.service;

import java.io.File;

import rx.Single;

public interface AudioUploader {
    Single<String> uploadAudio(File audioFile);
}
