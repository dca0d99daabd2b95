/*
 * Maps each char independently, so output length equals input length.
 */
package util;

/** Writes the ASCII digits of a text as Bengali numerals (০-৯), for the time labels. */
public final class BengaliDigits {
    public static String convert(String text) {
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Adds the digit's offset to U+09E6, so '7' becomes U+09ED; all other characters,
            // including non-ASCII digits, pass through unchanged.
            out.append(c >= '0' && c <= '9' ? (char) ('\u09E6' + (c - '0')) : c);
        }
        return out.toString();
    }
}
