package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment;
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
}
