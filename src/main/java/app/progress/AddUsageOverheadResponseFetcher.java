package app.progress;

import a2.ResponseFieldMapper;
import a2.ResponseReader;
import wd.Intrinsics;

/**
 * Untyped mapper that delegates to AddUsageOverheadData's companion reader.
 */
public final class AddUsageOverheadResponseFetcher implements ResponseFieldMapper {
    @Override
    public Object map(ResponseReader responseReader) {
        Intrinsics.checkNotNullParameter(responseReader, "responseReader");
        return AddUsageOverheadMutation.AddUsageOverheadData.Companion.read(responseReader);
    }
}
