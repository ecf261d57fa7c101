/*
 * Looks up a drawable resource id for a Dialect; the static getIconResId delegates to the shared
 * companion instance.
 */
package app.auth;

import account.Dialect;

import app.resources2.DrawableIds;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTypeIconMapper {
    public static final Companion instance = new Companion(null);

    public static final Integer getIconResId(Dialect contentType) {
        return instance.resourceIdFor(contentType);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Only OJIBWE has an icon; every other dialect returns null, so callers must handle a
         * missing id. A null dialect throws before the switch.
         */
        public final Integer resourceIdFor(Dialect contentType) {
            Intrinsics.checkNotNullParameter(contentType, "contentType");
            Integer integer;
            switch (contentType) {
                case OJIBWE:
                    integer = DrawableIds.ojibweIcon;
                    break;
                default:
                    integer = null;
                    break;
            }
            return integer;
        }
    }
}
