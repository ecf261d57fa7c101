/*
 * Maps an upload response to the uri it holds, read through geUri.
 */
package com.galneno.data.upload;

public class UploadApiMapperImpl implements UploadApiMapper {

	@Override
	public String mapUploadResponse(final UploadResponseData uploadResponseData) {
		return uploadResponseData.geUri();
	}
}
