package unnamed;

import java.util.ArrayList;

/**
 * A method's parts, read from its DexKit key "Lpkg/Owner;->name(Lpkg/Param;I)Z": the owner class,
 * the name, the return type and the parameter types, as Java type names.
 */
public final class MethodKey {
    public final String className;
    public final String methodName;
    public final String returnTypeName;
    public final ArrayList paramTypeNames = new ArrayList();

    public MethodKey(String key) {
        // For "La/B;->f(I[Lc/D;)V" this gives arrow 5, open 8 and close 16, so the name is "f",
        // the return type is "V" and the parameters are "I" and "[Lc/D;".
        int arrow = key.indexOf("->");
        int open = key.indexOf('(', arrow);
        int close = key.indexOf(')', open);
        this.className = StringUtils.typeName(key.substring(0, arrow));
        this.methodName = key.substring(arrow + 2, open);
        this.returnTypeName = StringUtils.typeName(key.substring(close + 1));
        for (int i = open + 1; i < close; ) {
            int end = i;
            // Array brackets are skipped first, so they stay part of the element type's name.
            while (key.charAt(end) == '[') {
                end++;
            }
            // An object type runs through its ';', and a primitive is one letter.
            end = key.charAt(end) == 'L' ? key.indexOf(';', end) + 1 : end + 1;
            paramTypeNames.add(StringUtils.typeName(key.substring(i, end)));
            i = end;
        }
    }
}
