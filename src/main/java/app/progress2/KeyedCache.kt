package app.progress2



/**
 * Suspending cache that stores values by id.
 *
 */
interface KeyedCache<IdT, T> {
    /**
     * Each method suspends; the Object return holds the result or the coroutine-suspended marker.
     */
    suspend fun contains(id: IdT): Boolean

    suspend fun get(id: IdT): T?

    suspend fun remove(id: IdT)

    suspend fun put(id: IdT, value: T)
}
