package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;

import android.widget.TextView;

import android.Manifest;
import android.app.Activity;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry;
import org.welvoria.school.mvvm.data.models.db.chat.MChatMember;
import org.welvoria.school.mvvm.data.models.db.chat.MChatMessage;
import org.welvoria.school.mvvm.data.models.db.chat.VChatMessages;
import org.welvoria.school.mvvm.ui.activity.WebRTCCallActivity;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.model.Drawer;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.mvvm.ui.fragment.comment.CommentFragment;
import org.welvoria.school.mvvm.ui.fragment.discuss.DiscussFragment;
import org.welvoria.school.mvvm.ui.fragment.invitation.InvitationBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.invitation.InviteCodeFragment;
import org.welvoria.school.mvvm.ui.fragment.profile.CallHistoryAdapter;
import org.welvoria.school.mvvm.ui.fragment.profile.CallHistoryFragment;
import org.welvoria.school.mvvm.ui.fragment.profile.EditProfileFragment;
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment;
import org.welvoria.school.mvvm.data.models.db.webrtc.CallHistory;
import org.welvoria.school.mvvm.data.models.local.profile.Profile;
import org.welvoria.school.model.eventBus.ChatEvent;
import org.welvoria.school.model.eventBus.DrawerEvent;
import org.welvoria.school.model.eventBus.PushEvent;
import org.greenrobot.eventbus.EventBus;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;
import org.robolectric.shadows.ShadowNotificationManager;
import org.welvoria.school.mvvm.util.voiceRecorder.Voice;
import org.welvoria.school.mvvm.ui.fragment.rate.RateBottomFragment;
import org.welvoria.school.mvvm.data.models.local.rate.Rate;
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatMembersAdapter;
import org.welvoria.school.mvvm.ui.fragment.masterchat.ChatMembersDialog;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatMessageFragment;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;
import org.welvoria.school.controller.service.SignalRWebSocket;
import org.welvoria.school.controller.service.notification.NotificationReceiver;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.mvvm.data.models.requests.chat.SendChatMessage;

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
        org.robolectric.shadows.ShadowLog.stream = System.out;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("sdcard");
    }

    /** The global sync of a school whose settings turn the chat module on. */
    private static final String CHAT_SYNC = SignedIn.GLOBAL_SYNC.replace("\"coinName\":\"\"",
            "\"coinName\":\"\",\"extraData\":\"{\\\"chatModule\\\":true,\\\"videoCall\\\":true}\"");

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

    @Test
    public void withoutAnAnswerFromTheServerTheChatListStillShowsTheStoredChats() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        db(c -> database().getMChatDao().upsertChatEntry(entry(21, "Ali Rezaei"), c));
        main.binding.toolbarMain.imvMainMessenger.performClick();
        SignedIn.run(3000);
        MChatEntryFragment list = (MChatEntryFragment) current(main);
        assertEquals(1, list.mBinding.rcMasterChat.getAdapter().getItemCount());
        assertEquals(View.GONE, list.mBinding.noMasterChat.getVisibility());
    }

    private static TileAdapterModel tile(String event, String eventData) {
        TileAdapterModel tile = new TileAdapterModel(eventData);
        tile.setEvent(event);
        tile.setEventData(eventData);
        return tile;
    }

    /** The server's message is from today, so the one the user sends goes under the same day's mark. */
    @Test
    public void aChatRowShowsTheServersNewMessagesAndSendsWhatTheUserTypes() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/ChatDiffMessage", "{\"result\":\"1\",\"data\":[{\"id\":501,\"chatId\":31,"
                        + "\"content\":\"Hello Sara\",\"senderId\":9,\"sendDate\":\"" + LocalDate.now() + "T00:00:00\",\"messageType\":0}]}")
                .answer("/api/GetChatMembers", "{\"result\":\"1\",\"data\":[]}");
        MainActivity main = SignedIn.start(server, CHAT_SYNC).get();
        db(c -> database().getMChatDao().upsertChatEntry(entry(31, "Ali Rezaei"), c));
        EventClickClass.INSTANCE.create(tile("InvokeChat", new Gson().toJson(entry(31, "Ali Rezaei"))),
                main.getMainViewModel(), null);
        SignedIn.run(3000);
        MChatMessageFragment chat = (MChatMessageFragment) current(main);
        assertTrue(request(server, "/api/ChatDiffMessage").getBody().readUtf8().contains("31"));
        RecyclerView messages = chat.mBinding.rcChatMessageList;
        assertEquals(2, messages.getAdapter().getItemCount()); // the day's mark and the message

        chat.mBinding.etChatMessage.setText("Hi Ali");
        chat.mBinding.btnSendMessage.performClick();
        SignedIn.run(2000);
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals("Hi Ali", ((List<SendChatMessage>) hubCall("SendChatMessage")).get(0).getContent());

        // A second message gets an id of its own, so it doesn't take the first one's place.
        chat.mBinding.etChatMessage.setText("See you");
        chat.mBinding.btnSendMessage.performClick();
        SignedIn.run(2000);
        assertEquals(4, messages.getAdapter().getItemCount());

        // A chat opened over this one leaves it its own: after back, what is typed here goes to chat 31.
        db(c -> database().getMChatDao().upsertChatEntry(entry(32, "Reza Ahmadi"), c));
        EventClickClass.INSTANCE.create(tile("InvokeChat", new Gson().toJson(entry(32, "Reza Ahmadi"))),
                main.getMainViewModel(), null);
        SignedIn.run(3000);
        main.onBackPressed();
        SignedIn.run(1000);
        chat.mBinding.etChatMessage.setText("Back again");
        chat.mBinding.btnSendMessage.performClick();
        SignedIn.run(2000);
        assertEquals(31, sent("Back again").getChatId());

        // A reply still pending when a delete from a message's menu sends the pending messages keeps its link.
        VChatMessages hello = chat.getAdapter().getDiffer().getCurrentList().stream()
                .filter(m -> m.getContent().equals("Hello Sara")).findFirst().get();
        EventBus.getDefault().post(new ChatEvent("MessageToReply", hello));
        chat.mBinding.etChatMessage.setText("Sure");
        chat.mBinding.btnSendMessage.performClick();
        SignedIn.run(2000);
        bubble(messages, "See you").performLongClick();
        SignedIn.run(500);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.llDelete).performClick();
        SignedIn.run(500);
        main.findViewById(R.id.btn_dialog_positive).performClick();
        SignedIn.run(2000);
        assertEquals(501, sent("Sure").getReply());

        // A reply picked from a message's menu is dropped by one back press; the next leaves the chat.
        EventBus.getDefault().post(new ChatEvent("MessageToReply", hello));
        main.onBackPressed();
        main.onBackPressed();
        SignedIn.run(1000);
        assertTrue(!(current(main) instanceof MChatMessageFragment));

        // A new private chat's membership rows are the other user's and the app user's.
        MChatMember neda = new MChatMember();
        neda.setId(123);
        db(c -> database().getMChatDao().insertMChatMemberTr(neda, c));
        try (Cursor members = database().getOpenHelper().getReadableDatabase().query("SELECT memberId FROM MembersInChat"
                + " WHERE chatId = (SELECT chatId FROM MembersInChat WHERE memberId = 123) ORDER BY memberId")) {
            assertTrue(members.moveToFirst());
            assertEquals(7, members.getInt(0));
            assertTrue(members.moveToNext());
            assertEquals(123, members.getInt(0));
        }
    }

    @Test
    public void aForumTileShowsTheDiscussionAndSendsTheUsersComment() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/GetForums", "{\"result\":\"1\",\"param_1\":\"0\",\"data\":[{\"id\":1,"
                        + "\"comment\":\"Welcome to physics\",\"commentType\":0,\"own\":false,\"name\":\"Teacher\"}]}")
                .answer("/api/SendMessageForum", "{\"result\":\"2\",\"param_1\":\"-1\",\"param_2\":\"10:00\"}");
        MainActivity main = SignedIn.start(server).get();
        TileAdapterModel forum = tile("Forum", "12");
        forum.setTitle("Physics");
        EventClickClass.INSTANCE.create(forum, main.getMainViewModel(), null);
        SignedIn.run(3000);
        DiscussFragment discuss = (DiscussFragment) current(main);
        assertTrue(request(server, "/api/GetForums").getBody().readUtf8().contains("12"));
        assertEquals(1, discuss.binding.rcDiscussList.getAdapter().getItemCount());

        discuss.binding.etCommentType.setText("What is inertia?");
        discuss.binding.btnSendComment.performClick();
        SignedIn.run(2000);
        assertTrue(request(server, "/api/SendMessageForum").getBody().readUtf8().contains("What is inertia?"));
        assertEquals(2, discuss.binding.rcDiscussList.getAdapter().getItemCount());
    }

    /** Runs one of the app's blocking DAO calls off the main thread, as the app does. */
    private static void io(Runnable call) throws InterruptedException {
        Thread t = new Thread(call);
        t.start();
        t.join();
    }

    @Test
    public void theCommentsPageShowsATilesCommentsAndSendingOneRaisesItsCount() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/GetComments", "{\"result\":\"1\",\"data\":[{\"id\":71,\"comment\":\"Nice lesson\","
                        + "\"commentType\":\"0\",\"own\":false,\"name\":\"Reza\"}]}")
                .answer("/api/AddComment", "{\"result\":\"1\",\"data\":[]}");
        MainActivity main = SignedIn.start(server).get();
        FullTiles video = new FullTiles();
        video.setServerId(40);
        video.setCmCount(3);
        io(() -> database().getFullTilesDao().insertAndUpdate(video));
        main.getMainViewModel().getFragNavController().pushFragmentSaveCurrent(CommentFragment.Companion.newInstance("40", false, false), null, null);
        SignedIn.run(2000);
        CommentFragment comments = (CommentFragment) current(main);
        assertEquals(1, comments.binding.rcCommentList.getAdapter().getItemCount());

        comments.binding.etCommentType.setText("Thanks");
        comments.binding.btnSendComment.performClick();
        SignedIn.run(2000);
        assertTrue(request(server, "/api/AddComment").getBody().readUtf8().contains("Thanks"));
        FullTiles[] stored = new FullTiles[1];
        io(() -> stored[0] = database().getFullTilesDao().get(40));
        assertEquals(4, stored[0].getCmCount());
    }

    /** The last call of this hub method the app has queued for the server. */
    private static Object hubCall(String method) {
        return SignalRWebSocket.Companion.getSignalQueueData().stream()
                .filter(k -> k.getKey().equals(method)).reduce((a, b) -> b).get().getData();
    }

    /** The bubble of the shown message row with this text. */
    private static View bubble(RecyclerView messages, String text) {
        for (int i = 0; i < messages.getChildCount(); i++) {
            TextView body = messages.getChildAt(i).findViewById(R.id.text_message_body);
            if (body != null && body.getText().toString().equals(text)) {
                return messages.getChildAt(i).findViewById(R.id.chat_message_view);
            }
        }
        throw new AssertionError("no shown message " + text);
    }

    /** The message with this text in the last batch sent to the hub. */
    private static SendChatMessage sent(String content) {
        return ((List<SendChatMessage>) hubCall("SendChatMessage")).stream()
                .filter(m -> m.getContent().equals(content)).findFirst().get();
    }

    @Test
    public void aRateTileSendsTheStarsAndCommentToTheHubAndCloses() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        TileAdapterModel rateTile = tile("Rate", "{\"TileId\":\"40\"}");
        rateTile.setTitle("Rate this course");
        EventClickClass.INSTANCE.create(rateTile, main.getMainViewModel(), null);
        SignedIn.run(1000);
        RateBottomFragment sheet = (RateBottomFragment) main.getSupportFragmentManager()
                .findFragmentByTag("rateBottomDialogFragment");
        assertEquals("Rate this course", sheet.mBinding.tvRateTitleDialog.getText().toString());

        sheet.mBinding.rbRateStar.setRating(4f);
        sheet.mBinding.edRateCommentTxt.setText("Clear and short");
        sheet.mBinding.btnSendRate.performClick();
        SignedIn.run(1000);
        Rate rate = (Rate) hubCall("SetRate");
        assertEquals("40", rate.getRateId());
        assertEquals(4f, rate.getRateValue(), 0f);
        assertEquals("Clear and short", rate.getComment());
        assertTrue(sheet.isRemoving() || !sheet.isAdded());
    }

    @Test
    public void theGroupsMemberCountOpensTheMembersSheetWhereAMemberCanBeCalled() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/ChatDiffMessage", "{\"result\":\"1\",\"data\":[]}")
                .answer("/api/GetChatMembers", "{\"result\":\"1\",\"data\":["
                        + "{\"id\":7,\"firstName\":\"Sara\",\"lastName\":\"Karimi\"},"
                        + "{\"id\":9,\"firstName\":\"Ali\",\"lastName\":\"Rezaei\"}]}");
        MainActivity main = SignedIn.start(server, CHAT_SYNC).get();
        MChatEntry group = entry(32, "Physics group");
        group.setChatType(2);
        group.setGroupChatId("g32");
        db(c -> database().getMChatDao().upsertChatEntry(group, c));
        EventClickClass.INSTANCE.create(tile("InvokeChat", new Gson().toJson(group)), main.getMainViewModel(), null);
        SignedIn.run(3000);
        MChatMessageFragment chat = (MChatMessageFragment) current(main);
        TextView memberCount = main.binding.toolbarMain.tvChatStatus;
        assertTrue(memberCount.getText().toString().startsWith("2"));

        memberCount.performClick();
        SignedIn.run(1000);
        ChatMembersDialog sheet = (ChatMembersDialog) chat.getChildFragmentManager().findFragmentByTag("ChatMembersDialog");
        RecyclerView members = sheet.mBinding.rcChatMembers;
        assertEquals(2, members.getAdapter().getItemCount());
        ((ChatMembersAdapter.ViewHolder) members.findViewHolderForAdapterPosition(1)).getBinding().ivMemberCall.performClick();
        SignedIn.run(500);
        assertEquals(9, hubCall("CallRequest"));
    }

    /** Opens the chat with Ali from its row, as the chat list does, once the server has answered its messages. */
    private static MChatMessageFragment openChat(MainActivity main) throws Exception {
        db(c -> database().getMChatDao().upsertChatEntry(entry(31, "Ali Rezaei"), c));
        EventClickClass.INSTANCE.create(tile("InvokeChat", new Gson().toJson(entry(31, "Ali Rezaei"))),
                main.getMainViewModel(), null);
        SignedIn.run(3000);
        return (MChatMessageFragment) current(main);
    }

    /** One second of silence as a WAV file (8 kHz, 16-bit mono). */
    private static byte[] wav() {
        ByteBuffer b = ByteBuffer.allocate(44 + 16000).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + 16000).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1)
                .putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16)
                .put("data".getBytes()).putInt(16000);
        return b.array();
    }

    /**
     * Draws the window's frames for about this long, as a phone's display does; the host draws none by
     * itself, and its window draw doesn't reach every view, so the view is drawn on its own too.
     */
    private static void drawFrames(View view, long millis) throws InterruptedException {
        Canvas canvas = new Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        for (long t = 0; t < millis; t += 20) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            view.getRootView().draw(canvas);
            view.draw(canvas);
        }
    }

    @Test
    public void aPickedFileAndARecordedVoiceMessageAreUploadedAndSentToTheHub() throws Exception {
        TestServer server = TestServer.start().answer("/api/ChatDiffMessage", "{\"result\":\"1\",\"data\":[]}")
                .answer("/api/GetChatMembers", "{\"result\":\"1\",\"data\":[]}")
                .answer("/api/UploadFile", "{\"result\":\"1\",\"data\":{\"fileId\":5,\"fileName\":\"f5\"}}");
        MainActivity main = SignedIn.start(server, CHAT_SYNC).get();
        SignedIn.grantMediaPermissions();
        MChatMessageFragment chat = openChat(main);
        File notes = new File(main.getCacheDir(), "notes.txt");
        Files.write(notes.toPath(), "Lesson notes".getBytes());
        chat.mBinding.btnAttachComment.performClick();
        SignedIn.run(1000);
        View picker = current(main).requireView();
        picker.findViewById(R.id.ll_attach_type_file).performClick();
        Intent pick = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, notes.getPath()));
        SignedIn.run(500);
        picker.findViewById(R.id.btn_send_attach).performClick();
        SignedIn.run(2000);
        assertTrue(request(server, "/api/UploadFile").getBody().readUtf8().contains("Lesson notes"));
        SendChatMessage file = ((List<SendChatMessage>) hubCall("SendChatMessage")).get(0);
        assertEquals(4, file.getType());
        assertTrue(file.getContent().contains("\"fileName\":\"f5\""));

        chat.mBinding.btnVoiceMessage.performClick();
        drawFrames(chat.mBinding.cvSendBoxCnt, 600);
        Field voice = MChatMessageFragment.class.getDeclaredField("voice");
        voice.setAccessible(true);
        // The host's MediaRecorder records nothing: the recording's file is put where the recorder writes it.
        Files.write(Paths.get(((Voice) voice.get(chat)).LastMedia()), wav());
        chat.mBinding.ivVoiceOk.performClick();
        chat.mBinding.btnSendVoice.performClick();
        SignedIn.run(2000);
        assertTrue(request(server, "/api/UploadFile").getBody().readUtf8().contains("RIFF"));
        SendChatMessage recorded = ((List<SendChatMessage>) hubCall("SendChatMessage")).get(0);
        assertEquals(2, recorded.getType());
        assertTrue(recorded.getContent().contains("\"fileName\":\"f5\""));
    }

    @Test
    public void aReceivedFileDownloadsShowingItsProgressAndAReceivedVoiceMessagePlays() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/ChatDiffMessage", "{\"result\":\"1\",\"data\":["
                        + "{\"id\":480,\"chatId\":31,\"content\":\"{\\\"fileName\\\":\\\"notes.txt\\\",\\\"size\\\":12}\","
                        + "\"senderId\":9,\"sendDate\":\"2026-12-16T10:00:00\",\"messageType\":4},"
                        + "{\"id\":501,\"chatId\":31,\"content\":\"{\\\"fileName\\\":\\\"hello.wav\\\"}\","
                        + "\"senderId\":9,\"sendDate\":\"2026-12-16T10:01:00\",\"messageType\":2}]}")
                .answer("/api/GetChatMembers", "{\"result\":\"1\",\"data\":[]}")
                .answer("/api/download/get/notes.txt", "Lesson notes")
                .file("/api/download/get/hello.wav", wav());
        MainActivity main = SignedIn.start(server, CHAT_SYNC).get();
        SignedIn.grantMediaPermissions();
        RecyclerView messages = openChat(main).mBinding.rcChatMessageList;
        View file = messages.findViewHolderForAdapterPosition(1).itemView;
        file.findViewById(R.id.iv_file_download_receive).performClick();
        SignedIn.run(2000);
        assertEquals(100, ((ProgressBar) file.findViewById(R.id.pb_circle_progress)).getProgress());
        assertEquals(View.VISIBLE, file.findViewById(R.id.iv_file_show).getVisibility());

        View voice = messages.findViewHolderForAdapterPosition(2).itemView;
        voice.findViewById(R.id.btn_voice_play_receive).performClick();
        SignedIn.run(3000);
        // Played to its end, the message keeps the length the player found.
        MChatMessage played = db(c -> database().getMChatDao().getChatMessageById(501, c));
        assertTrue(played.getContent().contains("\"duration\":1000"));
    }

    @Test
    public void editProfileSendsTheNewNamesAndStoresThem() throws Exception {
        TestServer server = TestServer.start().answer("/api/editProfile", "{\"result\":1,\"message\":\"\",\"data\":{}}");
        MainActivity main = SignedIn.start(server).get();
        EventBus.getDefault().post(new PushEvent("EditProfile"));
        SignedIn.run(1500);
        EditProfileFragment edit = (EditProfileFragment) current(main);
        assertEquals("Sara", edit.binding.etEditProfileFirstName.getText().toString());

        edit.binding.etEditProfileFirstName.setText("Sarah");
        edit.binding.etEditProfileLastName.setText("Karimi Nia");
        edit.binding.btnEditProfileConfirm.performClick();
        SignedIn.run(2000);
        String sent = request(server, "/api/editProfile").getBody().readUtf8();
        assertTrue(sent.contains("Sarah") && sent.contains("Karimi Nia"));
        Profile stored = db(c -> database().getProfileDao().getProfile(c));
        assertEquals("Sarah", stored.getFname());
        assertEquals("Karimi Nia", stored.getLname());
    }

    @Test
    public void callHistoryListsTheStoredCallsAndCallsBackFromARow() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        CallHistory call = new CallHistory();
        call.setUserId(9);
        call.setFullName("Ali Rezaei");
        db(c -> database().getCallHistoryDao().insertCallHistory(call, c));
        EventBus.getDefault().post(new DrawerEvent("Fragment", new Drawer(1, "Profile", "Fragment", "Profile", "")));
        SignedIn.run(1500);
        current(main).requireView().findViewById(R.id.ll_history_btn_container).performClick();
        SignedIn.run(1500);
        CallHistoryFragment history = (CallHistoryFragment) current(main);
        RecyclerView list = history.requireView().findViewById(R.id.recycler_call_history);
        assertEquals(1, list.getAdapter().getItemCount());
        CallHistoryAdapter.ViewHolder row = (CallHistoryAdapter.ViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Ali Rezaei", row.getBinding().tvCallName.getText().toString());

        row.getBinding().ivCall.performClick();
        SignedIn.run(500);
        assertEquals(9, hubCall("CallRequest"));
    }

    /** A phone that lets the app use the microphone and camera, locked as when a call comes in. */
    private static void grantCallPermissions() {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.CAMERA);
        Shadows.shadowOf((KeyguardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.KEYGUARD_SERVICE)).setKeyguardLocked(true);
    }

    /** The call page itself (the WebView's JavaScript) can't run here: this checks what the screen asks and shows. */
    @Test
    public void callingAMemberAsksTheServerForARoomAndShowsWhoIsCalled() throws Exception {
        TestServer server = TestServer.start().answer("/api/CallRequest", "{\"result\":\"1\",\"data\":{"
                + "\"roomName\":\"room7\",\"fullName\":\"Ali Rezaei\",\"profilePic\":\"ali.png\",\"deviceNumbers\":2,\"status\":1}}");
        MainActivity main = SignedIn.start(server, CHAT_SYNC).get();
        grantCallPermissions();
        EventClickClass.INSTANCE.create(tile("RTC_Call",
                "{\"id\":9,\"firstName\":\"Ali\",\"lastName\":\"Rezaei\",\"pic\":\"ali.png\"}"), main.getMainViewModel(), null);
        SignedIn.run(500);
        Intent call = Shadows.shadowOf(main).getNextStartedActivity();
        WebRTCCallActivity screen = Robolectric.buildActivity(WebRTCCallActivity.class, call).setup().get();
        SignedIn.run(2000);
        assertTrue(request(server, "/api/CallRequest").getBody().readUtf8().contains("9"));
        assertEquals("Ali Rezaei", screen.bindng.tvCallBy.getText().toString());
        assertEquals("room7", screen.getRoomName());
    }

    @Test
    public void anIncomingCallReadsTheCallersExtrasAndKeepsItsHeartbeat() throws Exception {
        SignedIn.start(TestServer.start());
        grantCallPermissions();
        Intent incoming = new Intent(RuntimeEnvironment.getApplication(), WebRTCCallActivity.class)
                .putExtra("roomName", "room8").putExtra("senderId", "9").putExtra("fullName", "Ali Rezaei")
                .putExtra("profilePic", "ali.png").putExtra("SHOW_ACCEPT_REJECT", true);
        WebRTCCallActivity screen = Robolectric.buildActivity(WebRTCCallActivity.class, incoming).setup().get();
        SignedIn.run(1000);
        assertEquals("ali.png", screen.getPic());
        assertEquals(View.VISIBLE, screen.bindng.llRejectAcceptCnt.getVisibility());
        assertNotNull(db(c -> database().getAppEventsDao().getAppEvent("9", c)));
    }

    @Test
    public void theInvitationTileShowsTheSchoolsInviteText() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start(), SignedIn.GLOBAL_SYNC.replace("\"coinName\":\"\"",
                "\"coinName\":\"\",\"inviteText\":\"Join our school app\"")).get();
        EventClickClass.INSTANCE.create(tile("Invitation", ""), main.getMainViewModel(), null);
        SignedIn.run(1500);
        InvitationBottomSheetFragment sheet = (InvitationBottomSheetFragment) main.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof InvitationBottomSheetFragment).findFirst().get();
        assertEquals(View.VISIBLE, sheet.binding.llInviteCodeView.getVisibility());
        InviteCodeFragment code = (InviteCodeFragment) sheet.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InviteCodeFragment).findFirst().get();
        assertEquals("Join our school app", code.binding.tvInviteMessage.getText().toString());
    }

    /** The views with this id under a view (a dialog each, for a dialog's message). */
    private static int count(View view, int id) {
        int n = view.getId() == id ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) n += count(((ViewGroup) view).getChildAt(i), id);
        }
        return n;
    }

    /** The hub: the app negotiates, opens one socket and shakes hands once; a message it pushes is shown once. */
    @Test
    public void aMessageTheHubPushesIsShownToTheUser() throws Exception {
        AtomicInteger handshakes = new AtomicInteger();
        TestServer server = TestServer.start()
                .answer("/AppuserHub/negotiate", "{\"connectionId\":\"c1\","
                        + "\"availableTransports\":[{\"transport\":\"WebSockets\"}]}")
                .socket("/AppuserHub", new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        if (text.contains("\"protocol\"")) {
                            handshakes.incrementAndGet();
                            socket.send("{}\u001e");
                            socket.send("{\"type\":1,\"target\":\"showMessage\","
                                    + "\"arguments\":[{\"msg\":\"Class starts at nine\"}]}\u001e");
                        }
                    }
                });
        MainActivity main = SignedIn.start(server).get();
        TextView message = main.findViewById(R.id.tv_dialog_message);
        // The test server accepts the socket after a second of the machine's time: waits count it.
        for (long end = System.currentTimeMillis() + 10000; message == null && System.currentTimeMillis() < end; ) {
            SignedIn.run(100);
            message = main.findViewById(R.id.tv_dialog_message);
        }
        assertEquals("Class starts at nine", message.getText().toString());
        SignedIn.run(2000);
        assertEquals(1, handshakes.get());
        assertEquals(1, count(main.getWindow().getDecorView(), R.id.tv_dialog_message));
    }

    /** The service the manifest names for the push messages, started as the system starts it for one. */
    private static void push(RemoteMessage message) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveService(event, 0).serviceInfo.name;
        ((FirebaseMessagingService) Robolectric.buildService((Class<? extends Service>) Class.forName(name), event)
                .create().get()).onMessageReceived(message);
        SignedIn.run(1500);
    }

    private static ShadowNotificationManager notifications() {
        return Shadows.shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void aPushMessageShowsItsNotification() throws Exception {
        SignedIn.start(TestServer.start());
        // a notification message, in the keys FCM delivers one with
        push(new RemoteMessage.Builder("school@fcm.googleapis.com").addData("gcm.n.e", "1")
                .addData("gcm.n.title", "Exam tomorrow").addData("gcm.n.body", "Bring a pencil").build());
        Notification shown = notifications().getAllNotifications().stream()
                .filter(n -> n.extras.getString(Notification.EXTRA_TITLE) != null).findFirst().get();
        assertEquals("Exam tomorrow", shown.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Bring a pencil", shown.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
    }

    @Test
    public void aCallPushRingsAndItsAnswerAndRejectActionsTellTheServer() throws Exception {
        TestServer server = TestServer.start().answer("/api/CallDelivery", "{\"result\":\"1\"}")
                .answer("/api/CallResponse", "{\"result\":\"1\"}");
        SignedIn.start(server, CHAT_SYNC);
        push(new RemoteMessage.Builder("school@fcm.googleapis.com").addData("tag", "call")
                .addData("roomName", "room9").addData("fullName", "Ali Rezaei").addData("profilePic", "")
                .addData("senderId", "9").addData("receiverId", "7")
                .addData("google.sent_time", String.valueOf(System.currentTimeMillis())).build());
        for (int i = 0; i < 50 && notifications().getNotification(324) == null; i++) {
            SignedIn.run(100); // the app waits half a second of real time before it rings
        }
        Notification call = notifications().getNotification(324);
        call.actions[1].actionIntent.send(); // answer
        SignedIn.run(500);
        Intent screen = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebRTCCallActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals("room9", screen.getStringExtra("roomName"));
        assertTrue(request(server, "/api/CallResponse").getBody().readUtf8().contains("isReject=false"));

        call.actions[0].actionIntent.send(); // reject
        SignedIn.run(500);
        assertTrue(request(server, "/api/CallResponse").getBody().readUtf8().contains("isReject=true"));
    }

    /** The hub's showVideo, pushed once the app is up: the video at its URL plays in the app's video player. */
    @Test
    public void aVideoTheHubPushesPlaysInTheVideoPlayer() throws Exception {
        WebSocket[] hub = new WebSocket[1];
        TestServer server = TestServer.start().answer("/AppuserHub/negotiate", "{\"connectionId\":\"c1\","
                        + "\"availableTransports\":[{\"transport\":\"WebSockets\"}]}")
                .socket("/AppuserHub", new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        if (text.contains("\"protocol\"")) {
                            socket.send("{}\u001e");
                            hub[0] = socket;
                        }
                    }
                });
        MainActivity main = SignedIn.start(server).get();
        for (long end = System.currentTimeMillis() + 10000; hub[0] == null && System.currentTimeMillis() < end; ) {
            SignedIn.run(100);
        }
        String video = server.server.url("/files/news.mp4").toString();
        hub[0].send("{\"type\":1,\"target\":\"showVideo\",\"arguments\":[{\"msg\":\"" + video + "\"}]}\u001e");
        for (int i = 0; i < 100 && !(current(main) instanceof VideoFragment); i++) {
            SignedIn.run(100);
        }
        SignedIn.run(1000);
        PlayerView player = current(main).requireView().findViewById(R.id.enc_video_player);
        assertEquals(video, player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString());
    }

    /** A chat notification's tap: the notification's intent reaches the app's receiver. */
    @Test
    public void tappingAChatNotificationOpensThatChat() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start(), CHAT_SYNC).get();
        new NotificationReceiver().onReceive(main, new Intent(main, NotificationReceiver.class)
                .setAction("SHOW_CHAT").putExtra("chatEntry", entry(33, "Ali Rezaei")));
        SignedIn.run(2000);
        assertTrue(current(main) instanceof MChatMessageFragment);
        assertEquals("MChatMessageFragment_33", current(main).getTag());
    }
}
