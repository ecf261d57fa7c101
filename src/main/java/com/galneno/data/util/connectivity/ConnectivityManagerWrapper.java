/*
 * Contract for reading the current active network's state as simple flags.
 */
package com.galneno.data.util.connectivity;

public interface ConnectivityManagerWrapper {
    NetworkData getNetworkData();
    boolean isConnectedToNetwork();
}
