/*
 * Holds a single private constant naming the English language code "en".
 */
package com.galneno.data.util;

public final class LocalizationUtilsImplKt {
    private static final String ENGLISH_DEFAULT_LOCALE = "en";
}
