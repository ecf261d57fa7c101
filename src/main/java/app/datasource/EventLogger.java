/*
 * Declares a logger whose single method takes six pass-through event arguments.
 */
package app.datasource;

import presenter.ActivityPresenter;

public interface EventLogger extends ActivityPresenter<Object> {
    void logEvent(String str, String str2, String str3, int i, String str4, String str5);
}
