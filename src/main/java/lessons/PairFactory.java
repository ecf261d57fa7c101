/*
 * Pairs each ActivityWithProgress with the index that an indexed annimon Stream operation passes
 * in, boxing the int into the pair.
 */
package lessons;

import androidx.core.util.Pair;

import com.annimon.stream.function.IndexedFunction;

import items.ActivityWithProgress;

public final class PairFactory implements IndexedFunction<ActivityWithProgress, Pair<Integer, ActivityWithProgress>> {

  @Override
  public final Pair<Integer, ActivityWithProgress> apply(int t, ActivityWithProgress u) {
    return new Pair<>(t, u);
  }
}
