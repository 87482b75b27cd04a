package unnamed;

import android.content.DialogInterface;

/**
 * Keeps the row chosen in a single-choice dialog.
 */
public final class SingleChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final MutableCounter selection;

    public SingleChoiceListener(int kind, MutableCounter selection) {
        this.kind = kind;
        this.selection = selection;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the chosen row's index, so the last tap before the dialog closes is the one
        // kept.
        selection.value = which;
    }
}
