/*
 * Non-empty context stored as a left-leaning chain, where each node holds an older context on the
 * left and one element on the right. Lookups scan from the newest element leftward. Removal
 * rebuilds only the nodes that change, and fold visits elements from the oldest node up to this
 * one.
 */
package graphql;

import vd.Function2;
import wd.Intrinsics;

public final class CombinedContext implements CoroutineContext {
  private final CoroutineContext left;
  private final Element element;

  public CombinedContext(CoroutineContext left, Element element) {
    Intrinsics.e(left, "left");
    Intrinsics.e(element, "element");
    this.left = left;
    this.element = element;
  }

  @Override
  public <E extends Element> E get(Key<E> key) {
    Intrinsics.e(key, "key");
    // Loops instead of recursing through nested nodes, and stops at the first match from the
    // right, so a newer element is found before an older one with the same key.
    CombinedContext cur = this;
    while (true) {
      E e = cur.element.get(key);
      if (e != null) return e;
      CoroutineContext next = cur.left;
      if (next instanceof CombinedContext) {
        cur = (CombinedContext) next;
      } else {
        return next.get(key);
      }
    }
  }

  @Override
  public CoroutineContext minusKey(Key<?> key) {
    Intrinsics.e(key, "key");
    // Only the nearest match from the right is removed; older elements further left are not
    // searched.
    if (element.get(key) != null) {
      return left;
    } else {
      CoroutineContext newLeft = left.minusKey(key);
      // An unchanged left (same reference) means the key was absent, so this node is reused
      // instead of copied.
      if (newLeft == left) {
        return this;
      } else if (newLeft == EmptyContext.INSTANCE) {
        return element;
      } else {
        return new CombinedContext(newLeft, element);
      }
    }
  }

  @Override
  public CoroutineContext plus(CoroutineContext context) {
    Intrinsics.e(context, "context");
    return CoroutineContext.PlusOps.plus(this, context);
  }

  @Override
  public <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
    Intrinsics.e(operation, "operation");
    // Folds left first and applies operation to this node's element last, so elements are visited
    // from the oldest node to this one.
    return operation.invoke(left.fold(initial, operation), element);
  }
}
