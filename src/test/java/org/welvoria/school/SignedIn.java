package org.welvoria.school;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.trackers.Trackers;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.mvvm.schema.AppSchema;
import org.welvoria.school.controller.api.ApiService;
import org.welvoria.school.model.LoginInfo;
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;

/**
 * Brings the app up as a returning user does: the login that an earlier run saved is in the
 * database, the device is on Wi-Fi, the server answers the global sync with the user's profile and
 * settings, and the welcome screen goes on to MainActivity, whose controller this returns.
 */
public final class SignedIn {

    public static final String GLOBAL_SYNC = "{\"result\":\"1\",\"message\":\"\",\"data\":{"
            + "\"update\":{\"versionCode\":0},\"remaining\":0,\"pic\":\"\",\"fname\":\"Sara\",\"lname\":\"Karimi\","
            + "\"score\":\"5\",\"appuserId\":7,\"deviceId\":3,\"updateTips\":\"1\",\"menus\":[],"
            + "\"setting\":{\"barColor\":\"#3F51B5\",\"toolbarFontColor\":\"#ffffff\",\"coinName\":\"\"}}}";

    /** The main screen the last start brought up. */
    private static MainActivity last;

    private SignedIn() {
    }

    /** Runs the main looper, with the app's background threads, for about this many milliseconds. */
    public static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
    }

    private static void clear(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** A phone that lets the app use its files, the camera and the microphone. */
    public static void grantMediaPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    /** The device's network as the app checks it: on Wi-Fi. */
    public static void onWifi() {
        on(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /** The device's network as the app checks it: on the given transport (NetworkCapabilities). */
    public static void on(int transport) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(capabilities).addTransportType(transport);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
    }

    public static ActivityController<MainActivity> start(TestServer server) throws Exception {
        return start(server, GLOBAL_SYNC);
    }

    /** As start(server), with the server's global sync answer given (other settings, profile). */
    public static ActivityController<MainActivity> start(TestServer server, String globalSync) throws Exception {
        // The page history and the schema's flags live in process-wide singletons: each start is
        // a new process, without what an earlier test's loads and taps left in them.
        MApp.Companion.getDataParser().getPageHistory().clear();
        AppSchema schema = AppSchema.getInstance();
        schema.setLoadingHomeData(false);
        schema.setInsertTileFilesToDB(false);
        schema.setClickDisable(false);
        schema.setAppUpdate(null);
        // So do androidx.startup, WorkManager and its constraint trackers, bound to the Application
        // that started them: the providers' start makes them anew for this one.
        clear(AppInitializer.class, "sInstance");
        clear(WorkManagerImpl.class, "sDefaultInstance");
        WorkManagerImpl.setDelegate(null);
        Trackers.setInstance(null);
        // So is the event bus: the main screen of an earlier start and its pages no longer take
        // its messages.
        if (last != null) {
            EventBus.getDefault().unregister(last);
            for (Fragment page : last.getSupportFragmentManager().getFragments()) {
                if (EventBus.getDefault().isRegistered(page)) EventBus.getDefault().unregister(page);
            }
        }
        server.answer("/api/GlobalSync", globalSync);
        onWifi();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MApp.Companion.getDatabase().getLoginInfoDao()
                        .insertLoginInfo(new LoginInfo(0, "09120000000", "registered"), continuation));
        // The server address the app keeps as its own setting, so MainActivity does not go back to
        // the built-in host for files and the hub.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                MApp.Companion.getDatabase().getKeyValueDataDao().upsertKeyValueData(
                        new KeyValueData(0, "CHANGE_BASE_URL", ApiService.INSTANCE.getBaseUrl()), continuation));
        Activity welcome = AppHost.launch().get();
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            run(100);
            next = Shadows.shadowOf(welcome).getNextStartedActivity();
        }
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        last = main.get();
        run(1500);
        return main;
    }
}
