package app.upload;

import app.service.AudioUploader;

/** The audio upload use case of a session, built on the upload manager. */
public final class AudioUploadRepository {
    private final AudioUploader audioUploader;

    public AudioUploadRepository(AudioUploader audioUploader) {
        this.audioUploader = audioUploader;
    }
}
