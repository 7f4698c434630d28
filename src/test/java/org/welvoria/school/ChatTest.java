package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** Runs one of the app's suspending DAO calls as its own code would, and returns its result. */
    private static <T> T db(Function1<Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                call.invoke((Continuation<? super T>) continuation));
    }

    /** The phone's shared storage, where the app looks for local copies of images (its OBB folder). */
    @Before
    public void storage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    private static AppDatabase database() {
        return MApp.Companion.getDatabase();
    }

    private static Fragment current(MainActivity main) {
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    /** The first request the server got on this path within a few seconds, or null. */
    private static RecordedRequest request(TestServer server, String path) throws InterruptedException {
        RecordedRequest r;
        while ((r = server.server.takeRequest(3, TimeUnit.SECONDS)) != null) {
            if (r.getPath().startsWith(path)) return r;
        }
        return null;
    }

    private static MChatEntry entry(int id, String title) {
        MChatEntry e = new MChatEntry();
        e.setId(id);
        e.setChatId(id);
        e.setTitle(title);
        return e;
    }

    @Test
    public void theMessengerIconListsTheStoredChatsAndStoresTheServersNewOne() throws Exception {
        TestServer server = TestServer.start().answer("/api/ChatBox",
                "{\"result\":\"1\",\"data\":[{\"id\":22,\"chatId\":22,\"title\":\"Physics group\",\"chatType\":1}]}");
        MainActivity main = SignedIn.start(server).get();
        db(c -> database().getMChatDao().upsertChatEntry(entry(21, "Ali Rezaei"), c));
        main.binding.toolbarMain.imvMainMessenger.performClick();
        SignedIn.run(3000);
        assertTrue(current(main) instanceof MChatEntryFragment);
        RecordedRequest sent = request(server, "/api/ChatBox");
        assertTrue(sent.getBody().readUtf8().contains("21"));
        MChatEntry stored = db(c -> database().getMChatDao().getChatEntryById(22, c));
        assertEquals("Physics group", stored.getTitle());
        RecyclerView list = ((MChatEntryFragment) current(main)).mBinding.rcMasterChat;
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
