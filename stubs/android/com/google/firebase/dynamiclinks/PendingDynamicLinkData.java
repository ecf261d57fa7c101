// Stand-in for com.google.firebase:firebase-dynamic-links (PendingDynamicLinkData), not served by the registry: holds the link URI.
package com.google.firebase.dynamiclinks;

import android.net.Uri;

public class PendingDynamicLinkData {
    private final Uri link;

    public PendingDynamicLinkData(Uri link) {
        this.link = link;
    }

    public Uri getLink() {
        return link;
    }
}
