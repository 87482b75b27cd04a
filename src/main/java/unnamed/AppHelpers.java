package unnamed;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import org.luckypray.dexkit.DexKitBridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Root of several small value types, and static helpers: the settings views' theme styles and the
 * host's feature availability.
 */
public abstract class AppHelpers {
    /** The switch action of the settings dialog that is open, if any. */
    public static Object sharedPrefs;
    /** The refresh of the settings screen that shows now, if any. */
    public static Object displayState;

    public static FeatureList newDefaultBuffer() {
        return new FeatureList();
    }

    /**
     * Trims the capacity in place and returns the same list.
     */
    public static FeatureList normalizeBuffer(FeatureList list) {
        list.trimToSize();
        return list;
    }

    public static Set setOfOne(Object element) {
        return Collections.singleton(element);
    }

    public static List singletonListOf(Object element) {
        return Collections.singletonList(element);
    }

    /**
     * Always throws. A null value is named "null" in the message.
     */
    public static void throwClassCast(Object value, String typeName) {
        throw new ClassCastException((value == null ? "null" : value.getClass().getName()) + " cannot be cast to " + typeName);
    }

    /**
     * Accepts 2 to 36 inclusive, the range Character.forDigit and Integer.parseInt support.
     */
    public static void checkRadix(int radix) {
        if (radix < 2 || radix > 36) {
            throw new IllegalArgumentException("radix " + radix + " was not in valid range 2..36");
        }
    }

    /** Each feature of the host's profile, as available; an unknown host has none. */
    public static LinkedHashMap buildSettingsMap(String packageName) {
        // Insertion order follows the profile's key list. A key listed twice ends up as one entry.
        LinkedHashMap settings = new LinkedHashMap();
        HostProfile profile = ConfigStore.find(packageName);
        if (profile != null) {
            for (Object key : profile.capabilities.features.availableKeys) {
                settings.put(key, new FeatureAvailabilityStatus("available"));
            }
        }
        return settings;
    }

    public static Set findDuplicateKeys(List keys) {
        // Each repeated key appears once. For example, [a, b, a, a] gives {a}, and a list without
        // repeats gives an empty set.
        LinkedHashSet duplicates = new LinkedHashSet();
        for (Object entry : Utilities.countOccurrences(new KeySource(keys)).entrySet()) {
            if ((Integer) ((Map.Entry) entry).getValue() > 1) {
                duplicates.add(((Map.Entry) entry).getKey());
            }
        }
        return duplicates;
    }

    /** The DexKit targets of the context's host, with their last results. */
    public static List loadDexKitTargets(Context context) {
        HostProfile profile = ConfigStore.find(context.getPackageName());
        if (profile == null) {
            // An unknown host gets the empty list, so the summary reads "0/0" and no target counts
            // as pending.
            return EmptyList.INSTANCE;
        }
        HostConfig config = profile.capabilities;
        return DexKitWarmUp.buildResults(new HostRuntimeInfo(profile.id, profile.packageName, config.dexKit.name, config.features.availableKeys,
                config.dexKit.entries));
    }

    /** "found/all" over the context's DexKit targets. */
    public static String dexKitSuccessSummary(Context context) {
        List targets = loadDexKitTargets(context);
        int found = 0;
        for (Object target : targets) {
            if (((DexKitTarget) target).success) {
                found++;
            }
        }
        // For example, 3 of 5 targets found gives "3/5".
        return found + "/" + targets.size();
    }

    /** Whether a DexKit scan is running or any target of the context's host is still scanning. */
    public static boolean hasPendingScan(Context context) {
        // A target still marked "scanning" counts as pending even when no scan runs.
        for (Object target : loadDexKitTargets(context)) {
            if (((DexKitTarget) target).state.equals("scanning")) {
                return true;
            }
        }
        return DexKitWarmUp.scanRunning.get();
    }

    /** Shows whether a DexKit scan runs, else how many targets were found. */
    public static void bindScanStatus(TextView view, Context context) {
        // Each call builds the target list twice: once for the pending check and once for the
        // count.
        view.setText(hasPendingScan(context) ? "\u626b\u63cf\u4e2d\u2026" : "\u6210\u529f\u6570/\u603b\u6570: " + dexKitSuccessSummary(context));
    }

    /**
     * The drawable, drawn in the night colour while the condition holds and the system is dark;
     * null for a drawable that cannot be tinted. One wrapper is kept per drawable.
     */
    public static Drawable tintDrawableForNight(Drawable drawable, Resources resources, ObjectSupplier condition) {
        // A cached wrapper is returned whatever the drawable's type. A drawable other than a
        // ColorDrawable is never wrapped and yields null, so callers must keep the original.
        Drawable cached = (Drawable) ConditionalDrawable.drawableCache.get(drawable);
        if (cached != null || !(drawable instanceof ColorDrawable)) {
            return cached;
        }
        // An opaque dark grey in ARGB.
        ConditionalDrawable tinted = new ConditionalDrawable(drawable, new ColorDrawable(0xFF121212), condition);
        ConditionalDrawable.drawableCache.put(drawable, tinted);
        return tinted;
    }

    public static boolean isSystemDarkUi() {
        // This reads the system configuration, not the context's, so an app-level night override
        // does not change the palette.
        return (Resources.getSystem().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    public static ThemeColors currentPalette(Context context) {
        return isSystemDarkUi() ? ThemeColors.DARK : ThemeColors.LIGHT;
    }

    public static void applyStyle(BinaryFunction style, View view) {
        style.apply(view, currentPalette(view.getContext()));
    }

    /** Styles the view now and again on each configuration change while it is attached. */
    public static void bindStyle(BinaryFunction style, View view) {
        DialogHolder holder = new DialogHolder();
        applyStyle(style, view);
        view.addOnAttachStateChangeListener(new WindowAttachListener(holder, style, view));
        // An already attached view gets no attach event, so its callbacks are registered here.
        if (view.isAttachedToWindow()) {
            attachViewListener(holder, style, view);
        }
    }

    /**
     * Restyles the view now and on each configuration change, until the disposer left in the
     * holder runs.
     */
    public static void attachViewListener(DialogHolder holder, BinaryFunction style, View view) {
        // The previous registration is undone first, so repeated attaches never stack callbacks on
        // the context.
        if (holder.value != null) {
            ((ObjectSupplier) holder.value).get();
        }
        applyStyle(style, view);
        Context context = view.getContext();
        ComponentCallbacks callbacks = new ComponentCallbacks() {
            @Override
            public void onConfigurationChanged(Configuration configuration) {
                applyStyle(style, view);
            }

            @Override
            public void onLowMemory() {
            }
        };
        // Until the disposer runs, the context holds these callbacks and, through them, the view.
        context.registerComponentCallbacks(callbacks);
        holder.value = (ObjectSupplier) () -> {
            context.unregisterComponentCallbacks(callbacks);
            return Unit.INSTANCE;
        };
    }

    /** The methods that the DexKit query's candidates name, as declared, with that many parameters (any when negative). */
    public static List<Method> resolveAll(ClassLoader loader, String key, Transformer query, int paramCount) {
        Object found = DexKitHelper.INSTANCE.queryCandidates("DexKitResolver", loader, true, key, query);
        List<Method> methods = new ArrayList<>();
        // A query result that is not a List counts as no candidates.
        for (Object candidate : found instanceof List ? (List) found : Collections.emptyList()) {
            try {
                Class owner = HookLog.findClass(loader, (String) HookLog.getFieldValue(candidate, "className"));
                Object name = HookLog.getFieldValue(candidate, "methodName");
                for (Method method : owner != null ? owner.getDeclaredMethods() : new Method[0]) {
                    // A negative count matches any number of parameters.
                    if (method.getName().equals(name) && (paramCount < 0 || method.getParameterTypes().length == paramCount)) {
                        method.setAccessible(true);
                        methods.add(method);
                    }
                }
            } catch (IllegalAccessException e) {
                HookLog.logThrowable(e);
            }
        }
        return methods;
    }

    public static Method resolveCandidate(ClassLoader loader, String key, Transformer query, int paramCount) {
        // Returns the first match in candidate order, or null when nothing resolves.
        return (Method) CollectionUtils.firstOrNull(resolveAll(loader, key, query, paramCount));
    }

    /** A DexKit query for the methods of that name in classes whose name holds the hint. */
    public static Transformer namedMethods(String methodName, String classHint) {
        // The query runs only when DexKit hands in the bridge.
        return input -> {
            DexKitBridge bridge = (DexKitBridge) input;
            IdListTable query = CommonUtils.createDexSession(bridge);
            TypeSchema matcher = new TypeSchema();
            TypeSchema.setName(matcher, methodName);
            query.child = matcher;
            List refs = new ArrayList();
            for (Object item : bridge.d(query)) {
                MethodData method = (MethodData) item;
                // A case-sensitive substring test: the hint "Dialog" matches
                // "a.b.UpdateDialogHelper" but not "a.b.updatedialog".
                if (method.getDescriptor().className.contains(classHint)) {
                    refs.add(new ResolveResult(method.getDescriptor().className, method.getDescriptor().methodName));
                }
            }
            return refs;
        };
    }

    public static Method resolveInitAudioCircleView(ClassLoader loader) {
        // Only an overload with no parameters is taken.
        return resolveCandidate(loader, "domestic_audio_circle_view_init", new DexQueryFunction(8), 0);
    }

    public static Method resolveShowLcVersionDialog(ClassLoader loader) {
        // Only an overload with exactly four parameters is taken.
        return resolveCandidate(loader, "domestic_update_dialog_show", new DexQueryFunction(28), 4);
    }

    public static Method findPopupMethod(Class owner) {
        for (Method method : owner.getDeclaredMethods()) {
            // The name test ignores case. getDeclaredMethods has no fixed order, so when several
            // methods match, any of them may be returned.
            if (method.getName().toLowerCase().contains("popup")) {
                return method;
            }
        }
        return null;
    }

    public static Method findCenterConfigMethod(Class owner) {
        for (Method method : owner.getDeclaredMethods()) {
            if (method.getName().equals("setCardUi")) {
                // Made accessible when found, so a private setCardUi can still be invoked.
                method.setAccessible(true);
                return method;
            }
        }
        return null;
    }

    /**
     * An icon button in the theme: a plain mark for its action (a square for delete, a dot for the
     * others) in the accent colour, at the given alpha while enabled and faded while not; the label
     * is what it reads out.
     */
    public static void styleImageButton(ImageButton button, float alpha, ThemeColors colors, MenuAction action, boolean enabled, String label) {
        GradientDrawable mark = new GradientDrawable();
        mark.setShape(action == MenuAction.DELETE ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        mark.setColor(colors.accentTextColor);
        // 20 dp in pixels, truncated: at density 2.75 that is 55 px.
        int size = (int) (20 * button.getResources().getDisplayMetrics().density);
        mark.setSize(size, size);
        button.setImageDrawable(mark);
        // A transparent background, so that only the mark shows.
        button.setBackgroundColor(0);
        button.setContentDescription(label);
        // A disabled button shows at 40 % of the given alpha, so 0.8 becomes 0.32.
        button.setAlpha(enabled ? alpha : alpha * 0.4F);
    }
}
