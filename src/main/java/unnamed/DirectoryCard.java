/*
 * Groups the views of one directory card: a root layout plus text views for the path, status and
 * action.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

public final class DirectoryCard {
    public final LinearLayout rootView;
    public final TextView pathView;
    public final TextView statusView;
    public final TextView actionView;

    public DirectoryCard(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3) {
        this.rootView = linearLayout;
        this.pathView = textView;
        this.statusView = textView2;
        this.actionView = textView3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DirectoryCard)) {
            return false;
        }
        DirectoryCard directoryCard = (DirectoryCard) obj;
        // All four views must be non-null, because both equals and hashCode dereference each one.
        // View does not override equals, so two cards are equal only when they hold the very same
        // view instances.
        return this.rootView.equals(directoryCard.rootView) && this.pathView.equals(directoryCard.pathView) && this.statusView.equals(directoryCard.statusView) && this.actionView.equals(directoryCard.actionView);
    }

    @Override
    public final int hashCode() {
        return this.actionView.hashCode() + ((this.statusView.hashCode() + ((this.pathView.hashCode() + (this.rootView.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Each view appears in its own default toString form, not as its displayed text.
        return "DirectoryCard(root=" + this.rootView + ", path=" + this.pathView + ", status=" + this.statusView + ", action=" + this.actionView + ")";
    }
}
