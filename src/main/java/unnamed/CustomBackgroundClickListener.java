/*
 * Click handler that opens a preview dialog of the member card background image whose path is
 * configured in AppConfig.settings. The kind field selects one of two near-identical branches: 0
 * decodes with BackgroundManager and tags its long-press listener with 1, and any other value
 * decodes with MemberCardBackgroundCache and uses 2, with a different log prefix. Each branch
 * shows the bitmap in a LongPressImageView inside a transparent FrameLayout and sizes the dialog
 * from the display metrics. Any exception is caught and logged as a warning, so a click never
 * propagates a failure to the caller.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.xiyunmn.puredupan.hook.feature.baidu.intl.ui.membercard.MemberCardBackgroundCache;

public final class CustomBackgroundClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 for the first variant, any other value for the second.
     */
    public final int kind;
    /**
     * Only this view's Context is used; the clicked view passed to onClick is ignored.
     */
    public final View anchorView;

    public CustomBackgroundClickListener(View anchorView, int kind) {
        this.kind = kind;
        this.anchorView = anchorView;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                try {
                    Context context = anchorView.getContext();
                    if (context != null) {
                        String configuredPath = AppConfig.settings.memberCardBackgroundUri;
                        if (configuredPath != null) {
                            // A blank setting counts as unset, so a whitespace-only path returns
                            // silently, just as null does.
                            if (StringUtils.isBlank(configuredPath)) {
                                configuredPath = null;
                            }
                            String path = configuredPath;
                            if (path != null) {
                                Bitmap decodeBackgroundBitmap = BackgroundManager.decodeBackgroundBitmap(context, path);
                                // A decode failure shows a short toast and stops before any dialog
                                // is built.
                                if (decodeBackgroundBitmap == null) {
                                    Toast.makeText(context, "无法读取会员卡背景图片", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // Density converts the 420dp floor into pixels.
                                float density = context.getResources().getDisplayMetrics().density;
                                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                                LongPressImageView longPressImageView = new LongPressImageView(context, decodeBackgroundBitmap);
                                // The long-press listener gets mode 1 and the same path, so it
                                // acts on exactly the file being previewed.
                                longPressImageView.setOnLongPress(new LongPressListener(1, context, path));
                                FrameLayout frameLayout = new FrameLayout(context);
                                // The container is transparent, so only the image shows inside the
                                // dialog.
                                frameLayout.setBackgroundColor(0);
                                // Preview height: 86% of the screen, but at least 420dp
                                int height = (int) (displayMetrics.heightPixels * 0.86f);
                                // Example: a 2000 px tall screen at density 3 gives 1720 px, which
                                // is above the 1260 px floor, so 1720 is used. An 800 px screen at
                                // density 2 gives 688, which is raised to 840.
                                int minHeight = (int) (420.0f * density);
                                if (height < minHeight) {
                                    height = minHeight;
                                }
                                // The image fills the dialog's width.
                                frameLayout.addView(longPressImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
                                Dialog dialog = new Dialog(context);
                                // The title bar has to be removed before setContentView.
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog.setContentView(frameLayout);
                                dialog.setCanceledOnTouchOutside(true);
                                dialog.show();
                                // The window is adjusted after show(). getWindow can return null,
                                // in which case the dialog keeps its default frame and size.
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A transparent window background removes the default dialog
                                    // frame, while the 0.45 dim still darkens the screen behind
                                    // it.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    window.setDimAmount(0.45f);
                                    // The width is 96% of the screen, truncated; for example, 1080
                                    // px gives 1036.8, which becomes 1036. The height wraps the
                                    // image height.
                                    window.setLayout((int) (displayMetrics.widthPixels * 0.96f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                HookLog.info("[MemberCardCustomizeHook] custom background preview opened");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    // Only the exception message is logged, and it may be null.
                    CommonUtils.logJoined2Warn("[MemberCardCustomizeHook] open custom background failed: ", e.getMessage());
                    return;
                }
            // Same flow as case 0, differing only in the decoder, long-press mode 2 and the log
            // prefix. Keeping the two branches in step means editing both.
            default:
                try {
                    Context context = anchorView.getContext();
                    if (context != null) {
                        String configuredPath = AppConfig.settings.memberCardBackgroundUri;
                        if (configuredPath != null) {
                            if (StringUtils.isBlank(configuredPath)) {
                                configuredPath = null;
                            }
                            String path = configuredPath;
                            if (path != null) {
                                // Decodes through MemberCardBackgroundCache instead of
                                // BackgroundManager.
                                Bitmap decodeBitmap = MemberCardBackgroundCache.decodeBitmap(context, path);
                                if (decodeBitmap == null) {
                                    Toast.makeText(context, "无法读取会员卡背景图片", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                float density2 = context.getResources().getDisplayMetrics().density;
                                DisplayMetrics displayMetrics2 = context.getResources().getDisplayMetrics();
                                LongPressImageView longPressImageView2 = new LongPressImageView(context, decodeBitmap);
                                longPressImageView2.setOnLongPress(new LongPressListener(2, context, path));
                                FrameLayout frameLayout2 = new FrameLayout(context);
                                frameLayout2.setBackgroundColor(0);
                                // Uses the same height rule as the first branch: 86% of the screen
                                // height with a floor of 420dp.
                                int height2 = (int) (displayMetrics2.heightPixels * 0.86f);
                                int minHeight2 = (int) (420.0f * density2);
                                if (height2 < minHeight2) {
                                    height2 = minHeight2;
                                }
                                frameLayout2.addView(longPressImageView2, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height2));
                                Dialog dialog2 = new Dialog(context);
                                dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                dialog2.setContentView(frameLayout2);
                                dialog2.setCanceledOnTouchOutside(true);
                                dialog2.show();
                                Window window2 = dialog2.getWindow();
                                if (window2 != null) {
                                    window2.setBackgroundDrawable(new ColorDrawable(0));
                                    window2.setDimAmount(0.45f);
                                    window2.setLayout((int) (displayMetrics2.widthPixels * 0.96f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                HookLog.info("[IntlMemberCardCustomizeHook] custom background preview opened");
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e2) {
                    CommonUtils.logJoined2Warn("[IntlMemberCardCustomizeHook] open custom background failed: ", e2.getMessage());
                    return;
                }
        }
    }
}
