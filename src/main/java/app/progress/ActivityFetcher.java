/*
 * Declares a lookup that turns a list of strings into a list of activity progress descriptions.
 */
package app.progress;

import app.course3.ActivityProgressDescription;
import java.util.List;

public interface ActivityFetcher {
    List<ActivityProgressDescription> findActivities(List<String> list);
}
