/*
 * Uploads an audio file as a multipart request through UploadApi and emits the string that
 * UploadApiMapper extracts from the response.
 */
package com.galneno.data.upload;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.io.File;

import rx.Single;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.service.AudioUploader;

public final class UploadManagerImpl implements AudioUploader {

    private final UploadApi uploadApi;

    private final UploadApiMapper uploadApiMapper;

    public UploadManagerImpl(
            @NonNull final UploadApi uploadApi, @NonNull final UploadApiMapper uploadApiMapper) {
        this.uploadApi = uploadApi;
        this.uploadApiMapper = uploadApiMapper;
    }

    @Override
    @NonNull
    @CheckResult
    public Single<String> uploadAudio(@NonNull final File audioFile) {

        // The request body wraps the file itself; OkHttp reads its bytes when the request is
        // written, not here.
        final RequestBody requestBody = RequestBody.Companion.create(MediaType.Companion.get("multipart/form-data"), audioFile);
        // The part is sent under the form field "file", with the file's own name as its filename.
        final MultipartBody.Part body = MultipartBody.Part.Companion.createFormData("file", audioFile.getName(), requestBody);

        final Single<String> result = uploadApi
                .upload(body)
                .map(response -> uploadApiMapper.mapUploadResponse(response));

        return result;
    }
}
