/*
 * Contract for one executable operation, with its name, id, document text, response mapping,
 * request body and parsing. D is the variables type, T the wrapped result, and V a
 * DefaultOperation that supplies marshalling of variables. DefaultOperation returns a
 * NoopMarshaller from writerFactory, and marshal serialises whatever writerFactory produces into a
 * string. NO_MARSHALLER is a shared DefaultOperation instance.
 */
package graphql;

import java.util.Map;

import com.apollographql.apollo.api.internal.InputFieldMarshaller;

import kd.Unit;
import ld.i0_2;
import wd.DefaultConstructorMarker;
import wd.Intrinsics;

public interface Operation<D extends Operation.Variables, T, V extends Operation.DefaultOperation> {

  public OperationName name();

  public String operationId();

  public String queryDocument();

  public a2.e_2<D> responseFieldMapper();

  public ff.h_2 requestBody();

  public T wrapData(D data);

  public V wrapper();

  /**
   * Parses the response read from the given source.
   */
  public OperationResponse<T> parse(ff.g_2 source, ScalarTypeAdapters scalarTypeAdapters);

  public ff.h_2 marshaller(ScalarTypeAdapters scalarTypeAdapters);
  public class DefaultOperation {

    /**
     * Returns a fresh NoopMarshaller on each call; subclasses override this to write real fields.
     */
    public InputFieldMarshaller writerFactory() {
      return new NoopMarshaller();
    }

    public Map<String, Object> emptyVariables() {
      return i0_2.e();
    }

    /**
     * Writes the values of writerFactory() as a JSON object and returns it as a string.
     */
    public final String marshal(ScalarTypeAdapters scalarTypeAdapters) {
      try {
        Intrinsics.e(scalarTypeAdapters, "scalarTypeAdapters");
        final ff.e_2 buffer = new ff.e_2();
        final b2.h_2 jsonWriter = b2.h_2.h.a(buffer);
        // If any writer call throws, the writer is still closed and any error from closing is
        // dropped, so the original throwable is what propagates.
        try {
          jsonWriter.K(true);
          jsonWriter.c();
          writerFactory().a(new b2.b_2(jsonWriter, scalarTypeAdapters));
          jsonWriter.h();
          Unit unit = Unit.a;
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            try {
              jsonWriter.close();
            } catch (Throwable th) {
            }
          }
        }
        // On the normal path the writer is closed before the buffer is read, so the returned
        // string is read only after that close.
        jsonWriter.close();
        return buffer.P();
      } catch (Throwable thrown) {
        // Every throwable, checked or not, is rethrown unchanged rather than wrapped.
        throw sneakyThrow(thrown);
      }
    }

    // Rethrows checked exceptions without declaring them
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
      // The cast to E is erased and never checked, so this always throws the given throwable. The
      // RuntimeException return type exists only so callers can write "throw sneakyThrow(...)".
      throw (E) thrown;
    }
  }

  interface Variables {}
  public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Shared default whose marshalling goes through NoopMarshaller.
   */
  public static final DefaultOperation NO_MARSHALLER = new DefaultOperation();
}
