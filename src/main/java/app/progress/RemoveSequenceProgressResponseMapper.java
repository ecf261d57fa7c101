/*
 * Entry point for parsing a RemoveSequenceProgress response. responseFieldMapper creates an
 * instance, and map hands the root reader to RemoveSequenceProgressDataMapper, which builds the
 * whole data tree.
 */
package app.progress;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveSequenceProgressResponseMapper implements ResponseFieldMapper {
   @Override
   public Object map(ResponseReader responseReader) {
      Intrinsics.checkNotNullParameter(responseReader, "responseReader");
      return RemoveSequenceProgressMutation.RemoveSequenceProgressData.COMPANION.map(responseReader);
   }
}
