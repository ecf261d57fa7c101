package serialization

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Empty array of descriptors.
 */
private val EMPTY_DESCRIPTORS: Array<SerialDescriptor> = emptyArray()



/**
 * Set of the element names of this descriptor, taken from the descriptor's
 * cached names when it provides them.
 */
public fun SerialDescriptor.serialNames(): Set<String> {
    if (this is CachedNamesDescriptor) {
        return this.names()
    }
    val result = HashSet<String>(this.elementsCount)
    for (i in 0 until elementsCount) {
        val elementDescriptor = getElementName(i)
        result += elementDescriptor

    }
    return result
}


public fun List<SerialDescriptor>?.toDescriptorArray(): Array<SerialDescriptor> {
    // Null and empty lists share one empty array.
    if (this == null || this.isEmpty()) return EMPTY_DESCRIPTORS
    // A zero-length typed argument makes toArray return a new SerialDescriptor array.
    return (this as java.util.Collection<*>).toArray(emptyArray<SerialDescriptor>())
}
