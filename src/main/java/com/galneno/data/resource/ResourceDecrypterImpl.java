/*
 * Reverses a keyed XOR scrambling of resource bytes and then unpacks the payload from the SWF
 * container that results. The key is either given directly or picked from a map by the first
 * character of the resource name. descramble hashes the key with SHA-1 and hashes it again each
 * time the digest runs out. Decrypting descrambles in place, parses the bytes with SwfReader and
 * returns the data of the first binary, sound or image tag, with lossless images re-encoded as
 * PNG. Encrypting only scrambles, because the same XOR pass undoes itself.
 */
package com.galneno.data.resource;

import android.graphics.Bitmap;
import android.text.TextUtils;

import swf.image.LosslessImageTag;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

import swf.image.ImageDataTag;
import swf.SwfReader;
import swf.SwfTag;
import swf.sound.DefineSound;
import swf.BinaryDataTag;

public final class ResourceDecrypterImpl implements ResourceDecrypter {

    /**
     * Used when the name is empty or has no mapped key; it is still hashed like any other key.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    // number of bytes per pixel for ARGB format
    private static final int BYTES_PER_PIXEL = 4;
    /**
     * Offsets inside each 4-byte output pixel; the input holds A first, so input byte 0 goes to
     * offset 3.
     */
    private static final int ALPHA = 3;
    private static final int RED = 0;
    private static final int GREEN = 1;
    private static final int BLUE = 2;

    /**
     * Created on first use in nextKey and shared across calls; nextKey is synchronized because a
     * MessageDigest holds state while it digests.
     */
    private MessageDigest md;

    // The image data contains A, R, G, B per pixel. The bitmap buffer expects R, G, B, A.
    // This method reorders the channels.
    private byte[] convertPNGtoRGBAFormat(LosslessImageTag imageTag) throws DataFormatException {
        int width = imageTag.getWidth();
        int height = imageTag.getHeight();

        int sumPixels = width * height;
        // Holds exactly 4 bytes per pixel, so a 10x20 image needs 800 bytes; inflate writes no
        // more than this, and any bytes it does not fill stay zero.
        byte[] rawLosslessBytes = new byte[sumPixels * BYTES_PER_PIXEL];

        Inflater decompresser = new Inflater();
        try {
            decompresser.setInput(imageTag.getCompressedData());
            decompresser.inflate(rawLosslessBytes);
        } finally {
            // end() frees the Inflater's native memory even when inflate throws.
            decompresser.end();
        }

        byte[] rgbaBytes = new byte[sumPixels * BYTES_PER_PIXEL];

        int idx = 0;
        int idb = 0;
        // idx moves through the input and idb through the output, both by 4 per pixel, so pixel n
        // reads and writes bytes 4n to 4n+3.
        for (int l = 0; l < height; l++) {
            for (int w = 0; w < width; w++) {
                rgbaBytes[idb + ALPHA] = rawLosslessBytes[idx++];
                rgbaBytes[idb + RED] = rawLosslessBytes[idx++];
                rgbaBytes[idb + GREEN] = rawLosslessBytes[idx++];
                rgbaBytes[idb + BLUE] = rawLosslessBytes[idx++];
                idb += BYTES_PER_PIXEL;
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.copyPixelsFromBuffer(ByteBuffer.wrap(rgbaBytes));

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 0 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, /*lossless*/ 0, out);

        return out.toByteArray();
    }

    /**
     * XORs the array in place. Which bytes change depends only on the key stream and never on the
     * data, so a second run with the same key restores the input. Key bytes come in pairs: a gap,
     * then an XOR value. With sha[0] = 3 and sha[1] = 0x41, bytes 0 to 2 pass through unchanged
     * and byte 3 is XORed with 0x41; counting then starts again at byte 4, with sha[2] as the next
     * gap.
     */
    private byte[] descramble(byte[] bytes, byte[] key) {
        byte[] sha = nextKey(key);
        int keyIndex = 0;
        // Starts at -1 so that the first byte counts as gap 0.
        int delta = -1;

        int i = 0;
        while (i < bytes.length) {
            int c = bytes[i] & 0xFF;
            delta++;
            if (delta == (sha[keyIndex] & 0xFF)) {
                c = c ^ (sha[++keyIndex]);
                // A SHA-1 digest is 20 bytes, so after 10 gap/value pairs the digest of the
                // current digest becomes the new key stream.
                if (++keyIndex >= sha.length) {
                    sha = nextKey(sha);
                    keyIndex = 0;
                }
                delta = -1;
            }
            bytes[i] = (byte) c;
            i++;
        }
        return bytes;
    }

    private byte[] getDecryptionKeyForResource(String name, Map<String, String> resourceDecryptKeys) {
        if (TextUtils.isEmpty(name)) {
            return EMPTY_BYTES;
        }

        String url = name;
        // Only the first character picks the key, so the name "abc" uses the entry stored under
        // "a"; the map must not be null when the name is non-empty.
        String key = resourceDecryptKeys.get(url.substring(0, 1));

        return (key != null) ? key.getBytes() : EMPTY_BYTES;
    }

    private synchronized byte[] nextKey(byte[] key) {
        try {
            if (null == md) {
                md = MessageDigest.getInstance("SHA-1");
            }
            return md.digest(key);
        } catch (NoSuchAlgorithmException e) {
            throw new ResourceException(e);
        }
    }

    @Override
    public byte[] decrypt(byte[] resource, String name, Map<String, String> resourceDecryptKeys) {
        byte[] decryptionKey = getDecryptionKeyForResource(name, resourceDecryptKeys);
        return decrypt(resource, decryptionKey);
    }

    @Override
    public byte[] decrypt(byte[] resource, byte[] resourceDecryptKey) {
        // Because descramble works in place, the caller's array holds the descrambled SWF once
        // this returns.
        descramble(resource, resourceDecryptKey);

        SwfReader reader = new SwfReader();
        try {
            reader.read(new ByteArrayInputStream(resource));
        } catch (DataFormatException e) {
            throw new ResourceException(e, "resource is not a swf");
        } catch (IOException e) {
            throw new ResourceException(e);
        }

        // Tags are checked in file order, the first tag of a matching type is returned, and any
        // later tags are ignored.
        for (SwfTag tag : reader.getTags()) {
            if (tag instanceof BinaryDataTag) {
                return ((BinaryDataTag) tag).getData();
            } else if (tag instanceof DefineSound) {
                DefineSound defineSound = (DefineSound) tag;
                return defineSound.getData();
            } else if (tag instanceof ImageDataTag) {
                ImageDataTag imageDataTag = (ImageDataTag) tag;
                return imageDataTag.getData();
            } else if (tag instanceof LosslessImageTag) {
                try {
                    return convertPNGtoRGBAFormat((LosslessImageTag) tag);
                } catch (DataFormatException e) {
                    throw new ResourceException(e, "could not convert image");
                }
            }
        }
        // Returned when the SWF contains none of the four tag types.
        return null;
    }

    @Override
    public byte[] encrypt(byte[] resource, String name, Map<String, String> resourceDecryptKeys) {
        byte[] encryptionKey = getDecryptionKeyForResource(name, resourceDecryptKeys);
        return encrypt(resource, encryptionKey);
    }

    @Override
    public byte[] encrypt(byte[] resource, byte[] resourceDecryptKey) {
        // The same pass as decryption, with no SWF handling; resource is changed in place and then
        // returned.
        return descramble(resource, resourceDecryptKey);
    }
}
