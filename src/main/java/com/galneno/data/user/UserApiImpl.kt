/*
 * Turns a GraphQL query for decryption keys into an RxJava 1 Single. On subscription,
 * getDecryptionKeys runs the query in a coroutine on the IO dispatcher, collects the response flow
 * and emits either a map from key id to key or the error.
 */
package com.galneno.data.user

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.coroutines.toFlow
import app.course.api.DecryptionKeysQuery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import rx.Single

class UserApiImpl(private val apolloClient: ApolloClient) : UserApi {

    override fun getDecryptionKeys(userId: String): Single<Map<String, String>> {
        val query = DecryptionKeysQuery.builder().build()
        // Nothing runs until subscription, and each subscriber starts its own coroutine and its
        // own query.
        return Single.fromEmitter { singleEmitter ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    apolloClient.query(query)
                        .toFlow()
                        .collect { response ->
                            try {
                                // Any null data, list, id or key throws here and goes to onError
                                // instead of yielding a partial map; with duplicate ids the last
                                // key wins.
                                val map = response.data!!.decryptionKeys!!
                                    .map { it.id!! to it.key!! }
                                    .toMap()
                                singleEmitter.onSuccess(map)
                            } catch (error: Exception) {
                                singleEmitter.onError(error)
                            }
                        }
                } catch (e: Exception) {
                    singleEmitter.onError(e)
                }
            }
        }
    }
}
