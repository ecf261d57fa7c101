/*
 * Mutable holder for an upload response's uri, which UploadApiMapperImpl reads through geUri.
 */
package com.galneno.data.upload;

public final class UploadResponseData {

	private String uri;

	public String geUri() {
		return uri;
	}

	public void setUri(final String uri) {
		this.uri = uri;
	}
}
