/*
 * Keyed collection of elements built from three shapes: the empty singleton, a lone Element, or a
 * CombinedContext chain. plus folds the right-hand context into the left through CombineFunction,
 * which replaces same-key entries and appends new ones. get, minusKey and fold give keyed lookup,
 * removal and ordered traversal. Code elsewhere tests emptiness by reference against
 * EmptyContext.INSTANCE.
 */
package graphql;

import vd.Function2;
import wd.DefaultConstructorMarker;
import wd.Intrinsics;

public interface CoroutineContext {
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

  public interface Key<E extends Element> {
  }

  /**
   * A single element is itself a context of one; ElementOps holds static bodies that implementors
   * can delegate to.
   */
  public interface Element extends CoroutineContext {
    @Override
    public <E extends Element> E get(Key<E> key);

    public Key<?> getKey();

    final class ElementOps {
      public static <R> R fold(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        Intrinsics.e(operation, "operation");
        return operation.invoke(initial, element);
      }

      public static <E extends Element> E get(Element element, Key<E> key) {
        Intrinsics.e(key, "key");
        // Returns this element cast to E when Intrinsics.a on the two keys holds, else null; the
        // cast is unchecked.
        return (! Intrinsics.a(element.getKey(), key)) ? null : (E) element;
      }

      public static CoroutineContext minusKey(Element element, Key<?> key) {
        Intrinsics.e(key, "key");
        // An element without the key comes back as the same reference, so callers such as
        // CombinedContext.minusKey can detect "nothing removed" by identity.
        return Intrinsics.a(element.getKey(), key) ? EmptyContext.INSTANCE : element;
      }

      public static CoroutineContext plus(Element element, CoroutineContext context) {
        Intrinsics.e(context, "context");
        return CoroutineContext.PlusOps.plus(element, context);
      }
    }
  }

  public CoroutineContext minusKey(Key<?> key);

  public CoroutineContext plus(CoroutineContext context);

  public <E extends Element> E get(Key<E> key);

  final class PlusOps {
    public static CoroutineContext plus(CoroutineContext left, CoroutineContext context) {
      Intrinsics.e(context, "context");
      // Adding the empty singleton returns left itself. Otherwise each element of context is
      // folded into left in fold order, so later elements end up newest. For example, Empty plus a
      // chain (A, B) gives A after the first step, then the result of combining A with B.
      return context != EmptyContext.INSTANCE ? context.fold(left, CombineFunction.INSTANCE) : left;
    }
  }

  public final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }

  public static final Companion Companion = new Companion(null);

  /**
   * Same object as EmptyContext.INSTANCE, so reference comparisons against either agree.
   */
  public static final CoroutineContext EMPTY = EmptyContext.INSTANCE;
}
