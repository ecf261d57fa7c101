package lists;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

/**
 * A list whose whole contents can be handed to one function call (fold), while no other fold runs.
 */
public class ItemList<T> extends ArrayList<T> {
    public synchronized <R> R fold(Function1<? super Collection<? extends T>, ? extends R> block) {
        return block.invoke(this);
    }
}
