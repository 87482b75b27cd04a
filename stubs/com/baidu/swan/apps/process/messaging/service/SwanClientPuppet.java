// Stand-in for the mini-program runtime's client process record in the host, which the preload blocking looks up by
// name: its preload.
package com.baidu.swan.apps.process.messaging.service;

import android.content.Context;
import android.os.Bundle;

public class SwanClientPuppet {
    public void tryPreload(Context context, Bundle extras) {
        SwanAppPreloadHelper.preloads++;
    }
}
