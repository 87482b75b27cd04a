/*
 * Adds an "other app" button beside a host screen's delete button, and opens a download or folder
 * in an external app. hookOnce installs an interceptor on each Method at most once, recording it
 * in the shared hookedMethods set. injectOpenWithButton reads an Activity and a View from a host
 * object by reflection, then creates or reuses the tagged button. It stores in the button's tag
 * the one path the current selection resolves to. openFile turns a path into VIEW intents through
 * addViewIntents and starts a chooser that excludes the host's own activities.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Parcelable;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import io.github.libxposed.api.XposedModule;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;

public abstract class OpenWithHelper {
    /**
     * Methods already intercepted by hookOnce. The set is static, so the record is shared by all
     * callers for the life of the class.
     */
    public static final LinkedHashSet hookedMethods = new LinkedHashSet();

    public static final void hookOnce(XposedModule xposedModule, Method method, BinaryFunction binaryFunction) {
        LinkedHashSet linkedHashSet = hookedMethods;
        if (linkedHashSet.contains(method)) {
            return;
        }
        // The method is added only after hook() returns. A hook that throws therefore stays
        // unrecorded, and a later call tries again.
        xposedModule.hook(method).intercept(new HookInterceptor5(2, binaryFunction));
        linkedHashSet.add(method);
    }

    /**
     * Acts only when instance is a cls. A missing Activity, a missing View, a missing delete
     * button, or a parent that is not a LinearLayout ends the call silently. list holds host items
     * whose path is read through bindings.path. skipStateUpdate stops once the button exists,
     * leaving its tag text and enabled state as they were.
     */
    public static final void injectOpenWithButton(
            Class cls,
            Method activityGetter,
            Method viewGetter,
            Method clickHandler,
            final Bindings bindings,
            Object instance,
            final List list,
            boolean skipStateUpdate) {
        try {
            if (cls.isInstance(instance)) {
                Object activityObject = activityGetter.invoke(instance, null);
                Activity activity = activityObject instanceof Activity ? (Activity) activityObject : null;
                if (activity == null) {
                    return;
                }
                Object viewObject = viewGetter.invoke(instance, null);
                View view = viewObject instanceof View ? (View) viewObject : null;
                if (view == null) {
                    return;
                }
                final Resources resources = view.getResources();
                // The id is resolved by name in the host's package at run time, so a layout
                // without it leaves no button and the call ends.
                Button deleteButton =
                        (Button)
                                view.findViewById(
                                        resources.getIdentifier(
                                                "edit_tools_delete_btn",
                                                "id",
                                                activity.getPackageName()));
                if (deleteButton == null) {
                    return;
                }
                ViewParent parent = deleteButton.getParent();
                final LinearLayout linearLayout =
                        parent instanceof LinearLayout ? (LinearLayout) parent : null;
                if (linearLayout == null) {
                    return;
                }
                // The children are copied before any view is added or removed, so the tag search
                // sees the toolbar as it was on entry.
                IntProgressionRange childRange =
                        HookUtils.until(0, linearLayout.getChildCount());
                ArrayList children = new ArrayList(CollectionUtils.sizeOf(childRange));
                IntRangeIterator childIterator = (IntRangeIterator) childRange.iterator();
                while (childIterator.hasNext) {
                    children.add(linearLayout.getChildAt(childIterator.nextInt()));
                }
                // the single child tagged with an OpenWithButtonTag, or null if there are none or several
                Iterator childIt = children.iterator();
                Object tagged = null;
                boolean found = false;
                while (true) {
                    if (childIt.hasNext()) {
                        Object child = childIt.next();
                        if (!(((View) child).getTag() instanceof OpenWithButtonTag)) {
                            continue;
                        }
                        if (!found) {
                            tagged = child;
                            found = true;
                            continue;
                        }
                    } else if (found) {
                        break;
                    }
                    // Reached on finding a second tagged child, or when none was found; both give
                    // null.
                    tagged = null;
                    break;
                }
                // The OpenWithButtonTag marks a button this code created, so a later call reuses it
                // instead of inserting a second one.
                Button existingButton = tagged instanceof Button ? (Button) tagged : null;
                // With the setting off, a button inserted earlier is removed and nothing else
                // changes.
                if (!AppConfig.settings.isDownloadOpenWithEnabled) {
                    if (existingButton != null) {
                        linearLayout.removeView(existingButton);
                        return;
                    }
                    return;
                }
                Button openButton = existingButton;
                if (existingButton == null) {
                    LayoutInflater inflater = LayoutInflater.from(activity);
                    int identifier = resources.getIdentifier(
                            "transfer_bottom_edit_tools", "layout", activity.getPackageName());
                    // The inflated layout serves only as a template. Its other-app button is taken
                    // out and detached from the template parent so it can be added to
                    // linearLayout.
                    View inflated = inflater.inflate(
                            identifier, (ViewGroup) linearLayout, false);
                    Button newButton = (Button)
                            ((ViewGroup) inflated).findViewById(
                                    resources.getIdentifier(
                                            "edit_tools_other_app_open",
                                            "id",
                                            activity.getPackageName()));
                    ViewParent newButtonParent = newButton.getParent();
                    ((ViewGroup) newButtonParent).removeView(newButton);
                    // A generated id replaces the template's resource id, so a lookup by that
                    // resource id does not find this copy.
                    newButton.setId(View.generateViewId());
                    OpenWithButtonTag textHolder = new OpenWithButtonTag();
                    textHolder.text = null;
                    newButton.setTag(textHolder);
                    newButton.setText("其它应用");
                    newButton.setContentDescription("用其它应用打开");
                    newButton.setVisibility(View.VISIBLE);
                    // Starts disabled; the state update below enables it only when a usable path
                    // is found.
                    newButton.setEnabled(false);

                    ViewGroup.LayoutParams layoutParams = deleteButton.getLayoutParams();
                    LinearLayout.LayoutParams sourceParams = (LinearLayout.LayoutParams) layoutParams;
                    // The delete button's LinearLayout params, such as weight and margins, are
                    // copied so both buttons are laid out alike. The cast holds because the parent
                    // was checked to be a LinearLayout.
                    LinearLayout.LayoutParams copiedParams = new LinearLayout.LayoutParams(sourceParams);
                    newButton.setLayoutParams(copiedParams);
                    newButton.setOnClickListener(
                            new ClickDispatcher(activity, clickHandler, 0));

                    // Placed directly after the delete button.
                    linearLayout.addView(
                            newButton, linearLayout.indexOfChild(deleteButton) + 1);
                    openButton = newButton;
                }
                if (skipStateUpdate) {
                    return;
                }

                // A null list counts as an empty selection. For each non-null item the path comes
                // from bindings.path by reflection, and null, non-String or blank values are
                // dropped.
                Iterable iterable = list == null ? EmptyList.INSTANCE : list;
                ArrayList pathList = new ArrayList();
                Iterator itemIt = iterable.iterator();
                while (true) {
                    String path = null;

                    if (!itemIt.hasNext()) {
                        break;
                    }
                    Object item = itemIt.next();
                    if (item != null) {
                        Object value = bindings.path.invoke(item, null);
                        String s = value instanceof String ? (String) value : null;
                        if (s != null && !StringUtils.isBlank(s)) {
                            path = s;
                        }
                    }
                    if (path != null) {
                        pathList.add(path);
                    }
                }

                List paths = CollectionUtils.toList(CollectionUtils.toMutableSet(pathList));
                // Duplicates are removed first, so [a, a] resolves to a, while [a, b] gives null
                // and falls through to the directory search.
                String selectedPath = (String) CollectionUtils.singleOrNull(paths);
                if (selectedPath == null) {
                    // the single local directory that is, or contains, every selected path
                    Iterator pathIt = paths.iterator();
                    Object candidate = null;
                    boolean candidateFound = false;
                    Object result = null;
                    search:
                    while (true) {
                        if (pathIt.hasNext()) {
                            Object current = pathIt.next();
                            String filePath = (String) current;
                            if (StringUtils.startsWith(filePath, "content://", false)
                                    || !toFile(filePath).isDirectory()) {
                                continue;
                            }
                            if (!paths.isEmpty()) {
                                // A candidate must equal every path or contain it under a '/'
                                // boundary. Trimming its trailing '/' first makes "/d/" test paths
                                // against "/d/". For example, [/d, /d/x, /d/y] selects /d, while
                                // [/d/x, /e/y] selects nothing.
                                for (Object other : paths) {
                                    String def = (String) other;
                                    if (!HookUtils.equalsNullable(def, filePath)
                                            && !StringUtils.startsWith(def,
                                            StringUtils.trimEnd(filePath, '/') + "/", false)) {
                                        continue search;
                                    }
                                }
                            }
                            // Only a unique qualifying candidate is taken; a second one leaves
                            // result null.
                            if (!candidateFound) {
                                candidate = current;
                                candidateFound = true;
                                continue;
                            }
                        } else if (candidateFound) {
                            result = candidate;
                        }
                        // Also reached with result still null when no candidate, or more than one,
                        // was found.
                        selectedPath = (String) result;
                        break;
                    }
                }

                Object tag = openButton.getTag();
                ((OpenWithButtonTag) tag).text = selectedPath;
                openButton.setEnabled(selectedPath != null && (StringUtils.startsWith(selectedPath, "content://", false) || toFile(selectedPath).exists()));
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public static File toFile(String path) {
        if (StringUtils.startsWith(path, "file://", false)) {
            String filePath = Uri.parse(path).getPath();
            if (filePath != null) {
                return new File(filePath);
            }
            SettingPredicate.throwIllegalArgument("Required value was null.");
            return null;
        }
        return new File(path);
    }

    public static void openFile(
            Activity activity,
            String path,
            HookCallback hookCallback)
            throws IOException {
        File file;

        if (!StringUtils.startsWith(path, "content://", false)) {
            file = toFile(path);
        } else {
            file = null;
        }
        if (file != null && !file.exists()) {
            Toast.makeText(
                    activity,
                    "文件尚未下载或已被移除",
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        Uri uri;
        if (file != null) {
            uri = (Uri) hookCallback.transform(file);
        } else {
            uri = Uri.parse(path);
        }
        String mimeType;
        // A tree URI that is not itself a document URI is rewritten to the document URI of the
        // tree's root, so the VIEW intents name a document.
        if (DocumentsContract.isTreeUri(uri)
                && !DocumentsContract.isDocumentUri(activity, uri)) {
            uri =
                    DocumentsContract.buildDocumentUriUsingTree(
                            uri, DocumentsContract.getTreeDocumentId(uri));
        }
        // The type comes from the content resolver, then from the lowercased extension, and lastly
        // defaults to application/octet-stream. For example, Report.PDF gives pdf and so
        // application/pdf, while a name with no dot gives "" and falls back to octet-stream.
        if (file == null || !file.isDirectory()) {
            mimeType = activity.getContentResolver().getType(uri);
            if (mimeType == null) {
                MimeTypeMap singleton = MimeTypeMap.getSingleton();
                String fileName;
                if (file != null) {
                    File namedFile = file;
                    String name = namedFile.getName();
                    fileName = StringUtils.substringAfterLast(name, '.', "");
                } else {
                    String lastPathSegment = uri.getLastPathSegment();
                    if (lastPathSegment != null) {
                        fileName = StringUtils.substringAfterLast(lastPathSegment, '.', "");
                    } else {
                        fileName = null;
                    }
                }
                if (fileName != null) {
                    Locale locale = Locale.ROOT;
                    fileName = fileName.toLowerCase(locale);
                }
                mimeType = singleton.getMimeTypeFromExtension(fileName);
                if (mimeType == null) {
                    mimeType = "application/octet-stream";
                }
            }
        } else {
            // A local directory gets the documents directory type without querying the resolver.
            mimeType = "vnd.android.document/directory";
        }
        String type = mimeType;
        boolean isDirectory = type.equals("vnd.android.document/directory");
        ArrayList intents = new ArrayList();
        // For a local directory, a document URI in the external storage provider is built first,
        // so its intents come before those for the plain URI.
        if (isDirectory && file != null) {
            String canonicalPath = file.getCanonicalPath();
            // Each pair holds a canonical volume root and a volume id; the primary volume's id is
            // "primary".
            ArrayList<Pair> volumeRoots = new ArrayList<>(ArrayUtils.asList(
                    new Pair[] {new Pair(Environment.getExternalStorageDirectory().getCanonicalPath(), "primary")}));
            // StorageVolume.getDirectory needs API 30, so below that only the primary volume is
            // known.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                Iterable<StorageVolume> storageVolumes = activity.getSystemService(StorageManager.class).getStorageVolumes();
                for (StorageVolume storageVolume : storageVolumes) {
                    if (!storageVolume.isPrimary()) {
                        File directory = storageVolume.getDirectory();
                        String volumePath =
                                directory != null ? directory.getCanonicalPath() : null;
                        String uuid = storageVolume.getUuid();
                        if (volumePath != null && uuid != null) {
                            volumeRoots.add(new Pair(volumePath, uuid));
                        }
                    }
                }
            }
            Pair matchedRoot = null;
            // The first root that equals the path or is a '/'-bounded prefix of it wins, and the
            // primary root is checked first.
            for (Pair pair : volumeRoots) {
                String rootPath = (String) pair.first;
                if (HookUtils.equalsNullable(canonicalPath, rootPath)
                        || StringUtils.startsWith(canonicalPath, rootPath + "/", false)) {
                    matchedRoot = pair;
                    break;
                }
            }
            Uri documentUri = null;
            if (matchedRoot != null) {
                String rootPath = (String) matchedRoot.first;
                String volumeId = (String) matchedRoot.second;
                // For example, root /storage/emulated/0 with /storage/emulated/0/Download/x gives
                // document id primary:Download/x, and the root itself gives primary: with nothing
                // after the colon.
                documentUri =
                        DocumentsContract.buildDocumentUri(
                                "com.android.externalstorage.documents",
                                volumeId
                                        + ":"
                                        + StringUtils.trimStart(
                                        StringUtils.removePrefix(canonicalPath, rootPath), '/'));
            }
            if (documentUri != null) {
                // These intents get no read flag or clip data because grantRead is false.
                addViewIntents(isDirectory, mimeType, intents, file, documentUri, false);
            }
        }
        Uri dataUri = uri;

        // The transformed or parsed URI is always added, with a read grant.
        addViewIntents(isDirectory, mimeType, intents, file, dataUri, true);
        Collection excludedComponents = new LinkedHashSet();
        boolean hasExternalApp = false;
        // Each intent is queried with MATCH_DEFAULT_ONLY (65536). The host's own activities are
        // collected for exclusion, and any exported, enabled activity of another package counts as
        // an external app.
        for (Intent intent : (ArrayList<Intent>) intents) {
            for (ResolveInfo resolveInfo :
                    activity.getPackageManager()
                            .queryIntentActivities(intent, 65536)) {
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                if (HookUtils.equalsNullable(
                        activityInfo.packageName, activity.getPackageName())) {

                    excludedComponents.add(
                            new ComponentName(activityInfo.packageName, activityInfo.name));
                } else if (activityInfo.exported && activityInfo.enabled) {
                    hasExternalApp = true;
                }
            }
        }
        // Without an external app, a toast reports that none is available and no chooser opens.
        if (!hasExternalApp) {
            Toast.makeText(
                    activity,
                    "没有可用的应用",
                    Toast.LENGTH_SHORT)
                    .show();
            return;
        }
        // The first intent becomes the chooser's main one and the rest become alternates. For
        // example, a folder with a document URI yields 5 + 5 = 10 intents, the first 5 being for
        // the document URI.
        Intent intentCreateChooser =
                Intent.createChooser((Intent) CollectionUtils.first(intents), "用其它应用打开");
        if (intents.size() > 1) {
            intentCreateChooser.putExtra(
                    "android.intent.extra.ALTERNATE_INTENTS",
                    (Parcelable[])
                            CollectionUtils.drop(intents, 1).toArray(new Intent[0]));
        }
        intentCreateChooser.putExtra("android.intent.extra.EXCLUDE_COMPONENTS", (Parcelable[]) excludedComponents.toArray(new ComponentName[0]));
        // Together with the clip data, the flag carries the read grant to the app picked in the
        // chooser.
        intentCreateChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String clipName;
        // The clip label is the file name, or "download" for a content URI.
        if (file == null || (clipName = file.getName()) == null) {
            clipName = "download";
        }
        intentCreateChooser.setClipData(ClipData.newRawUri(clipName, dataUri));
        activity.startActivity(intentCreateChooser);
    }

    /**
     * Appends one VIEW intent per type: the given type for a file, or four directory types for a
     * folder. grantRead adds a read flag and clip data labeled with the file name, or "download"
     * when there is no file. For a folder, a VIEW_DIRECTORY intent of type resource/folder is
     * appended as well.
     */
    public static final void addViewIntents(
            boolean directory,
            String mimeType,
            ArrayList intents,
            File file,
            Uri uri,
            boolean grantRead) {
        Iterable types =
                directory
                        ? ArrayUtils.asList(new String[] {"vnd.android.document/directory", "resource/folder",
                        "inode/directory", "application/vnd.folder"})
                        : AppHelpers.singletonListOf(mimeType);
        for (Object typeObject : types) {
            String type = (String) typeObject;
            Intent viewIntent = new Intent("android.intent.action.VIEW");
            viewIntent.setDataAndType(uri, type);
            if (grantRead) {
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                String name = file != null ? file.getName() : null;
                if (name == null) {
                    name = "download";
                }
                viewIntent.setClipData(ClipData.newRawUri(name, uri));
            }
            intents.add(viewIntent);
        }
        if (!directory) {
            return;
        }
        if (intents.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        Intent intentLast = (Intent) intents.get(intents.size() - 1);

        // Copying the last intent keeps its flags and clip data, so the directory intent has the
        // same grant as the others.
        Intent directoryIntent = new Intent(intentLast);
        directoryIntent.setAction("org.openintents.action.VIEW_DIRECTORY");
        directoryIntent.setDataAndType(uri, "resource/folder");
        intents.add(directoryIntent);
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
