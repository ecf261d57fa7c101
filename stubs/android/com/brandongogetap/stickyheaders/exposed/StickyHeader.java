// stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeader (com.brandongogetap:stickyheaders; not served by the registry)
package com.brandongogetap.stickyheaders.exposed;

/**
 * Marker for the items of the adapter data that stick to the top of the list.
 */
public interface StickyHeader {
}
