/*
 * Response is an element of a g_2 context that carries a status code and a header map, both fixed
 * at construction, and always reports the shared KEY. The four context methods pass their
 * arguments to r_2.e by name, then delegate to the matching helper in g_2.c_2.a_2. Equality,
 * hashing and text form depend on the status code and the headers.
 */
package net.jalvovia;

import java.util.Map;

import vd.p_2;

import wd.j_2;
import wd.r_2;

import graphql.g_2;

public final class Response implements g_2.c_2 {

    public static final ResponseKey KEY = new ResponseKey(null);

    private final int statusCode;
    private final Map<String, String> headers;
    private final g_2.d_2<?> key;

    /**
     * Headers go through r_2.e before being stored. Any int is accepted as the status code, with
     * no range check. The map reference is stored directly.
     */
    public Response(int statusCode, Map<String, String> headers) {
        r_2.e(headers, "headers");
        this.statusCode = statusCode;
        this.headers = headers;
        // Every Response gets the same key.
        this.key = KEY;
    }

    @Override
    public g_2.d_2<?> getKey() {
        return this.key;
    }

    @Override
    public <R> R fold(R initial, p_2<? super R, ? super g_2.c_2, ? extends R> operation) {
        r_2.e(operation, "operation");
        return g_2.c_2.a_2.a(this, initial, operation);
    }

    @Override
    public g_2 c(g_2 context) {
        r_2.e(context, "context");
        return g_2.c_2.a_2.d(this, context);
    }

    @Override
    public <E extends g_2.c_2> E a(g_2.d_2<E> key) {
        r_2.e(key, "key");
        return g_2.c_2.a_2.b(this, key);
    }

    @Override
    public g_2 b(g_2.d_2<?> key) {
        r_2.e(key, "key");
        return g_2.c_2.a_2.c(this, key);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Response) {
                Response response = (Response) o;
                // Two responses match only when the status codes are equal and r_2.a accepts the
                // header pair.
                if (statusCode == response.statusCode && r_2.a(headers, response.headers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: status 200 with a header hash h gives 200 * 31 + h, that is 6200 + h. A null
        // map adds 0.
        int result = Integer.hashCode(statusCode) * 31;
        Map<String, String> headers = this.headers;
        return result + (headers != null ? headers.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Response(statusCode=" + statusCode + ", headers=" + headers + ")";
    }

    /**
     * The public constructor ignores its j_2 marker and defers to the private no-argument one.
     */
    public static final class ResponseKey implements g_2.d_2<Response> {
        private ResponseKey() {
        }

        public ResponseKey(j_2 marker) {
            this();
        }
    }
}
