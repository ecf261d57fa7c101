/*
 * Holds one shared MapSerializerModule, created once at class load, which getEmptyModule returns
 * on every call.
 */
package app.serialization2;

import ld.i0_2;

public final class SerializersModuleHolder {
    private static final SerializerModule EMPTY = new MapSerializerModule(i0_2.e(), i0_2.e(), i0_2.e(), i0_2.e());

    public static final SerializerModule getEmptyModule() {
        return EMPTY;
    }
}
