// Stand-in for the host's share-tab push guide dialog, which the share guide blocking looks up by name: the
// notification prompt's stand-in under the share tab's class name, with a dialog of its own.
package com.baidu.netdisk.ui.cloudp2p.pushguide;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.baidu.netdisk.push.guide.PushGuideNormalDialog;

public class ShareTabPushGuideNormalDialog extends PushGuideNormalDialog {
    public ShareTabPushGuideNormalDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog guide = new Dialog(activity);
        guide.setTitle("Turn on share notifications");
        return guide;
    }
}
