/*
 * Declares decryption and encryption of resource bytes, each taking either a key directly or a
 * resource name that is looked up in a key map.
 */
package com.galneno.data.resource;

import java.util.Map;

public interface ResourceDecrypter {

    byte[] decrypt(byte[] resource, String name, Map<String, String> resourceDecryptKeys);

    byte[] decrypt(byte[] resource, byte[] resourceDecryptKey);

    byte[] encrypt(byte[] resource, String name, Map<String, String> resourceDecryptKeys);

    byte[] encrypt(byte[] resource, byte[] resourceDecryptKey);
}
