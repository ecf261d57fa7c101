/*
 * Declares how an upload response becomes the string emitted after an upload.
 */
package com.galneno.data.upload;

import androidx.annotation.CheckResult;

public interface UploadApiMapper {

	@CheckResult
	String mapUploadResponse(UploadResponseData uploadResponseData);

}
