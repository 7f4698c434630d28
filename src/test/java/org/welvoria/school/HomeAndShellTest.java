package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.model.FullTiles;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeAndShellTest {

    /** The phone's shared storage, where the app keeps its obb folder (tile covers, zips). */
    @Before
    public void sharedStorage() {
        ShadowEnvironment.addExternalDir("storage");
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

    private static HomeFragment home(MainActivity main) {
        return (HomeFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void homePageLaysOutTheStoredTilesInRows() throws Exception {
        store(tile(11, 0, "Math", "50", "Simple", ""), tile(12, 0, "Art", "50", "Simple", ""),
                tile(13, 0, "News", "100", "Simple", ""));
        MainActivity main = SignedIn.start(TestServer.start()).get();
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
        MainActivity main = SignedIn.start(TestServer.start()).get();
        tap(home(main), 0, 0);
        HomeFragment page = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
        assertEquals(11, page.getPageId());
        assertEquals(2, page.mainAdapter.getItemCount());
    }

    @Test
    public void aPricedTileWithoutItsPurchaseRowOpensTheBuySheet() throws Exception {
        FullTiles priced = tile(14, 0, "Course", "100", "Link", "https://example.org/course");
        priced.setPrice(5000);
        store(priced);
        MainActivity main = SignedIn.start(TestServer.start()).get();
        tap(home(main), 0, 0);
        BuyTileBottomFragment sheet = (BuyTileBottomFragment) main.getSupportFragmentManager()
                .findFragmentByTag("BuyTileBottomFragment");
        assertTrue(sheet.getDialog().isShowing());
        assertEquals("5000", sheet.mBinding.tvFinalPrice.getText().toString());
        assertTrue(main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof HomeFragment);
    }
}
