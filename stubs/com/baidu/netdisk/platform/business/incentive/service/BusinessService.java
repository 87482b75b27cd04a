// Stand-in for the host's incentive business service, which the incentive service blocking looks up by name: its
// life-cycle entries; started, it asks to be kept running.
package com.baidu.netdisk.platform.business.incentive.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class BusinessService extends Service {
    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
