package app.progress2

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Removals are deferred: a removed id stays readable until another entry exists, so remove never
 * takes the map below one entry.
 */
class MinimalSizeCache<IdT, T>(private val operatingDispatcher: CoroutineDispatcher) : KeyedCache<IdT, T> {

    private lateinit var cacheMap: MutableMap<IdT, T>
    private lateinit var queuedDeletions: MutableSet<IdT>

    init {
        // Initialization is dispatched to the provided dispatcher. There is a risk that initializeCache() will complete
        // later than accessing the map methods, thus leaving lateinit properties uninitialized.
        // This is alleviated by calling initializeCache() again if the map methods are called before cacheMap has been initialized
        CoroutineScope(operatingDispatcher).launch {
            initializeCache()
        }
    }

    override suspend fun contains(id: IdT): Boolean {
        if (! ::cacheMap.isInitialized)
            initializeCache()
        return withContext(operatingDispatcher) {
            cacheMap.contains(id)
        }
    }

    override suspend fun get(id: IdT): T? {
        if (! ::cacheMap.isInitialized)
            initializeCache()
        val item = withContext(operatingDispatcher) {
            // Reading an entry cancels its pending deletion.
            if (cacheMap.contains(id))
                queuedDeletions.remove(id)
            cacheMap[id]
        }
        deleteEligible()
        return item
    }

    override suspend fun remove(id: IdT) {
        if (! ::cacheMap.isInitialized)
            initializeCache()
        withContext(operatingDispatcher) {
            // Ids not in the map are never queued, so every queued id has an entry.
            if (cacheMap.contains(id))
                queuedDeletions.add(id)
        }
        deleteEligible()
    }

    override suspend fun put(id: IdT, value: T) {
        if (! ::cacheMap.isInitialized)
            initializeCache()
        withContext(operatingDispatcher) {
            cacheMap[id] = value
            queuedDeletions.remove(id)
        }
        deleteEligible()
    }

    /**
     * Deletes entries marked for deletion while the map has more than one entry
     */
    private suspend fun deleteEligible() {
        withContext(operatingDispatcher) {
            // Deletion stops at one entry. For example, two entries that are both queued leave one
            // entry, still queued. mutableSetOf keeps insertion order, so the earliest queued id
            // goes first.
            while (cacheMap.size > 1 && queuedDeletions.isNotEmpty()) {
                queuedDeletions.firstOrNull()?.let {
                    cacheMap.remove(it)
                    queuedDeletions.remove(it)
                }
            }
        }
    }

    private suspend fun initializeCache() {
        withContext(operatingDispatcher) {
            synchronized(this@MinimalSizeCache) {
                if (! ::cacheMap.isInitialized) {
                    queuedDeletions = mutableSetOf()
                    cacheMap = mutableMapOf()
                }
            }
        }
    }
}
