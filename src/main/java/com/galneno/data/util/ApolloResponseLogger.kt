/*
 * Logs each GraphQL operation it intercepts: one debug line as soon as intercept is called, then,
 * on the flow returned by chain.a, a line when collection starts, a verbose line for each emitted
 * response and a line on failure.
 */
package com.galneno.data.util

import android.util.Log
import d2.a_2
import d2.b_2
import d2.c_2
import d2.d_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import graphql.k_2

/**
 * Logs beginning, output or error of any given GraphQL operation called
 * on that client (simple logger, uses Android logcat).
 */
class ApolloResponseLogger : c_2 {

    override fun <D : k_2.b_2> intercept(request: b_2<D>,
                                         chain: a_2): Flow<d_2<D>> {
        Log.d(TAG, "Preparing `${request.b().name().name()}` GraphQL operation for execution ...")
        return chain.a(request)
                .onStart { Log.d(TAG, "Started `${request.b().name().name()}` GraphQL " +
                        "operation execution\n${request.b().d().u()}") }
                .onEach { Log.v(TAG, "Finished `${request.b().name().name()}` GraphQL operation " +
                        "execution, response: \n${it.a().a()}") }
                .catch { Log.d(TAG, "Failed `${request.b().name().name()}` GraphQL operation execution due to error: $it")
                    // The error is rethrown after logging, so this catch only observes the failure
                    // and collectors still receive it; without the throw the flow would end
                    // normally.
                    throw it }
    }

    companion object {
        const val TAG = "ApolloGaia"
    }
}
