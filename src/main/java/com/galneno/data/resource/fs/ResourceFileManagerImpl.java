/*
 * Stores byte resources as files under an assets folder in the app's private files directory, at
 * baseDirectory/directory/filename. Every public call first creates the directory's folder with a
 * single-level mkdir, so even resourceExists and resourcePath have that side effect. Saving never
 * overwrites, reading checks existence at once but reads only on subscription, and deleting
 * removes a folder with its contents.
 */
package com.galneno.data.resource.fs;

import android.content.Context;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.annimon.stream.Stream;

import org.jetbrains.annotations.NotNull;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import rx.Single;

public final class ResourceFileManagerImpl implements ResourceFileManager {

    private final File baseDirectory;

    public ResourceFileManagerImpl(@NonNull final Context context) {
        // mkdir creates only this last level, and its false result when the folder already exists
        // is ignored.
        baseDirectory = new File(context.getFilesDir() + File.separator + "assets" + File.separator);
        baseDirectory.mkdir();
    }

    private File getDirectory(@NonNull final String directory) {
        return new File(baseDirectory + File.separator + directory);
    }

    private File getResourceFile(@NonNull final String directory, @NotNull final String filename) {
        prepareDirectory(directory);
        return new File(baseDirectory + File.separator + directory + File.separator + filename);
    }

    /**
     * mkdir makes only the final folder, so a directory name such as "a/b" is created only once
     * "a" exists.
     */
    private void prepareDirectory(@NonNull final String directory) {
        final File destinationDirectory = getDirectory(directory);
        destinationDirectory.mkdir();
    }

    @CheckResult
    private boolean recursivelyDeleteDirectory(@NonNull final File directory) {
        final File[] files = directory.listFiles();

        if (files != null) {
            Stream.of(files).forEach(file -> {
                if (file.isDirectory()) {
                    // Results of nested deletions are not checked; a folder that still holds any
                    // entry makes the final delete of its parent return false.
                    recursivelyDeleteDirectory(file);
                } else {
                    file.delete();
                }
            });
        }

        return directory.delete();
    }

    @Override
    @CheckResult
    public boolean deleteDirectory(@NonNull final String directory) {
        // Creating the folder first means a directory that did not exist is made and then removed,
        // so the call still returns true.
        prepareDirectory(directory);
        return recursivelyDeleteDirectory(getDirectory(directory));
    }

    @NonNull
    @Override
    @CheckResult
    public Single<byte[]> getResource(@NonNull final String directory, @NonNull final String filename) {
        prepareDirectory(directory);
        final File resource = getResourceFile(directory, filename);
        // The existence check runs when getResource is called, not on subscription; a file created
        // in between still yields this error.
        if (!resource.exists()) {
            return Single.error(new IOException("File doesn't exist"));
        }

        return Single.fromCallable(() -> {
            try (FileInputStream inputStream = new FileInputStream(resource);
                 ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream()) {
                // Copies in 1024-byte chunks, so a 2500-byte file reads 1024, 1024 and 452 bytes
                // before read returns -1; read failures reach the subscriber as errors.
                byte[] buffer = new byte[1024];

                int len;
                while ((len = inputStream.read(buffer, 0, buffer.length)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, len);
                }

                return byteArrayOutputStream.toByteArray();
            }
        });
    }

    @Override
    public boolean resourceExists(@NonNull final String directory, @NonNull final String filename) {
        final File resource = getResourceFile(directory, filename);
        return resource.exists();
    }

    @NonNull
    @Override
    @CheckResult
    public String resourcePath(@NonNull final String directory, @NonNull final String filename) {
        return getResourceFile(directory, filename).getPath();
    }

    @Override
    @CheckResult
    public boolean saveResource(
        @NonNull final String directory, @NonNull final String filename, @NonNull final byte[] data) {
        prepareDirectory(directory);
        final File resource = getResourceFile(directory, filename);

        // An existing file is never replaced: the call returns false and leaves it as it was.
        if (resourceExists(directory, filename)) {
            return false;
        }

        try (FileOutputStream out = new FileOutputStream(resource)) {
            out.write(data);
            return true;
        } catch (IOException exception) {
            // Write failures are only printed; the caller sees false.
            exception.printStackTrace();
            return false;
        }
    }
}
