package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Converts between Java type names ("int", "java.lang.String[]") and JVM type descriptors ("I",
 * "[Ljava/lang/String;").
 */
public final class StringUtils {
    private static final List PRIMITIVE_NAMES = Arrays.asList("boolean", "byte", "char", "short", "int", "long", "float", "double", "void");
    private static final String PRIMITIVE_CODES = "ZBCSIJFDV";

    public static String describe(String typeName) {
        if (typeName.endsWith("[]")) {
            return "[" + describe(typeName.substring(0, typeName.length() - 2));
        }
        int index = PRIMITIVE_NAMES.indexOf(typeName);
        return index >= 0 ? String.valueOf(PRIMITIVE_CODES.charAt(index)) : "L" + typeName.replace('.', '/') + ";";
    }

    public static String typeName(String descriptor) {
        if (descriptor.startsWith("[")) {
            return typeName(descriptor.substring(1)) + "[]";
        }
        if (descriptor.startsWith("L")) {
            return descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
        }
        return (String) PRIMITIVE_NAMES.get(PRIMITIVE_CODES.indexOf(descriptor.charAt(0)));
    }

    /** The Java type name of a class: "java.lang.String[]" for an array of String. */
    public static String getClassName(Class cls) {
        return cls.isArray() ? getClassName(cls.getComponentType()) + "[]" : cls.getName();
    }
}
