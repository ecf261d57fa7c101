/*
 * Contract for downloading a resource's bytes as a Single and cancelling a download by media URI.
 */
package com.galneno.data.resource.api;

import activity.resource.ResourceModel;

import rx.Single;

public interface RemoteResourceApi
{
    void cancelDownload(String mediaUri);

    Single<byte[]> downloadResource(ResourceModel resource);
}
