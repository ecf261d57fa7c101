/*
 * Exposes the PerfStarter that a performance component provides to callers.
 */
package perf.di;

import app.perf.PerfStarter;

public interface PerfComponentApi {
    PerfStarter getPerformanceManager();
}
