package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import android.widget.TextView;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.concurrent.TimeUnit;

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
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.mvvm.data.models.db.chat.MChatEntry;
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
import org.welvoria.school.model.eventBus.DrawerEvent;
import org.welvoria.school.model.eventBus.PushEvent;
import org.greenrobot.eventbus.EventBus;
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

    @Test
    public void aChatRowShowsTheServersNewMessagesAndSendsWhatTheUserTypes() throws Exception {
        TestServer server = TestServer.start()
                .answer("/api/ChatDiffMessage", "{\"result\":\"1\",\"data\":[{\"id\":501,\"chatId\":31,"
                        + "\"content\":\"Hello Sara\",\"senderId\":9,\"sendDate\":\"2026-12-16T10:00:00\",\"messageType\":0}]}")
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

    /** The hub: the app negotiates, opens the socket and shakes hands; a message it pushes is shown. */
    @Test
    public void aMessageTheHubPushesIsShownToTheUser() throws Exception {
        TestServer server = TestServer.start()
                .answer("/AppuserHub/negotiate", "{\"connectionId\":\"c1\","
                        + "\"availableTransports\":[{\"transport\":\"WebSockets\"}]}")
                .socket("/AppuserHub", new WebSocketListener() {
                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        if (text.contains("\"protocol\"")) {
                            socket.send("{}\u001e");
                            socket.send("{\"type\":1,\"target\":\"showMessage\","
                                    + "\"arguments\":[{\"msg\":\"Class starts at nine\"}]}\u001e");
                        }
                    }
                });
        MainActivity main = SignedIn.start(server).get();
        TextView message = main.findViewById(R.id.tv_dialog_message);
        for (int i = 0; i < 50 && message == null; i++) {
            SignedIn.run(100);
            message = main.findViewById(R.id.tv_dialog_message);
        }
        assertEquals("Class starts at nine", message.getText().toString());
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
        for (int i = 0; i < 100 && hub[0] == null; i++) {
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
