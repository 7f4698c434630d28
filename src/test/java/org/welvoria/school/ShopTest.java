package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    /** The phone's shared storage, where the app looks for its local copies of pictures. */
    @Before
    public void sharedStorage() {
        ShadowEnvironment.addExternalDir("storage");
        // The page history lives in a process-wide singleton: each test starts a new process.
        MApp.Companion.getDataParser().getPageHistory().clear();
    }

    /** Forgets the requests of the tests before (the server lives as long as the run). */
    @Before
    public void forgetEarlierRequests() throws Exception {
        TestServer server = TestServer.start();
        while (server.server.takeRequest(10, TimeUnit.MILLISECONDS) != null) {
        }
    }

    private static TileAdapterModel tile(String event, String eventData, long price) {
        TileAdapterModel tile = new TileAdapterModel(eventData);
        tile.setServerId(40);
        tile.setTitle("Shop");
        tile.setEvent(event);
        tile.setEventData(eventData);
        tile.setPrice(price);
        return tile;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** The body of the first request the server got on this path since the test began. */
    private static String request(TestServer server, String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().split("\\?")[0].equals(path));
        assertNotNull("no request to " + path, request);
        return request.getBody().readUtf8();
    }

    private static ShopDatabase shopDb(MainActivity main) {
        return main.getMainViewModel().getMainShopRepository().getShopDb();
    }

    private static Fragment current(MainActivity main) {
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    @Test
    public void theShopTileShowsTheServersCategoriesInTheGrid() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreCategory", "{\"result\":\"1\",\"data\":["
                + "{\"id\":11,\"title\":\"Books\",\"coverName\":\"\",\"attributes\":[],\"child\":[]},"
                + "{\"id\":12,\"title\":\"Pens\",\"coverName\":\"\",\"attributes\":[],\"child\":[]}]}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":0}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        Fragment shop = current(main);
        assertTrue(shop instanceof ShopCategoryFragment);
        RecyclerView grid = shop.requireView().findViewById(R.id.recyclerShopCategory);
        assertEquals(2, ((ShopCategoryFragment) shop).categoryAdapter.getItemCount());
        assertEquals("Books", text(grid, 0, R.id.nameShopCategory));
        assertEquals("Pens", text(grid, 1, R.id.nameShopCategory));
    }

    @Test
    public void aLeafCategoryListsItsProductsAndKeepsAPagingKeyForEach() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreProductWithFilter", "{\"result\":\"1\",\"data\":["
                + "{\"id\":101,\"title\":\"Notebook\",\"coverName\":\"\",\"price\":25000},"
                + "{\"id\":102,\"title\":\"Ruler\",\"coverName\":\"\",\"price\":8000}]}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":5,\"showSubCtg\":true}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        Fragment products = current(main);
        assertTrue(products instanceof ShopProductsFragment);
        assertTrue(request(server, "/api/GetStoreProductWithFilter").contains("\"categoryId\":5"));
        RecyclerView list = products.requireView().findViewById(R.id.recycler);
        assertEquals("Notebook", text(list, 0, R.id.title));
        assertEquals("Ruler", text(list, 1, R.id.title));
        ShopProductsDao dao = shopDb(main).shopProductsDao();
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllRemoteKeys(101, c)));
        assertNotNull(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getAllRemoteKeys(102, c)));
    }
}
