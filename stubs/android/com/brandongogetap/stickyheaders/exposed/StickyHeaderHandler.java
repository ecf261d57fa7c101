// stand-in for com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler (com.brandongogetap:stickyheaders; not served by the registry)
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {

    /**
     * The data set of the adapter, one item a position; items that are {@link StickyHeader}s stick.
     */
    List<?> getAdapterData();
}
