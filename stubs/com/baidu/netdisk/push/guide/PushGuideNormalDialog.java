// Stand-in for the host's notification prompt dialog, which the prompt blocking looks up by name: the dialog it
// creates, its page, its resume and its dismissal.
package com.baidu.netdisk.push.guide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

public class PushGuideNormalDialog {
    public final Activity activity;
    public boolean dismissed;

    public PushGuideNormalDialog(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog prompt = new Dialog(activity);
        prompt.setTitle("Turn on notifications");
        return prompt;
    }

    public void onResume() {
    }

    public void dismissAllowingStateLoss() {
        dismissed = true;
    }
}
