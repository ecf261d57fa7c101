package app.progress;

import a2.ResponseFieldMapper;
import a2.ResponseReader;
import wd.Intrinsics;

/**
 * Entry point returned by responseFieldMapper. It maps the whole response data object.
 */
public final class RemoveSequenceProgressResponseMapper implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Intrinsics.e(responseReader, "responseReader");
      // Delegates to the data companion, which reads the removeProgress list.
      return RemoveSequenceProgressMutation.RemoveSequenceProgressData.COMPANION.map(responseReader);
   }
}
