package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void applicationAndLauncherActivityComeUpFromTheManifest() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MApp);
        Activity activity = AppHost.launch().get();
        ShadowLooper.idleMainLooper();
        assertEquals(WelcomeActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.cl_container_login).isShown());
    }
}
