/*
 * Declares file storage for byte resources addressed by a directory and a filename: saving,
 * reading asynchronously through an RxJava Single, checking existence, getting a path and deleting
 * a whole directory.
 */
package com.galneno.data.resource.fs;

import androidx.annotation.NonNull;

import org.jetbrains.annotations.NotNull;

import rx.Single;

public interface ResourceFileManager {

	boolean deleteDirectory(@NonNull final String directory);

	Single<byte[]> getResource(@NonNull final String directory, @NotNull final String filename);

	boolean resourceExists(@NotNull final String directory, @NotNull final String filename);

	String resourcePath(@NotNull final String directory, @NotNull final String filename);

	boolean saveResource(@NotNull final String directory, @NotNull final String filename,
	    @NotNull final byte[] data);

}
