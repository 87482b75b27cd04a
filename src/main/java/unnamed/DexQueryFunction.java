/*
 * Each instance is a fixed-purpose transformer chosen by one integer, so one class stands in for
 * many small functions. Query variants take a DexKitBridge, fill a TypeSchema, attach it as the
 * child of an IdListTable, pass that to bridge.d and copy each MethodData's descriptor fields into
 * a candidate record. Formatting variants turn those records, or a Pair of a record and a
 * reflected Method, into log strings; a few return a name, a flag or an Integer. No state is kept
 * between calls: a result depends only on the input, the variant and what the bridge returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import org.luckypray.dexkit.DexKitBridge;

// Dex method queries and the formatting of their results; variant selects the query or formatter.
public final class DexQueryFunction implements Transformer {
    /**
     * Final and set once, so each instance always takes the same branch; negative values also
     * reach the default branch.
     */
    public final int variant;

    public DexQueryFunction(int variant) {
        this.variant = variant;
    }

    /**
     * Input is cast to whatever the variant expects, so a mismatched input throws
     * ClassCastException. Variants 1, 4, 8, 11, 14, 19, 25 and 28 take a DexKitBridge and return
     * method records. The rest take a record or a Pair and return a log string, a flag or a
     * name.
     */
    @Override
    public Object transform(Object input) {
        switch (variant) {
            case 0: {
                // Builds a log line from the Findings description, then the literal " evidence=",
                // then the evidence text.
                Finding finding = (Finding) input;
                return CommonUtils.concat3(Findings.describe(finding), " evidence=", Findings.evidence(finding));
            }
            case 1: {
                DexKitBridge bridge = (DexKitBridge) input;
                // The query object comes from CommonUtils.createDexSession for this bridge; the
                // TypeSchema set as its child is the only filter added here, naming the
                // DynamicPlugin model class as super name.
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema filter = new TypeSchema();
                TypeSchema.setSuperName(filter, "com.baidu.netdisk.dynamic.base.model.DynamicPlugin");
                query.child = filter;
                ArrayList dexResult = bridge.d(query);
                // Pre-sized from the result count, one DexMethodCandidate14 per MethodData,
                // keeping class, method, return type, parameter types, constructor flag and
                // modifiers but no strings or invokes.
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    list.add(new DexMethodCandidate14(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 2: {
                DexMethodCandidate14 candidate = (DexMethodCandidate14) input;
                // Prints "Class.method returnType(params)" with parameter types joined by
                // CollectionUtils.joinToString; e.g. class a.B, method run and return void give
                // "a.B.run void(" followed by the joined list and ")".
                return CommonUtils.concat3(candidate.className, ".", candidate.methodName) + " " + candidate.returnTypeName + "(" + CollectionUtils.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 3: {
                Pair entry = (Pair) input;
                // The Pair holds a dex record first and a reflected Method second, logged as
                // "dexClass.dexMethod -> DeclaringClass.name"; a swapped or non-Pair input throws
                // ClassCastException.
                DexMethodCandidate14 candidate = (DexMethodCandidate14) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(CommonUtils.concat3(candidate.className, ".", candidate.methodName), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 4: {
                DexKitBridge bridge = (DexKitBridge) input;
                // Same query shape as variant 1, but the super name is the PluginExecutor class
                // and each record also keeps the method's using strings and invoke keys.
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema filter = new TypeSchema();
                TypeSchema.setSuperName(filter, "com.baidu.netdisk.dynamic.base.PluginExecutor");
                query.child = filter;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    String cls = methodData.getDescriptor().className;
                    String name = methodData.getDescriptor().methodName;
                    // As a set, repeated strings collapse, so a method using one literal twice
                    // counts it once in variant 5.
                    Set strings = CollectionUtils.toSet(methodData.getUsingStrings());
                    ArrayList callDataList = methodData.invokes();
                    ArrayList callerNames = new ArrayList<>(CollectionUtils.sizeOf(callDataList));
                    // Keys of every MethodData from invokes(), gathered in order and then made a
                    // set, so several calls to the same method are stored once.
                    for (MethodData md : (ArrayList<MethodData>) callDataList) {
                        callerNames.add(md.key);
                    }
                    Set callerNameSet = CollectionUtils.toSet(callerNames);
                    list.add(new PluginExecutorMethod(cls, name, strings, callerNameSet));
                }
                return list;
            }
            case 5: {
                PluginExecutorMethod candidate = (PluginExecutorMethod) input;
                // Sizes only, e.g. a method with 3 distinct strings and 2 distinct invoke keys
                // gives "Class.method strings=3 invokes=2".
                return CommonUtils.concat3(candidate.className, ".", candidate.methodName) + " strings=" + candidate.usingStrings.size() + " invokes=" + candidate.invokes.size();
            }
            case 6: {
                PluginExecutorMethod candidate = (PluginExecutorMethod) input;
                // Lists the invoke keys in full after "Class.method invokes=", joined in the set's
                // iteration order.
                return CommonUtils.concat3(CommonUtils.concat3(candidate.className, ".", candidate.methodName), " invokes=", CollectionUtils.joinToString(candidate.invokes, null, null, null, null, 55));
            }
            case 7: {
                Pair entry = (Pair) input;
                // Only the Pair's second value is read; whatever is in first is ignored.
                Method method = (Method) entry.second;
                return CommonUtils.concat3(method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 8: {
                // Three-stage search returning a Pair: first the keys found by the
                // audioCircleViewInit query, then candidate records found through
                // FloatViewStartupTask, with a fallback when that stage yields nothing.
                DexKitBridge bridge = (DexKitBridge) input;
                IdListTable query = CommonUtils.createDexSession(bridge);
                // Stage one: a matcher with void enclosing class, initAnnotations and a nested
                // TypeSchema named audioCircleViewInit; its result keys become the Pair's first
                // value.
                TypeSchema matcher = new TypeSchema();
                matcher.setEnclosingClass(void.class);
                matcher.initAnnotations();
                TypeSchema sub = new TypeSchema();
                TypeSchema.setName(sub, "audioCircleViewInit");
                matcher.addNestedType(sub);
                query.child = matcher;
                ArrayList dexResult = bridge.d(query);
                // LinkedHashSet keeps first-seen order and drops repeated keys, so each key
                // appears once in the Pair's first value.
                Collection declaredClasses = new LinkedHashSet<>();
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    declaredClasses.add(methodData.key);
                }
                // Stage two builds its IdListTable directly rather than through createDexSession,
                // with a String enclosing class and the field name FloatViewStartupTask; only the
                // class name of each hit is kept.
                IdListTable query2 = new IdListTable();
                TypeSchema field = new TypeSchema();
                field.setEnclosingClass(String.class);
                field.initAnnotations();
                field.setFieldNames("FloatViewStartupTask");
                query2.child = field;
                ArrayList cacheResult = bridge.d(query2);
                // Deduplicated so each class is searched once in stage three; e.g. two hits in
                // class A and one in class B give two searches, A then B.
                LinkedHashSet cacheClasses = new LinkedHashSet<>();
                for (MethodData methodData : (ArrayList<MethodData>) cacheResult) {
                    cacheClasses.add(methodData.getDescriptor().className);
                }
                ArrayList childResult = new ArrayList<>();
                // Stage three: one query per class from stage two, using that class as super name
                // with a void, initAnnotations matcher; every result set is gathered into
                // childResult in class order.
                for (String className : (LinkedHashSet<String>) cacheClasses) {
                    IdListTable findMethodQuery = new IdListTable();
                    TypeSchema methodMatcher = new TypeSchema();
                    TypeSchema.setSuperName(methodMatcher, className);
                    methodMatcher.setEnclosingClass(void.class);
                    methodMatcher.initAnnotations();
                    findMethodQuery.child = methodMatcher;
                    CollectionUtils.addAll(bridge.d(findMethodQuery), childResult);
                }
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(childResult));
                // Each hit becomes a DexMethodCandidate with its descriptor, constructor flag,
                // modifiers, its using strings as a set and the keys of its invokes() as a set.
                for (MethodData methodData : (ArrayList<MethodData>) childResult) {
                    String className = methodData.getDescriptor().className;
                    String methodName = methodData.getDescriptor().methodName;
                    String returnTypeName = methodData.getDescriptor().returnTypeName;
                    ArrayList parameterTypeNames = methodData.getDescriptor().paramTypeNames;
                    boolean isConstructor = methodData.isConstructor();
                    int modifiers = methodData.modifiers;
                    ArrayList methodUsings = methodData.invokes();
                    ArrayList methodKeys = new ArrayList<>(CollectionUtils.sizeOf(methodUsings));
                    for (MethodData methodUsing : (ArrayList<MethodData>) methodUsings) {
                        methodKeys.add(methodUsing.key);
                    }
                    Set methodUsingKeys = CollectionUtils.toSet(methodKeys);
                    Set classUsingNames = CollectionUtils.toSet(methodData.getUsingStrings());
                    list.add(new DexMethodCandidate(className, methodName, returnTypeName, parameterTypeNames, isConstructor, modifiers, classUsingNames, methodUsingKeys));
                }
                // No method found through FloatViewStartupTask: repeat the audioCircleViewInit caller query
                if (list.isEmpty()) {
                    // Rebuilds the stage-one matcher on a fresh IdListTable and replaces the empty
                    // list with records built exactly as above; if this also finds nothing the
                    // list stays empty.
                    IdListTable retryQuery = new IdListTable();
                    TypeSchema matcher2 = new TypeSchema();
                    matcher2.setEnclosingClass(void.class);
                    matcher2.initAnnotations();
                    TypeSchema sub2 = new TypeSchema();
                    TypeSchema.setName(sub2, "audioCircleViewInit");
                    matcher2.addNestedType(sub2);
                    retryQuery.child = matcher2;
                    ArrayList retryResult = bridge.d(retryQuery);
                    list = new ArrayList<>(CollectionUtils.sizeOf(retryResult));
                    for (MethodData methodData : (ArrayList<MethodData>) retryResult) {
                        String className = methodData.getDescriptor().className;
                        String methodName = methodData.getDescriptor().methodName;
                        String returnTypeName = methodData.getDescriptor().returnTypeName;
                        ArrayList parameterTypeNames = methodData.getDescriptor().paramTypeNames;
                        boolean isConstructor = methodData.isConstructor();
                        int modifiers = methodData.modifiers;
                        ArrayList methodUsings = methodData.invokes();
                        ArrayList methodKeys = new ArrayList<>(CollectionUtils.sizeOf(methodUsings));
                        for (MethodData methodUsing : (ArrayList<MethodData>) methodUsings) {
                            methodKeys.add(methodUsing.key);
                        }
                        Set methodUsingKeys = CollectionUtils.toSet(methodKeys);
                        Set classUsingNames = CollectionUtils.toSet(methodData.getUsingStrings());
                        list.add(new DexMethodCandidate(className, methodName, returnTypeName, parameterTypeNames, isConstructor, modifiers, classUsingNames, methodUsingKeys));
                    }
                }
                // The first value always comes from stage one, whether or not the fallback ran;
                // the second is the stage-three list or the fallback list.
                return new Pair(declaredClasses, list);
            }
            case 9: {
                DexMethodCandidate candidate = (DexMethodCandidate) input;
                // Full name from getFullName plus the size of invokeDescriptors, e.g. 4 entries
                // give "... invokes=4".
                return candidate.getFullName() + " invokes=" + candidate.invokeDescriptors.size();
            }
            case 10: {
                Pair entry = (Pair) input;
                DexMethodCandidate candidate = (DexMethodCandidate) entry.first;
                Method method = (Method) entry.second;
                // Same link line as variant 3, with the dex side named by
                // DexMethodCandidate.getFullName.
                return CommonUtils.concat5(candidate.getFullName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 11: {
                DexKitBridge bridge = (DexKitBridge) input;
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema matcher = new TypeSchema();
                // Unlike variant 25, calls TypeSchema.initFlags before setting a boolean enclosing
                // class and Activity as annotation class; records keep the using strings but not
                // invokes.
                TypeSchema.initFlags(matcher);
                matcher.setEnclosingClass(boolean.class);
                matcher.setAnnotationClasses(Activity.class);
                query.child = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    list.add(new DexStringMethodCandidate(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers, CollectionUtils.toSet(methodData.getUsingStrings())));
                }
                return list;
            }
            case 12: {
                DexStringMethodCandidate candidate = (DexStringMethodCandidate) input;
                // True only when all four checks pass: not a constructor, return type name exactly
                // "boolean", parameter list equal to the single entry android.app.Activity, and
                // static. E.g. static boolean f(Activity) passes; the same method taking
                // (Activity, int) or declared non-static fails.
                return !candidate.isConstructor && HookUtils.equalsNullable(candidate.returnTypeName, "boolean") && HookUtils.equalsNullable(candidate.paramTypeNames, AppHelpers.singletonListOf("android.app.Activity")) && Modifier.isStatic(candidate.modifiers);
            }
            case 13: {
                DexStringMethodCandidate candidate = (DexStringMethodCandidate) input;
                // Accepts a candidate only when ActivityChecks.score is strictly positive; a score
                // of 0 rejects it.
                return ActivityChecks.score(candidate) > 0;
            }
            case 14: {
                DexKitBridge bridge = (DexKitBridge) input;
                bridge.f();
                Iterable blocked = CallbackStrings.values;
                // Class names from all these queries gather here in first-seen order; a class
                // matched by several strings is kept once and searched once below.
                LinkedHashSet callerStrings = new LinkedHashSet<>();
                Iterator iterator = blocked.iterator();
                while (iterator.hasNext()) {
                    // Each value of CallbackStrings.values is cast to String, so a non-String
                    // entry throws ClassCastException, and is used alone as the field-name filter
                    // of its own query.
                    String[] literals = {(String) iterator.next()};
                    IdListTable query = new IdListTable();
                    TypeSchema field = new TypeSchema();
                    field.setFieldNames(literals);
                    query.child = field;
                    ArrayList dexResult = bridge.d(query);
                    ArrayList callerKeys = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                    for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                        callerKeys.add(methodData.getDescriptor().className);
                    }
                    CollectionUtils.addAll(callerKeys, callerStrings);
                }
                ArrayList childResult = new ArrayList<>();
                // One query per collected class, with the class as super name, void enclosing
                // class and annotation names built from the Kotlin Function2 list; results gather
                // in childResult.
                for (String callerClassName : (LinkedHashSet<String>) callerStrings) {
                    IdListTable findMethodQuery = new IdListTable();
                    TypeSchema methodMatcher = new TypeSchema();
                    TypeSchema.setSuperName(methodMatcher, callerClassName);
                    methodMatcher.setEnclosingClass(void.class);
                    methodMatcher.setAnnotationNames(ArrayUtils.listOf(new String[]{"kotlin.jvm.functions.Function2", "kotlin.jvm.functions.Function2"}));
                    findMethodQuery.child = methodMatcher;
                    CollectionUtils.addAll(bridge.d(findMethodQuery), childResult);
                }
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(childResult));
                for (MethodData methodData : (ArrayList<MethodData>) childResult) {
                    // Records keep descriptor, constructor flag and modifiers only; no strings or
                    // invokes are copied for this variant.
                    list.add(new DexMethodCandidate1(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 15: {
                DexMethodCandidate1 candidate = (DexMethodCandidate1) input;
                // Same "name returnType(params)" shape as variant 2, with getQualifiedName
                // supplying the class and method part.
                return candidate.getQualifiedName() + " " + candidate.returnTypeName + "(" + CollectionUtils.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 16: {
                Pair entry = (Pair) input;
                DexMethodCandidate1 candidate = (DexMethodCandidate1) entry.first;
                Method method = (Method) entry.second;
                // Link line for DexMethodCandidate1 records, in the same form as variant 3.
                return CommonUtils.concat5(candidate.getQualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 17: {
                // Reads index 2 of the Object array and returns it only if it is an Integer,
                // otherwise null; e.g. {"a", 5, 7} gives 7 and {"a", 5, "x"} gives null.
                Object value = ArrayUtils.getOrNull((Object[]) input, 2);
                return value instanceof Integer ? (Integer) value : null;
            }
            case 18: {
                // Same check at index 1, so {"a", 5, "x"} gives 5.
                Object value = ArrayUtils.getOrNull((Object[]) input, 1);
                return value instanceof Integer ? (Integer) value : null;
            }
            case 19: {
                DexKitBridge bridge = (DexKitBridge) input;
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema matcher = new TypeSchema();
                // Void enclosing class with the PrefetchEvent class as the only annotation name;
                // records are DexMethodCandidate12 with descriptor data only.
                matcher.setEnclosingClass(void.class);
                matcher.setAnnotationNames(AppHelpers.singletonListOf("com.baidu.swan.apps.core.prefetch.PrefetchEvent"));
                query.child = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    list.add(new DexMethodCandidate12(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 20:
                // Variants 20 and 21 read only the Pair's first value and return its class name or
                // method name respectively; the second value is not touched.
                return ((DexMethodCandidate12) ((Pair) input).first).className;
            case 21:
                return ((DexMethodCandidate12) ((Pair) input).first).methodName;
            case 22: {
                DexMethodCandidate12 candidate = (DexMethodCandidate12) input;
                return candidate.getQualifiedName() + " " + candidate.returnTypeName + "(" + CollectionUtils.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 23: {
                Pair entry = (Pair) input;
                DexMethodCandidate12 candidate = (DexMethodCandidate12) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(candidate.getQualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 24:
                // Binary name from Class.getName, so a nested class prints as Outer$Inner.
                return ((Class) input).getName();
            case 25: {
                DexKitBridge bridge = (DexKitBridge) input;
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema matcher = new TypeSchema();
                // Like variant 11 but with Context as annotation class and without the initFlags
                // call; records keep the using strings.
                matcher.setEnclosingClass(boolean.class);
                matcher.setAnnotationClasses(Context.class);
                query.child = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    list.add(new DexStringMethodCandidate(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers, CollectionUtils.toSet(methodData.getUsingStrings())));
                }
                return list;
            }
            case 26: {
                DexStringMethodCandidate candidate = (DexStringMethodCandidate) input;
                return candidate.getQualifiedName() + " " + candidate.returnTypeName + "(" + CollectionUtils.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 27: {
                Pair entry = (Pair) input;
                DexStringMethodCandidate candidate = (DexStringMethodCandidate) entry.first;
                Method method = (Method) entry.second;
                // Link line for DexStringMethodCandidate records, in the same form as variant 3.
                return CommonUtils.concat5(candidate.getQualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 28: {
                DexKitBridge bridge = (DexKitBridge) input;
                IdListTable query = CommonUtils.createDexSession(bridge);
                TypeSchema matcher = new TypeSchema();
                matcher.setEnclosingClass(void.class);
                // Void enclosing class with a four-entry annotation name list, Activity,
                // UpdateInfo, PriorityDialogInfo and String in that order; results become
                // DexMethodCandidate8 records.
                matcher.setAnnotationNames(ArrayUtils.listOf(new String[]{Activity.class.getName(), "com.baidu.netdisk.ui.versionupdate.UpdateInfo",
                        "com.baidu.netdisk.prioritydialog.model.PriorityDialogInfo", String.class.getName()}));
                query.child = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOf(dexResult));
                for (MethodData methodData : (ArrayList<MethodData>) dexResult) {
                    list.add(new DexMethodCandidate8(methodData.getDescriptor().className, methodData.getDescriptor().methodName, methodData.getDescriptor().returnTypeName, methodData.getDescriptor().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            // Every variant above 28 also lands here and must be given an DexMethodCandidate8.
            default: {
                // Formats the DexMethodCandidate8 records of variant 28 in the shape of variant 2;
                // any other input type throws ClassCastException.
                DexMethodCandidate8 candidate = (DexMethodCandidate8) input;
                return candidate.getQualifiedName() + " " + candidate.returnTypeName + "(" + CollectionUtils.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
        }
    }
}
