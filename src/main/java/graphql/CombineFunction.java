/*
 * Step function for combining contexts. It first drops any entry with the element's key from the
 * accumulated context, then adds the element as the newest entry. If nothing else remains, it
 * returns the element on its own.
 */
package graphql;

import vd.Function2;
import wd.Intrinsics;
import wd.Lambda;

final class CombineFunction extends Lambda<CoroutineContext>
    implements Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
  public static final CombineFunction INSTANCE = new CombineFunction();

  CombineFunction() {
    super(2);
  }

  @Override
  public final CoroutineContext invoke(CoroutineContext acc, CoroutineContext.Element element) {
    Intrinsics.e(acc, "acc");
    Intrinsics.e(element, "element");
    // If left is the empty singleton, wrapping it would only add an empty node, so the bare
    // element stands in for a one-entry context.
    CoroutineContext left = acc.minusKey(element.getKey());
    if (left == EmptyContext.INSTANCE) return element;
    return new CombinedContext(left, element);
  }
}
