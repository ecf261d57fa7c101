/*
 * Static helpers for strings. They compare values with a choice of null handling, add bold spans
 * to display text, split a price string into its currency part and its numeric part, hex-encode
 * message digests, check names, passwords and emails against patterns, and do small search and
 * cleanup jobs. Each pattern is applied through String.matches or a fresh Matcher, so calls share
 * no compiled state.
 */
package com.galneno.data.util.resource;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringUtils {

    private static final String CURRENCY_REGEX = "[^0-9]+";
    private static final String SPACE_CHARACTER = " ";
    private static final String NEW_LINES_REGEX = "[\\t\\n\\r]+";
    private static final String PRICE_REGEX = "[0-9.,]+";
    private static final String DEFAULT_PRICE = "0";
    private static final String HEX_CHARS = "0123456789abcdef";

    public static final String SHA_256 = "SHA-256";

    private static final String PASSWORD_REGEX = "[-_.+@0-9a-zA-Z]{6,}";
    private static final int MIN_PASSWORD_LENGTH = 6;
    private static final String NAME_REGEX = "[ .0-9a-zA-Z]+";

    /**
     * String.matches needs the whole input to fit, so any text around the address fails; the final
     * label must be two to six letters.
     */
    private static final String EMAIL_REGEX = "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}";
    // A standard email regex allows domains to start with periods.
    // This one excludes them.
    public static final String EMAIL_REGEX_APPBOY = "[A-Z0-9a-z._%+-]+@(?!\\.)[A-Za-z0-9.-]+\\.[A-Za-z]{2,6}";

    public static boolean areEqual(String left, String right) {
        return areEqual(left, right, false);
    }

    /**
     * With nullSafe, two nulls count as equal. Without it, a null or empty value on either side
     * returns false, so areEqual("", "") is false while areEqual("", "", true) is true.
     */
    public static boolean areEqual(String left, String right, boolean nullSafe) {
        if (nullSafe) {
            return left == null ? right == null : left.equals(right);
        } else {
            return !(left == null || right == null || left.isEmpty() || right.isEmpty()) && left.equals(right);
        }
    }

    public static SpannableString bold(String source) {
        SpannableString result = new SpannableString(source);
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, source.length(), 0);
        return result;
    }

    public static SpannableString boldFirstWord(String source) {
        int firstSpace = source.indexOf(SPACE_CHARACTER);
        SpannableString result = new SpannableString(source);
        // With no space, indexOf returns -1 and Math.max clamps the end to 0, so "Hello" gets a
        // zero-length span and stays plain, while "Hi there" bolds "Hi".
        result.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.max(0, firstSpace), 0);
        return result;
    }

    public static String extractCurrency(String price) {
        // Takes the first run of non-digits, so "$1,299.00" yields "$"; returns null when the text
        // holds no non-digit, as in "1299".
        return findSubstring(price, CURRENCY_REGEX);
    }

    public static String extractPrice(String price) {
        String priceAmount = findSubstring(price, PRICE_REGEX);
        // Commas are dropped, so "$1,299.00" becomes "1299.00"; when no digit, dot or comma
        // occurs, the result is "0" rather than null.
        return priceAmount != null ? priceAmount.replaceAll(",", "") : DEFAULT_PRICE;
    }

    private static String findSubstring(String source, String regex) {
        final Pattern compile = Pattern.compile(regex);
        final Matcher matcher = compile.matcher(source);

        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    public static String hashString(String hashAlgorithm, String input) {
        try {
            // Create Hash instance and call `digest` method
            MessageDigest digest = MessageDigest.getInstance(hashAlgorithm);

            // getBytes uses the platform default charset, so the digest covers those bytes.
            byte[] rawHash = digest.digest(input.getBytes());

            StringBuilder hexHash = new StringBuilder(rawHash.length * 2);
            for (byte hashByte : rawHash) {
                // The shift sign-extends negative bytes and the 0x0F mask removes that; byte 0xAB
                // (-85) gives high nibble 10 and low nibble 11, appended as "ab".
                hexHash.append(HEX_CHARS.charAt((hashByte >> 4) & 0x0F));
                hexHash.append(HEX_CHARS.charAt(hashByte & 0x0F));
            }
            return hexHash.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isEligibleName(String name) {
        return !TextUtils.isEmpty(name) && name.matches(NAME_REGEX);
    }

    public static boolean isEligiblePassword(String password) {
        return !TextUtils.isEmpty(password) && password.matches(PASSWORD_REGEX);
    }

    public static boolean isEmail(String email) {
        return isEmail(email, EMAIL_REGEX);
    }

    public static boolean isEmail(String email, String emailRegex) {
        return !TextUtils.isEmpty(email) && email.matches(emailRegex);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static String removeNewLinesAndTrim(String source) {
        // Each run of tabs, newlines or carriage returns becomes one space before trimming, so "
        // a\n\nb\t" becomes "a b"; null or empty input gives "".
        return !TextUtils.isEmpty(source) ? source.replaceAll(NEW_LINES_REGEX, SPACE_CHARACTER).trim() : "";
    }

    /**
     * Scans backwards from indexToStartFrom inclusive, so "a/b/c" with '/' and 4 gives 3. A start
     * outside 0..length-1 returns -1 at once. str must not be null.
     */
    public static int reversedIndexOf(String str, char c, int indexToStartFrom) {
        char[] tmpArray = str.toCharArray();
        if (indexToStartFrom >= tmpArray.length || indexToStartFrom < 0) {
            return -1;
        }
        for (int i = indexToStartFrom; i >= 0; i--) {
            if (tmpArray[i] == c) {
                return i;
            }
        }
        return -1;
    }

    public int indexOfIgnoreCase(String source, String target) {
        if (source == null || target == null) {
            return -1;
        }

        // Both sides are lower-cased with the English locale, so the result does not depend on the
        // device locale.
        return source.toLowerCase(Locale.ENGLISH).indexOf(target.toLowerCase(Locale.ENGLISH));
    }
}
