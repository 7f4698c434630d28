package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.PlayerView;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.model.eventBus.ActionEvent;
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.GalleryFragment;
import org.welvoria.school.mvvm.ui.fragment.onlinegallery.OnlineGalleryFragment;
import org.welvoria.school.mvvm.ui.fragment.video.VideoFragment;
import org.welvoria.school.mvvm.ui.fragment.webview.WebFragment;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;
import org.welvoria.school.view.fragment.content.ExamFragment;

/** The screens a tile opens: forms, exams, filters, players, galleries, surveys and web pages. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /** The phone has its shared storage, where the app keeps its downloaded images (obbDir). */
    @Before
    public void sharedStorage() {
        ShadowEnvironment.addExternalDir("storage");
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
                "[{\"src\":\"a.jpg\"},{\"src\":\"b.jpg\"},{\"src\":\"c.jpg\"}]");
        MainActivity main = SignedIn.start(server).get();
        Fragment gallery = open(main, tile(36, "TemplateGallery", "{\"api\":\"api/Photos\",\"imgEl\":\"src\"}", "School photos"));
        assertTrue(gallery instanceof OnlineGalleryFragment);
        assertEquals(3, ((RecyclerView) gallery.requireView().findViewById(R.id.rc_gallery_images)).getAdapter().getItemCount());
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
        MainActivity main = SignedIn.start(TestServer.start()).get();
        Fragment video = open(main, tile(38, "File", "[{\"filename\":\"lesson.mp4\",\"contenttype\":\"video/mp4\"}]", "Lesson one"));
        assertTrue(video instanceof VideoFragment);
        PlayerView player = video.requireView().findViewById(R.id.enc_video_player);
        assertTrue(player.getUseController());
        assertTrue(player.getPlayer().getCurrentMediaItem().playbackProperties.uri.toString().endsWith("lesson.mp4"));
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
