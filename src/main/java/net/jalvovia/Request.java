/*
 * Request is an element of a g_2 context that carries a header map and reports the shared KEY as
 * its key, so it can be found in that context by key. The four context methods (fold, c, a and b)
 * each pass their arguments to r_2.e with their names, then hand the work to the matching helper
 * in g_2.c_2.a_2. Equality, hash code and text form depend on the headers alone.
 */
package net.jalvovia;

import java.util.Map;

import vd.p_2;

import wd.j_2;
import wd.r_2;

import graphql.g_2;

public final class Request implements g_2.c_2 {

    /**
     * This single key is shared by every instance and is built through the public constructor with
     * a null marker.
     */
    public static final RequestKey KEY = new RequestKey(null);

    private Map<String, String> headers;
    /**
     * The field is private and only set here, so every Request reports the same key, KEY.
     */
    private g_2.d_2<?> key = KEY;

    public final Map<String, String> getHeaders() {
        return headers;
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
            if (o instanceof Request) {
                Request request = (Request) o;
                // The key is not compared because it is the same for every instance; only headers
                // decide equality.
                if (r_2.a(headers, request.headers)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Map<String, String> headers = this.headers;
        // Null headers hash to 0.
        return headers != null ? headers.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Request(headers=" + headers + ")";
    }

    /**
     * The private no-argument constructor does the construction; the public one accepts a j_2
     * marker and ignores it.
     */
    public static final class RequestKey implements g_2.d_2<Request> {
        private RequestKey() {
        }

        public RequestKey(j_2 marker) {
            this();
        }
    }
}
