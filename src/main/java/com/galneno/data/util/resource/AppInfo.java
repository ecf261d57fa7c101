/*
 * Contract exposing build-level values about the application, such as names, version strings and
 * debug status.
 */
package com.galneno.data.util.resource;

public interface AppInfo {
    String getBrandName();
    String getApplicationName();
    String getInternalAppVersion();
    String getDisplayAppVersion();
    String getSreVersion();
    boolean isDebugBuild();
    String getFileProviderAuthority();
}
