package org.welvoria.school;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Does the host's part of a start under Robolectric: the runner has already created the
 * Application that the manifest names (and run its onCreate); this creates the content providers
 * that the manifest names, as the system does for a starting process (WorkManager and Firebase
 * start from theirs), resolves the launcher activity from the manifest and brings it up to the
 * resumed state. The controller can drive it further.
 */
public final class AppHost {

    static {
        // Retrofit hands its callbacks to the main thread, as on a phone, only on a VM it takes for
        // Android's, which it tells by the VM's name; elsewhere they run on OkHttp's threads, where
        // the app's toasts, handlers and views fail.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private AppHost() {
    }

    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            Robolectric.buildContentProvider((Class<ContentProvider>) Class.forName(provider.name)).create(provider);
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> activityClass = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(activityClass, intent).setup();
    }
}
