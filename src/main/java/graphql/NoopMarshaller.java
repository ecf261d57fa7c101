/*
 * Input marshaller that writes nothing; marshal only rejects a null writer.
 */
package graphql;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;

import kotlin.jvm.internal.Intrinsics;

public final class NoopMarshaller implements InputFieldMarshaller {

  NoopMarshaller() {
  }

  @Override
  public void marshal(InputFieldWriter writer) {
    Intrinsics.checkNotNullParameter(writer, "writer");
  }
}
