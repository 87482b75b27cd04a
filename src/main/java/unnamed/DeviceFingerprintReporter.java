package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** The device details that the fingerprint dialog shows once the user asks for the hidden ones. */
public final class DeviceFingerprintReporter {
    /**
     * Settings.Secure.getString may return null for the Android ID, which concatenation prints as
     * "null".
     */
    public static String buildReport(Context context) {
        return "品牌：" + Build.BRAND + "\n型号：" + Build.MODEL + "\n设备：" + Build.DEVICE
                + "\n系统：Android " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")"
                + "\n指纹：" + Build.FINGERPRINT
                + "\nAndroid ID：" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
