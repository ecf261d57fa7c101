/*
 * Request body for the Gaia login call. The constructor builds a form string with client_id,
 * grant_type=password and the Uri-encoded username and password, then encodes it once to UTF-8
 * bytes. contentLength and writeTo both use those bytes, so the declared length always matches
 * what is written.
 */
package com.galneno.data.authentication.api;

import android.net.Uri;

import okio.BufferedSink;

import java.nio.charset.StandardCharsets;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public final class GaiaAuthenticationRequestData extends RequestBody {
    public final String username;
    public final String password;
    private final MediaType contentType;
    private final byte[] content;

    public GaiaAuthenticationRequestData(final String username, final String password) {
        this.username = username;
        this.password = password;
        // Uri.encode escapes "&" and "=", so "a&b" becomes "a%26b" and cannot split into extra
        // fields.
        String plainText = "client_id=YOUR_CLIENT_ID&grant_type=password&username=" + Uri.encode(username)
                + "&password=" + Uri.encode(password);
        contentType = MediaType.get("text/plain; charset=utf-8");
        content = plainText.getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public long contentLength() {
        // Byte count, not character count; "é" counts as 2.
        return content.length;
    }

    @Override
    public MediaType contentType() {
        return contentType;
    }

    @Override
    public void writeTo(BufferedSink sink) throws java.io.IOException {
        sink.write(content);
    }
}
