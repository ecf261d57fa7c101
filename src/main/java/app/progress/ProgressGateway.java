/*
 * Declares lookups that take a user id with lists of progress or overhead-usage models and return
 * activity or sequence records, plus one that takes a bookmark and a paged progress response and
 * returns a bookmarked progress model.
 */
package app.progress;

import app.progress6.BookmarkModel;
import app.progress6.BookmarkedProgressModel;
import app.progress6.OverheadUsageModel;
import app.progress6.ProgressModel;
import app.telemetry.ActivityRecord;
import app.progress.db.SequenceRecord;
import com.apollographql.apollo.api.Response;
import java.util.List;

public interface ProgressGateway {
    List<ActivityRecord> queryActivities(String userId, List<ProgressModel> list);

    BookmarkedProgressModel queryProgress(BookmarkModel bookmarkModel, Response<PagedProgressQuery.Data> apolloResponse);

    List<SequenceRecord> querySequences(String userId, List<OverheadUsageModel> list);
}
