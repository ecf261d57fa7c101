package graphql;

import wd.Intrinsics;

public final class NoopMarshaller implements a2.a_2 {

  NoopMarshaller() {
  }

  /**
   * Writes nothing; DefaultOperation uses it as its default writer.
   */
  @Override
  public void a(a2.b_2 writer) {
    Intrinsics.e(writer, "writer");
  }
}
