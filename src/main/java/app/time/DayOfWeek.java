/*
 * Days of the week, numbered from Sunday as 0, with conversions to a Monday-based index and to an
 * ISO day number from 1 to 7.
 */
package app.time;

import java.io.Serializable;

import nc.MathUtils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum DayOfWeek implements Serializable {
    Sunday(0),
    Monday(1),
    Tuesday(2),
    Wednesday(3),
    Thursday(4),
    Friday(5),
    Saturday(6);
    
    public static final Companion Companion = new Companion((j_2) null);
    /**
     * values() is called once here, so getValues returns the same array on every call.
     */
    private static final DayOfWeek[] VALUES = values();
    private final int index;

    public static final class Companion {
        private Companion() {
        }

        public Companion(j_2 defaultConstructorMarker) {
            this();
        }

        public final DayOfWeek ofIndex(int i) {
            // Out-of-range indexes wrap around through floorMod by 7; with a floor modulus, -1
            // gives Saturday and 8 gives Monday.
            return DayOfWeek.getValues()[MathUtils.floorMod(i, 7)];
        }
    }

    private DayOfWeek(int i) {
        this.index = i;
    }

    public static final DayOfWeek[] getValues() {
        return VALUES;
    }

    public final int getIndex() {
        return this.index;
    }

    public final int getMondayIndex() {
        // Shifting by one makes Monday 0; Sunday becomes floorMod(-1, 7), which is 6.
        return MathUtils.floorMod(this.index - 1, 7);
    }

    public final int getIsoDay() {
        // Monday gives 1 and Sunday gives 7.
        return getMondayIndex() + 1;
    }
}
