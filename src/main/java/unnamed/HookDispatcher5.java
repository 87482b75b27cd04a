/*
 * Routes Xposed hook calls to one of several behaviours, chosen by the case number fixed at
 * construction. Each case either returns its own value, proceeds with changed arguments, or falls
 * back to the original call through chain.proceed(). Cases 0–2 redirect download and storage
 * locations based on AppConfig.settings flags and a per-thread StorageRedirectState. Cases 3 and 4
 * deny file access that AccessGuard reports as blocked, and cases 5 and 6 run splash work whose
 * first failure is logged once through a shared guard. Every throwable leaves intercept unchanged
 * through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;
import android.view.View;

import io.github.libxposed.api.XposedInterface;

import java.io.File;
import java.nio.file.AccessDeniedException;
import java.nio.file.Path;

public final class HookDispatcher5 implements XposedInterface.Hooker {
    /**
     * Selects the switch case in intercept, so each instance handles exactly one hooked target.
     */
    public final int id;

    public HookDispatcher5(int id) {
        this.id = id;
    }

    @Override
    public Object intercept(XposedInterface.Chain chain) {
        try {
            switch (id) {
                case 0: {
                    // Both the global storage redirect flag and the download-specific flag must be
                    // on; otherwise the original method runs untouched.
                    if (!AppConfig.settings.isStorageRedirectEnabled || !AppConfig.settings.isStorageDownloadRedirectEnabled) {
                        return chain.proceed();
                    }
                    Context ctx = AppConfig.appContext;
                    if (ctx == null) return chain.proceed();
                    // Argument 1 is the sub-directory and argument 0 the file name; a non-String
                    // argument becomes null before normalizing.
                    Object arg = chain.getArgs().get(1);
                    String subDir = PathNormalizer.normalize(arg instanceof String ? (String) arg : null);
                    arg = chain.getArgs().get(0);
                    String filename = PathNormalizer.normalize(arg instanceof String ? (String) arg : null);
                    // Example: subDir "img" gives the directory <filesDir>/sdk/baidu/img under the
                    // app's private files directory.
                    File dir = new File(ctx.getFilesDir(), "sdk/baidu/".concat(subDir));
                    // isDirectory is tested first because mkdirs returns false for a directory
                    // that already exists; if creation fails, null is returned instead of the
                    // original result.
                    if (dir.isDirectory() || dir.mkdirs()) {
                        return new File(dir, filename);
                    }
                    return null;
                }
                case 1: {
                    // A Context at argument 0 and a String display name at argument 1 are both
                    // required; if either is missing, the original call runs.
                    Object first = CollectionUtils.getOrNull(chain.getArgs(), 0);
                    Context ctx = first instanceof Context ? (Context) first : null;
                    if (ctx == null) return chain.proceed();
                    Object arg = CommonUtils.getArgAt(chain, 1);
                    String displayName = arg instanceof String ? (String) arg : null;
                    if (displayName == null) return chain.proceed();
                    arg = CommonUtils.getArgAt(chain, 2);
                    String parentPath = arg instanceof String ? (String) arg : null;
                    StorageRedirectState state = (StorageRedirectState) StorageRedirectHooks.threadLocalSlot.get();
                    // With no thread state, parentPath is used as given. With state, its
                    // parentOverride wins unless it is null or the remove-outer-path setting is
                    // on, and the chosen value passes through resolveParent.
                    String effectiveParent = state != null
                            ? PathNormalizer.resolveParent(
                                    state.parentOverride != null && !AppConfig.settings.isStorageRemoveOuterPathEnabled
                                            ? state.parentOverride : parentPath)
                            : parentPath;
                    // Directory mode comes only from the thread state; without state the entry is
                    // created as a file.
                    boolean isDirectory = state != null && state.directoryMode;
                    HookLog.info("[StorageRedirectHook] create name=" + displayName
                            + " dir=" + isDirectory + " parent=" + parentPath
                            + " effectiveParent=" + effectiveParent);
                    RedirectResult result = StorageRedirectHooks.createRedirectHandler(ctx).resolve(effectiveParent, displayName, isDirectory);
                    // A document URI becomes the hooked method's return value, and a no-op result
                    // lets the original run.
                    if (result instanceof ReadyDocumentUri) return ((ReadyDocumentUri) result).uri;
                    if (result.equals(RedirectNoop.INSTANCE)) return chain.proceed();
                    // Invalid, unsupported and legacy-path results are reported under the
                    // "download" tag and then raised as an error; any other result type reaches
                    // throwNoWhenBranchMatched.
                    if (!(result instanceof InvalidResult) && !(result instanceof UnsupportedReason)
                            && !(result instanceof ReadyLegacyAbsolutePath)) {
                        UiAction.throwNoWhenBranchMatched();
                    } else {
                        StorageRedirectHooks.reportRedirectFailure(ctx, "download", result.toString());
                        FeatureRule.throwError(result, "storage redirect failed: ");
                    }
                    return null;
                }
                case 2: {
                    if (!AppConfig.settings.isStorageRedirectEnabled || !AppConfig.settings.isStorageDownloadRedirectEnabled) return chain.proceed();
                    Object first = CommonUtils.getFirstArg(chain);
                    Context ctx = first instanceof Context ? (Context) first : null;
                    if (ctx == null) return chain.proceed();
                    // Legacy resolution is requested with an empty string, and only an
                    // absolute-path result is returned. Any other non-no-op result is reported as
                    // "legacy" and raised.
                    RedirectResult result = StorageRedirectHooks.createRedirectHandler(ctx).resolveLegacy("");
                    if (result instanceof ReadyLegacyAbsolutePath) return ((ReadyLegacyAbsolutePath) result).absolutePath;
                    if (result.equals(RedirectNoop.INSTANCE)) return chain.proceed();
                    StorageRedirectHooks.reportRedirectFailure(ctx, "legacy", result.toString());
                    FeatureRule.throwError(result, "SAF directory cannot be used by legacy/native task: ");
                    return null;
                }
                case 3: {
                    Object self = chain.getThisObject();
                    File file = self instanceof File ? (File) self : null;
                    // The path of the File the method was called on is checked; a blocked path
                    // yields Boolean.FALSE without calling the original.
                    return AccessGuard.isBlocked(file != null ? file.getPath() : null,
                            StorageRedirectHooks.buildRedirectSettings()) ? Boolean.FALSE : chain.proceed();
                }
                case 4: {
                    Object first = CollectionUtils.firstOrNull(chain.getArgs());
                    Path requestedPath = first instanceof Path ? (Path) first : null;
                    // When the Path at argument 0 is blocked, the access is recorded, using "" for
                    // a missing path, and AccessDeniedException is thrown in place of the original
                    // call.
                    if (AccessGuard.isBlocked(requestedPath != null ? requestedPath.toString() : null,
                            StorageRedirectHooks.buildRedirectSettings())) {
                        String pathText = requestedPath != null ? requestedPath.toString() : null;
                        AccessGuard.recordAccess(pathText != null ? pathText : "",
                                StorageRedirectHooks.buildRedirectSettings().redirectRoot);
                        throw new AccessDeniedException(pathText);
                    }
                    return chain.proceed();
                }
                case 5: {
                    // The original call runs first, and its result is returned whether or not the
                    // install step below fails.
                    Object original = chain.proceed();
                    Object result;
                    try {
                        PackageChecks.install((Context) chain.getArgs().get(0));
                        // Unit and FailureResult wrap success or failure, and throwableOf pulls
                        // the throwable back out, or null on success.
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = new FailureResult(t);
                    }
                    Throwable failure = LambdaBase.throwableOf(result);
                    // installGuard is shared by cases 5 and 6, so the first failure in either case
                    // flips it to true and is logged; every later failure is silent.
                    if (failure != null && SplashIconHook.installGuard.compareAndSet(false, true)) {
                        CommonUtils.logJoined4Info("[SystemStartupSplashHook] instance skipped: ",
                                failure.getClass().getSimpleName(), ": ", failure.getMessage());
                    }
                    return original;
                }
                case 6: {
                    // Stays null unless a View and a Drawable are both present, the app is
                    // eligible and the system UI is dark. Only then does a tinted drawable replace
                    // argument 1.
                    Object svipBackground = null;
                    Object result;
                    try {
                        Object first = chain.getArgs().get(0);
                        View target = first instanceof View ? (View) first : null;
                        if (target != null) {
                            Object second = chain.getArgs().get(1);
                            Drawable bg = second instanceof Drawable ? (Drawable) second : null;
                            if (bg != null) {
                                ApplicationInfo appInfo = target.getContext().getApplicationInfo();
                                if (PackageChecks.isEligible(appInfo)
                                        && AppHelpers.isSystemDarkUi()) {
                                    svipBackground = AppHelpers.tintDrawableForNight(bg,
                                            target.getResources(), new AppInfoFlag(appInfo, 1));
                                    // A null tint result becomes an exception that is caught below
                                    // and logged at most once, and the call then proceeds with the
                                    // original arguments.
                                    if (svipBackground == null) throw new IllegalStateException(
                                            ("Unsupported ColorOS splash background: " + bg.getClass().getName()).toString());
                                }
                            }
                        }
                        result = Unit.INSTANCE;
                    } catch (Throwable t) {
                        result = new FailureResult(t);
                    }
                    Throwable failure = LambdaBase.throwableOf(result);
                    if (failure != null && SplashIconHook.installGuard.compareAndSet(false, true)) {
                        CommonUtils.logJoined4Info("[SystemStartupSplashHook] instance skipped: ",
                                failure.getClass().getSimpleName(), ": ", failure.getMessage());
                    }
                    // With a tinted drawable, the call proceeds with the view and that drawable;
                    // otherwise it proceeds with the original arguments.
                    return svipBackground != null
                            ? chain.proceed(new Object[]{chain.getArgs().get(0), svipBackground})
                            : chain.proceed();
                }
                default: {
                    // Only when both settings are on is the original skipped, with null returned
                    // in its place.
                    if (AppConfig.settings.isFilePageCustomizeEnabled && AppConfig.settings.isTransferSvipCardBlocked) {
                        HookLog.info("[TransferSvipCardGuideBlockHook] SVIP card guide blocked");
                        return null;
                    }
                    return chain.proceed();
                }
            }
        } catch (Throwable t) {
            // Rethrows checked exceptions such as case 4's AccessDeniedException without wrapping,
            // even though intercept declares none.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
