/*
 * Empty context, which acts as the identity for plus: lookups find nothing, removals and folds
 * leave everything as given.
 */
package graphql;

import vd.Function2;
import wd.Intrinsics;

public final class EmptyContext implements CoroutineContext {
  /**
   * The private constructor keeps this the only instance, so emptiness can be tested with ==.
   */
  public static final EmptyContext INSTANCE = new EmptyContext();

  private EmptyContext() {
  }

  @Override
  public <E extends Element> E get(Key<E> key) {
    Intrinsics.e(key, "key");
    return null;
  }

  @Override
  public CoroutineContext minusKey(Key<?> key) {
    Intrinsics.e(key, "key");
    return this;
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.e(context, "context");
    return context;
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    Intrinsics.e(operation, "operation");
    return initial;
  }
}
