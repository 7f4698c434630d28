package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment;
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

    @Test
    public void withNoServerTheWelcomeScreenShowsItsErrorMessage() throws Exception {
        TestServer.start();
        SignedIn.onWifi();
        Activity activity = AppHost.launch().get();
        SignedIn.run(3000);
        TextView message = activity.findViewById(R.id.tv_dialog_message);
        assertTrue(message.isShown());
        assertEquals(activity.getString(R.string.failed_receive_data), message.getText().toString());
    }

    @Test
    public void aSavedLoginOpensMainActivityWithTheHomePageAsItsRoot() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals(1, main.getSupportFragmentManager().getFragments().size());
    }
}
