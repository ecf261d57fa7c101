package com.galneno.data.upload;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Single;

/**
 * A retrofit API client for the audio upload: one multipart part, answered with the stored file's uri.
 */
public interface UploadApi {

    @Multipart
    @POST("upload")
    Single<UploadResponseData> upload(@Part MultipartBody.Part file);
}
