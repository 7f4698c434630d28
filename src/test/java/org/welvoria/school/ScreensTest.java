package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.nbsp.materialfilepicker.ui.FilePickerActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.myclasses.webviewbridge.WebJSBridge;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.model.eventBus.ActionEvent;
import org.welvoria.school.model.exfile.ExFileInfo;
import org.welvoria.school.mvvm.data.models.constants.AppFoldersConstantsKt;
import org.welvoria.school.mvvm.schema.AppSchema;
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.GalleryFragment;
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.OnlineGalleryFragment;
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment;
import org.welvoria.school.view.fragment.content.LiveStreamFragment;
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;
import org.welvoria.school.view.activity.EpubReaderActivity;
import org.welvoria.school.view.fragment.content.ExamFragment;
import org.welvoria.school.view.fragment.content.PdfRenderFragment;

/** The screens a tile opens: forms, exams, filters, players, galleries, surveys and web pages. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** External storage, one folder for the run, as one process sees: the FileProvider keeps its roots. */
    private static Path storage;

    /**
     * The phone has its shared storage, where the app keeps its downloaded images (obbDir), with
     * the shared folders (Download) inside it, where the app's FileProvider shares from.
     */
    @Before
    public void sharedStorage() throws IOException {
        ShadowEnvironment.addExternalDir("storage");
        storage = storage != null ? storage : Files.createTempDirectory("storage");
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        // The app's process runs under the package's name, as on a phone (Robolectric leaves it
        // empty); WorkManager runs work only in that process.
        RuntimeEnvironment.getApplication().getApplicationInfo().processName = RuntimeEnvironment.getApplication().getPackageName();
    }

    private static TileAdapterModel tile(int serverId, String event, String eventData, String title) {
        TileAdapterModel tile = new TileAdapterModel();
        tile.setServerId(serverId);
        tile.setEvent(event);
        tile.setEventData(eventData);
        tile.setTitle(title);
        return tile;
    }

    /** Taps the tile as the home page does and lets the screen it opens load. */
    private static Fragment open(MainActivity main, TileAdapterModel tile) throws Exception {
        EventClickClass.INSTANCE.create(tile, main.getMainViewModel(), null);
        SignedIn.run(2000);
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    private static RecordedRequest request(TestServer server, String path) throws Exception {
        for (RecordedRequest r; (r = server.server.takeRequest(3, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().startsWith(path)) return r;
        }
        throw new AssertionError("no request to " + path);
    }

    @Test
    public void aFormTileRendersTheServersFieldsRefusesAnEmptyRequiredFieldAndSavesTheValues() throws Exception {
        TestServer server = TestServer.start().answer("/api/FormElements", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"title\":\"Sign up\",\"id\":5,\"data\":["
                + "{\"inputtype\":\"text\",\"fieldName\":\"name\",\"title\":\"Name\","
                + "\"properties\":[{\"id\":\"required\",\"value\":\"7\"}]}]}}")
                .answer("/api/SaveFormData", "{\"result\":\"0\",\"message\":\"\"}");
        MainActivity main = SignedIn.start(server).get();
        Fragment form = open(main, tile(31, "NativeForm", "{\"formId\":5}", "Sign up"));

        RecyclerView fields = form.requireView().findViewById(R.id.rv_form_parent);
        assertEquals(3, fields.getAdapter().getItemCount());
        TextView label = fields.findViewById(R.id.tv_form_label);
        assertEquals("Name", label.getText().toString());

        form.requireView().findViewById(R.id.btn_send_form).performClick();
        SignedIn.run(500);
        assertEquals(main.getString(R.string.check_star_fields),
                ((TextView) main.findViewById(R.id.tv_dialog_message)).getText().toString());
        assertEquals(View.VISIBLE, ((View) fields.findViewById(R.id.tv_form_text_input_error)).getVisibility());
        EditText name = fields.findViewById(R.id.et_form_text_input);

        name.setText("Sara");
        form.requireView().findViewById(R.id.btn_send_form).performClick();
        SignedIn.run(1000);
        RecordedRequest save = request(server, "/api/SaveFormData");
        String body = save.getBody().readUtf8();
        assertTrue(body, body.contains("id=5") && body.contains("name=Sara"));
    }

    @Test
    public void aQuestionTileShowsTheExamsQuestionsAndSendsTheAnswers() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetExam", "{\"result\":\"5\",\"message\":\"\","
                + "\"data\":{\"questions\":[{\"id\":3,\"question\":\"Capital of Gilan?\",\"question_type\":3}]}}")
                .answer("/api/AddAnswer", "{\"result\":\"1\",\"message\":\"\"}");
        MainActivity main = SignedIn.start(server).get();
        Fragment exam = open(main, tile(32, "Question", "12", "Quiz"));

        RecyclerView questions = exam.requireView().findViewById(R.id.rc_exam_list);
        assertEquals(1, questions.getAdapter().getItemCount());
        assertEquals("Capital of Gilan?",
                ((TextView) questions.findViewById(R.id.tv_question_title)).getText().toString());
        assertTrue(request(server, "/api/GetExam").getBody().readUtf8().contains("12"));

        ViewGroup answer = questions.findViewById(R.id.fl_question_container);
        ((EditText) answer.getChildAt(0)).setText("Rasht");
        exam.requireView().findViewById(R.id.btn_send_exam).performClick();
        SignedIn.run(500);
        main.findViewById(R.id.btn_dialog_positive).performClick();
        SignedIn.run(1000);
        String body = request(server, "/api/AddAnswer").getBody().readUtf8();
        assertTrue(body, body.contains("Rasht") && body.contains("\"questionId\":3"));
    }

    /** Takes the filter the sheet posts, as the home page's template does. */
    public static class FilterReceiver {
        ActionEvent event;

        @Subscribe
        public void onAction(ActionEvent event) {
            this.event = event;
        }
    }

    @Test
    public void aFilterTileOpensTheFilterSheetWhoseApplyReloadsTheTargetTemplate() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        open(main, tile(33, "Filter", "{\"targetTileId\":\"40\",\"filterData\":["
                + "{\"keyEl\":\"city\",\"label\":\"City\",\"type\":1,\"data\":\"\"}]}", "Filter"));
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialog");
        assertEquals("Filter", ((TextView) sheet.requireView().findViewById(R.id.tv_filter_from_tile)).getText().toString());

        ((EditText) sheet.requireView().findViewById(R.id.et_form_text_input)).setText("Rasht");
        FilterReceiver receiver = new FilterReceiver();
        EventBus.getDefault().register(receiver);
        sheet.requireView().findViewById(R.id.btn_apply_filter).performClick();
        EventBus.getDefault().unregister(receiver);

        assertEquals("RELOAD_TEMPLATE_BY_FILTER", receiver.event.getMessage());
        assertEquals(Integer.valueOf(40), receiver.event.getTileId());
        assertEquals("{\"city\":\"Rasht\"}", receiver.event.getContents());
    }

    @Test
    public void anAudioFileTileOpensThePlayerWithTheTilesTitle() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        open(main, tile(34, "File", "[{\"filename\":\"song.mp3\",\"contenttype\":\"audio/mpeg\"}]", "Morning song"));
        Fragment player = main.getSupportFragmentManager().findFragmentByTag("musicPlayerTag");
        assertEquals("Morning song", ((TextView) player.requireView().findViewById(R.id.tv_audio_name)).getText().toString());
    }

    @Test
    public void aGalleryTileShowsItsChildTilesImages() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        for (int id = 351; id <= 352; id++) {
            FullTiles image = new FullTiles();
            image.setServerId(id);
            image.setParentId(35);
            Thread sync = new Thread(() -> MApp.Companion.getDatabase().getFullTilesDao().insertTile(image));
            sync.start();
            sync.join();
        }
        Fragment gallery = open(main, tile(35, "Gallery", "", "Photos"));
        assertTrue(gallery instanceof GalleryFragment);
        assertEquals(2, ((RecyclerView) gallery.requireView().findViewById(R.id.rc_gallery_images)).getAdapter().getItemCount());
    }

    @Test
    public void anOnlineGalleryTileShowsTheImagesTheServerLists() throws Exception {
        TestServer server = TestServer.start().answer("/api/Photos",
                "[{\"src\":\"img/a.jpg\"},{\"src\":\"img/b.jpg\"},{\"src\":\"img/c.jpg\"},"
                + "{\"src\":\"img/d.jpg\"},{\"src\":\"img/e.jpg\"},{\"src\":\"img/f.jpg\"}]");
        MainActivity main = SignedIn.start(server).get();
        Fragment gallery = open(main, tile(36, "TemplateGallery", "{\"api\":\"api/Photos\",\"imgEl\":\"src\"}", "School photos"));
        assertTrue(gallery instanceof OnlineGalleryFragment);
        assertEquals(6, ((RecyclerView) gallery.requireView().findViewById(R.id.rc_gallery_images)).getAdapter().getItemCount());

        // Paged through one by one, the first page's row is used again for a later image; the
        // first image's likes, arriving then, don't show on it.
        RecyclerView pages = gallery.requireView().findViewById(R.id.pager);
        RecyclerView.ViewHolder firstPage = pages.findViewHolderForAdapterPosition(0);
        int page = 0;
        while (page < 5 && firstPage.getBindingAdapterPosition() <= 0) {
            pages.scrollToPosition(++page);
            SignedIn.run(200);
        }
        assertEquals(page, firstPage.getBindingAdapterPosition());
        ExFileInfo first = new ExFileInfo(1, 7, 0, 0, true, "img/a.jpg");
        Thread insert = new Thread(() -> MApp.Companion.getDatabase().getExFileInfoDao().insertExFileInfo(first));
        insert.start();
        insert.join();
        SignedIn.run(500);
        assertEquals("", ((TextView) firstPage.itemView.findViewById(R.id.tv_social_like_count)).getText().toString());
    }

    @Test
    public void aSurveyTileShowsTheVotesQuestionAndAnswers() throws Exception {
        TestServer server = TestServer.start().answer("/api/Vote", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"id\":8,\"title\":\"Trip day?\",\"items\":["
                + "{\"id\":1,\"itemtitle\":\"Monday\"},{\"id\":2,\"itemtitle\":\"Friday\"}]}}");
        MainActivity main = SignedIn.start(server).get();
        open(main, tile(37, "Surveys", "8", "Vote"));
        Fragment survey = main.getSupportFragmentManager().findFragmentByTag("surveyBottomDialogFragment");
        assertTrue(request(server, "/api/Vote").getPath().contains("voteid=8"));
        assertEquals("Trip day?", ((TextView) ((ViewGroup) survey.requireView()).getChildAt(0)).getText().toString());
        assertEquals(2, ((RecyclerView) survey.requireView().findViewById(R.id.rv_survey_answers)).getAdapter().getItemCount());
    }

    @Test
    public void aVideoFileTileOpensThePlayerOnTheFilesUrl() throws Exception {
        ActivityController<MainActivity> controller = SignedIn.start(TestServer.start());
        MainActivity main = controller.get();
        Fragment video = open(main, tile(38, "File", "[{\"filename\":\"lesson.mp4\",\"contenttype\":\"video/mp4\"}]", "Lesson one"));
        assertTrue(video instanceof VideoFragment);
        PlayerView player = video.requireView().findViewById(R.id.enc_video_player);
        assertTrue(player.getUseController());
        assertTrue(player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("lesson.mp4"));
        // A live stream opens in its player, whose own controls keep the social row hidden until it has details.
        Fragment stream = open(main, tile(39, "Stream", "http://localhost/live/index.m3u8", "Live"));
        assertTrue(stream instanceof LiveStreamFragment);
        assertEquals(View.GONE, stream.requireView().findViewById(R.id.imv_social_unlike_video).getVisibility());
        // With another stream opened over it and closed, the app paused and back plays this stream again.
        open(main, tile(40, "Stream", "http://localhost/live/other.m3u8", "Other"));
        main.onBackPressed();
        SignedIn.run(1000);
        controller.pause().resume();
        SignedIn.run(2000);
        PlayerView live = stream.requireView().findViewById(R.id.enc_video_player);
        assertTrue(live.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("index.m3u8"));
        // Paused again before its details arrive, it builds no player while paused.
        controller.pause().resume().pause();
        SignedIn.run(2000);
        assertEquals(Player.STATE_IDLE, live.getPlayer().getPlaybackState());
    }

    @Test
    public void aLinkTileOpensAWebPageOnTheTilesUrlWithTheUsersMobileFilledIn() throws Exception {
        TestServer server = TestServer.start();
        // as the earlier run's login stored it, before the app's start reads it
        MApp.Companion.appUtils().saveMobile(RuntimeEnvironment.getApplication(), "09120000000");
        MainActivity main = SignedIn.start(server).get();
        String url = server.server.url("/lesson/1").toString();
        Fragment web = open(main, tile(39, "Link", url + "?mobile={mobile}", "Lesson page"));
        assertTrue(web instanceof WebFragment);
        WebView page = (WebView) ((ViewGroup) web.requireView().findViewById(R.id.ll_web_view_container)).getChildAt(0);
        assertEquals(url + "?mobile=09120000000", Shadows.shadowOf(page).getLastLoadedUrl());
        // With another page opened over it and closed, its failed load offers a retry that shows its own page, once.
        open(main, tile(40, "Link", server.server.url("/lesson/2").toString(), "Next lesson"));
        main.onBackPressed();
        SignedIn.run(1000);
        Shadows.shadowOf(page).getWebViewClient().onReceivedError(page, -2, "", url + "?mobile=09120000000");
        assertTrue(web.requireView().findViewById(R.id.btn_retry).isShown());
        web.requireView().findViewById(R.id.btn_retry).performClick();
        SignedIn.run(1000);
        ViewGroup pages = web.requireView().findViewById(R.id.ll_web_view_container);
        assertEquals(1, pages.getChildCount());
        page = (WebView) pages.getChildAt(0);
        assertEquals(url + "?mobile=09120000000", Shadows.shadowOf(page).getLastLoadedUrl());
        // The page asking for the sign-in headers gets them as strings.
        new WebJSBridge().getAuthInfo();
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl().startsWith("javascript:setHeaders('"));
        // A chooser's answer with no chooser waiting changes nothing.
        web.onActivityResult(1, Activity.RESULT_CANCELED, null);
    }

    @Test
    public void aFormThatCannotBeLoadedOffersARetry() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        Fragment form = open(main, tile(41, "NativeForm", "{\"formId\":6}", "Sign up"));
        assertEquals(View.VISIBLE, form.requireView().findViewById(R.id.inc_load_data_failure).getVisibility());
    }

    @Test
    public void anExamTheServerRefusesShowsThatItCannotBeTaken() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()
                .answer("/api/GetExam", "{\"result\":\"0\",\"message\":\"\",\"data\":null}")).get();
        open(main, tile(42, "Question", "13", "Quiz"));
        assertEquals(main.getString(R.string.exam_not_execute),
                ((TextView) main.findViewById(R.id.tv_dialog_message)).getText().toString());
    }

    @Test
    public void anOnlineGalleryWithNoImagesShowsItsEmptyView() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start().answer("/api/Photos", "[]")).get();
        Fragment gallery = open(main, tile(43, "TemplateGallery", "{\"api\":\"api/Photos\",\"imgEl\":\"src\"}", "School photos"));
        assertEquals(View.VISIBLE, gallery.requireView().findViewById(R.id.fl_no_content).getVisibility());
    }

    @Test
    public void aPricedFormNotYetBoughtOpensTheBuySheetInsteadOfSaving() throws Exception {
        TestServer server = TestServer.start().answer("/api/FormElements", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"title\":\"Course\",\"id\":7,\"data\":["
                + "{\"inputtype\":\"text\",\"fieldName\":\"name\",\"title\":\"Name\"}]}}")
                .answer("/api/SaveFormData", "{\"result\":\"0\",\"message\":\"\"}");
        MainActivity main = SignedIn.start(server).get();
        TileAdapterModel course = tile(44, "NativeForm", "{\"formId\":7}", "Course");
        course.setPrice(1000);
        Fragment form = open(main, course);

        ((EditText) form.requireView().findViewById(R.id.et_form_text_input)).setText("Sara");
        form.requireView().findViewById(R.id.btn_send_form).performClick();
        SignedIn.run(2000);
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment") != null);
        for (RecordedRequest r; (r = server.server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            assertTrue(r.getPath(), !r.getPath().startsWith("/api/SaveFormData"));
        }
    }

    // File tiles: the file is downloaded from the file server and opened by its kind.

    /** A File tile of one file on the file server. */
    private static TileAdapterModel file(int serverId, String name, String contentType) {
        return tile(serverId, "File", "[{\"filename\":\"" + name + "\",\"contenttype\":\"" + contentType + "\"}]", "Lesson file");
    }

    /** The server's file server holding this file. */
    private static TestServer serving(String name, String content) throws Exception {
        return TestServer.start().answer("/api/download/get/" + name, content);
    }

    /** Signs in on a phone whose user has allowed storage access. */
    private static MainActivity withStorage(TestServer server) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return SignedIn.start(server).get();
    }

    /** The screen the app started to open the file, once the download has finished (up to 10 s). */
    private static Intent viewer() throws InterruptedException {
        ShadowApplication app = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 100 && app.peekNextStartedActivity() == null; i++) {
            SignedIn.run(100);
        }
        return app.getNextStartedActivity();
    }

    /** The page on top once the download has finished and the PDF reader was pushed (up to 10 s). */
    private static Fragment reader(MainActivity main) throws InterruptedException {
        for (int i = 0; i < 100 && !(main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof PdfRenderFragment); i++) {
            SignedIn.run(100);
        }
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    private static String downloaded(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()));
    }

    // The host has no PDF renderer: the reader finds the file unreadable (and deletes it), so the
    // PDF cases check the download and the reader's page.
    @Test
    public void aPdfFileTileDownloadsThePdfAndOpensTheReader() throws Exception {
        TestServer server = serving("book.pdf", "%PDF-1.4");
        MainActivity main = withStorage(server);
        open(main, file(51, "book.pdf", "application/pdf"));
        assertTrue(reader(main) instanceof PdfRenderFragment);
        request(server, "/api/download/get/book.pdf");
    }

    @Test
    public void anExFileTileOfAPdfDownloadsItAndOpensTheReader() throws Exception {
        TestServer server = serving("guide.pdf", "%PDF-1.4");
        MainActivity main = withStorage(server);
        open(main, tile(55, "ExFile", "{\"url\":\"files/guide.pdf\",\"type\":\"pdf\"}", "Guide"));
        assertTrue(reader(main) instanceof PdfRenderFragment);
        request(server, "/api/download/get/guide.pdf");
    }

    @Test
    public void anEpubFileTileDownloadsTheBookAndOpensTheReader() throws Exception {
        MainActivity main = withStorage(serving("story.epub", "epub"));
        open(main, file(52, "story.epub", "application/epub+zip"));
        assertEquals(EpubReaderActivity.class.getName(), viewer().getComponent().getClassName());
        assertEquals("epub", downloaded(new File(AppSchema.getInstance().getEpubFile())));
    }

    @Test
    public void anHtmlFileTileDownloadsThePageAndOpensItInAViewer() throws Exception {
        MainActivity main = withStorage(serving("notes.html", "<p>Notes</p>"));
        open(main, file(53, "notes.html", "text/html"));
        Intent view = viewer();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertTrue(view.getData().toString(), view.getData().getPath().endsWith("/Doc/notes.html"));
        assertEquals("<p>Notes</p>", downloaded(AppFoldersConstantsKt.getDownloadDocFolderPath("notes.html")));
    }

    @Test
    public void anImageFileTileDownloadsTheImageAndOpensItInAViewer() throws Exception {
        MainActivity main = withStorage(serving("photo.jpg", "jpeg"));
        open(main, file(54, "photo.jpg", "image/jpeg"));
        Intent view = viewer();
        assertEquals("image/jpeg", view.getType());
        assertEquals("jpeg", downloaded(AppFoldersConstantsKt.getDownloadImageFolderPath("photo.jpg")));
    }

    /** The Wi-Fi is found to reach the internet (validated), what the app's queued work waits for. */
    private static void online() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
        Shadows.shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), capabilities);
        for (ConnectivityManager.NetworkCallback callback : Shadows.shadowOf(cm).getNetworkCallbacks()) {
            callback.onCapabilitiesChanged(cm.getActiveNetwork(), capabilities);
        }
    }

    @Test
    public void thePlayersShareSendsItsUsageLogThroughWorkManager() throws Exception {
        TestServer server = TestServer.start().answer("/api/setLog", "{\"result\":\"1\"}");
        MainActivity main = SignedIn.start(server).get();
        open(main, tile(34, "File", "[{\"filename\":\"song.mp3\",\"contenttype\":\"audio/mpeg\"}]", "Morning song"));
        Fragment player = main.getSupportFragmentManager().findFragmentByTag("musicPlayerTag");
        online();
        player.requireView().findViewById(R.id.imv_audio_social_share).performClick();
        SignedIn.run(3000);
        String body;
        do {
            body = request(server, "/api/setLog").getBody().readUtf8(); // the start's own logs come first
        } while (!body.contains("\r\n\r\nShare\r\n"));
        assertTrue(body, body.contains("\r\n\r\nAction\r\n") && body.contains("\r\n\r\n34\r\n"));
    }

    @Test
    public void aFormsAttachedFileIsUploadedThroughWorkManagerUnderTheSavedFormsId() throws Exception {
        TestServer server = TestServer.start().answer("/api/FormElements", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"title\":\"Homework\",\"id\":8,\"data\":[{\"inputtype\":\"text\",\"fieldName\":\"name\",\"title\":\"Name\"}]}}")
                .answer("/api/SaveFormData", "{\"result\":\"12\",\"message\":\"\"}")
                .answer("/api/AttachForm", "{\"result\":\"1\"}");
        MainActivity main = SignedIn.start(server).get();
        SignedIn.grantMediaPermissions();
        Fragment form = open(main, tile(48, "NativeForm", "{\"formId\":8,\"canAttachExFile\":true}", "Homework"));
        File answers = new File(main.getCacheDir(), "answers.txt");
        Files.write(answers.toPath(), "My answers".getBytes());
        form.requireView().findViewById(R.id.btn_attach_file).performClick();
        SignedIn.run(1000);
        View picker = main.getMainViewModel().getFragNavController().getCurrentFrag().requireView();
        picker.findViewById(R.id.ll_attach_type_file).performClick();
        Intent pick = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(pick, android.app.Activity.RESULT_OK,
                new Intent().putExtra(FilePickerActivity.RESULT_FILE_PATH, answers.getPath()));
        SignedIn.run(500);
        picker.findViewById(R.id.btn_send_attach).performClick();
        SignedIn.run(1000);
        ((EditText) form.requireView().findViewById(R.id.et_form_text_input)).setText("Sara");
        form.requireView().findViewById(R.id.btn_send_form).performClick();
        SignedIn.run(1000);
        online();
        SignedIn.run(2000);
        String body = request(server, "/api/AttachForm").getBody().readUtf8();
        assertTrue(body, body.contains("\r\n\r\n12\r\n") && body.contains("FormAttachFileData_answers.txt") && body.contains("My answers"));
    }

    private static String le(int value) {
        return new String(new char[] {(char) (value & 255), (char) (value >> 8 & 255), (char) (value >> 16 & 255), (char) (value >>> 24)});
    }

    /**
     * A minute of silence as a µ-law WAV (format 7, 8 kHz), which the player plays on its own
     * clock, with no codec; every byte is below 0x80, so it goes as the server's text answer.
     */
    private static String song() {
        int size = 1 << 19;
        StringBuilder wav = new StringBuilder("RIFF").append(le(36 + size)).append("WAVEfmt ").append(le(16))
                .append("\7\0\1\0").append(le(8000)).append(le(8000)).append("\1\0\10\0").append("data").append(le(size));
        for (int i = 0; i < size; i++) wav.append('\177');
        return wav.toString();
    }

    /** Runs the app while the view is hidden, for up to 5 s (the song loads on the player's own thread). */
    private static void whileHidden(View view) throws InterruptedException {
        for (int i = 0; i < 50 && view.getVisibility() != View.VISIBLE; i++) {
            SignedIn.run(100);
        }
    }

    @Test
    public void thePhonesCallBroadcastPausesThePlayerAndResumesItWhenTheCallEnds() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start().answer("/api/download/get/song.wav", song())).get();
        TelephonyManager phone = main.getSystemService(TelephonyManager.class);
        Shadows.shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_RINGING); // no song yet: the app's own listener has nothing to pause
        open(main, tile(34, "File", "[{\"filename\":\"song.wav\",\"contenttype\":\"audio/wav\"}]", "Morning song"));
        View playing = main.getSupportFragmentManager().findFragmentByTag("musicPlayerTag").requireView().findViewById(R.id.imv_audio_pause_music);
        whileHidden(playing);
        assertEquals(View.VISIBLE, playing.getVisibility());

        main.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
        SignedIn.run(1000);
        assertEquals(View.GONE, playing.getVisibility());
        Shadows.shadowOf(phone).setCallState(TelephonyManager.CALL_STATE_IDLE);
        main.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        whileHidden(playing);
        assertEquals(View.VISIBLE, playing.getVisibility());
    }

    /** A link on a web page, as the page's WebViewClient sees the page it ends on. */
    @Test
    public void anExamLinkOnAWebPageOpensThatExam() throws Exception {
        TestServer server = TestServer.start();
        MainActivity main = SignedIn.start(server).get();
        Fragment web = open(main, tile(45, "Link", server.server.url("/lesson/2").toString(), "Lesson page"));
        WebView page = (WebView) ((ViewGroup) web.requireView().findViewById(R.id.ll_web_view_container)).getChildAt(0);
        Shadows.shadowOf(page).getWebViewClient().onPageFinished(page, server.server.url("/openexam?examId=14&api=api/Exams").toString());
        SignedIn.run(2000);
        assertTrue(main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof ExamFragment);
        assertTrue(request(server, "/api/GetExam").getBody().readUtf8().contains("14"));
    }

    @Test
    public void anExamOpenedOfflineOpensTheWifiAndMobileDataSettings() throws Exception {
        // the chat list loaded before the phone loses its network (its request repeats on an error)
        MainActivity main = SignedIn.start(TestServer.start().answer("/api/GetChats", "{\"result\":\"1\"}")).get();
        Shadows.shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Fragment exam = open(main, tile(46, "Question", "15", "Quiz"));
        assertEquals(View.VISIBLE, exam.requireView().findViewById(R.id.view_network_error_container).getVisibility());
        exam.requireView().findViewById(R.id.btn_exam_wifi_setting).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, Shadows.shadowOf(main).getNextStartedActivity().getAction());
        exam.requireView().findViewById(R.id.btn_exam_mobile_setting).performClick();
        assertEquals(Settings.ACTION_DATA_ROAMING_SETTINGS, Shadows.shadowOf(main).getNextStartedActivity().getAction());
    }
}
