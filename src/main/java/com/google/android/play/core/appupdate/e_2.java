package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.install.InstallStateUpdatedListener;

/**
 * The main screen's hold on Play Core's AppUpdateManager: a() = getAppUpdateInfo(),
 * b.a(listener) = registerListener(listener).
 */
public final class e_2 {
    public final AppUpdateManager manager;
    public final e_2 b = this;

    public e_2(AppUpdateManager manager) {
        this.manager = manager;
    }

    public Task<AppUpdateInfo> a() {
        return manager.getAppUpdateInfo();
    }

    public void a(InstallStateUpdatedListener listener) {
        manager.registerListener(listener);
    }
}
