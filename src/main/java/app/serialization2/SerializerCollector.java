package app.serialization2;

import kotlin.jvm.functions.Function1;

/**
 * Receives serializer registrations by class: contextual ones, polymorphic ones for a subclass
 * under a base, and a default provider for a base.
 */
public interface SerializerCollector {
    <T> void registerContextual(ce.b_2<T> kClass, ke.b_2<T> serializer);

    <Base, Sub extends Base> void registerPolymorphic(ce.b_2<Base> baseClass, ce.b_2<Sub> subClass, ke.b_2<Sub> serializer);

    <Base> void registerDefaultPolymorphic(ce.b_2<Base> baseClass, l_2<? super String, ? extends ke.a_2<? extends Base>> provider);
}
