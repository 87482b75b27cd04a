/*
 * A RedirectResult carrying a ready document URI string; equality and hash follow that string
 * alone, and toString prints it inside ReadyDocumentUri(uri=...).
 */
package unnamed;

public final class ReadyDocumentUri extends RedirectResult {
    public final String uri;
    public ReadyDocumentUri(String uri) {
        this.uri = uri;
    }
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ReadyDocumentUri)) {
                return false;
            }
            ReadyDocumentUri readyDocumentUri = (ReadyDocumentUri) obj;
            // This uri must be non-null; a null uri in the other object just yields false.
            if (!uri.equals(readyDocumentUri.uri)) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final int hashCode() {
        return uri.hashCode();
    }
    @Override
    public final String toString() {
        String spec = "ReadyDocumentUri(uri=";
        return CommonUtils.concat3(spec, uri, ")");
    }
}
