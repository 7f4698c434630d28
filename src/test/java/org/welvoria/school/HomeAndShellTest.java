package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.AccessGroups;
import org.welvoria.school.model.BookmarkTiles;
import org.welvoria.school.model.Drawer;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.model.Update;
import org.welvoria.school.model.eventBus.DrawerEvent;
import org.welvoria.school.model.eventBus.LoadAppEvent;
import org.welvoria.school.model.vote.VoteItem;
import org.welvoria.school.mvvm.data.models.db.keyvaluedata.KeyValueData;
import org.welvoria.school.mvvm.data.models.local.TemplateSearchCategory;
import org.welvoria.school.mvvm.schema.AppSchema;
import org.welvoria.school.mvvm.ui.activity.SuspensionActivity;
import org.welvoria.school.mvvm.ui.activity.UpdateActivity;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.ProfileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import org.welvoria.school.mvvm.ui.base.BaseViewModel;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment;
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity;
import org.welvoria.school.mvvm.ui.fragment.profile.GroupProfileFragment;
import org.welvoria.school.mvvm.util.authenticationUtil.AuthenticationBottomFragment;
import org.welvoria.school.mvvm.util.luckyWheel.LuckyWheelView;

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
        return signIn(server).get();
    }

    /** The same sign-in, giving the main screen's controller. */
    private static ActivityController<MainActivity> signIn(TestServer server) throws Exception {
        return SignedIn.start(server.answer("/api/sync", "{\"result\":\"0\",\"message\":\"\"}"));
    }

    /** A page's request for one of its parts, an image, not for the page itself. */
    private static WebResourceRequest picture(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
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
        HomeFragment page = tapToPage(main);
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

    /** A tile file as the base data holds one. */
    private static final String PHYSICS = "[{\"serverId\":31,\"parentId\":0,\"order\":1,\"title\":\"Physics\","
            + "\"percentWidth\":\"100\",\"tileImageWidth\":200,\"tileImageHeight\":100,\"event\":\"Simple\",\"eventData\":\"\"}]";

    /**
     * A base-data zip as the server makes one: the tile file, encrypted with the app key that the
     * native stand-in gives and the local server shares.
     */
    private static byte[] baseData(String tiles) throws Exception {
        File dir = Files.createTempDirectory("base").toFile();
        File file = new File(dir, "tiles.txt");
        Files.write(file.toPath(), tiles.getBytes(StandardCharsets.UTF_8));
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        try (ZipFile zip = new ZipFile(new File(dir, "base.zip"), "local-app-key-16".toCharArray())) {
            zip.addFile(file, parameters);
            return Files.readAllBytes(zip.getFile().toPath());
        }
    }

    @Test
    public void theBaseDataZipOfTheSyncIsUnzippedWithTheAppKeyAndItsTilesShowOnTheHomePage() throws Exception {
        TestServer server = TestServer.start().file("/api/download/GetBaseData/base_3_Splited.zip", baseData(PHYSICS));
        MainActivity main = SignedIn.start(server.answer("/api/sync", "{\"result\":\"1\",\"message\":\"\",\"data\":{"
                + "\"score\":\"5\",\"fileName\":\"base_3.zip\",\"folder\":\"\",\"updateTips\":\"2\",\"menus\":[],\"dbUpdate\":true}}")).get();
        HomeFragment home = home(main);
        FullTiles stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getFullTilesDao().getTile(31, c));
        assertEquals("Physics", stored.getTitle());
        assertEquals(1, home.mainAdapter.getItemCount());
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

    /** The next POST the server got for this path. */
    private static RecordedRequest post(TestServer server, String path) throws InterruptedException {
        RecordedRequest request = request(server, path);
        while (request != null && !request.getMethod().equals("POST")) {
            request = request(server, path);
        }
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
        assertTrue(post(server, "/api/Login").getBody().readUtf8().contains("123456"));
    }

    @Test
    public void aNewUsersNameFamilyAndAccessGroupGoWithTheConfirmedCodeAndTheSync() throws Exception {
        TestServer server = TestServer.start().answer("/api/Login", "{\"result\":\"1\",\"message\":\"\",\"access\":["
                + "{\"accessId\":4,\"title\":\"Students\"},{\"accessId\":5,\"title\":\"Parents\"}]}");
        Activity welcome = newUser(server);
        enterNumber(welcome, "09121234567");
        SignedIn.run(2000);
        ((EditText) welcome.findViewById(R.id.et_register_name)).setText("Ali");
        ((EditText) welcome.findViewById(R.id.et_register_family)).setText("Rezaei");
        ((Spinner) welcome.findViewById(R.id.access_spinner)).setSelection(1);
        welcome.findViewById(R.id.btn_register_continue).performClick();
        SignedIn.run(1500);
        ((EditText) welcome.findViewById(R.id.et_code)).setText("123456");
        welcome.findViewById(R.id.btn_login_submit_code).performClick();
        SignedIn.run(2000);
        String confirm = post(server, "/api/Login").getBody().readUtf8();
        assertTrue(confirm, confirm.contains("123456") && confirm.contains("Ali") && confirm.contains("Rezaei"));
        String sync = request(server, "/api/sync").getBody().readUtf8();
        assertTrue(sync, sync.substring(sync.indexOf("name=\"AccessId\"")).contains("\r\n\r\n5\r\n"));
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
    public void aPickedGoogleAccountRegistersWithItsNamesAndOpensTheMainScreen() throws Exception {
        TestServer server = TestServer.start().answer("/api/GmailLogin", "{\"result\":\"1\",\"message\":\"\",\"access\":[]}")
                .answer("/api/sync", "{\"result\":\"1\",\"message\":\"\",\"data\":{\"fileName\":\"base_3.zip\",\"folder\":\"\"}}")
                .file("/api/download/GetBaseData/base_3_Small.zip", baseData(PHYSICS));
        Activity welcome = welcome(server.answer("/api/GlobalSync",
                SignedIn.GLOBAL_SYNC.replace("\"coinName\"", "\"extraData\":\"{\\\"gmailLogin\\\":true}\",\"coinName\"")));
        // The account picker is play services' own screen, which the host lacks: the welcome screen
        // gets the result a picked account gives, the account as play services stores one.
        Intent picked = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa("{\"id\":\"81\","
                + "\"email\":\"sara@example.org\",\"givenName\":\"Sara\",\"familyName\":\"Karimi\","
                + "\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"81\",\"grantedScopes\":[]}"));
        Shadows.shadowOf(welcome).callOnActivityResult(WelcomeActivity.RC_SIGN_IN, Activity.RESULT_OK, picked);
        SignedIn.run(3000);
        welcome.findViewById(R.id.btn_register_continue).performClick();
        until(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        String names = post(server, "/api/GmailLogin").getBody().readUtf8();
        assertTrue(names, names.contains("Sara") && names.contains("Karimi"));
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    /** The lock sheet the welcome screen shows, if any. */
    private static AuthenticationBottomFragment lockSheet(Activity welcome) {
        for (Fragment f : ((AppCompatActivity) welcome).getSupportFragmentManager().getFragments()) {
            if (f instanceof AuthenticationBottomFragment) return (AuthenticationBottomFragment) f;
        }
        return null;
    }

    /** Presses the lock sheet's keys, one a digit. */
    private static void press(AuthenticationBottomFragment sheet, Button... keys) throws InterruptedException {
        for (Button key : keys) {
            key.performClick();
            SignedIn.run(200);
        }
        SignedIn.run(2000);
    }

    @Test
    public void aPinSetInThePrivacySettingsLocksTheNextStartUntilItIsTyped() throws Exception {
        MainActivity main = start(TestServer.start());
        EventBus.getDefault().post(new DrawerEvent("security settings", new Drawer(2, "Security", "security settings", "", "")));
        SignedIn.run(1500);
        View privacy = main.getMainViewModel().getFragNavController().getCurrentFrag().getView();
        privacy.findViewById(R.id.ll_lock_activation).performClick();
        EditText pin = privacy.findViewById(R.id.et_pass_lock);
        pin.setText("1234");
        pin.setText("1234"); // the confirmation
        SignedIn.run(1000);
        ActivityController<Activity> launch = AppHost.launch();
        until(() -> lockSheet(launch.get()) != null);
        // The phone is turned while the lock is shown: the lock is made again and still asks for the PIN.
        launch.recreate();
        Activity welcome = launch.get();
        until(() -> lockSheet(welcome) != null);
        AuthenticationBottomFragment sheet = lockSheet(welcome);
        press(sheet, sheet.binding.keyOne, sheet.binding.keyTwo, sheet.binding.keyThree, sheet.binding.keyFive);
        assertTrue(sheet.getDialog().isShowing());
        assertNull(Shadows.shadowOf(welcome).peekNextStartedActivity());
        press(sheet, sheet.binding.keyOne, sheet.binding.keyTwo, sheet.binding.keyThree, sheet.binding.keyFour);
        until(() -> Shadows.shadowOf(welcome).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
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

    // The home page's element kinds, each built by its row from the stored tiles.

    /** The view of the row at this place of a home page, scrolled into sight. */
    private static View row(HomeFragment home, int place) throws InterruptedException {
        home.binding.rcHome.scrollToPosition(place);
        SignedIn.run(500);
        return home.binding.rcHome.findViewHolderForAdapterPosition(place).itemView;
    }

    @Test
    public void theHomePagesElementKindsBuildWithTheirItems() throws Exception {
        TestServer server = TestServer.start().answer("/api/chart/marks", "[{\"name\":\"Math\",\"n\":18},{\"name\":\"Art\",\"n\":15}]");
        String notice = server.server.url("/pages/notice.html").toString();
        store(tile(31, 0, "Slides", "100", "Slider", ""), tile(41, 31, "One", "100", "Simple", ""),
                tile(42, 31, "Two", "100", "Simple", ""), tile(32, 0, "Clubs", "100", "ScrollHorizontal", ""),
                tile(43, 32, "Chess", "100", "Simple", ""), tile(44, 32, "Music", "100", "Simple", ""),
                tile(33, 0, "Words", "100", "FlashCard", ""),
                tile(45, 33, "Sun", "100", "Simple", "{\"FrontTitle\":\"Sun\",\"BackTitle\":\"Soleil\"}"),
                tile(34, 0, "Exams", "100", "CountDown", "{\"Date\":\"01/01/2099\",\"Time\":\"10:00\"}"),
                tile(35, 0, "Rate us", "100", "Rate", "{\"RateExecType\":\"rate\"}"),
                tile(36, 0, "Wheel", "100", "Spinner", ""), tile(37, 0, "Day", "100", "DatePicker", "{\"key\":\"examDay\"}"),
                tile(38, 0, "Notice", "100", "PartialWebView", notice),
                tile(39, 0, "Marks", "100", "Chart", "{\"title\":\"Marks\",\"type\":2,\"apiAddress\":\"api/chart/marks\","
                        + "\"config\":\"{\\\"xEl\\\":\\\"name\\\",\\\"valueEl\\\":\\\"n\\\"}\"}"),
                tile(40, 0, "Finals", "100", "CountDown", "{\"Date\":\"01/01/1450\",\"Time\":\"10:00\"}"));
        ActivityController<MainActivity> controller = signIn(server);
        MainActivity main = controller.get();
        HomeFragment home = home(main);
        assertEquals(10, home.mainAdapter.getItemCount());
        ViewGroup slider = row(home, 0).findViewById(R.id.img_slider_home);
        assertEquals(2, ((ViewPager) slider.getChildAt(0)).getAdapter().getCount());
        RecyclerView scroll = row(home, 1).findViewById(R.id.rc_horizontal_scroll);
        assertEquals(2, ((RecyclerView) scroll.getChildAt(0).findViewById(R.id.rc_simple_row)).getAdapter().getItemCount());
        assertEquals("Sun", ((TextView) row(home, 2).findViewById(R.id.tv_front_card_title)).getText().toString());
        assertEquals(main.getString(R.string.year),
                ((TextView) row(home, 3).findViewById(R.id.tv_count_down_part_three_title)).getText().toString());
        assertTrue(row(home, 4).findViewById(R.id.rb_rate_star_module).isShown());
        assertEquals(12, ((LuckyWheelView) row(home, 5).findViewById(R.id.lucky_wheel)).getData().size());
        assertTrue(((TextView) row(home, 6).findViewById(R.id.tv_date_picker_year)).getText().toString().matches("1[34]\\d\\d"));
        ViewGroup web = row(home, 7).findViewById(R.id.ll_webViewContainer);
        until(() -> web.getChildCount() > 0);
        assertEquals(notice, Shadows.shadowOf((WebView) web.getChildAt(0)).getLastLoadedUrl());
        // A failed load shows the failed cover; a tap on it that finds the network takes it away.
        View failed = row(home, 7).findViewById(R.id.iv_web_view_failed_cover);
        WebView page = (WebView) web.getChildAt(0);
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, -2, "", notice);
        assertEquals(View.VISIBLE, failed.getVisibility());
        failed.performClick();
        until(() -> failed.getVisibility() == View.GONE);
        assertEquals(View.GONE, failed.getVisibility());
        // The retry's page takes the failed one's place; a picture on it that fails leaves the cover away.
        assertEquals(1, web.getChildCount());
        page = (WebView) web.getChildAt(0);
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, picture(notice + "/logo.png"), new WebResourceError() {
            public int getErrorCode() { return -2; }
            public CharSequence getDescription() { return ""; }
        });
        assertEquals(View.GONE, failed.getVisibility());
        // The chart's progress bar goes once the chart has the server's entries.
        View progress = row(home, 8).findViewById(R.id.progress_bar);
        until(() -> progress.getVisibility() == View.GONE);
        assertEquals(View.GONE, progress.getVisibility());
        // The chart's zoom shows it in a landscape sheet: the main screen takes the turn and stays.
        row(home, 8).findViewById(R.id.fl_zoom).performClick();
        SignedIn.run(500);
        Configuration land = new Configuration(main.getResources().getConfiguration());
        land.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(land);
        SignedIn.run(500);
        assertSame(main, controller.get());
        // A year below 1500 is a Persian date, counted down to once it is turned Gregorian.
        assertEquals(main.getString(R.string.year),
                ((TextView) row(home, 9).findViewById(R.id.tv_count_down_part_three_title)).getText().toString());
    }

    @Test
    public void aSecondVoteInTheSameElectionIsRefused() throws Exception {
        store(tile(50, 0, "Election", "100", "Simple", ""), tile(51, 50, "Ana", "100", "VoteItem", ""),
                tile(52, 50, "Reza", "100", "VoteItem", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment page = tapToPage(main);
        row(page, 0).findViewById(R.id.img_tile_simple).performClick();
        SignedIn.run(1000);
        row(page, 1).findViewById(R.id.img_tile_simple).performClick();
        SignedIn.run(1000);
        assertEquals(main.getString(R.string.already_voted), ShadowToast.getTextOfLatestToast());
        VoteItem vote = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getVoteDao().getVote(50, "", c));
        assertEquals(51, vote.getSelectedVote());
    }

    // Template, FormBuilder and shortcut tiles.

    /** The global sync with one template: a full-width row whose text shows an item's "title". */
    private static final String TEMPLATE_SYNC = SignedIn.GLOBAL_SYNC.replace("\"remaining\"",
            "\"template\":[{\"id\":1,\"width\":100,\"height\":20,\"positionMode\":2}],\"rows\":[{\"rowId\":1,\"templateId\":1}],"
            + "\"childes\":[{\"id\":1,\"rowId\":1,\"type\":1,\"name\":\"title\",\"width\":100}],\"remaining\"");

    /** A template api's answer: items from..to, each with its Id and title. */
    private static String items(int from, int to) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append("{\"Id\":").append(i).append(",\"title\":\"Item ").append(i).append("\"}");
        }
        return json.append("]").toString();
    }

    /**
     * Stores the tiles once the home page has its profile, whose fields a template's api takes,
     * and reloads the page as the app does after storing new tiles; returns the page.
     */
    private static HomeFragment storeAndReload(MainActivity main, FullTiles... tiles) throws Exception {
        until(() -> !main.getSupportFragmentManager().getFragments().isEmpty());
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
        Field baseProfile = BaseViewModel.class.getDeclaredField("baseProfile");
        baseProfile.setAccessible(true);
        LiveData<?> profile = (LiveData<?>) baseProfile.get(new ViewModelProvider(home).get(HomeViewModel.class));
        until(() -> profile.getValue() != null);
        store(tiles);
        EventBus.getDefault().post(new LoadAppEvent("reloadPage"));
        return home;
    }

    /** Lays out the page's rows as they have come so far and tells whether the view is among them. */
    private static boolean laidOut(HomeFragment home, int id) {
        home.binding.rcHome.requestLayout();
        return home.requireActivity().findViewById(id) != null;
    }

    @Test
    public void aTemplateTileShowsTheServersItemsAndItsLoadMoreAddsPageTwo() throws Exception {
        TestServer server = TestServer.start().answer("/api/sync", "{\"result\":\"0\",\"message\":\"\"}")
                .answer("/api/News", items(1, 10)).answer("/api/News?page=2", items(11, 12));
        MainActivity main = SignedIn.start(server, TEMPLATE_SYNC).get();
        HomeFragment home = storeAndReload(main, tile(16, 0, "News", "100", "Template", "{\"api\":\"api/News\",\"templateId\":1,\"showLoadMore\":true}"));
        until(() -> laidOut(home, R.id.iv_load_more) && main.findViewById(R.id.iv_load_more).isShown());
        RecyclerView items = main.findViewById(R.id.rc_cat_row);
        assertEquals(10, items.getAdapter().getItemCount());
        main.findViewById(R.id.iv_load_more).performClick();
        until(() -> items.getAdapter().getItemCount() == 12);
        assertEquals(12, items.getAdapter().getItemCount());
        assertNotNull(request(server, "/api/News?page=2"));
    }

    @Test
    public void aGroupTemplateTileShowsTheItemsOfEachGroup() throws Exception {
        TestServer server = TestServer.start().answer("/api/sync", "{\"result\":\"0\",\"message\":\"\"}")
                .answer("/api/News", items(1, 2)).answer("/api/Events", items(3, 3));
        MainActivity main = SignedIn.start(server, TEMPLATE_SYNC).get();
        HomeFragment home = storeAndReload(main, tile(17, 0, "Board", "100", "GroupTemplate", "{\"groupTemplateData\":["
                + "{\"Api\":\"api/News\",\"TemplateId\":1},{\"Api\":\"api/Events\",\"TemplateId\":1}]}"));
        until(() -> laidOut(home, R.id.rc_cat_row) && ((RecyclerView) main.findViewById(R.id.rc_cat_row)).getAdapter().getItemCount() == 3);
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rc_cat_row)).getAdapter().getItemCount());
    }

    /** Taps the home page's only tile and returns the page of tiles it opens, once it has its rows. */
    private static HomeFragment tapToPage(MainActivity main) throws InterruptedException {
        HomeFragment root = home(main);
        tap(root, 0, 0);
        until(() -> main.getMainViewModel().getFragNavController().getCurrentFrag() != root);
        HomeFragment page = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        until(() -> page.mainAdapter.getItemCount() > 0);
        return page;
    }

    @Test
    public void aFormBuilderTileOpensItsPageOfFormTilesUnderItsTitle() throws Exception {
        store(tile(18, 0, "Sign up", "100", "FormBuilder", "{\"formId\":5}"), tile(28, 18, "Name", "100", "Simple", ""),
                tile(29, 18, "Class", "100", "Simple", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment page = tapToPage(main);
        assertEquals(18, page.getPageId());
        assertEquals(2, page.mainAdapter.getItemCount());
        assertEquals("Sign up", ((TextView) main.findViewById(R.id.tv_main_header_title)).getText().toString());
    }

    @Test
    public void aShortcutTileOpensItsTargetsPage() throws Exception {
        store(tile(19, 0, "To algebra", "100", "shortcut", "21"), tile(21, 11, "Algebra", "100", "Simple", ""),
                tile(31, 21, "Equations", "100", "Simple", ""));
        MainActivity main = start(TestServer.start());
        HomeFragment page = tapToPage(main);
        assertEquals(21, page.getPageId());
        assertEquals(1, page.mainAdapter.getItemCount());
    }

    @Test
    public void theLoginCodeSmsFromTheSchoolsNumberFillsTheCode() throws Exception {
        TestServer server = TestServer.start().answer("/api/Login", "{\"result\":\"2\",\"message\":\"\",\"access\":[]}");
        Activity welcome = newUser(server);
        enterNumber(welcome, "09121234567");
        SignedIn.run(2000);
        // as the radio hands it over: a GSM deliver PDU from 30007450 reading "Code: 123456"
        byte[] pdu = HexFormat.of().parseHex("00040881030047050000622161210000000CC337B9AC03C564335ACD06");
        welcome.sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("format", "3gpp").putExtra("pdus", new Object[] {pdu}));
        SignedIn.run(500);
        assertEquals("123456", ((EditText) welcome.findViewById(R.id.et_code)).getText().toString());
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
}
