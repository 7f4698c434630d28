package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.core.painandgain.PainAndGainDatabase;
import org.welvoria.school.controller.utils.DateUtilKt;
import org.welvoria.school.databinding.ActivityLoginMotionBinding;
import org.welvoria.school.databinding.FragmentBmiBinding;
import org.welvoria.school.databinding.FragmentBmrBinding;
import org.welvoria.school.model.Drawer;
import org.welvoria.school.model.Intro;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.model.eventBus.DrawerEvent;
import org.welvoria.school.model.painandgain.Bmi;
import org.welvoria.school.model.painandgain.Bmr;
import org.welvoria.school.model.painandgain.Exercise;
import org.welvoria.school.model.painandgain.ExerciseAndExerciseProgram;
import org.welvoria.school.model.painandgain.ExerciseProgram;
import org.welvoria.school.model.painandgain.Food;
import org.welvoria.school.model.painandgain.FoodAndFoodProgram;
import org.welvoria.school.model.painandgain.FoodProgram;
import org.welvoria.school.model.painandgain.FoodUnit;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;
import org.welvoria.school.v2.ui.bmi.BmiFragment;
import org.welvoria.school.v2.ui.bmr.BmrFragment;
import org.welvoria.school.v2.ui.consultation.PhoneFragment;
import org.welvoria.school.v2.ui.feedback.FeedbackFragment;
import org.welvoria.school.v2.ui.feedback.FileTypeDialog;
import org.welvoria.school.v2.ui.management.RequestsFragment;
import org.welvoria.school.v2.ui.management.StudentsFragment;
import org.welvoria.school.v2.ui.program.DietFragment;
import org.welvoria.school.view.fragment.authentication.IntroFragment;
import org.welvoria.school.view.fragment.content.HtmlFragment;
import org.welvoria.school.view.fragment.content.ReservationFragment;
import org.welvoria.school.view.fragment.content.drawer.ProfileFragment;
import org.welvoria.school.view.fragment.painandgain.student.bmr.BmrStudentExerciseFragment;
import org.welvoria.school.view.fragment.painandgain.student.bmr.BmrStudentFoodFragment;
import org.welvoria.school.view.fragment.painandgain.student.studentprofile.DietPlanFragment;
import org.welvoria.school.view.fragment.painandgain.student.studentprofile.StudentProfileFragment;

/**
 * The health screens (BMI, calorie counter and its diary, programs, consultations, students),
 * feedback and the content screens, each reached as the app reaches it: a tile's click event.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthAndContentTest {

    private static final String PG = "http://api.example/Api/Flow/mapProcess/";

    /** Answers of the fixed hosts, by whole URL. */
    private static final Map<String, String> FIXED = new HashMap<>();

    /**
     * The server for this test. The pain-and-gain screens read fixed http hosts that no setting
     * changes; they are routed to the same local server through the JVM's http proxy (localhost,
     * the base URL's host, stays direct), so no request leaves the machine, and answered from
     * FIXED by the whole URL that the proxied request line names.
     */
    private static TestServer serve() throws Exception {
        TestServer server = TestServer.start();
        while (server.server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // requests of the tests before
        }
        server.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String json = FIXED.get(request.getRequestLine().split(" ")[1].split("\\?")[0]);
                return json == null ? server.dispatch(request) : new MockResponse().setBody(json);
            }
        });
        ShadowEnvironment.addExternalDir("sdcard"); // a phone's shared storage, which holds the app's OBB folder
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.server.getPort()));
        return server;
    }

    @After
    public void stopRoutingFixedHosts() throws Exception {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        FIXED.clear();
        TestServer server = TestServer.start();
        server.server.setDispatcher(server);
    }

    /** Taps a tile with this event and event data, as the home page does, and lets it run. */
    private static Fragment tap(MainActivity main, String event, String eventData) throws Exception {
        TileAdapterModel tile = new TileAdapterModel();
        tile.setServerId(900);
        tile.setTitle("Tile");
        tile.setEvent(event);
        tile.setEventData(eventData);
        EventClickClass.INSTANCE.create(tile, main.getMainViewModel(), null);
        SignedIn.run(2000);
        return current(main);
    }

    /** The screen on top of the app's fragment stack. */
    private static Fragment current(MainActivity main) {
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    /** The page of this type that a tabbed fragment holds. */
    private static Fragment child(Fragment parent, Class<?> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The app a user picks a file in, which hands the file over through its content provider. */
    public static final class PickingApp extends ContentProvider {
        static File picked;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor names = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            names.addRow(new Object[] {picked.getName()});
            return names;
        }

        @Override
        public String getType(Uri uri) {
            return "text/plain";
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(picked, ParcelFileDescriptor.parseMode(mode));
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The first request the server got for this path since the test began. */
    private static RecordedRequest request(TestServer server, String path) throws Exception {
        for (RecordedRequest r; (r = server.server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            if (r.getPath().split("\\?")[0].equals(path)) {
                return r;
            }
        }
        throw new AssertionError("no request for " + path);
    }

    /** Asks the app's DAO until the background write it waits for has landed (up to 5 s). */
    private static <T> T stored(Function1<Continuation<? super T>, Object> call) throws Exception {
        T result = db(call);
        for (int i = 0; i < 50 && (result == null || result instanceof List && ((List<?>) result).isEmpty()); i++) {
            SignedIn.run(100);
            result = db(call);
        }
        return result;
    }

    /** Deletes the list's first row as the user does: its delete, then the confirmation (the latest dialog). */
    private static void deleteTheFirstRow(MainActivity main, RecyclerView list, int deleteButton) throws Exception {
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(deleteButton).performClick();
        ViewGroup screen = main.findViewById(android.R.id.content);
        screen.getChildAt(screen.getChildCount() - 1).findViewById(R.id.btn_dialog_positive).performClick();
        for (int i = 0; i < 50 && list.getAdapter().getItemCount() > 0; i++) {
            SignedIn.run(100);
        }
    }

    /** Runs one of the app's suspending DAO calls. */
    private static <T> T db(Function1<Continuation<? super T>, Object> call) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation));
    }

    @Test
    public void bmiFromHeightAndWeightIsShownAndSavedForToday() throws Exception {
        MainActivity main = SignedIn.start(serve()).get();
        Fragment bmi = tap(main, "Fragment", "[{\"EventName\":\"BmiFragment\"}]");
        assertTrue(bmi instanceof BmiFragment);
        ((EditText) bmi.getView().findViewById(R.id.et_height)).setText("175");
        ((EditText) bmi.getView().findViewById(R.id.et_weight)).setText("70");
        SignedIn.run(500);
        FragmentBmiBinding binding = DataBindingUtil.getBinding(bmi.getView());
        assertTrue(binding.getNormal());
        ((EditText) bmi.getView().findViewById(R.id.et_height)).setText("180");
        ((EditText) bmi.getView().findViewById(R.id.et_weight)).setText("97");
        SignedIn.run(500);
        assertTrue(binding.getOverweight());
        ((EditText) bmi.getView().findViewById(R.id.et_height)).setText("175");
        ((EditText) bmi.getView().findViewById(R.id.et_weight)).setText("70");
        SignedIn.run(500);
        main.onBackPressed();
        SignedIn.run(1000);
        Bmi saved = stored(c -> MApp.Companion.getPgDatabase().getBmiDao().getBmiByDate(DateUtilKt.persianCurrentDate("Y/m/d"), c));
        assertEquals("70", saved.getWeight());
        assertEquals("22.86", saved.getBmi());
    }

    @Test
    public void calorieCounterShowsTheDaysAllowanceAndTheFoodsEaten() throws Exception {
        String today = DateUtilKt.persianCurrentDate("Y/m/d");
        FIXED.put(PG + "250", "[{\"Weight\":\"70\",\"Height\":\"175\",\"BMI\":\"22.86\","
                + "\"BirthDate\":\"1370/01/01\",\"BMIDate\":\"" + today + "\"}]");
        MainActivity main = SignedIn.start(serve()).get();
        PainAndGainDatabase pg = MApp.Companion.getPgDatabase();
        db(c -> pg.getBmiDao().insertBmi(new Bmi(0, "70", "175", "22.86", "1370/01/01", today), c));
        db(c -> pg.getBmrDao().insertBmr(new Bmr(0, "2000", today, null), c));
        Bmr bmr = db(c -> pg.getBmrDao().getBmrByDate(today, c));
        Thread insert = new Thread(() -> pg.getFoodDao().insertFoods(Collections.singletonList(new Food(1, "Rice", 1, "1.3", "0.03"))));
        insert.start();
        insert.join();
        db(c -> pg.getFoodDao().insertFoodProgram(new FoodProgram(0, 1, "100", 1, bmr.getId(), "lunch"), c));
        Fragment bmrPage = tap(main, "Fragment", "[{\"EventName\":\"BmrFragment\"}]");
        assertTrue(bmrPage instanceof BmrFragment);
        FragmentBmrBinding binding = DataBindingUtil.getBinding(bmrPage.getView());
        assertEquals(2000, binding.getAllowedCalorie());
        assertEquals(130, binding.getUsedCalorie());
    }

    @Test
    public void aFoodPickedInTheDiaryIsAddedToTheDaysProgram() throws Exception {
        String today = DateUtilKt.persianCurrentDate("Y/m/d");
        FIXED.put(PG + "250", "[]");
        MainActivity main = SignedIn.start(serve()).get();
        PainAndGainDatabase pg = MApp.Companion.getPgDatabase();
        db(c -> pg.getBmiDao().insertBmi(new Bmi(0, "70", "175", "22.86", "1370/01/01", today), c));
        db(c -> pg.getBmrDao().insertBmr(new Bmr(0, "2000", today, null), c));
        Thread insert = new Thread(() -> {
            pg.getFoodDao().insertFoods(Collections.singletonList(new Food(1, "Rice", 1, "1.3", "0.03")));
            pg.getFoodDao().insertFoodUnits(Collections.singletonList(new FoodUnit(0, 1, 1, "150")));
        });
        insert.start();
        insert.join();
        // Rice eaten on an earlier day and today: taking it off today's list keeps the earlier day's row.
        db(c -> pg.getBmrDao().insertBmr(new Bmr(0, "1800", "1399/01/01", null), c));
        Bmr earlier = db(c -> pg.getBmrDao().getBmrByDate("1399/01/01", c));
        Bmr bmr = db(c -> pg.getBmrDao().getBmrByDate(today, c));
        db(c -> pg.getFoodDao().insertFoodProgram(new FoodProgram(0, 1, "50", 1, earlier.getId(), "lunch"), c));
        db(c -> pg.getFoodDao().insertFoodProgram(new FoodProgram(0, 1, "80", 1, bmr.getId(), "lunch"), c));
        Fragment bmrPage = tap(main, "Fragment", "[{\"EventName\":\"BmrFragment\"}]");
        bmrPage.getView().findViewById(R.id.btn_bmr_add).performClick();
        SignedIn.run(1000);
        Fragment foods = current(main).getChildFragmentManager().getFragments().get(0);
        assertTrue(foods instanceof BmrStudentFoodFragment);
        RecyclerView eatenToday = foods.getView().findViewById(R.id.list_view_bmr_student_food);
        deleteTheFirstRow(main, eatenToday, R.id.bmr_food_btn_delete);
        List<FoodProgram> left = stored(c -> pg.getFoodDao().getAllFoodPrograms(c));
        assertEquals(1, left.size());
        assertEquals(earlier.getId(), left.get(0).getBmrId());
        foods.getView().findViewById(R.id.btn_add_bmr_student_food).performClick();
        SignedIn.run(1000);
        Fragment add = current(main);
        ((EditText) add.getView().findViewById(R.id.bmr_add_food_search_box_txt)).setText("ric");
        SignedIn.run(500);
        RecyclerView results = add.getView().findViewById(R.id.list_view_food_search_result);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.run(500);
        DialogFragment dialog = (DialogFragment) add.getChildFragmentManager().findFragmentByTag("food_dialog");
        ((EditText) dialog.getView().findViewById(R.id.et_add_food_dialog_unit)).setText("100");
        dialog.getView().findViewById(R.id.btn_add_bmr_food_dialog_submit).performClick();
        SignedIn.run(1000);
        List<FoodAndFoodProgram> eaten = stored(c -> pg.getFoodDao().todayFoods(today, c));
        assertEquals("Rice", eaten.get(0).getTitle());
        assertEquals(100f, eaten.get(0).getGram(), 0f);
    }

    @Test
    public void anExercisePickedInTheDiaryIsAddedToTheDaysProgram() throws Exception {
        String today = DateUtilKt.persianCurrentDate("Y/m/d");
        FIXED.put(PG + "250", "[]");
        MainActivity main = SignedIn.start(serve()).get();
        PainAndGainDatabase pg = MApp.Companion.getPgDatabase();
        db(c -> pg.getBmiDao().insertBmi(new Bmi(0, "70", "175", "22.86", "1370/01/01", today), c));
        db(c -> pg.getBmrDao().insertBmr(new Bmr(0, "2000", today, null), c));
        Thread insert = new Thread(() -> pg.getExerciseDao().insertExercise(Collections.singletonList(new Exercise(3, "Running", 1, "8"))));
        insert.start();
        insert.join();
        // Running on an earlier day and today: taking it off today's list keeps the earlier day's row.
        db(c -> pg.getBmrDao().insertBmr(new Bmr(0, "1800", "1399/01/01", null), c));
        Bmr earlier = db(c -> pg.getBmrDao().getBmrByDate("1399/01/01", c));
        Bmr bmr = db(c -> pg.getBmrDao().getBmrByDate(today, c));
        db(c -> pg.getExerciseDao().insertExerciseProgram(new ExerciseProgram(0, 3, 20, earlier.getId()), c));
        db(c -> pg.getExerciseDao().insertExerciseProgram(new ExerciseProgram(0, 3, 10, bmr.getId()), c));
        Fragment bmrPage = tap(main, "Fragment", "[{\"EventName\":\"BmrFragment\"}]");
        bmrPage.getView().findViewById(R.id.btn_bmr_add).performClick();
        SignedIn.run(1000);
        Fragment exercises = child(current(main), BmrStudentExerciseFragment.class);
        RecyclerView doneToday = exercises.getView().findViewById(R.id.list_view_bmr_add_exercise);
        deleteTheFirstRow(main, doneToday, R.id.bmr_exercise_btn_delete);
        List<ExerciseProgram> left = stored(c -> pg.getExerciseDao().getAllExercisePrograms(c));
        assertEquals(1, left.size());
        assertEquals(earlier.getId(), left.get(0).getBmrID());
        exercises.getView().findViewById(R.id.btn_add_bmrstudentexercise).performClick();
        SignedIn.run(1000);
        Fragment add = current(main);
        ((EditText) add.getView().findViewById(R.id.bmr_add_exercise_search_box_txt)).setText("run");
        SignedIn.run(500);
        RecyclerView results = add.getView().findViewById(R.id.list_view_exercise_search_result);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.run(500);
        View dialog = add.getChildFragmentManager().findFragmentByTag("exercise_dialog").getView();
        ((EditText) dialog.findViewById(R.id.et_add_exercise_dialog_time)).setText("30");
        assertEquals("280.00", ((TextView) dialog.findViewById(R.id.tv_add_exercise_dialog_calories)).getText().toString());
        dialog.findViewById(R.id.btn_add_bmr_exercise_dialog_submit).performClick();
        SignedIn.run(1000);
        List<ExerciseAndExerciseProgram> done = stored(c -> pg.getExerciseDao().getTodayExercisePrograms(today, c));
        assertEquals("Running", done.get(0).getTitle());
        assertEquals(30, done.get(0).getDuration());
    }

    @Test
    public void feedbackTextIsSentToTheServer() throws Exception {
        TestServer server = serve().answer("/api/AddFeedback", "{\"result\":1,\"msg\":\"Thanks\"}");
        SignedIn.grantMediaPermissions();
        MainActivity main = SignedIn.start(server).get();
        Fragment feedback = tap(main, "Feedback", "");
        assertTrue(feedback instanceof FeedbackFragment);
        ((EditText) feedback.getView().findViewById(R.id.text_input_comment)).setText("More quizzes please");
        // with a file picked in another app, which hands it over as a content address
        Robolectric.buildContentProvider(PickingApp.class).create("picking.app");
        PickingApp.picked = new File(main.getFilesDir(), "notes.txt");
        Files.write(PickingApp.picked.toPath(), "Lesson notes".getBytes());
        feedback.getView().findViewById(R.id.btn_attach).performClick();
        SignedIn.run(500);
        child(feedback, FileTypeDialog.class).requireView().findViewById(R.id.btn_file).performClick();
        Intent pick = Shadows.shadowOf(main).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://picking.app/notes.txt")));
        SignedIn.run(500);
        feedback.getView().findViewById(R.id.btn_save).performClick();
        SignedIn.run(2000);
        String body = request(server, "/api/AddFeedback").getBody().readUtf8();
        assertTrue(body.contains("More quizzes please"));
        assertTrue(body.contains("900"));
        assertTrue(request(server, "/api/AddFeedback").getBody().readUtf8().contains("Lesson notes"));
    }

    @Test
    public void programPageListsTheDietsAndANewDietIsSavedAndListed() throws Exception {
        FIXED.put(PG + "264", "[{\"Id\":\"5\",\"Title\":\"Keto\",\"Description\":\"Fat\",\"Date\":\"1403/01/01\"}]");
        TestServer server = serve().answer("/api/SaveFormData", "{\"result\":6,\"msg\":\"\"}");
        MainActivity main = SignedIn.start(server).get();
        Fragment program = tap(main, "Fragment", "[{\"EventName\":\"ProgramFragment\"}]");
        assertEquals(2, ((TabLayout) program.getView().findViewById(R.id.tab_layout)).getTabCount());
        Fragment diets = child(program, DietFragment.class);
        RecyclerView list = diets.getView().findViewById(R.id.recycler_view);
        assertEquals(1, list.getAdapter().getItemCount());
        diets.getView().findViewById(R.id.btn_add_program).performClick();
        SignedIn.run(500);
        View dialog = diets.getChildFragmentManager().findFragmentByTag("DietCreationDialog").getView();
        ((EditText) dialog.findViewById(R.id.et_diet_create_title)).setText("Vegan");
        ((EditText) dialog.findViewById(R.id.et_diet_add_description)).setText("Greens");
        dialog.findViewById(R.id.btn_diet_add_submit).performClick();
        SignedIn.run(1000);
        String body = request(server, "/api/SaveFormData").getBody().readUtf8();
        assertTrue(body.contains("id=1289") && body.contains("Title=Vegan") && body.contains("Description=Greens"));
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void consultationPhoneTabListsTheServersRequests() throws Exception {
        FIXED.put(PG + "243", "[{\"id\":1,\"mobile\":\"09121111111\"},{\"id\":2,\"mobile\":\"09122222222\"}]");
        MainActivity main = SignedIn.start(serve()).get();
        Fragment consultation = tap(main, "Fragment", "[{\"EventName\":\"ConsultationFragment\"}]");
        assertEquals(3, ((TabLayout) consultation.getView().findViewById(R.id.tab_layout)).getTabCount());
        RecyclerView phone = child(consultation, PhoneFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(2, phone.getChildCount());
    }

    @Test
    public void managementListsTheCoachsStudentsAndTheirRequests() throws Exception {
        FIXED.put("http://school.example/Api/Flow/mapProcess/241", "[{\"Id\":\"1\",\"FullName\":\"Ali Rezaei\",\"Mobile\":\"09121111111\"},"
                + "{\"Id\":\"2\",\"FullName\":\"Mina Azizi\",\"Mobile\":\"09122222222\"}]");
        FIXED.put(PG + "266", "[{\"Id\":\"7\",\"Coach\":\"09120000000\",\"Participant\":\"09123333333\"}]");
        MainActivity main = SignedIn.start(serve().answer("/api/DeleteListFormData", "{\"result\":0}")).get();
        Fragment management = tap(main, "Fragment", "[{\"EventName\":\"ManagementFragment\"}]");
        RecyclerView students = child(management, StudentsFragment.class).getView().findViewById(R.id.recycler_view);
        RecyclerView requests = child(management, RequestsFragment.class).getView().findViewById(R.id.recycler_view);
        assertEquals(2, students.getChildCount());
        assertEquals(1, requests.getChildCount());
    }

    @Test
    public void htmlPageShowsTheServersText() throws Exception {
        MainActivity main = SignedIn.start(serve().answer("/Newservice/Request", "{\"result\":0,\"data\":\"<b>Rules</b> of the class\"}")).get();
        Fragment html = tap(main, "Html", "");
        assertTrue(html instanceof HtmlFragment);
        assertEquals("Rules of the class", ((TextView) html.getView().findViewById(R.id.tv_html_content)).getText().toString());
    }

    @Test
    public void liveStreamPlaysTheTilesStream() throws Exception {
        TestServer server = serve();
        MainActivity main = SignedIn.start(server).get();
        String stream = server.server.url("/live/index.m3u8").toString();
        Fragment live = tap(main, "Stream", stream);
        Player player = ((PlayerView) live.getView().findViewById(R.id.enc_video_player)).getPlayer();
        assertEquals(stream, player.getCurrentMediaItem().playbackProperties.uri.toString());
        assertTrue(player.getPlayWhenReady());
    }

    @Test
    public void reservationPageAsksTheServerForTheExpertises() throws Exception {
        TestServer server = serve().answer("/Newservice/Request", "{\"result\":0,\"data\":[{\"Id\":1}]}");
        MainActivity main = SignedIn.start(server).get();
        while (server.server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
            // the start's requests
        }
        Fragment reservation = tap(main, "Reservation", "");
        assertTrue(reservation instanceof ReservationFragment);
        request(server, "/Newservice/Request");
        assertEquals(View.GONE, reservation.getView().findViewById(R.id.pv_loading_reservation).getVisibility());
    }

    @Test
    public void drawerProfileShowsTheNamesAndLogoutAndTheDrawersSignOutClearTheDataForTheWelcomeScreen() throws Exception {
        MainActivity main = SignedIn.start(serve()).get();
        PainAndGainDatabase pg = MApp.Companion.getPgDatabase();
        db(c -> pg.getBmiDao().insertBmi(new Bmi(0, "70", "175", "22.86", "", "1403/01/01"), c));
        EventBus.getDefault().post(new DrawerEvent("Fragment", new Drawer(1, "Profile", "Fragment", "Profile", "")));
        SignedIn.run(1500);
        Fragment profile = current(main);
        assertTrue(profile instanceof ProfileFragment);
        assertEquals("Sara Karimi", ((TextView) profile.getView().findViewById(R.id.tv_profile_display_name)).getText().toString());
        profile.getView().findViewById(R.id.ll_sign_out_container).performClick();
        SignedIn.run(500);
        main.findViewById(R.id.btn_dialog_positive).performClick();
        for (int i = 0; i < 50 && !main.isFinishing(); i++) {
            SignedIn.run(100); // the databases are cleared first, then the screen closes
        }
        assertNull(db(c -> MApp.Companion.getDatabase().getLoginInfoDao().getLoginInfo(c)));
        assertNull(db(c -> pg.getBmiDao().getLastBmi(c)));
        assertTrue(main.isFinishing());
        assertEquals(WelcomeActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The drawer's own sign-out clears the saved login too.
        MainActivity again = SignedIn.start(serve()).get();
        EventBus.getDefault().post(new DrawerEvent("signOut", new Drawer(2, "Sign out", "signOut", "", "")));
        SignedIn.run(500);
        again.findViewById(R.id.btn_dialog_positive).performClick();
        for (int i = 0; i < 50 && !again.isFinishing(); i++) {
            SignedIn.run(100);
        }
        assertNull(db(c -> MApp.Companion.getDatabase().getLoginInfoDao().getLoginInfo(c)));
    }

    @Test
    public void aStudentTappedInManagementOpensTheirProfileWithBmiAndDietPlans() throws Exception {
        FIXED.put("http://school.example/Api/Flow/mapProcess/241", "[{\"Id\":\"1\",\"FullName\":\"Ali Rezaei\",\"Mobile\":\"09121111111\"}]");
        FIXED.put(PG + "250", "[{\"Weight\":\"70\",\"Height\":\"175\",\"BMI\":\"22.857\"}]");
        FIXED.put(PG + "264", "[{\"Id\":\"5\",\"Title\":\"Keto\",\"Description\":\"Fat\",\"Date\":\"1403/01/01\"}]");
        MainActivity main = SignedIn.start(serve().answer("/api/DeleteListFormData", "{\"result\":0}")).get();
        Fragment management = tap(main, "Fragment", "[{\"EventName\":\"ManagementFragment\"}]");
        RecyclerView students = child(management, StudentsFragment.class).getView().findViewById(R.id.recycler_view);
        students.findViewHolderForAdapterPosition(0).itemView.performClick();
        SignedIn.run(1500);
        Fragment profile = current(main);
        assertTrue(profile instanceof StudentProfileFragment);
        assertEquals("Ali Rezaei", ((TextView) profile.getView().findViewById(R.id.tv_prof_name)).getText().toString());
        assertEquals("BMI : 22.86", ((TextView) profile.getView().findViewById(R.id.tv_prof_bmi_info)).getText().toString());
        RecyclerView diets = child(profile, DietPlanFragment.class).getView().findViewById(R.id.diet_plan_list_view);
        assertEquals(1, diets.getAdapter().getItemCount());
    }

    @Test
    public void theStudentProfileTileShowsTheSignedInUsersName() throws Exception {
        MainActivity main = SignedIn.start(serve()).get();
        Fragment profile = tap(main, "Fragment", "[{\"EventName\":\"StudentProfileFragment\"}]");
        assertEquals("Sara Karimi", ((TextView) profile.getView().findViewById(R.id.tv_prof_name)).getText().toString());
    }

    @Test
    public void theIntroAfterSignInEndsInTheMainScreen() throws Exception {
        serve().answer("/api/GlobalSync", SignedIn.GLOBAL_SYNC);
        SignedIn.onWifi();
        Activity welcome = AppHost.launch().get();
        SignedIn.run(1000);
        MApp.Companion.getDataParser().setIntroList(Collections.singletonList(new Intro(1, "", "Welcome", "", "", "")));
        ActivityLoginMotionBinding login = DataBindingUtil.getBinding(welcome.findViewById(R.id.cl_container_login));
        login.btnSkipToApp.performClick();
        SignedIn.run(1000);
        Fragment intro = ((FragmentActivity) welcome).getSupportFragmentManager().findFragmentByTag("introFragment");
        assertTrue(intro instanceof IntroFragment);
        intro.getView().findViewById(R.id.btn_next).performClick();
        SignedIn.run(1000);
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyFeedbackAndAnUntitledDietAreRefusedWithTheirMessages() throws Exception {
        TestServer server = serve();
        SignedIn.grantMediaPermissions();
        MainActivity main = SignedIn.start(server).get();
        Fragment feedback = tap(main, "Feedback", "");
        feedback.getView().findViewById(R.id.btn_save).performClick();
        assertEquals(main.getString(R.string.no_media_to_send), ShadowToast.getTextOfLatestToast());
        // A voice message held for over a second is recorded and listed with the feedback's files.
        View record = feedback.getView().findViewById(R.id.btn_record);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        SignedIn.run(1500);
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        SignedIn.run(100);
        assertEquals(1, ((RecyclerView) feedback.getView().findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        Fragment diets = child(tap(main, "Fragment", "[{\"EventName\":\"ProgramFragment\"}]"), DietFragment.class);
        diets.getView().findViewById(R.id.btn_add_program).performClick();
        SignedIn.run(500);
        View dialog = diets.getChildFragmentManager().findFragmentByTag("DietCreationDialog").getView();
        ((EditText) dialog.findViewById(R.id.et_diet_add_description)).setText("Greens");
        dialog.findViewById(R.id.btn_diet_add_submit).performClick();
        assertEquals(main.getString(R.string.enter_title), ShadowToast.getTextOfLatestToast());
        SignedIn.run(500);
        for (RecordedRequest r; (r = server.server.takeRequest(10, TimeUnit.MILLISECONDS)) != null; ) {
            assertTrue(!r.getPath().startsWith("/api/AddFeedback") && !r.getPath().startsWith("/api/SaveFormData"));
        }
    }
}
