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
     * Picks the branch of transform; any value not matched by a case below falls through to the
     * default update-dialog formatter.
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
                Finding finding = (Finding) input;
                return CommonUtils.concat3(Findings.describe(finding), " evidence=", Findings.evidence(finding));
            }
            case 1: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter filter = new MethodFilter();
                filter.matchClass("com.baidu.netdisk.dynamic.base.model.DynamicPlugin");
                query.matcher = filter;
                ArrayList dexResult = bridge.d(query);
                // Each match is copied into a record that keeps only class, name, return type,
                // parameter types, constructor flag and modifiers.
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    list.add(new DynamicPluginMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 2: {
                DynamicPluginMethod candidate = (DynamicPluginMethod) input;
                // Layout is Class.method ReturnType(params), the same as cases 15, 22, 26 and the
                // default.
                return CommonUtils.concat3(candidate.className, ".", candidate.methodName) + " " + candidate.returnTypeName + "(" + CollectionExt.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 3: {
                Pair entry = (Pair) input;
                DynamicPluginMethod candidate = (DynamicPluginMethod) entry.first;
                Method method = (Method) entry.second;
                // The pair holds the dex candidate first and the resolved reflective Method
                // second; the line shows which runtime method the candidate became.
                return CommonUtils.concat5(CommonUtils.concat3(candidate.className, ".", candidate.methodName), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 4: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter filter = new MethodFilter();
                MethodFilter.declaredClass(filter, "com.baidu.netdisk.dynamic.base.PluginExecutor");
                query.matcher = filter;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    String cls = methodData.signature().className;
                    String name = methodData.signature().methodName;
                    // Strings and the descriptors listed by invokes() become sets, so duplicates
                    // collapse and only membership and count remain.
                    Set strings = CollectionExt.toSet(methodData.usingStrings());
                    ArrayList callDataList = methodData.invokes();
                    ArrayList callerNames = new ArrayList<>(IterableUtils.sizeOrDefault(callDataList));
                    for (MethodInfo md : (ArrayList<MethodInfo>) callDataList) {
                        callerNames.add(md.descriptor);
                    }
                    Set callerNameSet = CollectionExt.toSet(callerNames);
                    list.add(new PluginExecutorMethod(cls, name, strings, callerNameSet));
                }
                return list;
            }
            case 5: {
                PluginExecutorMethod candidate = (PluginExecutorMethod) input;
                // Only the sizes of the two sets are logged, not their contents.
                return CommonUtils.concat3(candidate.className, ".", candidate.methodName) + " strings=" + candidate.usingStrings.size() + " invokes=" + candidate.invokes.size();
            }
            case 6: {
                PluginExecutorMethod candidate = (PluginExecutorMethod) input;
                return CommonUtils.concat3(CommonUtils.concat3(candidate.className, ".", candidate.methodName), " invokes=", CollectionExt.joinToString(candidate.invokes, null, null, null, null, 55));
            }
            case 7: {
                Pair entry = (Pair) input;
                Method method = (Method) entry.second;
                // Only the Method half of the pair is used here.
                return CommonUtils.concat3(method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 8: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter matcher = new MethodFilter();
                // First query: void methods with no parameters that invoke a method named
                // audioCircleViewInit. Their descriptors go into an insertion-ordered set that
                // becomes the first half of the result.
                matcher.returnType(void.class);
                matcher.noParams();
                MethodFilter sub = new MethodFilter();
                MethodFilter.name(sub, "audioCircleViewInit");
                matcher.addInvoke(sub);
                query.matcher = matcher;
                ArrayList dexResult = bridge.d(query);
                Collection declaredClasses = new LinkedHashSet<>();
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    declaredClasses.add(methodData.descriptor);
                }
                // Second query: no-arg methods returning String that use the literal
                // FloatViewStartupTask. Only their declaring class names are kept, deduplicated
                // and in first-seen order.
                MethodQuery query2 = new MethodQuery();
                MethodFilter field = new MethodFilter();
                field.returnType(String.class);
                field.noParams();
                field.usingStrings("FloatViewStartupTask");
                query2.matcher = field;
                ArrayList cacheResult = bridge.d(query2);
                LinkedHashSet cacheClasses = new LinkedHashSet<>();
                for (MethodInfo methodData : (ArrayList<MethodInfo>) cacheResult) {
                    cacheClasses.add(methodData.signature().className);
                }
                ArrayList childResult = new ArrayList<>();
                // Each collected class is searched once for void no-arg methods, and results are
                // appended in class order.
                for (String className : (LinkedHashSet<String>) cacheClasses) {
                    MethodQuery findMethodQuery = new MethodQuery();
                    MethodFilter methodMatcher = new MethodFilter();
                    MethodFilter.declaredClass(methodMatcher, className);
                    methodMatcher.returnType(void.class);
                    methodMatcher.noParams();
                    findMethodQuery.matcher = methodMatcher;
                    MutableCollectionExt.addAll(bridge.d(findMethodQuery), childResult);
                }
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(childResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) childResult) {
                    String className = methodData.signature().className;
                    String methodName = methodData.signature().methodName;
                    String returnTypeName = methodData.signature().returnTypeName;
                    ArrayList parameterTypeNames = methodData.signature().paramTypeNames;
                    boolean isConstructor = methodData.isConstructor();
                    int modifiers = methodData.modifiers;
                    // Each record keeps its invoked descriptors and used strings as sets.
                    ArrayList methodUsings = methodData.invokes();
                    ArrayList methodKeys = new ArrayList<>(IterableUtils.sizeOrDefault(methodUsings));
                    for (MethodInfo methodUsing : (ArrayList<MethodInfo>) methodUsings) {
                        methodKeys.add(methodUsing.descriptor);
                    }
                    Set methodUsingKeys = CollectionExt.toSet(methodKeys);
                    Set classUsingNames = CollectionExt.toSet(methodData.usingStrings());
                    list.add(new FloatViewMethod(className, methodName, returnTypeName, parameterTypeNames, isConstructor, modifiers, methodUsingKeys, classUsingNames));
                }
                // No method found through FloatViewStartupTask: repeat the audioCircleViewInit caller query
                if (list.isEmpty()) {
                    MethodQuery retryQuery = new MethodQuery();
                    MethodFilter matcher2 = new MethodFilter();
                    matcher2.returnType(void.class);
                    matcher2.noParams();
                    MethodFilter sub2 = new MethodFilter();
                    MethodFilter.name(sub2, "audioCircleViewInit");
                    matcher2.addInvoke(sub2);
                    retryQuery.matcher = matcher2;
                    ArrayList retryResult = bridge.d(retryQuery);
                    list = new ArrayList<>(IterableUtils.sizeOrDefault(retryResult));
                    for (MethodInfo methodData : (ArrayList<MethodInfo>) retryResult) {
                        String className = methodData.signature().className;
                        String methodName = methodData.signature().methodName;
                        String returnTypeName = methodData.signature().returnTypeName;
                        ArrayList parameterTypeNames = methodData.signature().paramTypeNames;
                        boolean isConstructor = methodData.isConstructor();
                        int modifiers = methodData.modifiers;
                        ArrayList methodUsings = methodData.invokes();
                        ArrayList methodKeys = new ArrayList<>(IterableUtils.sizeOrDefault(methodUsings));
                        for (MethodInfo methodUsing : (ArrayList<MethodInfo>) methodUsings) {
                            methodKeys.add(methodUsing.descriptor);
                        }
                        Set methodUsingKeys = CollectionExt.toSet(methodKeys);
                        Set classUsingNames = CollectionExt.toSet(methodData.usingStrings());
                        list.add(new FloatViewMethod(className, methodName, returnTypeName, parameterTypeNames, isConstructor, modifiers, methodUsingKeys, classUsingNames));
                    }
                }
                // The first half comes from the first query alone. The second half holds the
                // FloatView records and is still empty if every query matched nothing.
                return new Pair(declaredClasses, list);
            }
            case 9: {
                FloatViewMethod candidate = (FloatViewMethod) input;
                return candidate.qualifiedName() + " invokes=" + candidate.invokes.size();
            }
            case 10: {
                Pair entry = (Pair) input;
                FloatViewMethod candidate = (FloatViewMethod) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(candidate.qualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 11: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter matcher = new MethodFilter();
                // Static methods returning boolean with an Activity parameter; case 12 checks the
                // exact shape on the records.
                MethodFilter.staticOnly(matcher);
                matcher.returnType(boolean.class);
                matcher.paramType(Activity.class);
                query.matcher = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    list.add(new ActivityCheckMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers, CollectionExt.toSet(methodData.usingStrings())));
                }
                return list;
            }
            case 12: {
                ActivityCheckMethod candidate = (ActivityCheckMethod) input;
                // A candidate passes only if it is not a constructor, returns boolean, is static,
                // and its parameter list equals the one-element list of android.app.Activity. A
                // method with any other parameter count fails.
                return !candidate.isConstructor && Equality.areEqual(candidate.returnTypeName, "boolean") && Equality.areEqual(candidate.paramTypeNames, SingletonLists.of("android.app.Activity")) && Modifier.isStatic(candidate.modifiers);
            }
            case 13: {
                ActivityCheckMethod candidate = (ActivityCheckMethod) input;
                // Only a strictly positive score keeps the candidate; zero or below drops it.
                return ActivityChecks.score(candidate) > 0;
            }
            case 14: {
                DexKitBridge bridge = (DexKitBridge) input;
                bridge.f();
                // One query runs per string in CallbackStrings.values, so a method needs to use
                // just one of them to be found.
                Iterable blocked = CallbackStrings.values;
                LinkedHashSet callerStrings = new LinkedHashSet<>();
                Iterator iterator = blocked.iterator();
                while (iterator.hasNext()) {
                    String[] literals = {(String) iterator.next()};
                    MethodQuery query = new MethodQuery();
                    MethodFilter field = new MethodFilter();
                    field.usingStrings(literals);
                    query.matcher = field;
                    ArrayList dexResult = bridge.d(query);
                    ArrayList callerKeys = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                    for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                        callerKeys.add(methodData.signature().className);
                    }
                    // Class names from every query merge into one ordered set, so a class hit by
                    // several strings is searched only once below.
                    MutableCollectionExt.addAll(callerKeys, callerStrings);
                }
                ArrayList childResult = new ArrayList<>();
                for (String callerClassName : (LinkedHashSet<String>) callerStrings) {
                    MethodQuery findMethodQuery = new MethodQuery();
                    MethodFilter methodMatcher = new MethodFilter();
                    MethodFilter.declaredClass(methodMatcher, callerClassName);
                    methodMatcher.returnType(void.class);
                    // Each class is then searched for void methods whose parameters are two
                    // Function2 values.
                    methodMatcher.paramTypes(AppHelpers.listOf(new String[]{"kotlin.jvm.functions.Function2", "kotlin.jvm.functions.Function2"}));
                    findMethodQuery.matcher = methodMatcher;
                    MutableCollectionExt.addAll(bridge.d(findMethodQuery), childResult);
                }
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(childResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) childResult) {
                    list.add(new CallbackMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 15: {
                CallbackMethod candidate = (CallbackMethod) input;
                return candidate.qualifiedName() + " " + candidate.returnTypeName + "(" + CollectionExt.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 16: {
                Pair entry = (Pair) input;
                CallbackMethod candidate = (CallbackMethod) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(candidate.qualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 17: {
                // Anything other than an Integer at index 2 yields null.
                Object value = ArrayExt.getOrNull((Object[]) input, 2);
                return value instanceof Integer ? (Integer) value : null;
            }
            case 18: {
                // Same as case 17 but for index 1.
                Object value = ArrayExt.getOrNull((Object[]) input, 1);
                return value instanceof Integer ? (Integer) value : null;
            }
            case 19: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter matcher = new MethodFilter();
                matcher.returnType(void.class);
                // Void methods whose parameter list is the single PrefetchEvent type.
                matcher.paramTypes(SingletonLists.of("com.baidu.swan.apps.core.prefetch.PrefetchEvent"));
                query.matcher = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    list.add(new PrefetchMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            case 20:
                // Cases 20 and 21 read the class and method name of the candidate half of a pair.
                return ((PrefetchMethod) ((Pair) input).first).className;
            case 21:
                return ((PrefetchMethod) ((Pair) input).first).methodName;
            case 22: {
                PrefetchMethod candidate = (PrefetchMethod) input;
                return candidate.qualifiedName() + " " + candidate.returnTypeName + "(" + CollectionExt.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 23: {
                Pair entry = (Pair) input;
                PrefetchMethod candidate = (PrefetchMethod) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(candidate.qualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 24:
                return ((Class) input).getName();
            case 25: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter matcher = new MethodFilter();
                matcher.returnType(boolean.class);
                // Unlike case 11 there is no static requirement, and the parameter is Context.
                matcher.paramType(Context.class);
                query.matcher = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    list.add(new ContextCheckMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers, CollectionExt.toSet(methodData.usingStrings())));
                }
                return list;
            }
            case 26: {
                ContextCheckMethod candidate = (ContextCheckMethod) input;
                return candidate.qualifiedName() + " " + candidate.returnTypeName + "(" + CollectionExt.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 27: {
                Pair entry = (Pair) input;
                ContextCheckMethod candidate = (ContextCheckMethod) entry.first;
                Method method = (Method) entry.second;
                return CommonUtils.concat5(candidate.qualifiedName(), " -> ", method.getDeclaringClass().getName(), ".", method.getName());
            }
            case 28: {
                DexKitBridge bridge = (DexKitBridge) input;
                MethodQuery query = CommonUtils.createDexSession(bridge);
                MethodFilter matcher = new MethodFilter();
                matcher.returnType(void.class);
                // All four parameter types must match in this order: Activity, UpdateInfo,
                // PriorityDialogInfo, String.
                matcher.paramTypes(AppHelpers.listOf(new String[]{Activity.class.getName(), "com.baidu.netdisk.ui.versionupdate.UpdateInfo",
                        "com.baidu.netdisk.prioritydialog.model.PriorityDialogInfo", String.class.getName()}));
                query.matcher = matcher;
                ArrayList dexResult = bridge.d(query);
                ArrayList list = new ArrayList<>(IterableUtils.sizeOrDefault(dexResult));
                for (MethodInfo methodData : (ArrayList<MethodInfo>) dexResult) {
                    list.add(new UpdateDialogMethod(methodData.signature().className, methodData.signature().methodName, methodData.signature().returnTypeName, methodData.signature().paramTypeNames, methodData.isConstructor(), methodData.modifiers));
                }
                return list;
            }
            // Every variant above 28 also lands here and must be given an UpdateDialogMethod.
            default: {
                UpdateDialogMethod candidate = (UpdateDialogMethod) input;
                return candidate.qualifiedName() + " " + candidate.returnTypeName + "(" + CollectionExt.joinToString(candidate.paramTypeNames, null, null, null, null, 63) + ")";
            }
        }
    }
}
