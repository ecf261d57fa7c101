/*
 * Abstract source of serializers. Implementations hand their registrations to a
 * SerializerCollector, find a serializer by base class and value, and find a deserializer by base
 * class and serial name.
 */
package app.serialization2;

import ke.g_2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SerializerModule {
    private SerializerModule() {
    }

    public SerializerModule(j_2 marker) {
        this();
    }

    public abstract void collectInto(SerializerCollector collector);

    public abstract <T> ke.a_2<? extends T> findDeserializer(ce.b_2<? super T> baseClass, String serialName);

    public abstract <T> g_2<T> findSerializer(ce.b_2<? super T> baseClass, T value);
}
