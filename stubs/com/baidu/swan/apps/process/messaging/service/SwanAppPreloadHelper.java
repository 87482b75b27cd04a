// Stand-in for the mini-program runtime's preload helper in the host, which the preload blocking looks up by name:
// its preload entries, counting the preloads that ran.
package com.baidu.swan.apps.process.messaging.service;

import android.content.Context;
import android.os.Bundle;

public class SwanAppPreloadHelper {
    public static int preloads;

    public static void tryPreload(Context context, Bundle extras) {
        preloads++;
    }

    public static void tryPreloadIfKeepAlive(Context context, Bundle extras) {
        preloads++;
    }

    public static void tryPreload(Context context, SwanClientPuppet puppet, Bundle extras) {
        preloads++;
    }

    public static void startServiceForPreloadNext(Context context, Bundle extras) {
        preloads++;
    }
}
