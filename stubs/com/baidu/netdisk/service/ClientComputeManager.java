// Stand-in for the host's client compute manager, which the thumbnail blocking looks up by name: the field and
// the init method that the lookup checks.
package com.baidu.netdisk.service;

import android.content.Context;

public class ClientComputeManager {
    public Object serverConfig;

    public boolean init(Context context) {
        return true;
    }
}
