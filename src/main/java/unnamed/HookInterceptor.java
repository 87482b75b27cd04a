/*
 * One Xposed hooker whose behaviour depends on the index given at construction; intercept switches
 * on that index, and any value outside 0 to 28 falls to the default branch. Branches read their
 * switches from AppConfig.settings on each call, so a settings change takes effect at the next
 * invocation. A blocked call either skips the original with a substitute result (null, false, 2,
 * the receiver, or a self-dismissing Dialog), or calls chain.proceed() first and then hides views
 * or closes the host object. Reflective lookups are wrapped in try/catch and failures are logged,
 * so a failed lookup only skips the extra step.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import io.github.libxposed.api.XposedInterface;

import java.lang.reflect.Method;

public final class HookInterceptor implements XposedInterface.Hooker {

    /**
     * Fixed for each instance and used to choose the branch in intercept, so each hooked method
     * needs an instance built with the index for its branch.
     */
    public final int hookIndex;

    public HookInterceptor(int index) {
        this.hookIndex = index;
    }

    /**
     * The value returned replaces the hooked method's result, so substitutes such as null, false
     * or 2 must fit the return type of the method hooked under that index.
     */
    public final Object intercept(XposedInterface.Chain chain) {
        switch (this.hookIndex) {
            case 0:
                // Throws NullPointerException before any setting is read if chain is null; every
                // branch starts this way.
                chain.getClass();
                // 两个开关都开启时跳过原方法
                // Both switches must be on. If either is off, the original method runs unchanged.
                if (AppConfig.settings.isMyPageCustomizeEnabled && AppConfig.settings.isGameCenterRemoved) {
                    return null;
                } else {
                    return chain.proceed();
                }
            case 1:
                chain.getClass();
                // gameCenterCanShow → 强制 false
                if (GameCenterDualFlagChecker.isGameCenterRemoveEnabled()) {
                    HookLog.info("[GameCenterRuntimeBlockHook] gameCenterCanShow blocked");
                    // Reached only when GameCenterDualFlagChecker reports removal on; false
                    // replaces the original boolean result.
                    return false;
                } else {
                    return chain.proceed();
                }
            case 2:
                chain.getClass();
                // fetchGameCenterConfig → 跳过获取配置
                if (GameCenterDualFlagChecker.isGameCenterRemoveEnabled()) {
                    // The original config fetch never runs while removal is on, and the caller
                    // receives null.
                    HookLog.info("[GameCenterRuntimeBlockHook] fetchGameCenterConfig blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 3:
                chain.getClass();
                // Requires both the performance switch and the garbage-clean switch; if either is
                // off, registration runs as normal.
                if (AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isGarbageCleanServiceRegisterDisabled) {
                    HookLog.info("[DomesticGarbageCleanServiceRegisterBlockHook] registerGarbageCleanService blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 4:
                chain.getClass();
                // 开启时不执行原 initView
                if (AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    // The receiver and a label for the hook point go to finishSplashActivity
                    // before the original initView is skipped.
                    DomesticSplashAdBlockHooks.finishSplashActivity(chain.getThisObject(), "initView");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 5:
                chain.getClass();
                // 先执行原 onCreate
                Object obj6 = chain.proceed();
                // Unlike case 4, the original onCreate has already run here, and its result is
                // returned whether the flag is on or off.
                if (AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    DomesticSplashAdBlockHooks.finishSplashActivity(chain.getThisObject(), "onCreate");
                    return obj6;
                } else {
                    return obj6;
                }
            case 6:
                chain.getClass();
                // 先执行原 onResume
                Object obj7 = chain.proceed();
                // Uses the same order as case 5, proceed first and finish afterwards, but at
                // onResume.
                if (AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    DomesticSplashAdBlockHooks.finishSplashActivity(chain.getThisObject(), "onResume");
                    return obj7;
                } else {
                    return obj7;
                }
            case 7:
                chain.getClass();
                // 热启动开屏 → 强制返回 false
                if (AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    HookLog.info("[DomesticSplashAdBlockHook] hot start splash blocked");
                    return false;
                } else {
                    return chain.proceed();
                }
            case 8:
                chain.getClass();
                // 热恢复开屏 → 跳过原方法
                if (AppConfig.settings.isSplashInterstitialBlockEnabled) {
                    HookLog.info("[DomesticHotStartSplashCompatHook] hot resume splash blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 9:
                chain.getClass();
                // Requires both the performance switch and the icon download switch.
                if (AppConfig.settings.isPerformanceOptimizeEnabled && AppConfig.settings.isIconResourceDownloadDisabled) {
                    HookLog.info("[DomesticIconResourceDownloadBlockHook] startDownload blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 10:
                chain.getClass();
                // onCreate → 停止服务
                if (DomesticIncentiveServiceBlocker.isBlockEnabled()) {
                    // While blocking, the service is stopped with no startId, and the original
                    // onCreate body never runs.
                    Object thisObject11 = chain.getThisObject();
                    DomesticIncentiveServiceBlocker.stopServiceQuietly(thisObject11, null);
                    // 记录日志
                    HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] onCreate blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 11:
                chain.getClass();
                // onStartCommand → 按 startId 停止服务并返回 2
                if (DomesticIncentiveServiceBlocker.isBlockEnabled()) {
                    Object thisObject12 = chain.getThisObject();
                    // Argument 0 is read as the Intent and argument 2 as the startId; a missing or
                    // non-Integer startId falls back to the stop call with no id.
                    Object obj12 = CommonUtils.getArgAt(chain, 0);
                    Intent intent12 = obj12 instanceof Intent ? (Intent) obj12 : null;
                    Object obj12_startId = CommonUtils.getArgAt(chain, 2);
                    Integer startId12 = obj12_startId instanceof Integer ? (Integer) obj12_startId : null;
                    if (startId12 != null) {
                        DomesticIncentiveServiceBlocker.stopServiceQuietly(thisObject12, startId12);
                    } else {
                        DomesticIncentiveServiceBlocker.stopServiceQuietly(thisObject12, null);
                    }
                    // 记录日志
                    StringBuilder sb12 = new StringBuilder();
                    sb12.append("[DomesticIncentiveBusinessServiceBlockHook] onStartCommand blocked: action=");
                    // Action and categories stay null when there is no Intent, so the log line
                    // prints null for them instead of failing.
                    String action12 = null;
                    java.util.Set<String> categories12 = null;
                    if (intent12 != null) {
                        action12 = intent12.getAction();
                    }
                    sb12.append(action12);
                    sb12.append(", categories=");
                    if (intent12 != null) {
                        categories12 = intent12.getCategories();
                    }
                    sb12.append(categories12);
                    HookLog.info(sb12.toString());
                    // 2 is Service.START_NOT_STICKY, so the system does not recreate the service
                    // after this stop.
                    return 2;
                } else {
                    return chain.proceed();
                }
            case 12:
                chain.getClass();
                // onBind → 停止服务并返回 null
                if (DomesticIncentiveServiceBlocker.isBlockEnabled()) {
                    Object thisObject13 = chain.getThisObject();
                    // Binding clients get a null binder, and the service is stopped the same way
                    // as in onCreate.
                    DomesticIncentiveServiceBlocker.stopServiceQuietly(thisObject13, null);
                    // 记录日志
                    HookLog.info("[DomesticIncentiveBusinessServiceBlockHook] onBind blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 13:
                chain.getClass();
                // 隐藏返回视图中的 rl_root
                Object obj14 = chain.proceed();
                // 安全类型转换（View 类）
                Object rawResult14 = obj14;
                // A null or non-View result leaves everything unchanged, and the original result
                // is still returned.
                View view14 = rawResult14 instanceof View ? (View) rawResult14 : null;
                if (view14 != null) {
                    SettingsSnapshot flags14 = AppConfig.settings;
                    // Both member-card switches must be on before the root is looked up.
                    if (flags14.isMemberCardCustomizeEnabled && flags14.isMemberCardSvipLevelHidden) {
                        Resources resources14 = view14.getResources();
                        if (resources14 != null) {
                            Context context14 = view14.getContext();
                            String packageName14 = context14 != null ? context14.getPackageName() : null;
                            if (packageName14 != null) {
                                // BackgroundManager.findRootView resolves the id name rl_root from
                                // the returned view, its Resources and the host package name.
                                View rootView14 = BackgroundManager.findRootView(view14, resources14, packageName14, "rl_root");
                                // The root's state is rewritten only when at least one of
                                // visibility, alpha, enabled or clickable differs from the hidden
                                // state, so later calls on an already hidden root skip both the
                                // update and the log line.
                                if (rootView14 != null
                                        && (rootView14.getVisibility() != View.GONE || rootView14.getAlpha() != 0.0f || rootView14.isEnabled() || rootView14.isClickable())) {
                                    // Alpha is also set to 0 and the view is made disabled and
                                    // not clickable.
                                    CommonUtils.applyViewState(rootView14, View.GONE, 0.0f, false, false);
                                    HookLog.info("[MemberCardCustomizeHook] initial svip title root hidden");
                                }
                            }
                        }
                    }
                }
                return obj14;
            case 14:
                chain.getClass();
                // 开启时强制返回 false
                // This branch depends on this single flag only.
                if (AppConfig.settings.isMemberCardOperationHidden) {
                    HookLog.info("[MemberCardCustomizeHook] member card operation blocked at logic gate");
                    return false;
                } else {
                    return chain.proceed();
                }
            case 15:
                chain.getClass();
                // 先执行原方法，再对 getView() 的结果应用
                Object obj15 = chain.proceed();
                View renderView15 = null;
                try {
                    Object thisObject15 = chain.getThisObject();
                    if (thisObject15 != null) {
                        Object rawResult15;
                        try {
                            // getMethod finds only public methods; any failure, including a
                            // missing getView, yields null, and the apply step is then skipped.
                            rawResult15 = thisObject15.getClass().getMethod("getView").invoke(thisObject15);
                        } catch (Throwable t15) {
                            rawResult15 = null;
                        }
                        View typedView15 = rawResult15 instanceof View ? (View) rawResult15 : null;
                        renderView15 = typedView15;
                    }
                    if (renderView15 != null) {
                        // Applied to the fragment's view after the original method has run; any
                        // Exception is logged, and the original result is returned either way.
                        BackgroundManager.INSTANCE.apply(renderView15);
                    }
                } catch (Exception e15) {
                    CommonUtils.logJoined2Info("[MemberCardCustomizeHook] render entry apply failed: ", e15.getMessage());
                }
                return obj15;
            case 16:
                chain.getClass();
                // 替换为空 Dialog，显示时立即关闭
                // With the flag off, the original method runs unchanged.
                if (!AppConfig.settings.isNotificationPromptBlocked) {
                    return chain.proceed();
                } else {
                    Object thisObject17 = chain.getThisObject();
                    Context context17;
                    if (thisObject17 != null) {
                        Context actCtx17 = null;
                        try {
                            // getActivity is tried first and getContext second; a Context is
                            // needed to build the replacement Dialog.
                            Method actMethod17 = PushGuideHook.findMethod(thisObject17.getClass(), "getActivity");
                            Object actObj17 = actMethod17 != null ? actMethod17.invoke(thisObject17) : null;
                            Context actualAct17 = actObj17 instanceof Context ? (Context) actObj17 : null;
                            if (actualAct17 == null) {
                                Method ctxMethod17 = PushGuideHook.findMethod(thisObject17.getClass(), "getContext");
                                Object ctxObj17 = ctxMethod17 != null ? ctxMethod17.invoke(thisObject17) : null;
                                actCtx17 = ctxObj17 instanceof Context ? (Context) ctxObj17 : null;
                            } else {
                                actCtx17 = actualAct17;
                            }
                            context17 = actCtx17;
                        } catch (Throwable t17) {
                            CommonUtils.logJoined2Info("[DomesticNotificationPromptBlockHook] context lookup failed: ", t17.getMessage());
                            context17 = null;
                        }
                    } else {
                        context17 = null;
                    }
                    // The replacement Dialog dismisses itself as soon as it is shown, so the
                    // caller still gets a Dialog but nothing stays on screen; a failure inside
                    // dismiss is ignored.
                    Dialog hookDialog17 = context17 != null ? new Dialog(context17) : null;
                    if (hookDialog17 != null) {
                        hookDialog17.setOnShowListener(dialog17 -> {
                            try {
                                dialog17.dismiss();
                            } catch (Throwable t18) {
                                return;
                            }
                        });
                    }
                    if (hookDialog17 != null) {
                        return hookDialog17;
                    } else {
                        // With no Context no replacement can be built, so the original method runs
                        // and returns its own dialog.
                        return chain.proceed();
                    }
                }
            case 17:
                chain.getClass();
                // 原方法执行后立即 dismiss
                Object obj18 = chain.proceed();
                if (AppConfig.settings.isNotificationPromptBlocked) {
                    Object thisObject18 = chain.getThisObject();
                    if (thisObject18 != null) {
                        try {
                            boolean dismissed18 = false;
                            // dismissAllowingStateLoss is preferred, and plain dismiss is looked
                            // up only when the first method is not found.
                            Method dismissMethod18 = PushGuideHook.findMethod(thisObject18.getClass(), "dismissAllowingStateLoss");
                            if (dismissMethod18 != null) {
                                dismissMethod18.invoke(thisObject18);
                                dismissed18 = true;
                            }
                            if (!dismissed18) {
                                Method fallbackDismiss18 = PushGuideHook.findMethod(thisObject18.getClass(), "dismiss");
                                if (fallbackDismiss18 != null) {
                                    fallbackDismiss18.invoke(thisObject18);
                                }
                            }
                            HookLog.info("[DomesticNotificationPromptBlockHook] PushGuideNormalDialog dismissed");
                        } catch (Throwable t19) {
                            CommonUtils.logJoined2Info("[DomesticNotificationPromptBlockHook] dismiss ignored: ", t19.getMessage());
                        }
                    }
                }
                return obj18;
            case 18:
                chain.getClass();
                // onMessageReceived → 停止服务
                // Cases 18 to 22 follow one pattern: stop the service and skip the original
                // callback.
                if (OemPushGate.isBlockEnabled()) {
                    // The receiver is handed to OemPushGate.handleBlocked with no id, and the
                    // original callback is skipped.
                    OemPushGate.handleBlocked(chain.getThisObject(), null);
                    // The log names the receiver's simple class, so one branch's output identifies
                    // whichever service class was hooked with this index.
                    CommonUtils.logJoined3Info("[DomesticOemPushServiceBlockHook] ", chain.getThisObject().getClass().getSimpleName(),
                            ".onMessageReceived blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 19:
                chain.getClass();
                // onNewToken → 停止服务
                if (OemPushGate.isBlockEnabled()) {
                    OemPushGate.handleBlocked(chain.getThisObject(), null);
                    CommonUtils.logJoined3Info("[DomesticOemPushServiceBlockHook] ", chain.getThisObject().getClass().getSimpleName(),
                            ".onNewToken blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 20:
                chain.getClass();
                // onMessageReceived → 停止服务
                if (OemPushGate.isBlockEnabled()) {
                    // Behaves the same as case 18 but is reached only through index 20.
                    OemPushGate.handleBlocked(chain.getThisObject(), null);
                    CommonUtils.logJoined3Info("[DomesticOemPushServiceBlockHook] ", chain.getThisObject().getClass().getSimpleName(),
                            ".onMessageReceived blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 21:
                chain.getClass();
                // onNewToken → 停止服务
                if (OemPushGate.isBlockEnabled()) {
                    OemPushGate.handleBlocked(chain.getThisObject(), null);
                    CommonUtils.logJoined3Info("[DomesticOemPushServiceBlockHook] ", chain.getThisObject().getClass().getSimpleName(),
                            ".onNewToken blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 22:
                chain.getClass();
                // onTokenError → 停止服务
                if (OemPushGate.isBlockEnabled()) {
                    OemPushGate.handleBlocked(chain.getThisObject(), null);
                    CommonUtils.logJoined3Info("[DomesticOemPushServiceBlockHook] ", chain.getThisObject().getClass().getSimpleName(),
                            ".onTokenError blocked");
                    return null;
                } else {
                    return chain.proceed();
                }
            case 23:
                chain.getClass();
                // 隐藏 VIP 入口（tv_toolbar_vip_entrance）
                Object obj24 = chain.proceed();
                // The original has always run by this point; the entrance is hidden only when both
                // the my-page switch and the renew-button switch are on.
                if (!AppConfig.settings.isMyPageCustomizeEnabled || !AppConfig.settings.isRenewButtonHidden) {
                    return obj24;
                } else {
                    Object self24 = chain.getThisObject();
                    Resources res24;
                    // Only an Activity receiver is handled; any other receiver leaves res24 null
                    // and the original result is returned.
                    Activity activityHost24 = self24 instanceof Activity ? (Activity) self24 : null;
                    if (activityHost24 != null) {
                        res24 = activityHost24.getResources();
                    } else {
                        res24 = null;
                    }
                    if (res24 != null) {
                        String pkg24 = activityHost24.getPackageName();
                        // getIdentifier returns 0 when the host package has no such id, and that
                        // case is logged and skips the view lookup.
                        int entranceId24 = res24.getIdentifier("tv_toolbar_vip_entrance", "id", pkg24);
                        if (entranceId24 == 0) {
                            HookLog.info("[DomesticRenewButtonHideHook] tv_toolbar_vip_entrance resource id not found");
                        } else {
                            // findViewById searches the activity's current layout; a null result
                            // means the view is not present, and nothing is done.
                            View entranceView24 = activityHost24.findViewById(entranceId24);
                            if (entranceView24 == null) {
                                // Resource ID found but no matching view in current layout
                            } else {
                                View view24 = entranceView24;
                                TextView textView24 = view24 instanceof TextView ? (TextView) view24 : null;
                                if (textView24 == null) {
                                    HookLog.info("[DomesticRenewButtonHideHook] vip entrance is not a TextView: " + entranceView24.getClass().getName());
                                } else {
                                    TextView tv24 = textView24;
                                    // The visibility check avoids setting GONE and logging again
                                    // when the view is already hidden.
                                    if (tv24.getVisibility() != View.GONE) {
                                        tv24.setVisibility(View.GONE);
                                        HookLog.info("[DomesticRenewButtonHideHook] renew button hidden via render entry");
                                    }
                                }
                            }
                        }
                    }
                    return obj24;
                }
            case 24:
                chain.getClass();
                // 替换为空 Dialog，显示时立即关闭
                // Same replacement-dialog scheme as case 16, gated by the share guide flag.
                if (!AppConfig.settings.isSharePushGuideBlocked) {
                    return chain.proceed();
                } else {
                    Object thisObject25 = chain.getThisObject();
                    Context context25;
                    if (thisObject25 != null) {
                        Class hostClass25 = thisObject25.getClass();
                        Context actCtx25 = null;
                        try {
                            Method actMethod25 = PushGuideHook.findMethod(hostClass25, "getActivity");
                            Object actObj25 = actMethod25 != null ? actMethod25.invoke(thisObject25) : null;
                            Context actualAct25 = actObj25 instanceof Context ? (Context) actObj25 : null;
                            if (actualAct25 == null) {
                                Method ctxMethod25 = PushGuideHook.findMethod(hostClass25, "getContext");
                                Object ctxObj25 = ctxMethod25 != null ? ctxMethod25.invoke(thisObject25) : null;
                                actualAct25 = ctxObj25 instanceof Context ? (Context) ctxObj25 : null;
                            }
                            actCtx25 = actualAct25;
                            context25 = actCtx25;
                        } catch (Throwable t25) {
                            CommonUtils.logJoined2Info("[DomesticSharePushGuideBlockHook] context lookup failed: ", t25.getMessage());
                            // On failure this keeps the context found so far, which is always null
                            // here, because actCtx25 is assigned only after both lookups succeed.
                            context25 = actCtx25;
                        }
                    } else {
                        context25 = null;
                    }
                    Dialog hookDialog25 = context25 != null ? new Dialog(context25) : null;
                    if (hookDialog25 != null) {
                        hookDialog25.setOnShowListener(dialog25 -> {
                            try {
                                dialog25.dismiss();
                            } catch (Throwable t25b) {
                                return;
                            }
                        });
                    }
                    if (hookDialog25 != null) {
                        return hookDialog25;
                    } else {
                        return chain.proceed();
                    }
                }
            case 25:
                chain.getClass();
                // 拦截时返回 thisObject
                Object result26 = null;
                // Both the performance switch and the preload switch must be on.
                if (HookHelper.isSwanPreloadBlocked()) {
                    HookLog.info("[DomesticSwanPreloadBlockHook] SwanClientPuppet.tryPreload blocked");
                    // The receiver itself is returned in place of the original result when the
                    // preload is skipped.
                    result26 = chain.getThisObject();
                } else {
                    result26 = chain.proceed();
                }
                return result26;
            case 26:
                chain.getClass();
                // result27 stays null when blocked, so the hooked method returns null without
                // running.
                Object result27 = null;
                if (HookHelper.isSwanPreloadBlocked()) {
                    StringBuilder sb27 = new StringBuilder();
                    sb27.append("[DomesticSwanPreloadBlockHook] Swan prefetch event blocked");
                    HookLog.info(sb27.toString());
                } else {
                    result27 = chain.proceed();
                }
                return result27;
            case 27:
                chain.getClass();
                // 拦截时强制返回 false
                if (DexKitBlocker.isBlocked()) {
                    // DexKitBlocker.isBlocked gates case 27, case 28 and the default branch alike;
                    // here the init result becomes false.
                    StringBuilder sb28 = new StringBuilder();
                    sb28.append("[DomesticThumbnailOperatorServiceBlockHook] ClientComputeManager.init blocked");
                    HookLog.info(sb28.toString());
                    return false;
                } else {
                    return chain.proceed();
                }
            case 28:
                chain.getClass();
                if (DexKitBlocker.isBlocked()) {
                    StringBuilder sb29 = new StringBuilder();
                    sb29.append("[DomesticThumbnailOperatorServiceBlockHook] ThumbnailOperatorUtil.addJob blocked");
                    HookLog.info(sb29.toString());
                    return null;
                } else {
                    return chain.proceed();
                }
            default:
                chain.getClass();
                // Every index not matched above lands here, negative values included, and is
                // handled as the addJob block.
                if (DexKitBlocker.isBlocked()) {
                    StringBuilder sb30 = new StringBuilder();
                    sb30.append("[DomesticThumbnailOperatorServiceBlockHook] DexKit ThumbnailOperatorUtil.addJob blocked");
                    HookLog.info(sb30.toString());
                    return null;
                } else {
                    return chain.proceed();
                }
        }
    }
}
