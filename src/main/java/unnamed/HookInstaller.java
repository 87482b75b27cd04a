/*
 * Implements Transformer as one class whose integer mode, fixed at construction, picks one of many
 * unrelated conversions inside transform. Modes 0, 3 and 6 take a DexKitBridge, build a nested
 * name-set request, run it, and turn every hit into a DexMethodCandidate12; modes 1, 4, 7 and 2,
 * 5, 8 format those candidates, alone or paired with a resolved Method, into log strings; modes 9
 * to 11 read or test a Method. The remaining modes take the host ClassLoader and install Xposed
 * hooks through the static HookLog.mainHook, most of them behind a config check and a per-feature
 * static gate that is released on paths where nothing was hooked. The instance holds no state
 * besides mode; all shared state lives in those static gates, config fields and HookLog fields.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.github.libxposed.api.XposedModule;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.luckypray.dexkit.DexKitBridge;

/* 统一转换器，按 mode 区分不同步骤 */
public final class HookInstaller implements Transformer {

    /**
     * Selects the branch in transform. Values 0 to 28 have their own cases; any other value,
     * negative ones included, falls to the default branch, which casts obj to ClassLoader and runs
     * the one-argument sign-in install.
     */
    public final int mode;

    public HookInstaller(int mode) {
        this.mode = mode;
    }

    /**
     * The expected type of obj depends on mode: DexKitBridge, a candidate, Pair, Method or
     * ClassLoader. Passing the wrong type throws ClassCastException.
     */
    @Override
    public final Object transform(Object obj) {
        // The return type depends on the branch: an ArrayList of candidates for 0, 3 and 6, a
        // String for 1, 2, 4, 5, 7, 8 and 9, a boxed Boolean for 10 and 11, and Unit.INSTANCE for
        // every hook-installing mode. Each case returns directly, so no case falls through into
        // the next one.
        switch (this.mode) {
            case 0: {
                // 使用 DexKit 按方法名集合批量查找方法，并转换为候选描述
                DexKitBridge bridge = (DexKitBridge) obj;
                // This call on the bridge comes before the request is built; modes 3 and 6 make
                // the same call at the same point.
                bridge.f();
                // The request is assembled inside out: the names go into a FieldGroup, the group
                // into the ProtoMessage header, the header into an Attribute, the Attribute and a
                // TypeSchema into the MessageHolder, and the holder finally becomes req.inner,
                // which must be set before bridge.c receives req.
                BlockWrapperNode req = new BlockWrapperNode();
                MessageHolder msg = new MessageHolder();
                Attribute attr = new Attribute();
                Attribute.initAttribute(attr);
                ProtoMessage header = new ProtoMessage();
                ProtoMessage.initHeader(header);
                // Every name in PageMethodNames.names is added in array order; an empty names
                // array leaves the group empty, but the request is still built and sent.
                FieldGroup group = new FieldGroup(1);
                for (String name : PageMethodNames.names) {
                    FieldGroup.add(group, name);
                }
                header.setWrapper(group);
                attr.setMessage(header);
                msg.addAttribute(attr);
                TypeSchema schema = new TypeSchema();
                // The same void.class setting is rebuilt on a fresh TypeSchema for every per-item
                // query in the loop below, so the request stage and the per-item stage carry
                // matching settings; changing one without the other makes them disagree.
                schema.setEnclosingClass(void.class);
                msg.addExtra(schema);
                req.inner = msg;
                // bridge.c runs the request and returns ListItem groups; each group is queried
                // again with its own IdListTable, and every returned MethodData is appended to one
                // flat list. Nothing removes duplicates, so a method returned under two items
                // yields two candidates. An empty result from bridge.c gives an empty list, not
                // null.
                List<ListItem> listItems = bridge.c(req);
                ArrayList<MethodData> methodDatas = new ArrayList<>();
                for (ListItem item : listItems) {
                    IdListTable q = new IdListTable();
                    TypeSchema s = new TypeSchema();
                    s.setEnclosingClass(void.class);
                    q.child = s;
                    List<MethodData> sub = item.query(q);
                    CollectionUtils.addAll(methodDatas, sub);
                }
                // The result list is presized from the flat list and keeps its order. Each
                // candidate copies the descriptor's class name, method name, return type name and
                // parameter type names, plus the constructor flag and the modifiers, so it no
                // longer refers to the MethodData it came from.
                ArrayList<DexMethodCandidate12> result = new ArrayList<>(CollectionUtils.sizeOf(methodDatas));
                for (MethodData md : methodDatas) {
                    DexMethodCandidate12 candidate = new DexMethodCandidate12(md.getDescriptor().className, md.getDescriptor().methodName, md.getDescriptor().returnTypeName, md.getDescriptor().paramTypeNames, md.isConstructor(), md.modifiers);
                    result.add(candidate);
                }
                return result;
            }
            case 1: {
                // 格式化候选方法
                DexMethodCandidate12 c = (DexMethodCandidate12) obj;
                // Builds text of the form qualified name, a space, the return type name, then the
                // joined parameter type names in parentheses. A candidate whose getQualifiedName
                // is a.B.run with return type void and no parameters gives "a.B.run void()".
                return c.getQualifiedName() + " " + c.returnTypeName + "(" + CollectionUtils.joinToString(c.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 2: {
                // 格式化候选与命中方法的映射
                Pair pair = (Pair) obj;
                DexMethodCandidate12 cand = (DexMethodCandidate12) pair.first;
                Method m = (Method) pair.second;
                // Pairs a candidate with the Method it resolved to, in the form candidate ->
                // declaring class.method name. If getQualifiedName returns a.B.x and the Method is
                // Object.toString, the text is "a.B.x -> java.lang.Object.toString". A wrong type
                // in either pair slot throws ClassCastException.
                return cand.getQualifiedName() + " -> " + m.getDeclaringClass().getName() + "." + m.getName();
            }
            case 3: {
                // 与 mode 0 结构相同，查询不同方法名集合
                DexKitBridge bridge = (DexKitBridge) obj;
                // Besides the name source, the one difference from mode 0 is the schema, which
                // comes from PageMethodNamesAlt.buildSchema instead of a hand-built void-typed
                // TypeSchema; the request nesting, the per-item query and the candidate conversion
                // match mode 0 step for step.
                bridge.f();
                BlockWrapperNode req = new BlockWrapperNode();
                MessageHolder msg = new MessageHolder();
                Attribute attr = new Attribute();
                Attribute.initAttribute(attr);
                ProtoMessage header = new ProtoMessage();
                ProtoMessage.initHeader(header);
                FieldGroup group = new FieldGroup(1);
                for (String name : PageMethodNamesAlt.names) {
                    FieldGroup.add(group, name);
                }
                header.setWrapper(group);
                attr.setMessage(header);
                msg.addAttribute(attr);
                TypeSchema schema = PageMethodNamesAlt.buildSchema();
                msg.addExtra(schema);
                req.inner = msg;
                List<ListItem> listItems = bridge.c(req);
                ArrayList<MethodData> methodDatas = new ArrayList<>();
                for (ListItem item : listItems) {
                    IdListTable q = new IdListTable();
                    // buildSchema is called again for each item, so every per-item query gets the
                    // schema returned by its own call rather than the object already attached to
                    // the request.
                    TypeSchema s = PageMethodNamesAlt.buildSchema();
                    q.child = s;
                    List<MethodData> sub = item.query(q);
                    CollectionUtils.addAll(methodDatas, sub);
                }
                ArrayList<DexMethodCandidate12> result = new ArrayList<>(CollectionUtils.sizeOf(methodDatas));
                for (MethodData md : methodDatas) {
                    DexMethodCandidate12 candidate = new DexMethodCandidate12(md.getDescriptor().className, md.getDescriptor().methodName, md.getDescriptor().returnTypeName, md.getDescriptor().paramTypeNames, md.isConstructor(), md.modifiers);
                    result.add(candidate);
                }
                return result;
            }
            case 4: {
                // 同 mode 1 格式化
                DexMethodCandidate12 c = (DexMethodCandidate12) obj;
                return c.getQualifiedName() + " " + c.returnTypeName + "(" + CollectionUtils.joinToString(c.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 5: {
                // 同 mode 2
                Pair pair = (Pair) obj;
                DexMethodCandidate12 cand = (DexMethodCandidate12) pair.first;
                Method m = (Method) pair.second;
                return cand.getQualifiedName() + " -> " + m.getDeclaringClass().getName() + "." + m.getName();
            }
            case 6: {
                // 同结构 DexKit 批量查询，但附加条件为 boolean 与两个类型名
                DexKitBridge bridge = (DexKitBridge) obj;
                // Same pipeline as mode 0, with the names taken from FileListMethodNames.names.
                bridge.f();
                BlockWrapperNode req = new BlockWrapperNode();
                MessageHolder msg = new MessageHolder();
                Attribute attr = new Attribute();
                Attribute.initAttribute(attr);
                ProtoMessage header = new ProtoMessage();
                ProtoMessage.initHeader(header);
                FieldGroup group = new FieldGroup(1);
                for (String name : FileListMethodNames.names) {
                    FieldGroup.add(group, name);
                }
                header.setWrapper(group);
                attr.setMessage(header);
                msg.addAttribute(attr);
                // The schema combines boolean.class as the enclosing-class setting with two
                // annotation strings, a file-list view-model interface name and java.util.Map; the
                // per-item schema in the loop repeats both settings exactly, so the two stages
                // have to be edited together.
                TypeSchema schema = new TypeSchema();
                schema.setEnclosingClass(boolean.class);
                schema.setAnnotationStrings("com.baidu.netdisk.filelist.IFileListViewModel", "java.util.Map");
                msg.addExtra(schema);
                req.inner = msg;
                List<ListItem> listItems = bridge.c(req);
                ArrayList<MethodData> methodDatas = new ArrayList<>();
                for (ListItem item : listItems) {
                    IdListTable q = new IdListTable();
                    TypeSchema s = new TypeSchema();
                    s.setEnclosingClass(boolean.class);
                    s.setAnnotationStrings("com.baidu.netdisk.filelist.IFileListViewModel", "java.util.Map");
                    q.child = s;
                    List<MethodData> sub = item.query(q);
                    CollectionUtils.addAll(methodDatas, sub);
                }
                ArrayList<DexMethodCandidate12> result = new ArrayList<>(CollectionUtils.sizeOf(methodDatas));
                for (MethodData md : methodDatas) {
                    DexMethodCandidate12 candidate = new DexMethodCandidate12(md.getDescriptor().className, md.getDescriptor().methodName, md.getDescriptor().returnTypeName, md.getDescriptor().paramTypeNames, md.isConstructor(), md.modifiers);
                    result.add(candidate);
                }
                return result;
            }
            case 7: {
                // 同 mode 1
                DexMethodCandidate12 c = (DexMethodCandidate12) obj;
                return c.getQualifiedName() + " " + c.returnTypeName + "(" + CollectionUtils.joinToString(c.paramTypeNames, null, null, null, null, 63) + ")";
            }
            case 8: {
                // 同 mode 2
                Pair pair = (Pair) obj;
                DexMethodCandidate12 cand = (DexMethodCandidate12) pair.first;
                Method m = (Method) pair.second;
                return cand.getQualifiedName() + " -> " + m.getDeclaringClass().getName() + "." + m.getName();
            }
            case 9: {
                // 取方法名
                Method m = (Method) obj;
                // Only the simple name is returned, without class or parameters, so overloaded
                // methods map to the same string.
                String name = m.getName();
                return name;
            }
            case 10: {
                // 按方法名与参数类型过滤
                Method m = (Method) obj;
                // The name must equal initTabs exactly, and Arrays.equals requires the parameter
                // array to be exactly [Intent]: initTabs(Intent, int), initTabs(), and a parameter
                // typed as a subclass of Intent all give false.
                return HookUtils.equalsNullable(m.getName(), "initTabs")
                    && Arrays.equals(m.getParameterTypes(), new Class[]{Intent.class});
            }
            case 11: {
                // 按方法名与参数类型过滤
                Method m = (Method) obj;
                // Float.TYPE is the primitive float, so setProgress(float) matches while
                // setProgress(Float) with the boxed type does not; any extra parameter also fails
                // the Arrays.equals check.
                return HookUtils.equalsNullable(m.getName(), "setProgress")
                    && Arrays.equals(m.getParameterTypes(), new Class[]{Float.TYPE});
            }
            case 12: {
                // 安装 SwanAppPreloadHelper/SwanClientPuppet 预加载阻断 Hook
                ClassLoader classLoader = (ClassLoader) obj;
                // Checks run in the order config flag, mainHook, gate. The first two return
                // without touching the gate, so only paths after a successful tryAcquire ever
                // release it.
                if (!HookHelper.isSwanPreloadBlocked()) {
                    HookLog.info("[DomesticSwanPreloadBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule module = HookLog.mainHook;
                if (module == null) {
                    return Unit.INSTANCE;
                }
                if (!HookHelper.lock.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // When the helper class is missing, only the compat method from
                    // Comparables.findSwanPreloadCompat is tried. The gate is released only if
                    // that also finds nothing; a found compat hook leaves it held and the mode
                    // returns with count 1.
                    Class<?> helperCls = HookLog.findClass(classLoader, "com.baidu.swan.apps.process.messaging.service.SwanAppPreloadHelper");
                    if (helperCls == null) {
                        HookLog.info("[DomesticSwanPreloadBlockHook] SwanAppPreloadHelper NOT FOUND");
                        // mainHook is read again here instead of reusing module; both reads come
                        // from the same static field.
                        XposedModule module2 = HookLog.mainHook;
                        int compatCount = 0;
                        if (module2 != null) {
                            Method compatTryPreload = Comparables.findSwanPreloadCompat(classLoader);
                            if (compatTryPreload != null) {
                                module2.hook(compatTryPreload).intercept(new HookInterceptor(26));
                                compatCount = 1;
                            }
                        }
                        if (compatCount == 0) {
                            HookLog.info("[DomesticSwanPreloadBlockHook] no compat hooks installed");
                            HookHelper.lock.release();
                        } else {
                            HookLog.info("[DomesticSwanPreloadBlockHook] compat hooks INSTALLED: count=" + compatCount);
                        }
                        return Unit.INSTANCE;
                    }
                    Class<?> puppetCls = HookLog.findClass(classLoader, "com.baidu.swan.apps.process.messaging.service.SwanClientPuppet");
                    // A missing puppet class releases the gate and returns without the compat
                    // attempt that the missing-helper path makes, so this path installs no hook at
                    // all.
                    if (puppetCls == null) {
                        HookLog.info("[DomesticSwanPreloadBlockHook] SwanClientPuppet NOT FOUND");
                        HookHelper.lock.release();
                        return Unit.INSTANCE;
                    }
                    // Each HookHelper.hookMethod result is added to the count. tryPreload is tried
                    // with both the (Context, Bundle) and the (Context, puppet class, Bundle)
                    // signatures, which is why puppetCls has to be resolved first. Example: helper
                    // results 1, 0, 1, 1, a found puppet tryPreload and a found compat method give
                    // installed = 3 + 1 + 1 = 5.
                    int precount = HookHelper.hookMethod(helperCls, "tryPreload", Context.class, Bundle.class)
                        + HookHelper.hookMethod(helperCls, "tryPreloadIfKeepAlive", Context.class, Bundle.class)
                        + HookHelper.hookMethod(helperCls, "tryPreload", Context.class, puppetCls, Bundle.class)
                        + HookHelper.hookMethod(helperCls, "startServiceForPreloadNext", Context.class, Bundle.class);
                    Method puppetTryPreload = HookLog.findMethod(puppetCls, "tryPreload", Context.class, Bundle.class);
                    if (puppetTryPreload != null) {
                        // The puppet's tryPreload is hooked through the module read at the top of
                        // this case, with its own interceptor kind (25), distinct from the compat
                        // kind (26).
                        module.hook(puppetTryPreload).intercept(new HookInterceptor(25));
                        precount++;
                    } else {
                        HookLog.info("[DomesticSwanPreloadBlockHook] SwanClientPuppet.tryPreload NOT FOUND");
                    }
                    XposedModule module4 = HookLog.mainHook;
                    int compatCount2 = 0;
                    if (module4 != null) {
                        Method compatTryPreload2 = Comparables.findSwanPreloadCompat(classLoader);
                        if (compatTryPreload2 != null) {
                            module4.hook(compatTryPreload2).intercept(new HookInterceptor(26));
                            compatCount2 = 1;
                        }
                    }
                    // installed is 0 only when every helper, puppet and compat lookup came up
                    // empty; only then is the gate released, and any success leaves it acquired.
                    int installed = precount + compatCount2;
                    if (installed == 0) {
                        HookLog.info("[DomesticSwanPreloadBlockHook] no hooks installed");
                        HookHelper.lock.release();
                    } else {
                        HookLog.info("[DomesticSwanPreloadBlockHook] hooks INSTALLED: count=" + installed);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    HookHelper.lock.release();
                    CommonUtils.logErrorWithThrowable("[DomesticSwanPreloadBlockHook] FAILED: ", e.getMessage(), e);
                    return Unit.INSTANCE;
                }
            }
            case 13: {
                // 注册"关于我"模块入口 Hook
                ClassLoader cl = (ClassLoader) obj;
                // No config check, mainHook check or gate runs in this branch before
                // ModuleEntryRegistry.register is called with the loader and this label.
                ModuleEntryRegistry.register(cl, "DomesticAboutMeModuleEntryHook");
                return Unit.INSTANCE;
            }
            case 14: {
                // 安装缩略图操作服务阻断 Hook
                ClassLoader classLoader2 = (ClassLoader) obj;
                // The config check and the gate both come from DexKitBlocker, so this mode shares
                // them with any other code using that class.
                if (!DexKitBlocker.isBlocked()) {
                    HookLog.info("[DomesticThumbnailOperatorServiceBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                if (HookLog.mainHook == null) {
                    return Unit.INSTANCE;
                }
                if (!DexKitBlocker.gate.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    int i = 0;
                    XposedModule module6 = HookLog.mainHook;
                    if (module6 != null) {
                        // The DexKit lookup for the init method comes first; i stays 0 if mainHook
                        // is null on this second read or if the lookup misses, which sends control
                        // to the direct hooks.
                        Method initMethod = HookUtils.resolveClientComputeInit(classLoader2);
                        if (initMethod == null) {
                            HookLog.info("[DomesticThumbnailOperatorServiceBlockHook] DexKit ClientComputeManager.init NOT FOUND");
                        } else {
                            module6.hook(initMethod).intercept(new HookInterceptor4(0));
                            i = 1;
                        }
                    }
                    // DexKit 未命中时改用直接 Hook
                    int primaryCount = i <= 0 ? DexKitBlocker.installDirectHooks(classLoader2) : i;
                    // Secondary hooks always run, and fallback hooks run only when the secondary
                    // count is 0 or less. Example: a DexKit hit gives primaryCount 1, secondary
                    // returns 0, fallback returns 2, total 3. With a DexKit miss, direct hooks 0
                    // and secondary 2, the total is 2 and the fallback hooks are skipped.
                    int secondaryCount = DexKitBlocker.installSecondaryHooks(classLoader2);
                    int fallbackCount = primaryCount + (secondaryCount <= 0 ? DexKitBlocker.installFallbackHooks(classLoader2) : secondaryCount);
                    // fallbackCount holds the sum of both groups, not only the fallback hooks, so
                    // the gate is released only when both groups installed nothing.
                    if (fallbackCount == 0) {
                        HookLog.info("[DomesticThumbnailOperatorServiceBlockHook] no hooks installed");
                        DexKitBlocker.gate.release();
                    } else {
                        HookLog.info("[DomesticThumbnailOperatorServiceBlockHook] hooks INSTALLED: count=" + fallbackCount);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e2) {
                    DexKitBlocker.gate.release();
                    CommonUtils.logErrorWithThrowable("[DomesticThumbnailOperatorServiceBlockHook] FAILED: ", e2.getMessage(), e2);
                    return Unit.INSTANCE;
                }
            }
            case 15: {
                // 安装激励业务服务阻断 Hook
                ClassLoader cl2 = (ClassLoader) obj;
                // onCreate, onStartCommand and onBind are each looked up and hooked on their own
                // with separate interceptor kinds, so a missing one only logs and the rest still
                // count.
                if (!DomesticIncentiveServiceBlocker.isBlockEnabled()) {
                    HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule module7 = HookLog.mainHook;
                if (module7 == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate2 = DomesticIncentiveServiceBlocker.guard;
                if (!gate2.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // A missing BusinessService class skips this whole block and reaches the NOT
                    // FOUND log and the gate release after it.
                    Class<?> cls = HookLog.findClass(cl2, "com.baidu.netdisk.platform.business.incentive.service.BusinessService");
                    if (cls != null) {
                        int count = 0;
                        Method onCreate = HookLog.findMethod(cls, "onCreate");
                        if (onCreate != null) {
                            module7.hook(onCreate).intercept(new HookInterceptor(10));
                            count = 1;
                        } else {
                            HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] onCreate NOT FOUND");
                        }
                        // Integer.TYPE is the primitive int, matching the platform
                        // Service.onStartCommand(Intent, int, int) signature; a boxed Integer
                        // parameter would not be found.
                        Method onStartCommand = HookLog.findMethod(cls, "onStartCommand", Intent.class, Integer.TYPE, Integer.TYPE);
                        if (onStartCommand != null) {
                            module7.hook(onStartCommand).intercept(new HookInterceptor(11));
                            count++;
                        } else {
                            HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] onStartCommand NOT FOUND");
                        }
                        Method onBind = HookLog.findMethod(cls, "onBind", Intent.class);
                        if (onBind != null) {
                            module7.hook(onBind).intercept(new HookInterceptor(12));
                            count++;
                        } else {
                            HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] onBind NOT FOUND");
                        }
                        // Example: onCreate and onBind found but onStartCommand missing gives
                        // count 2, two NOT FOUND-free installs, one NOT FOUND log, and the gate
                        // stays acquired.
                        if (count == 0) {
                            HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] no hooks installed");
                            DomesticIncentiveServiceBlocker.guard.release();
                        } else {
                            HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] hooks INSTALLED: count=" + count);
                        }
                        return Unit.INSTANCE;
                    }
                    HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] BusinessService NOT FOUND");
                    DomesticIncentiveServiceBlocker.guard.release();
                    return Unit.INSTANCE;
                } catch (Exception e3) {
                    DomesticIncentiveServiceBlocker.guard.release();
                    CommonUtils.logErrorWithThrowable("[DomesticIncentiveBusinessServiceBlockHook] FAILED: ", e3.getMessage(), e3);
                    return Unit.INSTANCE;
                }
            }
            case 16: {
                // 安装圆形音频视图自启动阻断 Hook
                ClassLoader cl3 = (ClassLoader) obj;
                // The DexKit resolution of initAudioCircleView comes first, and
                // AudioCircleViewHook.installHook runs only when that yields nothing. Unlike mode
                // 14, the two are alternatives whose counts are never added, so installed2 is
                // either 1 or whatever installHook returns.
                if (!AudioCircleViewHook.isEnabled()) {
                    HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                if (HookLog.mainHook == null) {
                    return Unit.INSTANCE;
                }
                if (!AudioCircleViewHook.state.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    int installed2 = 0;
                    XposedModule module12 = HookLog.mainHook;
                    if (module12 != null) {
                        Method dexMethod = AppHelpers.resolveInitAudioCircleView(cl3);
                        if (dexMethod != null) {
                            module12.hook(dexMethod).intercept(new HookDispatcher(24));
                            HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] DexKit FloatViewStartupTask.initAudioCircleView hooked");
                            installed2 = 1;
                        } else {
                            HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] DexKit initAudioCircleView NOT FOUND");
                        }
                    }
                    // A null mainHook on the second read also leaves installed2 at 0, so the
                    // fallback still runs in that case.
                    if (installed2 <= 0) {
                        installed2 = AudioCircleViewHook.installHook(cl3);
                    }
                    if (installed2 == 0) {
                        AudioCircleViewHook.state.release();
                        HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] No hooks installed");
                    } else {
                        HookLog.info("[DomesticAudioCircleViewAutostartBlockHook] hook INSTALLED");
                    }
                    return Unit.INSTANCE;
                } catch (Exception e4) {
                    AudioCircleViewHook.state.release();
                    CommonUtils.logErrorWithThrowable("[DomesticAudioCircleViewAutostartBlockHook] Installation error: ", e4.getMessage(), e4);
                    return Unit.INSTANCE;
                }
            }
            case 17: {
                // 安装图标资源下载阻断 Hook
                ClassLoader classLoader3 = (ClassLoader) obj;
                // Both the performance-optimization switch and the icon-download switch must be
                // true; if either is false the mode logs a skip and never touches the gate.
                if (!AppConfig.settings.isPerformanceOptimizeEnabled
                    || !AppConfig.settings.isIconResourceDownloadDisabled) {
                    HookLog.info("[DomesticIconResourceDownloadBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule module13 = HookLog.mainHook;
                if (module13 == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate4 = IconResourceDownloadGate.holder;
                if (!gate4.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // Only one method is hooked. The success log prints its declaring class and
                    // name, which is the only record here of which method the resolver chose.
                    Method target = IconResourceDownloadResolver.findStartDownload(classLoader3);
                    if (target == null) {
                        HookLog.info("[DomesticIconResourceDownloadBlockHook] startDownload equivalent NOT FOUND");
                        IconResourceDownloadGate.holder.release();
                    } else {
                        module13.hook(target).intercept(new HookInterceptor(9));
                        HookLog.info("[DomesticIconResourceDownloadBlockHook] hook INSTALLED: " + target.getDeclaringClass().getName() + "." + target.getName());
                    }
                    return Unit.INSTANCE;
                } catch (Exception e5) {
                    IconResourceDownloadGate.holder.release();
                    CommonUtils.logErrorWithThrowable("[DomesticIconResourceDownloadBlockHook] FAILED: ", e5.getMessage(), e5);
                    return Unit.INSTANCE;
                }
            }
            case 18: {
                // 安装 B2F 引导弹窗数据阻断 Hook
                ClassLoader classLoader4 = (ClassLoader) obj;
                // Same two-switch rule as mode 17: the performance switch and the B2F guidance
                // switch must both be true.
                if (!AppConfig.settings.isPerformanceOptimizeEnabled
                    || !AppConfig.settings.isB2fGuidancePrefetchDisabled) {
                    HookLog.info("[DomesticB2fGuidancePrefetchBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                if (HookLog.mainHook == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate6 = DomesticB2fGuidanceHook.holder;
                if (!gate6.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // installHook is tried at two class locations, one named like a Kotlin
                    // companion ($Companion) and one like a Kotlin file class (ending in Kt), each
                    // with its own label. The results are summed, so one, both or neither may
                    // succeed; 0 from the first and 1 from the second gives installed3 = 1.
                    int i2 = DomesticB2fGuidanceHook.installHook(classLoader4, "rubik.generate.context.bd_netdisk_com_baidu_netdisk_guide.GuideContext$Companion", "GuideContext.Companion.requireB2FGuidanceDialogData");
                    int installed3 = i2 + DomesticB2fGuidanceHook.installHook(classLoader4, "com.baidu.netdisk.GuideApisKt", "GuideApisKt.requireB2FGuidanceDialogData");
                    if (installed3 == 0) {
                        HookLog.info("[DomesticB2fGuidancePrefetchBlockHook] no hooks installed");
                        DomesticB2fGuidanceHook.holder.release();
                    } else {
                        HookLog.info("[DomesticB2fGuidancePrefetchBlockHook] hooks INSTALLED: count=" + installed3);
                    }
                    return Unit.INSTANCE;
                } catch (Exception e6) {
                    DomesticB2fGuidanceHook.holder.release();
                    CommonUtils.logErrorWithThrowable("[DomesticB2fGuidancePrefetchBlockHook] FAILED: ", e6.getMessage(), e6);
                    return Unit.INSTANCE;
                }
            }
            case 19: {
                // 安装热启动开屏广告兼容 Hook
                ClassLoader classLoader5 = (ClassLoader) obj;
                // A disabled flag returns here without a skip log, unlike the other config checks;
                // this flag is the same one mode 23 reads.
                if (!AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    return Unit.INSTANCE;
                }
                XposedModule module14 = HookLog.mainHook;
                if (module14 == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate8 = HookConstants.sharedState;
                if (!gate8.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // 按宿主版本读取生命周期管理器的类名与方法名，缺失时使用空目标
                    LifecycleHookTarget target2 = null;
                    // hostPackageName is the key for ConfigStore.find despite the local name. A
                    // null key skips the lookup, an unknown key falls back to a fresh HostConfig's
                    // hotStartSplash, and a null target becomes LifecycleHookTarget(null, null),
                    // whose null fields lead to the capability-unavailable warning below.
                    String hostVersion = HookLog.hostPackageName;
                    if (hostVersion != null) {
                        HostProfile profile = ConfigStore.find(hostVersion);
                        target2 = (profile != null ? profile.capabilities : new HostConfig()).hotStartSplash;
                    }
                    if (target2 == null) {
                        target2 = new LifecycleHookTarget(null, null);
                    }
                    String className = target2.className;
                    LifecycleHookTarget target3 = null;
                    // The same lookup runs a second time to read methodName; both reads use the
                    // same static key, so they select the same profile unless hostPackageName
                    // changes between them.
                    String hostVersion2 = HookLog.hostPackageName;
                    if (hostVersion2 != null) {
                        HostProfile profile2 = ConfigStore.find(hostVersion2);
                        target3 = (profile2 != null ? profile2.capabilities : new HostConfig()).hotStartSplash;
                    }
                    if (target3 == null) {
                        target3 = new LifecycleHookTarget(null, null);
                    }
                    String methodName = target3.methodName;
                    // A null or blank class name or method name stops here with a warning; the
                    // null test comes first so isBlank never receives null.
                    if (className == null || StringUtils.isBlank(className)) {
                        HookLog.warn("[DomesticHotStartSplashCompatHook] legacy hot-start capability unavailable");
                        return Unit.INSTANCE;
                    }
                    if (methodName == null || StringUtils.isBlank(methodName)) {
                        HookLog.warn("[DomesticHotStartSplashCompatHook] legacy hot-start capability unavailable");
                        return Unit.INSTANCE;
                    }
                    Class<?> cls2 = HookLog.findClass(classLoader5, className);
                    if (cls2 == null) {
                        HookLog.warn("[DomesticHotStartSplashCompatHook] legacy lifecycle manager unavailable");
                        return Unit.INSTANCE;
                    }
                    // Long.TYPE demands exactly one primitive long parameter; an overload taking a
                    // boxed Long or extra parameters is not found.
                    Method resumeMethod = HookLog.findMethod(cls2, methodName, Long.TYPE);
                    if (resumeMethod == null) {
                        HookLog.warn("[DomesticHotStartSplashCompatHook] legacy backgroundResumeAdStart method unavailable");
                        return Unit.INSTANCE;
                    }
                    module14.hook(resumeMethod).intercept(new HookInterceptor(8));
                    HookLog.info("[DomesticHotStartSplashCompatHook] SplashLifecycleManager backgroundResumeAdStart hooked");
                    return Unit.INSTANCE;
                } catch (Throwable t2) {
                    // The catch takes Throwable, so Errors such as linkage failures also release
                    // the gate. The message goes to HookLog.info and the throwable to
                    // logThrowable.
                    gate8.release();
                    HookLog.info("[DomesticHotStartSplashCompatHook] install FAILED: " + t2.getMessage());
                    HookLog.logThrowable(t2);
                    return Unit.INSTANCE;
                }
            }
            case 20: {
                // 安装续费按钮隐藏 Hook
                ClassLoader cl4 = (ClassLoader) obj;
                // Both isRenewButtonHidden and isMyPageCustomizeEnabled must be true for the hook
                // to be attempted.
                boolean flag = AppConfig.settings.isRenewButtonHidden;
                if (!flag || !AppConfig.settings.isMyPageCustomizeEnabled) {
                    HookLog.info("[DomesticRenewButtonHideHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule m = HookLog.mainHook;
                if (m == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate10 = RenewButtonGate.gate;
                if (!gate10.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // 按宿主版本读取 AboutMeActivity 类名，缺失时使用空能力表
                    HostCapabilityKeys cap = null;
                    // Same host-profile lookup as mode 19, this time reading the aboutMe
                    // capability. A missing entry becomes an empty HostCapabilityKeys whose null
                    // class name releases the gate and ends the mode.
                    String hostVersion = HookLog.hostPackageName;
                    if (hostVersion != null) {
                        HostProfile profile = ConfigStore.find(hostVersion);
                        cap = (profile != null ? profile.capabilities : new HostConfig()).aboutMe;
                    }
                    if (cap == null) {
                        cap = new HostCapabilityKeys();
                    }
                    String typeName = cap.aboutMeActivityClassName;
                    if (typeName == null) {
                        HookLog.info("[DomesticRenewButtonHideHook] AboutMeActivity host capability missing");
                        gate10.release();
                        return Unit.INSTANCE;
                    }
                    Class<?> type = HookLog.findClass(cl4, typeName);
                    if (type == null) {
                        gate10.release();
                        HookLog.info("[DomesticRenewButtonHideHook] AboutMeActivity class NOT FOUND");
                        return Unit.INSTANCE;
                    }
                    // getDeclaredMethods lists only methods declared on this class, not inherited
                    // ones, and in no fixed order. The first method named setTopButtonText with a
                    // void return and exactly one parameter of any type wins, so with two such
                    // overloads either may be picked.
                    Method[] allMethods = type.getDeclaredMethods();
                    Method targetMethod = null;
                    for (Method method : allMethods) {
                        if (HookUtils.equalsNullable(method.getName(), "setTopButtonText")
                            && HookUtils.equalsNullable(method.getReturnType(), Void.TYPE)
                            && method.getParameterTypes().length == 1) {
                            targetMethod = method;
                            break;
                        }
                    }
                    if (targetMethod != null) {
                        // setAccessible(true) lifts the Java access check, so a private target can
                        // be used reflectively before it is handed to the hook call.
                        targetMethod.setAccessible(true);
                    }
                    if (targetMethod == null) {
                        RenewButtonGate.gate.release();
                        HookLog.info("[DomesticRenewButtonHideHook] AboutMeActivity.setTopButtonText NOT FOUND");
                        return Unit.INSTANCE;
                    }
                    m.hook(targetMethod).intercept(new HookInterceptor(23));
                    HookLog.info("[DomesticRenewButtonHideHook] hook INSTALLED: AboutMeActivity.setTopButtonText");
                    return Unit.INSTANCE;
                } catch (Exception e7) {
                    RenewButtonGate.gate.release();
                    HookLog.info("[DomesticRenewButtonHideHook] FAILED: " + e7.getMessage());
                    return Unit.INSTANCE;
                }
            }
            case 21: {
                // 安装"关于我"AI 金币区域隐藏 Hook
                ClassLoader cl5 = (ClassLoader) obj;
                if (!AiCoinAssetDualFlagChecker.isAiCoinAssetHideEnabled()) {
                    HookLog.info("[DomesticAboutMeAiCoinHideHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule module15 = HookLog.mainHook;
                if (module15 == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate11 = AiCoinAssetDualFlagChecker.gate;
                if (!gate11.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    Class<?> fragmentCls = HookLog.findClass(cl5, "com.baidu.netdisk.ui.aboutme.view.AboutMeTopFragmentHeteromo");
                    // The class counts as resolved only when it loads and
                    // AppHelpers.findPopupMethod finds a method on it; either miss sets it to
                    // null. The popup method itself is not hooked here.
                    if (fragmentCls == null || AppHelpers.findPopupMethod(fragmentCls) == null) {
                        fragmentCls = null;
                    }
                    if (fragmentCls == null) {
                        gate11.release();
                        HookLog.info("[DomesticAboutMeAiCoinHideHook] AboutMeTopFragmentHeteromo NOT RESOLVED");
                        return Unit.INSTANCE;
                    }
                    // The hooked method comes from findCenterConfigMethod, a lookup separate from
                    // the popup check above; its null result releases the gate.
                    Method target4 = AppHelpers.findCenterConfigMethod(fragmentCls);
                    if (target4 == null) {
                        gate11.release();
                        HookLog.info("[DomesticAboutMeAiCoinHideHook] setCardUi NOT FOUND");
                        return Unit.INSTANCE;
                    }
                    module15.hook(target4).intercept(new HookDispatcher(19));
                    HookLog.info("[DomesticAboutMeAiCoinHideHook] hook INSTALLED: " + target4.getDeclaringClass().getName() + "." + target4.getName());
                    return Unit.INSTANCE;
                } catch (Exception e8) {
                    AiCoinAssetDualFlagChecker.gate.release();
                    HookLog.info("[DomesticAboutMeAiCoinHideHook] FAILED: " + e8.getMessage());
                    return Unit.INSTANCE;
                }
            }
            case 22: {
                // 安装动态插件自动下载阻断 Hook
                ClassLoader cl6 = (ClassLoader) obj;
                if (!AutoDownloadBlockHooks.isEnabled()) {
                    HookLog.info("[DomesticDynamicPluginAutoDownloadBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                if (HookLog.mainHook == null) {
                    return Unit.INSTANCE;
                }
                if (!AutoDownloadBlockHooks.sharedState.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    Class<?> dynamicPlugin = HookLog.findClass(cl6, "com.baidu.netdisk.dynamic.base.model.DynamicPlugin");
                    // The DynamicPlugin class must load before any install is tried, even though
                    // installAll itself receives only the loader, the blocked types and the
                    // supplier.
                    if (dynamicPlugin == null) {
                        HookLog.info("[DomesticDynamicPluginAutoDownloadBlockHook] DynamicPlugin class NOT FOUND");
                        AutoDownloadBlockHooks.sharedState.release();
                        return Unit.INSTANCE;
                    }
                    // ValueSupplier wraps a reference to AutoDownloadBlockHooks.isEnabled and is
                    // passed to installAll together with the blocked-type list.
                    int primaryCount = DynamicPluginBlockHooks.installAll(cl6, AutoDownloadBlockHooks.blockedTypes, new ValueSupplier(0, AutoDownloadBlockHooks.INSTANCE, AutoDownloadBlockHooks.class, "isEnabled", "isEnabled()Z", 5));
                    // The name-matching fallback runs only when installAll hooked nothing:
                    // matching methods on DynamicPlugin for the auto-download names and then the
                    // auto-install names are hooked and summed. Example: installAll 0, download
                    // matches 2, install matches 1 gives 3.
                    if (primaryCount == 0) {
                        int fallbackCount2 = primaryCount + AutoDownloadBlockHooks.hookMatchingMethods(cl6, dynamicPlugin, AdSdkClassNames.autoDownloadNames, "isAutoDownload", "autoDownload");
                        primaryCount = fallbackCount2 + AutoDownloadBlockHooks.hookMatchingMethods(cl6, dynamicPlugin, AdSdkClassNames.autoInstallNames, "isAutoInstall", "autoInstall");
                    }
                    if (primaryCount == 0) {
                        HookLog.info("[DomesticDynamicPluginAutoDownloadBlockHook] no hooks installed");
                        AutoDownloadBlockHooks.sharedState.release();
                        return Unit.INSTANCE;
                    }
                    HookLog.info("[DomesticDynamicPluginAutoDownloadBlockHook] hooks INSTALLED: count=" + primaryCount);
                    return Unit.INSTANCE;
                } catch (Exception e9) {
                    AutoDownloadBlockHooks.sharedState.release();
                    CommonUtils.logErrorWithThrowable("[DomesticDynamicPluginAutoDownloadBlockHook] FAILED: ", e9.getMessage(), e9);
                    return Unit.INSTANCE;
                }
            }
            case 23: {
                // 安装开屏广告阻断 Hook（冷启动、热启动与广告页兜底，各自独立失败）
                ClassLoader cl7 = (ClassLoader) obj;
                // This mode uses no gate, so every call attempts all three installs again.
                Unit unit = Unit.INSTANCE;
                if (!AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    HookLog.info("[DomesticSplashAdBlockHook] skipped: config disabled");
                    return unit;
                }
                if (HookLog.mainHook == null) {
                    return unit;
                }
                Object coldResult;
                // Each install is wrapped the same way: success stores unit and any Throwable
                // becomes a FailureResult, then LambdaBase.throwableOf pulls the throwable back
                // out. Only a failure logs a warning, and the next install runs whether or not
                // this one failed.
                try {
                    DomesticColdStartHook.INSTANCE.install(cl7);
                    coldResult = unit;
                } catch (Throwable t) {
                    coldResult = new FailureResult(t);
                }
                Throwable coldError = LambdaBase.throwableOf(coldResult);
                if (coldError != null) {
                    CommonUtils.logJoined2Warn("[DomesticSplashAdBlockHook] cold startup install FAILED: ", coldError.getMessage());
                }
                Object hotResult;
                try {
                    DomesticSplashAdBlockHooks.hookHotStartManager(cl7);
                    hotResult = unit;
                } catch (Throwable t) {
                    hotResult = new FailureResult(t);
                }
                Throwable hotError = LambdaBase.throwableOf(hotResult);
                if (hotError != null) {
                    CommonUtils.logJoined2Warn("[DomesticSplashAdBlockHook] hot startup install FAILED: ", hotError.getMessage());
                }
                Object fallbackResult;
                try {
                    DomesticSplashAdBlockHooks.hookSplashActivity(cl7);
                    fallbackResult = unit;
                } catch (Throwable t) {
                    fallbackResult = new FailureResult(t);
                }
                Throwable fallbackError = LambdaBase.throwableOf(fallbackResult);
                if (fallbackError != null) {
                    CommonUtils.logJoined2Warn("[DomesticSplashAdBlockHook] ad activity fallback install FAILED: ", fallbackError.getMessage());
                }
                // Returns unit even when all three installs failed; the warnings above are the
                // only trace of a failure.
                return unit;
            }
            case 24: {
                // 安装升级对话框阻断 Hook
                ClassLoader cl8 = (ClassLoader) obj;
                if (!AppConfig.settings.isUpdateDialogBlocked) {
                    HookLog.info("[DomesticUpdateDialogBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                if (HookLog.mainHook == null) {
                    return Unit.INSTANCE;
                }
                if (!MethodHookInstaller.registry.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // 让下方的 ReflectiveOperationException 分支可以通过编译
                    if (false) {
                        throw (ReflectiveOperationException) null;
                    }
                    int hookB = 0;
                    // One method is resolved and passed to installHooks as a single-element list;
                    // when the resolver returns null, installHooks is skipped and hookB stays 0,
                    // which releases the registry gate.
                    Method hookMethod2 = AppHelpers.resolveShowLcVersionDialog(cl8);
                    if (hookMethod2 != null) {
                        hookB = MethodHookInstaller.installHooks(AppHelpers.singletonListOf(hookMethod2));
                    }
                    if (hookB == 0) {
                        MethodHookInstaller.registry.release();
                        HookLog.info("[DomesticUpdateDialogBlockHook] no hooks installed");
                    } else {
                        HookLog.info("[DomesticUpdateDialogBlockHook] hooks INSTALLED: count=" + hookB);
                    }
                    return Unit.INSTANCE;
                } catch (ReflectiveOperationException ex) {
                    MethodHookInstaller.registry.release();
                    HookLog.info("[DomesticUpdateDialogBlockHook] FAILED (reflection): " + ex.getClass().getSimpleName() + ": " + ex.getMessage());
                    HookLog.logThrowable(ex);
                    return Unit.INSTANCE;
                } catch (Exception ex2) {
                    MethodHookInstaller.registry.release();
                    CommonUtils.logErrorWithThrowable("[DomesticUpdateDialogBlockHook] FAILED: ", ex2.getMessage(), ex2);
                    return Unit.INSTANCE;
                }
            }
            case 25: {
                // 安装自动每日签到 Hook
                ClassLoader cl9 = (ClassLoader) obj;
                // The shared mapper is assigned a HookMethodFinder built with 7 before install
                // runs, and install receives a second finder built with 8 on the same loader. No
                // config, mainHook or gate check runs in this branch.
                HookUtils.sharedMapper = new HookMethodFinder(cl9, 7);
                AutoSignInInstaller.install(cl9, "DomesticAutoDailySignInHook", new HookMethodFinder(cl9, 8));
                return Unit.INSTANCE;
            }
            case 26: {
                ClassLoader cl10 = (ClassLoader) obj;
                // Modes 26 and 27 and the default branch all make this same one-argument install
                // call and nothing else.
                AutoSignInInstaller.install(cl10);
                return Unit.INSTANCE;
            }
            case 27: {
                ClassLoader cl11 = (ClassLoader) obj;
                AutoSignInInstaller.install(cl11);
                return Unit.INSTANCE;
            }
            case 28: {
                // 安装分享推送引导对话框阻断 Hook
                ClassLoader cl12 = (ClassLoader) obj;
                if (!AppConfig.settings.isSharePushGuideBlocked) {
                    HookLog.info("[DomesticSharePushGuideBlockHook] skipped: config disabled");
                    return Unit.INSTANCE;
                }
                XposedModule m4 = HookLog.mainHook;
                if (m4 == null) {
                    return Unit.INSTANCE;
                }
                AtomicGate gate14 = ShareContextGate.gate;
                if (!gate14.tryAcquire()) {
                    return Unit.INSTANCE;
                }
                try {
                    // A missing dialog class releases the gate first and then logs, ending the
                    // mode with no hooks.
                    Class<?> dlgCls = HookLog.findClass(cl12, "com.baidu.netdisk.ui.cloudp2p.pushguide.ShareTabPushGuideNormalDialog");
                    if (dlgCls == null) {
                        gate14.release();
                        HookLog.info("[DomesticSharePushGuideBlockHook] ShareTabPushGuideNormalDialog class NOT FOUND");
                        return Unit.INSTANCE;
                    }
                    int blockCount = 0;
                    // onCreateDialog(Bundle) is found through HookLog.findMethod, while onResume
                    // uses ShareContextGate.findMethod and an AlbumBackupBarInterceptor built with
                    // the dialog class. Each found method adds one to blockCount on its own, so
                    // the count ends at 0, 1 or 2.
                    Method focusTarget3 = HookLog.findMethod(dlgCls, "onCreateDialog", Bundle.class);
                    if (focusTarget3 != null) {
                        m4.hook(focusTarget3).intercept(new HookInterceptor(24));
                        blockCount = 1;
                    }
                    Method focusTarget4 = ShareContextGate.findMethod(dlgCls, "onResume");
                    if (focusTarget4 != null) {
                        m4.hook(focusTarget4).intercept(new AlbumBackupBarInterceptor(dlgCls, 1));
                        blockCount++;
                    }
                    if (blockCount == 0) {
                        gate14.release();
                        HookLog.info("[DomesticSharePushGuideBlockHook] ShareTabPushGuideNormalDialog methods NOT FOUND");
                    } else {
                        HookLog.info("[DomesticSharePushGuideBlockHook] hooks INSTALLED: count=" + blockCount);
                    }
                    return Unit.INSTANCE;
                } catch (ReflectiveOperationException ex3) {
                    ShareContextGate.gate.release();
                    HookLog.info("[DomesticSharePushGuideBlockHook] FAILED (reflection): " + ex3.getClass().getSimpleName() + ": " + ex3.getMessage());
                    HookLog.logThrowable(ex3);
                    return Unit.INSTANCE;
                } catch (Exception ex4) {
                    ShareContextGate.gate.release();
                    CommonUtils.logErrorWithThrowable("[DomesticSharePushGuideBlockHook] FAILED: ", ex4.getMessage(), ex4);
                    return Unit.INSTANCE;
                }
            }
            default: {
                // Any mode outside 0 to 28, negative values included, lands here and treats obj as
                // a ClassLoader; a different argument type throws ClassCastException.
                ClassLoader cl13 = (ClassLoader) obj;
                AutoSignInInstaller.install(cl13);
                return Unit.INSTANCE;
            }
        }
    }
}
