package unnamed;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

/**
 * Opens the DexKit details dialog, kept fresh while a scan runs, whose copy button copies the
 * report.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Context context;
    public final int kind;

    public DialogClickListener(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        int spacing = (int) (16.0F * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(spacing, spacing, spacing, spacing / 2);
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Handler handler = new Handler(Looper.getMainLooper());
        DialogHolder dialogRef = new DialogHolder();
        DialogHolder report = new DialogHolder();
        AlertDialog dialog = new AlertDialog.Builder(context, StableSubDialogs.getDialogTheme(context)).setTitle("DexKit \u67e5\u8be2\u8be6\u60c5")
                .setView(scrollView).setNegativeButton("\u590d\u5236", null).setPositiveButton(android.R.string.ok, null).create();
        dialogRef.value = dialog;
        DialogRefreshTask refresher = new DialogRefreshTask(dialogRef, report, context, layout, spacing, handler);
        dialog.setOnDismissListener(new DismissRemoveCallbackListener(handler, refresher, 0));
        StableSubDialogs.INSTANCE.showStableSubDialog(dialog, context.getResources().getDisplayMetrics().density, "[DexKitDetailsDialog]");
        refresher.run();
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(button -> {
            ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("DexKit", (String) report.value));
            Toast.makeText(context, "\u5df2\u590d\u5236", Toast.LENGTH_SHORT).show();
        });
    }
}
