/*
 * Bundles five method-lookup rules behind one Transformer, selected by queryType and all tied to
 * targetClass. Types 2, 3 and 4 are predicates over a reflected Method and return a Boolean; type
 * 0 turns a ResolveResult into the matching reflected methods of targetClass, or null; type 1 and
 * the default branch take a DexKitBridge, attach a TypeSchema to an IdListTable and map each
 * returned MethodData into a candidate record. Each case casts o without checking, so the caller
 * must pass the input type that matches queryType.
 */
package unnamed;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.luckypray.dexkit.DexKitBridge;

public final class MemberQueryFunction implements Transformer {
    /**
     * Values 0 to 4 have their own cases; every other value falls to the DexKit query in the
     * default branch.
     */
    public final int queryType;
    public final Class targetClass;

    public MemberQueryFunction(Class targetClass, int queryType) {
        this.queryType = queryType;
        this.targetClass = targetClass;
    }

    @Override
    public final Object transform(Object o) {
        // Primitive class literals shared by several cases: boolean for the case 1 schema and the
        // first parameter in case 4, void for the return type in case 3 and the default schema.
        Class<Boolean> booleanType = boolean.class;
        Class<Void> voidType = void.class;
        // Fallback answer for the predicate cases; stays false unless case 2 sets it, and cases 3
        // and 4 return it when their test fails.
        boolean result = false;
        Class targetClass = this.targetClass;
        switch (this.queryType) {
            case 0:
                {
                    ResolveResult ref = (ResolveResult) o;
                    // getClass() is called only so a null input fails with NullPointerException
                    // before any work.
                    ref.getClass();
                    // Only a ResolveResult naming exactly this class is resolved; any other class
                    // yields null, not an empty list.
                    boolean matched = HookUtils.equalsNullable(ref.className, targetClass.getName());
                    ArrayList list = null;
                    if (matched) {
                        // methodName may hold several names separated by commas; blank pieces are
                        // dropped, so "a,,b" gives the names a and b.
                        Iterable iterable = StringUtils.split(ref.methodName, new char[]{','}, 6);
                        ArrayList list1 = new ArrayList<>();
                        for (Object item : iterable) {
                            Object original;
                            Object copy = original = item;
                            if (!StringUtils.isBlank((String) original)) {
                                list1.add(copy);
                            }
                        }
                        // With no usable names no lookup runs and the result stays null.
                        if (!list1.isEmpty()) {
                            ArrayList list2 = new ArrayList<>();
                            for (String s : (ArrayList<String>) list1) {
                                // getDeclaredMethods covers only methods declared on targetClass
                                // itself, not inherited ones, and the array is fetched again for
                                // each name.
                                Method[] declaredMethods = targetClass.getDeclaredMethods();
                                declaredMethods.getClass();
                                int length = declaredMethods.length;
                                int index = 0;
                                Method method;
                                while (true) {
                                    if (index >= length) {
                                        method = null;
                                        break;
                                    }
                                    method = declaredMethods[index];
                                    // The first declared method with this name that is non-static,
                                    // takes no arguments and has a return type accepted by
                                    // AllowedReturnTypes wins; later overloads are not examined.
                                    if (HookUtils.equalsNullable(method.getName(), s) && !Modifier.isStatic(method.getModifiers())) {
                                        Class[] parameterTypes = method.getParameterTypes();
                                        parameterTypes.getClass();
                                        if (parameterTypes.length == 0) {
                                            Class returnType = method.getReturnType();
                                            returnType.getClass();
                                            if (AllowedReturnTypes.isAllowed(returnType)) {
                                                break;
                                            }
                                        }
                                    }
                                    index++;
                                }
                                if (method != null) {
                                    // Made accessible so the method can be invoked by reflection
                                    // even when it is not public.
                                    method.setAccessible(true);
                                } else {
                                    method = null;
                                }
                                if (method != null) {
                                    list2.add(method);
                                }
                            }
                            // Only succeed when every listed name resolved to a method
                            if (list2.size() == list1.size()) {
                                // For names a and b where only a resolves, list2 holds 1 method
                                // against 2 names, so null is returned instead of a partial list.
                                list = list2;
                            }
                        }
                    }
                    return list;
                }
            case 1:
                {
                    DexKitBridge bridge = (DexKitBridge) o;
                    IdListTable idList = CommonUtils.createDexSession(bridge);
                    TypeSchema schema = new TypeSchema();
                    // targetClass's name goes to setSuperName and boolean to setEnclosingClass,
                    // then the schema becomes idList's child before the bridge call.
                    TypeSchema.setSuperName(schema, targetClass.getName());
                    booleanType.getClass();
                    schema.setEnclosingClass(booleanType);
                    schema.initAnnotations();
                    idList.child = schema;
                    // Each element of the list returned by bridge.d is handled as a MethodData.
                    ArrayList list = bridge.d(idList);
                    // Pre-sized to the hit count; one candidate is produced per hit, in the order
                    // the hits arrive.
                    ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(list));
                    // Each hit is copied into a DexMethodCandidateWithDescriptors together with its callers'
                    // descriptors. Later matching can then test callers without another search.
                    for (MethodData methodData : (ArrayList<MethodData>) list) {
                        String className = methodData.getDescriptor().className;
                        String methodName = methodData.getDescriptor().methodName;
                        String returnType = methodData.getDescriptor().returnTypeName;
                        ArrayList paramTypes = methodData.getDescriptor().paramTypeNames;
                        boolean constructor = methodData.isConstructor();
                        int modifiers = methodData.modifiers;
                        ArrayList callers = methodData.getCallers();
                        ArrayList list2 = new ArrayList<>(CollectionUtils.sizeOf(callers));
                        for (MethodData caller : (ArrayList<MethodData>) callers) {
                            // Callers are recorded by their key, and toSet then collapses a caller
                            // that appears more than once.
                            list2.add(caller.key);
                        }
                        Set set = CollectionUtils.toSet(list2);
                        list1.add(new DexMethodCandidateWithDescriptors(className, methodName, returnType, paramTypes, constructor, modifiers, set));
                    }
                    return list1;
                }
            case 2:
                {
                    Method method = (Method) o;
                    // True only for a static method with no parameters whose return type is
                    // exactly targetClass; a subclass return type does not match.
                    if (Modifier.isStatic(method.getModifiers())) {
                        Class[] parameterTypes = method.getParameterTypes();
                        parameterTypes.getClass();
                        if (parameterTypes.length == 0 && HookUtils.equalsNullable(method.getReturnType(), targetClass)) {
                            result = true;
                        }
                    }
                    return result;
                }
            case 3:
                {
                    Method method = (Method) o;
                    method.getClass();
                    // Needs the name onTabSelected, a void return and a parameter list equal to
                    // exactly [targetClass], so a supertype parameter or an extra argument is
                    // rejected.
                    return HookUtils.equalsNullable(method.getName(), "onTabSelected") && HookUtils.equalsNullable(method.getReturnType(), voidType)
                            && Arrays.equals(method.getParameterTypes(), new Class[]{targetClass}) ? true : result;
                }
            case 4:
                {
                    Method method = (Method) o;
                    method.getClass();
                    // Matches methods shaped (boolean, targetClass, View type): the third
                    // parameter may be View or any subclass, while the second must be targetClass
                    // itself.
                    return method.getParameterTypes().length == 3 && HookUtils.equalsNullable(method.getParameterTypes()[0], booleanType)
                            && HookUtils.equalsNullable(method.getParameterTypes()[1], targetClass)
                            && View.class.isAssignableFrom(method.getParameterTypes()[2]) ? true : result;
                }
            default:
                {
                    DexKitBridge bridge = (DexKitBridge) o;
                    IdListTable idList = CommonUtils.createDexSession(bridge);
                    TypeSchema schema = new TypeSchema();
                    voidType.getClass();
                    // Here void goes to setEnclosingClass and String plus targetClass to
                    // setAnnotationClasses; unlike case 1, no caller data is read, so each
                    // DexMethodCandidate5 holds only the descriptor fields, constructor flag and
                    // modifiers.
                    schema.setEnclosingClass(voidType);
                    schema.setAnnotationClasses(String.class, targetClass);
                    idList.child = schema;
                    ArrayList list = bridge.d(idList);
                    ArrayList list1 = new ArrayList<>(CollectionUtils.sizeOf(list));
                    for (MethodData methodData : (ArrayList<MethodData>) list) {
                        list1.add(new DexMethodCandidate5(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                    }
                    return list1;
                }
        }
    }
}
