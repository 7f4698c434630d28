package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.AccessGroups;
import org.welvoria.school.model.BookmarkTiles;
import org.welvoria.school.model.Drawer;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.model.Update;
import org.welvoria.school.model.eventBus.DrawerEvent;
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData;
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory;
import org.welvoria.school.mvvm.schema.AppSchema;
import org.welvoria.school.mvvm.ui.activity.SuspensionActivity;
import org.welvoria.school.mvvm.ui.activity.UpdateActivity;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment;
import org.welvoria.school.mvvm.ui.fragment.profile.GroupProfileFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeAndShellTest {

    /** The phone's shared storage, where the app keeps its obb folder (tile covers, zips). */
    @Before
    public void sharedStorage() {
        ShadowEnvironment.addExternalDir("storage");
        // The page history and the schema's flags live in process-wide singletons: each test
        // starts as a new process, without what the last test's loads and taps left in them.
        MApp.Companion.getDataParser().getPageHistory().clear();
        AppSchema schema = AppSchema.getInstance();
        schema.setLoadingHomeData(false);
        schema.setInsertTileFilesToDB(false);
        schema.setClickDisable(false);
        schema.setAppUpdate(null);
    }

    /** A stored tile as the sync's tile files give it. */
    private static FullTiles tile(int serverId, int parentId, String title, String width, String event, String eventData) {
        FullTiles tile = new FullTiles();
        tile.setServerId(serverId);
        tile.setParentId(parentId);
        tile.setOrder(serverId);
        tile.setTitle(title);
        tile.setPercentWidth(width);
        tile.setTileImageWidth(200);
        tile.setTileImageHeight(100);
        tile.setEvent(event);
        tile.setEventData(eventData);
        return tile;
    }

    /** Stores tiles through the app's DAO off the main thread, as the sync's import does. */
    private static void store(FullTiles... tiles) throws InterruptedException {
        Thread t = new Thread(() -> MApp.Companion.getDatabase().getFullTilesDao().insertTiles(Arrays.asList(tiles)));
        t.start();
        t.join();
    }

    /** Signs in with the server answering the home data sync: nothing new to download. */
    private static MainActivity start(TestServer server) throws Exception {
        return SignedIn.start(server.answer("/api/sync", "{\"result\":\"0\",\"message\":\"\"}")).get();
    }

    /** Runs the app until the condition holds, for up to 10 s (the machine may be busy). */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            SignedIn.run(100);
        }
    }

    /** The root home page, once it has laid out its rows (a slow start gets up to 10 s). */
    private static HomeFragment home(MainActivity main) throws InterruptedException {
        until(() -> !main.getSupportFragmentManager().getFragments().isEmpty()
                && ((HomeFragment) main.getSupportFragmentManager().getFragments().get(0)).mainAdapter.getItemCount() > 0);
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homePageLaysOutTheStoredTilesInRows() throws Exception {
        store(tile(11, 0, "Math", "50", "Simple", ""), tile(12, 0, "Art", "50", "Simple", ""),
                tile(13, 0, "News", "100", "Simple", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment home = home(main);
        assertEquals(2, home.mainAdapter.getItemCount());
        RecyclerView rows = home.binding.rcHome;
        RecyclerView first = rows.getChildAt(0).findViewById(R.id.rc_home_row);
        assertEquals(2, first.getAdapter().getItemCount());
        assertTrue(first.getChildAt(0).findViewById(R.id.img_tile_simple).isShown());
    }

    /** Taps the tile view at this row and place of a home page. */
    private static void tap(HomeFragment home, int row, int place) throws InterruptedException {
        RecyclerView rowList = home.binding.rcHome.getChildAt(row).findViewById(R.id.rc_home_row);
        rowList.getChildAt(place).findViewById(R.id.img_tile_simple).performClick();
        SignedIn.run(1500);
    }

    @Test
    public void aSimpleTileTapOpensItsOwnPageOfChildTiles() throws Exception {
        store(tile(11, 0, "Math", "100", "Simple", ""), tile(21, 11, "Algebra", "100", "Simple", ""),
                tile(22, 11, "Geometry", "100", "Simple", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment root = home(main);
        tap(root, 0, 0);
        until(() -> main.getMainViewModel().getFragNavController().getCurrentFrag() != root);
        HomeFragment page = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        until(() -> page.mainAdapter.getItemCount() > 0);
        assertEquals(11, page.getPageId());
        assertEquals(2, page.mainAdapter.getItemCount());
    }

    @Test
    public void aPricedTileWithoutItsPurchaseRowOpensTheBuySheet() throws Exception {
        FullTiles priced = tile(14, 0, "Course", "100", "Link", "");
        priced.setPrice(5000);
        store(priced);
        MainActivity main = start(TestServer.start());
        tap(home(main), 0, 0);
        until(() -> main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment") != null);
        BuyTileBottomFragment sheet = (BuyTileBottomFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BuyTileBottomFragment");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals("5000", sheet.mBinding.tvFinalPrice.getText().toString());
        assertTrue(main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof HomeFragment);
    }

    @Test
    public void aPricedTileWithThePurchaseRowTheServerSentOpensItsPage() throws Exception {
        FullTiles priced = tile(15, 0, "Course", "100", "Simple", "");
        priced.setPrice(5000);
        store(priced, tile(25, 15, "Lesson one", "100", "Simple", ""));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MApp.Companion.getDatabase()
                .getKeyValueDataDao().insertKeyValueData(new KeyValueData(0, "buyTile", "15"), c));
        MainActivity main = start(TestServer.start());
        HomeFragment root = home(main);
        tap(root, 0, 0);
        until(() -> main.getMainViewModel().getFragNavController().getCurrentFrag() != root);
        assertEquals(15, ((HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag()).getPageId());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment"));
    }

    @Test
    public void templateSearchShowsTheCategoriesTheServerSentAndStores() throws Exception {
        TestServer server = TestServer.start().answer("/api/SearchSettingApi", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":[{\"id\":4,\"title\":\"Lessons\",\"image\":\"\",\"eventData\":\"{}\"}]}");
        MainActivity main = start(server);
        main.findViewById(R.id.imv_main_search).performClick();
        until(() -> main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof TemplateSearchFragment
                && main.getMainViewModel().getFragNavController().getCurrentFrag().getView() != null);
        TemplateSearchFragment search = (TemplateSearchFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        // The list shows the stored categories and fetches the server's into the store.
        search.binding.etSearchQuery.performClick();
        SignedIn.run(2000);
        List<TemplateSearchCategory> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getTemplateDao().getAllTemplateSearchCategories(c));
        assertEquals("Lessons", stored.get(0).getTitle());
        search.binding.etSearchQuery.performClick();
        SignedIn.run(1000);
        RecyclerView categories = search.binding.rcCategories;
        assertEquals(1, categories.getAdapter().getItemCount());
        assertEquals("Lessons", ((TextView) categories.getChildAt(0).findViewById(R.id.tv_category_title)).getText().toString());
    }

    @Test
    public void theDrawerIconOpensTheProfileSheetWithTheProfileName() throws Exception {
        MainActivity main = start(TestServer.start());
        main.findViewById(R.id.imv_main_drawer).performClick();
        SignedIn.run(1500);
        ProfileBottomFragment sheet = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileBottomFragment) sheet = (ProfileBottomFragment) f;
        }
        assertTrue(sheet.getDialog().isShowing());
        assertEquals("Sara Karimi", sheet.binding.tvProfileDisplayName.getText().toString());
    }

    @Test
    public void backFromAPushedPageReturnsToTheHomePageAndItsTitle() throws Exception {
        store(tile(11, 0, "Math", "100", "Simple", ""), tile(21, 11, "Algebra", "100", "Simple", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment root = home(main);
        tap(root, 0, 0);
        until(() -> main.getMainViewModel().getFragNavController().getCurrentFrag() != root);
        TextView title = main.findViewById(R.id.tv_main_header_title);
        assertEquals("Math", title.getText().toString());
        main.onBackPressed();
        SignedIn.run(1000);
        assertSame(root, main.getMainViewModel().getFragNavController().getCurrentFrag());
        assertEquals(main.getString(R.string.app_title), title.getText().toString());
    }

    /** The main screen's toolbar bookmark icons, with the school's settings showing them. */
    @Test
    public void aBookmarkedPageShowsTheFilledBookmarkIconAnotherPageTheBorderOneAndTheRootPageNone() throws Exception {
        store(tile(11, 0, "Math", "100", "Simple", ""), tile(21, 11, "Algebra", "100", "Simple", ""),
                tile(31, 21, "Equations", "100", "Simple", ""));
        Thread bookmark = new Thread(() -> MApp.Companion.getDatabase().getFullTilesDao().insertBookmark(new BookmarkTiles(11)));
        bookmark.start();
        bookmark.join();
        // the details file an earlier sync unpacked, naming the user's profile
        File data = new File(RuntimeEnvironment.getApplication().getObbDir(), "CpData");
        data.mkdirs();
        Files.write(new File(data, "school_BaseData.txt").toPath(), "{\"profileId\":\"7\"}".getBytes());
        MainActivity main = SignedIn.start(TestServer.start().answer("/api/sync", "{\"result\":\"0\",\"message\":\"\"}"),
                SignedIn.GLOBAL_SYNC.replace("\"coinName\"", "\"showBookIcon\":true,\"coinName\"")).get();
        View icons = main.binding.toolbarMain.flBookmarkContainer;
        View filled = main.binding.toolbarMain.imvMainBook;
        View border = main.binding.toolbarMain.imvMainBookBorder;
        HomeFragment root = home(main);
        assertEquals(View.GONE, icons.getVisibility());

        tap(root, 0, 0);
        until(() -> icons.getVisibility() == View.VISIBLE);
        assertTrue(filled.isShown());
        assertEquals(View.GONE, border.getVisibility());

        HomeFragment math = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        until(() -> math.mainAdapter.getItemCount() > 0);
        tap(math, 0, 0);
        until(() -> border.isShown());
        assertEquals(View.GONE, filled.getVisibility());
    }

    /** Opens the profile page as the drawer's profile item does. */
    private static Fragment profile(MainActivity main) throws InterruptedException {
        EventBus.getDefault().post(new DrawerEvent("Fragment", new Drawer(1, "Profile", "Fragment", "Profile", "")));
        SignedIn.run(1500);
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    @Test
    public void theProfilePagesGroupButtonOpensTheUsersGroups() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MApp.Companion.getDatabase().getAccessGroupsDao()
                .insertAccessGroups(Arrays.asList(new AccessGroups(1, "Students", 1, 0, 0), new AccessGroups(2, "Parents", 0, 0, 0)), c));
        MainActivity main = start(TestServer.start());
        profile(main).requireView().findViewById(R.id.ll_group_btn_container).performClick();
        SignedIn.run(1000);
        GroupProfileFragment groups = (GroupProfileFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        assertEquals(2, groups.binding.llProfileAccessContainer.getChildCount());
        assertEquals(main.getString(R.string.profile_group), ((TextView) main.findViewById(R.id.tv_main_header_title)).getText().toString());
    }

    /** Brings up the welcome screen of a phone with no saved login, past the global sync. */
    private static Activity newUser(TestServer server) throws Exception {
        return welcome(server.answer("/api/GlobalSync", SignedIn.GLOBAL_SYNC));
    }

    /** Brings up the welcome screen with the server's global sync answer, and lets it run 3 s. */
    private static Activity welcome(TestServer server) throws Exception {
        SignedIn.onWifi();
        Activity welcome = AppHost.launch().get();
        SignedIn.run(3000);
        return welcome;
    }

    /** The next request the server got for this path. */
    private static RecordedRequest request(TestServer server, String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.server.takeRequest(5, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().startsWith(path));
        return request;
    }

    /** Types an 11-digit number and confirms it in the dialog that asks whether it is right. */
    private static void enterNumber(Activity welcome, String number) throws InterruptedException {
        ((EditText) welcome.findViewById(R.id.et_phone_number_input)).setText(number);
        SignedIn.run(500);
        welcome.findViewById(R.id.btn_dialog_positive).performClick();
    }

    @Test
    public void aNewUsersPhoneNumberGoesToLoginAndTheCodePanelOpens() throws Exception {
        TestServer server = TestServer.start().answer("/api/Login", "{\"result\":\"2\",\"message\":\"\",\"access\":[]}");
        Activity welcome = newUser(server);
        enterNumber(welcome, "09121234567");
        SignedIn.run(2000);
        assertNotNull(request(server, "/api/Login"));
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.rl_login_inner_sec).getVisibility());
        assertEquals("09121234567", ((TextView) welcome.findViewById(R.id.tv_mobile_number)).getText().toString());
    }

    @Test
    public void theSixDigitCodeFillsTheBoxesAndIsSentToConfirmTheLogin() throws Exception {
        TestServer server = TestServer.start().answer("/api/Login", "{\"result\":\"2\",\"message\":\"\",\"access\":[]}");
        Activity welcome = newUser(server);
        enterNumber(welcome, "09121234567");
        SignedIn.run(2000);
        ((EditText) welcome.findViewById(R.id.et_code)).setText("123456");
        assertEquals("6", ((TextView) welcome.findViewById(R.id.tv_code_6)).getText().toString());
        welcome.findViewById(R.id.btn_login_submit_code).performClick();
        SignedIn.run(1000);
        RecordedRequest confirm = request(server, "/api/Login");
        while (confirm != null && !confirm.getMethod().equals("POST")) {
            confirm = request(server, "/api/Login");
        }
        assertTrue(confirm.getBody().readUtf8().contains("123456"));
    }

    @Test
    public void aLoginRefusedByTheServerShowsItsMessage() throws Exception {
        TestServer server = TestServer.start().answer("/api/Login", "{\"result\":\"0\",\"message\":\"This number is blocked\"}");
        Activity welcome = newUser(server);
        enterNumber(welcome, "09121234567");
        SignedIn.run(3000);
        TextView message = welcome.findViewById(R.id.tv_dialog_message);
        assertTrue(message.isShown());
        assertEquals("This number is blocked", message.getText().toString());
        assertEquals(View.VISIBLE, welcome.findViewById(R.id.btn_login_continue).getVisibility());
    }

    @Test
    public void aSuspendedAppOpensTheSuspensionScreenWithTheServersMessage() throws Exception {
        TestServer server = TestServer.start().answer("/api/GlobalSync", SignedIn.GLOBAL_SYNC.replace("\"remaining\"",
                "\"isSuspended\":true,\"suspendMessage\":\"Closed for the holidays\",\"remaining\""));
        Activity welcome = welcome(server);
        Intent next = Shadows.shadowOf(welcome).getNextStartedActivity();
        assertEquals(SuspensionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());
        SuspensionActivity suspension = Robolectric.buildActivity(SuspensionActivity.class, next).setup().get();
        SignedIn.run(200);
        TextView shown = (TextView) ((ViewGroup) suspension.binding.getRoot()).getChildAt(0);
        assertTrue(shown.isShown());
        assertEquals("Closed for the holidays", shown.getText().toString());
    }

    @Test
    public void aHigherVersionInTheSyncOpensTheForcedUpdateScreenThatFetchesTheApk() throws Exception {
        // The server drops the apk download (installing a package can't run here).
        TestServer server = TestServer.start();
        MainActivity main = SignedIn.start(server.answer("/api/sync", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"score\":\"5\",\"fileName\":\"\",\"folder\":\"\",\"updateTips\":\"1\",\"menus\":[],"
                + "\"versionCode\":900,\"forceUpgrade\":true,\"changeLog\":\"Faster\u2714Fixes\","
                + "\"apkUrl\":\"" + server.server.url("/files/school.apk") + "\"}}")).get();
        until(() -> Shadows.shadowOf(main).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(UpdateActivity.class.getName(), next.getComponent().getClassName());
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, next).setup().get();
        SignedIn.run(1000);
        assertEquals(2, update.binding.llChangeLogCnt.getChildCount());
        assertEquals(View.GONE, update.binding.btnUpdateDownloadCancel.getVisibility());
        assertNotNull(request(server, "/files/school.apk"));
        SignedIn.run(1000);
        assertEquals(update.getString(R.string.server_connection_problem),
                ((TextView) update.findViewById(R.id.tv_dialog_message)).getText().toString());
    }
}
