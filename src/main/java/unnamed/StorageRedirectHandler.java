/*
 * Turns a download into a destination below the folder tree the user picked, in one of two forms.
 * resolve creates a storage-framework document: it walks the normalized parent path one segment at
 * a time, reusing a child folder with that exact name through findChild or creating it, then
 * creates the file or folder with a MIME type taken from the name's extension. resolveLegacy
 * instead maps the tree to a path on the primary shared storage for code that writes by path, and
 * find returns the same result. With no tree set, both give RedirectNoop; problems come back as
 * result objects rather than exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.webkit.MimeTypeMap;

/**
 * Where the host's downloads go: the folder tree that the user picked. Documents are created
 * under it through the storage framework; native code gets the tree's path on the shared storage.
 */
public final class StorageRedirectHandler {
    public final Context context;
    public final String treeUri;

    public StorageRedirectHandler(Context context, String treeUri) {
        this.context = context;
        this.treeUri = treeUri;
    }

    /**
     * True only when a persisted grant exists for exactly this URI string with both read and write
     * access. The comparison is on the string as stored, so the tree must be saved in the same
     * form that the resolver reports.
     */
    private boolean granted() {
        for (UriPermission permission : context.getContentResolver().getPersistedUriPermissions()) {
            if (permission.getUri().toString().equals(treeUri) && permission.isReadPermission() && permission.isWritePermission()) {
                return true;
            }
        }
        return false;
    }

    /** A new document named displayName in the folder parentPath below the picked tree. */
    public final RedirectResult resolve(String parentPath, String displayName, boolean isDirectory) {
        // The null test comes first because isBlank reads the text and would throw on null.
        if (treeUri == null || StringUtils.isBlank(treeUri)) {
            return RedirectNoop.INSTANCE;
        }
        // Checked before any query, so a revoked grant gives a message to show instead of failing
        // inside the resolver calls below.
        if (!granted()) {
            return new InvalidResult("\u76ee\u5f55\u6388\u6743\u65e0\u6548\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
        }
        try {
            ContentResolver resolver = context.getContentResolver();
            Uri tree = Uri.parse(treeUri);
            Uri folder = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
            String normalized = PathNormalizer.normalize(parentPath);
            // An empty normalized path gives no segments, so the document lands in the tree's
            // root. For "a/b", "a" is looked up or created in the root, then "b" inside it.
            for (String name : normalized.isEmpty() ? new String[0] : normalized.split("/")) {
                Uri child = findChild(resolver, tree, folder, name);
                folder = child != null ? child : DocumentsContract.createDocument(resolver, folder, DocumentsContract.Document.MIME_TYPE_DIR, name);
            }
            // The extension picks the type: "report.pdf" gives "pdf" and then the platform's type
            // for it; a name whose extension the platform does not know falls back to
            // application/octet-stream. A directory always gets the directory type, whatever its
            // name.
            String extension = MimeTypeMap.getFileExtensionFromUrl(displayName);
            String mime = isDirectory ? DocumentsContract.Document.MIME_TYPE_DIR : extension != null
                    && MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) != null
                    ? MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) : "application/octet-stream";
            Uri created = DocumentsContract.createDocument(resolver, folder, mime, displayName);
            return created != null ? new ReadyDocumentUri(created.toString()) : new InvalidResult("\u65e0\u6cd5\u521b\u5efa\u6587\u4ef6");
        } catch (Exception e) {
            // String.valueOf turns a missing exception message into the text "null", so the result
            // always carries a string.
            return new InvalidResult(String.valueOf(e.getMessage()));
        }
    }

    private static Uri findChild(ContentResolver resolver, Uri tree, Uri folder, String name) {
        // Lists the folder's children as id and display name, and returns the first whose name
        // equals the segment exactly, case included. It gives null when nothing matches or the
        // query gives no cursor. Try-with-resources closes the cursor on every path.
        Uri children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getDocumentId(folder));
        try (Cursor cursor = resolver.query(children, new String[]{DocumentsContract.Document.COLUMN_DOCUMENT_ID,
                DocumentsContract.Document.COLUMN_DISPLAY_NAME}, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                if (name.equals(cursor.getString(1))) {
                    return DocumentsContract.buildDocumentUriUsingTree(tree, cursor.getString(0));
                }
            }
        }
        return null;
    }

    /** The path on the shared storage of relativePath below the picked tree. */
    public final RedirectResult resolveLegacy(String relativePath) {
        if (treeUri == null || StringUtils.isBlank(treeUri)) {
            return RedirectNoop.INSTANCE;
        }
        // A null root means the picked tree could not be mapped to a path on the primary storage.
        String root = PickerRow.treeUriToRelativePath(treeUri);
        if (root == null) {
            return new UnsupportedReason("\u6240\u9009\u76ee\u5f55\u4e0d\u5728\u5185\u90e8\u5b58\u50a8");
        }
        // Joins the tree's path and the request into one path and normalizes it. If normalizing
        // leaves nothing, the result is the storage root itself, with no trailing slash; otherwise
        // the path is appended under it, as "Download/Pan" plus "video" gives
        // "/storage/emulated/0/Download/Pan/video".
        String path = PathNormalizer.normalize(root + "/" + relativePath);
        return new ReadyLegacyAbsolutePath(path.isEmpty() ? "/storage/emulated/0" : "/storage/emulated/0/" + path);
    }

    public final RedirectResult find(String relativePath) {
        return resolveLegacy(relativePath);
    }
}
