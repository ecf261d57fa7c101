/*
 * Fetches a map of decryption keys, keyed by string, for the given string argument.
 */
package com.galneno.data.user;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import java.util.Map;

import rx.Single;

public interface UserApi {

	@NonNull
	@CheckResult
	Single<Map<String, String>> getDecryptionKeys(@NonNull final String token);

}
