/*
 * Keeps one fixed class-to-serializer map for lists, sets, maps, map entries, String, the
 * primitive types and Unit. From it, a second map is derived, keyed by a string each serializer
 * reports. findByClassName is a plain lookup in the name map, while findForValue scans the class
 * map and returns the first serializer whose class check passes for the value. Both maps are built
 * once when the class loads.
 */
package app.serialization2;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.s_2;

import serialization.e0_2;
import serialization.s0_2;
import serialization.w_2;
import serialization.y_2;

import wd.f_2;
import wd.g0_2;
import wd.i0_2;
import wd.j0_2;
import wd.k_2;
import wd.l_2;
import wd.q_2;
import wd.t_2;

/**
 * Serializers for standard collection, primitive and unit types, looked up by class or by serial name.
 */
public final class SerializersRegistry {
    public static final SerializersRegistry INSTANCE = new SerializersRegistry();
    private static final Map<ce.b_2<?>, ke.b_2<?>> serializersByClass = ld.i0_2.g(s_2.a(g0_2.b(List.class), le.a_2.g(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(LinkedHashSet.class), le.a_2.k(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(HashSet.class), new y_2(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(Set.class), le.a_2.k(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(LinkedHashMap.class), new e0_2(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))), le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(HashMap.class), new w_2(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))), le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(Map.class), new e0_2(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))), le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(Map.Entry.class), le.a_2.i(le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))), le.a_2.m(new ke.d_2<>(g0_2.b(Object.class))))), s_2.a(g0_2.b(String.class), le.a_2.w(j0_2.a)), s_2.a(g0_2.b(Character.TYPE), le.a_2.q(f_2.a)), s_2.a(g0_2.b(Integer.TYPE), le.a_2.t(q_2.a)), s_2.a(g0_2.b(Byte.TYPE), le.a_2.p(wd.d_2.a)), s_2.a(g0_2.b(Short.TYPE), le.a_2.v(i0_2.a)), s_2.a(g0_2.b(Long.TYPE), le.a_2.u(t_2.a)), s_2.a(g0_2.b(Double.TYPE), le.a_2.r(k_2.a)), s_2.a(g0_2.b(Float.TYPE), le.a_2.s(l_2.a)), s_2.a(g0_2.b(Boolean.TYPE), le.a_2.o(wd.c_2.a)), s_2.a(g0_2.b(kotlin.Unit.class), le.a_2.n(kotlin.Unit.a)));
    private static final Map<String, ke.b_2<?>> serializersByName;

    static {
        Map linkedHashMap = new LinkedHashMap(ld.i0_2.b(serializersByClass.size()));
        for (Object obj : serializersByClass.entrySet()) {
            // The key is the string from the serializer's a().a(); if two serializers give the
            // same key, the later one in iteration order replaces the earlier.
            linkedHashMap.put(((ke.b_2) ((Map.Entry) obj).getValue()).a().a(), ((Map.Entry) obj).getValue());
        }
        serializersByName = linkedHashMap;
    }

    private SerializersRegistry() {
    }

    public final ke.b_2<?> findByClassName(String serializedClassName) {
        // A null name is rejected with an exception; a name with no entry returns null.
        Intrinsics.checkNotNullParameter(serializedClassName, "serializedClassName");
        return serializersByName.get(serializedClassName);
    }

    public final ke.b_2<?> findForValue(Object objectToCheck) {
        Intrinsics.checkNotNullParameter(objectToCheck, "objectToCheck");
        // The scan follows the class map's iteration order, so if a value passes the check for
        // more than one type, the earlier entry decides.
        for (Map.Entry entry : serializersByClass.entrySet()) {
            ce.b_2 type = (ce.b_2) entry.getKey();
            ke.b_2 serializer = (ke.b_2) entry.getValue();
            if (s0_2.a(objectToCheck, type)) {
                return serializer;
            }
        }
        // Reached only when no type passes the check.
        return null;
    }
}
