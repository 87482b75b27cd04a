/*
 * Transformer whose behavior is picked by opType and shaped by one string argument. Cases 0 and 1
 * test a Method's name and parameter count, case 3 reads a boolean preference keyed by argument,
 * and the default case stores the input string under argument. Case 2 uses a DexKitBridge to find
 * methods that call isParallelLoadAd both in a fixed Navigate class and in the class named by
 * argument, returning them as distinct ResolveResult entries. Each case casts o to the type it
 * expects, so the caller must match the input to opType.
 */
package unnamed;

import android.content.SharedPreferences;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Set;

import org.luckypray.dexkit.DexKitBridge;

public final class OperationFunction5 implements Transformer {
    public final int opType;
    public final String argument;

    public OperationFunction5(int opType, String argument) {
        this.opType = opType;
        this.argument = argument;
    }

    @Override
    public final Object transform(Object o) {
        // Starts true so cases 0 and 1 only need to clear it when a check fails.
        boolean matches = true;
        String argument = this.argument;
        switch (this.opType) {
            case 0:
                {
                    Method method = (Method) o;
                    method.getClass();
                    // True only for a method named argument that takes no parameters; any other
                    // name or arity gives false.
                    if (HookUtils.equalsNullable(method.getName(), argument)) {
                        Class[] parameterTypes = method.getParameterTypes();
                        parameterTypes.getClass();
                        if (parameterTypes.length != 0) {
                            matches = false;
                        }
                    } else {
                        matches = false;
                    }
                    return matches;
                }
            case 1:
                {
                    Method method = (Method) o;
                    method.getClass();
                    // Same name test as case 0, but exactly one parameter is required.
                    return !HookUtils.equalsNullable(method.getName(), argument) || method.getParameterTypes().length != 1 ? false : matches;
                }
            case 2:
                {
                    DexKitBridge bridge = (DexKitBridge) o;
                    bridge.getClass();
                    bridge.f();
                    // Order matters: index 0 is the fixed Navigate class and index 1 the class
                    // named by argument, and the lookups below read the results by these
                    // positions.
                    Iterable iterable = ArrayUtils.listOf(new String[]{"com.baidu.netdisk.ui.Navigate", argument});
                    ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(iterable));
                    for (String className : (Iterable<String>) iterable) {
                        IdListTable idList = new IdListTable();
                        TypeSchema schema = new TypeSchema();
                        TypeSchema.setSuperName(schema, className);
                        TypeSchema.setName(schema, "isParallelLoadAd");
                        TypeSchema.setEnclosingName(schema, "boolean");
                        schema.initAnnotations();
                        idList.child = schema;
                        // The value of a() on each bridge.d result is cast to MethodData; the code
                        // below allows it to be null.
                        list.add((MethodData) bridge.d(idList).a());
                    }
                    MethodData second = (MethodData) list.get(1);
                    Iterable iterable1 = null;
                    Iterable iterable2;
                    // If nothing was found in the argument class, its caller set is empty, so no
                    // candidate can pass the final filter.
                    if (second != null) {
                        iterable2 = second.getCallers();
                    } else {
                        iterable2 = null;
                    }
                    // A missing method in the fixed class likewise leaves no callers to scan, and
                    // the result is then an empty list.
                    Iterable empty = EmptyList.INSTANCE;
                    if (iterable2 == null) {
                        iterable2 = empty;
                    }
                    ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(iterable2));
                    for (MethodData caller : (Iterable<MethodData>) iterable2) {
                        list1.add(caller.key);
                    }
                    Set set = CollectionUtils.toSet(list1);
                    MethodData first = (MethodData) list.get(0);
                    if (first != null) {
                        iterable1 = first.getCallers();
                    }
                    Iterable iterable3 = iterable1 != null ? iterable1 : empty;
                    // Static no-arg boolean methods that use the parallel-ad key and call both isParallelLoadAd methods
                    ArrayList list2 = new ArrayList<>();
                    for (Object item : iterable3) {
                        Object copy;
                        Object original = copy = item;
                        MethodData candidate = (MethodData) copy;
                        // Candidates come from callers of the fixed class's method, and
                        // set.contains(candidate.key) keeps only those that also call the argument
                        // class's method.
                        if (Modifier.isStatic(candidate.modifiers) && HookUtils.equalsNullable(candidate.getDescriptor().returnTypeName, "boolean") && candidate.getDescriptor().paramTypeNames.isEmpty()
                                && candidate.getUsingStrings().contains("key_main_open_ad_parallel") && set.contains(candidate.key)) {
                            list2.add(original);
                        }
                    }
                    ArrayList list3 = new ArrayList<>(CollectionUtils.sizeOf(list2));
                    for (MethodData candidate : (ArrayList<MethodData>) list2) {
                        list3.add(new ResolveResult(candidate.getDescriptor().className, candidate.getDescriptor().methodName));
                    }
                    // distinct drops repeated class and method pairs before the list is wrapped as
                    // unmodifiable.
                    return CollectionUtils.unmodifiable(CollectionUtils.distinct(list3));
                }
            case 3:
                {
                    SharedPreferences preferences = (SharedPreferences) o;
                    preferences.getClass();
                    // An absent key reads as false.
                    return preferences.getBoolean(argument, false);
                }
            default:
                {
                    String name = (String) o;
                    name.getClass();
                    // The input string is stored under argument, and Unit.INSTANCE is returned
                    // because there is no result value.
                    NonCoreSocketManager.put(argument, name);
                    return Unit.INSTANCE;
                }
        }
    }
}
