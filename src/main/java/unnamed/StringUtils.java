/*
 * Small string helpers, plus two inverse conversions between Java type names and JVM descriptors
 * that work recursively on array brackets. PRIMITIVE_NAMES and PRIMITIVE_CODES are parallel
 * tables: the position of a primitive's name in the list is the position of its code letter in the
 * string. Unlike the Kotlin-style helpers they resemble, these methods throw on null text rather
 * than returning a default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * String helpers, and conversions between Java type names ("int", "java.lang.String[]") and JVM
 * type descriptors ("I", "[Ljava/lang/String;").
 */
public final class StringUtils {
    /**
     * The order matters: "int" sits at index 4, and index 4 of the code string is 'I'.
     */
    private static final List PRIMITIVE_NAMES = Arrays.asList("boolean", "byte", "char", "short", "int", "long", "float", "double", "void");
    private static final String PRIMITIVE_CODES = "ZBCSIJFDV";

    public static String describe(String typeName) {
        // Each trailing "[]" adds one leading '[' before the recursion: "int[][]" gives "[[I".
        if (typeName.endsWith("[]")) {
            return "[" + describe(typeName.substring(0, typeName.length() - 2));
        }
        int index = PRIMITIVE_NAMES.indexOf(typeName);
        // Anything not in the primitive table is treated as a class: "java.lang.String" gives
        // "Ljava/lang/String;".
        return index >= 0 ? String.valueOf(PRIMITIVE_CODES.charAt(index)) : "L" + typeName.replace('.', '/') + ";";
    }

    public static String typeName(String descriptor) {
        // The reverse of describe: "[Ljava/lang/String;" gives "java.lang.String[]". The 'L' case
        // drops the first and last characters and assumes the string ends with ';'.
        if (descriptor.startsWith("[")) {
            return typeName(descriptor.substring(1)) + "[]";
        }
        if (descriptor.startsWith("L")) {
            return descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
        }
        // A code letter not in the table gives index -1, so the list lookup throws
        // IndexOutOfBoundsException; an empty descriptor throws at charAt.
        return (String) PRIMITIVE_NAMES.get(PRIMITIVE_CODES.indexOf(descriptor.charAt(0)));
    }

    /** The Java type name of a class: "java.lang.String[]" for an array of String. */
    public static String getClassName(Class cls) {
        return cls.isArray() ? getClassName(cls.getComponentType()) + "[]" : cls.getName();
    }

    /**
     * An empty sequence counts as blank and returns true.
     */
    public static boolean isBlank(CharSequence text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, 0, prefix, 0, prefix.length());
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        // When the suffix is longer than the text, the start offset is negative and regionMatches
        // returns false, so no exception is thrown.
        return text.regionMatches(ignoreCase, text.length() - suffix.length(), suffix, 0, suffix.length());
    }

    public static boolean contains(String text, String part, boolean ignoreCase) {
        // An empty part matches at offset 0, so the method returns true even for empty text.
        for (int i = 0; i + part.length() <= text.length(); i++) {
            if (text.regionMatches(ignoreCase, i, part, 0, part.length())) {
                return true;
            }
        }
        return false;
    }

    /** The pieces between any of the delimiters, empty pieces kept. */
    public static List split(String text, char[] delimiters, int mask) {
        ArrayList pieces = new ArrayList();
        int start = 0;
        // The loop runs one step past the last character so that the final piece is added. For
        // example, "a,,b" split on ',' gives "a", "" and "b", and "" gives one empty piece.
        for (int i = 0; i <= text.length(); i++) {
            if (i == text.length() || new String(delimiters).indexOf(text.charAt(i)) >= 0) {
                pieces.add(text.substring(start, i));
                start = i + 1;
            }
        }
        return pieces;
    }

    public static int lastIndexOf(String text, char c) {
        return text.lastIndexOf(c);
    }

    /** The part after the last delimiter, or missing when there is none. */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? missing : text.substring(index + 1);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    /**
     * Removes every leading copy of the character, not just one: trimStart("//a", '/') gives "a".
     */
    public static String trimStart(String text, char c) {
        int start = 0;
        while (start < text.length() && text.charAt(start) == c) {
            start++;
        }
        return text.substring(start);
    }

    /**
     * Removes every trailing copy, the mirror of trimStart: "a//" gives "a", and a string made
     * only of c gives "".
     */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }
}
