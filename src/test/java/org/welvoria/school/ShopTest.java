package org.welvoria.school;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.mockwebserver.RecordedRequest;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.welvoria.school.controller.MApp;
import org.welvoria.school.controller.utils.TileHistoryKt;
import org.welvoria.school.model.TileAdapterModel;
import org.welvoria.school.model.eventBus.LoadAppEvent;
import org.welvoria.school.mvvm.data.models.db.buytile.BuyTileModel;
import org.welvoria.school.mvvm.data.models.db.settings.Settings;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.data.models.local.shop.Product;
import org.welvoria.school.mvvm.data.models.local.wallet.WalletHistory;
import org.welvoria.school.mvvm.data.models.remote.response.shop.address.ShopAddress;
import org.welvoria.school.mvvm.data.models.remote.response.shop.category.ShopCategory;
import org.welvoria.school.mvvm.data.models.remote.response.shop.cart.ShopCart;
import org.welvoria.school.mvvm.data.models.remote.response.shop.products.ShopProducts;
import org.welvoria.school.mvvm.other.enums.BuyTileStatus;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment;
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.wallet.WalletChargingBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.wallet.WalletFragment;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;

@RunWith(RobolectricTestRunner.class)
public class ShopTest {

    private static final String CATEGORIES = "{\"result\":\"1\",\"data\":["
            + "{\"id\":11,\"title\":\"Books\",\"coverName\":\"\",\"attributes\":[],\"child\":[]},"
            + "{\"id\":12,\"title\":\"Pens\",\"coverName\":\"\",\"attributes\":[],\"child\":[]}]}";
    private static final String PRODUCTS = "{\"result\":\"1\",\"data\":["
            + "{\"id\":101,\"title\":\"Notebook\",\"coverName\":\"\",\"price\":25000},"
            + "{\"id\":102,\"title\":\"Ruler\",\"coverName\":\"\",\"price\":8000}]}";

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

    /** A row of a list as it is on screen (after the next layout pass, when the list has not laid it out yet). */
    private static View row(RecyclerView list, int row) {
        if (list.findViewHolderForAdapterPosition(row) == null) {
            list.requestLayout();
            ShadowLooper.idleMainLooper();
        }
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }

    /** The next request the server got on this path (the ones before it on other paths are passed over). */
    private static RecordedRequest take(TestServer server, String path) throws InterruptedException {
        RecordedRequest request;
        do {
            request = server.server.takeRequest(1, TimeUnit.SECONDS);
        } while (request != null && !request.getPath().split("\\?")[0].equals(path));
        assertNotNull("no request to " + path, request);
        return request;
    }

    /** The body of the next request the server got on this path. */
    private static String request(TestServer server, String path) throws InterruptedException {
        return take(server, path).getBody().readUtf8();
    }

    private static ShopDatabase shopDb(MainActivity main) {
        return main.getMainViewModel().getMainShopRepository().getShopDb();
    }

    private static void push(MainActivity main, Fragment fragment) throws InterruptedException {
        main.getMainViewModel().getFragNavController().pushFragmentSaveCurrent(fragment, null, null);
        SignedIn.run(3000);
    }

    /** The address of the page the app last asked the system to open. */
    private static String startedUrl() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getData().toString();
    }

    private static Fragment current(MainActivity main) {
        return main.getMainViewModel().getFragNavController().getCurrentFrag();
    }

    @Test
    public void theShopTileShowsTheServersCategoriesInTheGrid() throws Exception {
        // The chat list loads before the phone moves to a VPN (its request repeats on an error).
        TestServer server = TestServer.start().answer("/api/GetStoreCategory", CATEGORIES)
                .answer("/api/GetChats", "{\"result\":\"1\"}");
        MainActivity main = SignedIn.start(server).get();
        // A VPN, which the shop's own check doesn't count as online, so it keeps its cache: a
        // category the server no longer lists still goes when the server's answer comes.
        SignedIn.on(NetworkCapabilities.TRANSPORT_VPN);
        ShopCategory maps = new ShopCategory(13, 0, "Maps", "", 0, 0, Arrays.asList(), Arrays.asList(), false);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> shopDb(main).shopCategoryDao().insertCategories(Arrays.asList(maps), c));
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":0}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        Fragment shop = current(main);
        assertTrue(shop instanceof ShopCategoryFragment);
        RecyclerView grid = shop.requireView().findViewById(R.id.recyclerShopCategory);
        assertEquals(2, ((ShopCategoryFragment) shop).categoryAdapter.getItemCount());
        assertEquals("Books", text(grid, 0, R.id.nameShopCategory));
        assertEquals("Pens", text(grid, 1, R.id.nameShopCategory));
        // A category tile that is not a leaf opens its subcategories with that category's products.
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":5}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        assertTrue(current(main) instanceof ShopSubCategoryFragment);
        assertTrue(request(server, "/api/GetStoreProductWithFilter").contains("\"categoryId\":5"));
    }

    @Test
    public void aLeafCategoryListsItsProductsAndKeepsAPagingKeyForEach() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreProductWithFilter", PRODUCTS);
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

    @Test
    public void productDetailsShowThePriceInTomanAndAddToTheCart() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreProductDetails", "{\"result\":\"1\",\"data\":"
                + "{\"id\":101,\"title\":\"Notebook\",\"descriptions\":\"\",\"basePrice\":250000,"
                + "\"details\":[],\"imagesGallery\":[],\"customPrice\":[]}}");
        MainActivity main = SignedIn.start(server).get();
        push(main, ShopProductDetailsFragment.Companion.newInstance(101));
        assertTrue(request(server, "/api/GetStoreProductDetails").contains("productId=101"));
        View details = current(main).requireView();
        assertEquals("25,000", ((TextView) details.findViewById(R.id.txtFinalPrice)).getText().toString());
        assertEquals("Notebook", ((TextView) details.findViewById(R.id.title)).getText().toString());
        assertTrue(details.findViewById(R.id.addCart).isShown());
        details.findViewById(R.id.addCart).performClick();
        SignedIn.run(1000);
        assertEquals("1", ((TextView) details.findViewById(R.id.number)).getText().toString());
        details.findViewById(R.id.add).performClick();
        SignedIn.run(1000);
        assertEquals("2", ((TextView) details.findViewById(R.id.number)).getText().toString());
        // A second product opened over this one and closed again leaves this screen adding its own product.
        MApp.Companion.getDataParser().getPageHistory().add(TileHistoryKt.createTileForHistory("ShopProductDetailsFragment", -1));
        push(main, ShopProductDetailsFragment.Companion.newInstance(102));
        main.onBackPressed();
        SignedIn.run(2000);
        current(main).requireView().findViewById(R.id.add).performClick();
        SignedIn.run(1000);
        ShopCart notebook = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> shopDb(main).shopCartDao().getCartItem(101, c));
        assertEquals(3, notebook.getNumber());
        // A product whose details the server doesn't give says so (pushed with a shorter run than
        // push's, as the message goes after under 3 s).
        TestServer.start();
        main.getMainViewModel().getFragNavController().pushFragmentSaveCurrent(ShopProductDetailsFragment.Companion.newInstance(103), null, null);
        SignedIn.run(1000);
        assertEquals(main.getString(R.string.receive_data_error),
                ((TextView) main.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void theShopSearchAsksTheServerFromTwoLettersOnAndListsWhatItFound() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreCategory", CATEGORIES)
                .answer("/api/SearchProduct", "{\"result\":\"1\",\"data\":["
                        + "{\"id\":101,\"title\":\"Notebook\",\"coverName\":\"\",\"type\":1,\"price\":25000}]}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":0}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        Fragment shop = current(main);
        shop.requireView().findViewById(R.id.image1).performClick();
        SignedIn.run(1000);
        ShopSearchBottomSheetFragment search = (ShopSearchBottomSheetFragment) shop.getChildFragmentManager().getFragments().get(0);
        EditText query = search.requireView().findViewById(R.id.searchView);
        query.setText("n");
        SignedIn.run(1000);
        query.setText("no");
        SignedIn.run(2000);
        assertEquals("data=no", request(server, "/api/SearchProduct"));
        RecyclerView found = search.requireView().findViewById(R.id.recyclerView);
        assertEquals("Notebook", text(found, 0, R.id.title));
    }

    @Test
    public void aProductAddedFromTheListIsOneRowOfTheCartThatPlusAndMinusChange() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreProductWithFilter", PRODUCTS)
                .answer("/api/cart", "{\"productId\":101,\"title\":\"Notebook\",\"price\":25000,\"number\":1}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":5,\"showSubCtg\":true}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        View products = current(main).requireView();
        RecyclerView list = products.findViewById(R.id.recycler);
        row(list, 0).findViewById(R.id.add).performClick();
        SignedIn.run(1000);
        products.findViewById(R.id.image2).performClick();
        SignedIn.run(3000);
        assertTrue(current(main) instanceof ShopCartFragment);
        assertTrue(request(server, "/api/cart").contains("\"productId\":101,\"number\":1"));
        RecyclerView cart = current(main).requireView().findViewById(R.id.recycler);
        assertEquals(1, cart.getAdapter().getItemCount());
        assertEquals("Notebook", text(cart, 0, R.id.title));
        assertEquals("1", text(cart, 0, R.id.number));
        row(cart, 0).findViewById(R.id.add).performClick();
        SignedIn.run(1000);
        assertEquals("2", text(cart, 0, R.id.number));
        row(cart, 0).findViewById(R.id.minus).performClick();
        SignedIn.run(1000);
        assertEquals("1", text(cart, 0, R.id.number));
    }

    @Test
    public void aTileAddedToTheOldCartIsInvoicedAndItsReceiptGoesToThePaymentPage() throws Exception {
        TestServer server = TestServer.start().answer("/api/CreateInvoice", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"invoiceCode\":77,\"invoiceCost\":\"500000\",\"scoreToPayMoney\":\"0\","
                + "\"authenticateCode\":\"OLD1\",\"totalCount\":1,\"invoiceResDetailsProducts\":[]}}");
        // a school whose score pays, and a user without score
        MainActivity main = SignedIn.start(server, SignedIn.GLOBAL_SYNC.replace("\"score\":\"5\"", "\"score\":\"0\"")
                .replace("\"coinName\":\"\"", "\"coinName\":\"\",\"scoreEquivalent\":100")).get();
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"AddToShopping\",\"EventData\":"
                + "[{\"productName\":\"Math pack\",\"productPrice\":\"500000\",\"productType\":\"Tile\"}]}]", 0),
                main.getMainViewModel(), null);
        SignedIn.run(3000);
        assertTrue(current(main) instanceof ShoppingCartFragment);
        View cart = current(main).requireView();
        assertEquals("Math pack", text(cart.findViewById(R.id.rvShoppingList), 0, R.id.tvProductName));
        // A score cart opened over this one and closed again leaves this cart its own product type.
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"AddToShopping\",\"EventData\":"
                + "[{\"productName\":\"Coins\",\"productType\":\"Score\"}]}]", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        ((BuyScoreDialogFragment) main.getMainViewModel().getFragNavController().getFragmentManagerForDialog()
                .findFragmentByTag("BuyScoreDialogFragment")).requireView().findViewById(R.id.btnGoToCart).performClick();
        SignedIn.run(2000);
        main.onBackPressed();
        SignedIn.run(1000);
        cart = current(main).requireView();
        // Without enough score, a tap on the score box leaves it unticked.
        CheckBox score = cart.findViewById(R.id.chScoreToPay);
        score.performClick();
        assertFalse(score.isChecked());
        cart.findViewById(R.id.btnShopGoProfile).performClick();
        SignedIn.run(3000);
        String invoice = request(server, "/api/CreateInvoice");
        assertTrue(invoice, invoice.contains("\"count\":1,\"price\":500000,\"paymentType\":1,\"addType\":1,\"invoiceDtlType\":2"));
        assertTrue(current(main) instanceof ReceiptCartFragment);
        View receipt = current(main).requireView();
        assertEquals("50000 " + main.getString(R.string.money_unit),
                ((TextView) receipt.findViewById(R.id.tvReceiptPayablePrice)).getText().toString());
        receipt.findViewById(R.id.btnShopGoPay).performClick();
        SignedIn.run(1000);
        assertTrue(startedUrl().endsWith("api/payment/request?atu=OLD1"));
    }

    @Test
    public void buyingScoreCountsInStepsAndPricesThemAtTheScoreEquivalent() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        Settings settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getAppDao().getSettings(c));
        settings.setCoinName("Coin");
        settings.setScoreEquivalent(1000);
        settings.setScorePlusValue(100);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getAppDao().insertSettings(settings, c));
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"AddToShopping\",\"EventData\":"
                + "[{\"productName\":\"Coins\",\"productType\":\"Score\"}]}]", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        BuyScoreDialogFragment dialog = (BuyScoreDialogFragment) main.getMainViewModel().getFragNavController()
                .getFragmentManagerForDialog().findFragmentByTag("BuyScoreDialogFragment");
        dialog.requireView().findViewById(R.id.btnIncreaseScore).performClick();
        SignedIn.run(1000);
        assertEquals(10, dialog.mBinding.getCoinCount());
        assertEquals(1000, dialog.mBinding.getPrice());
        assertEquals("Coin", dialog.mBinding.getCoinName());
        List<Product> score = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                shopDb(main).productDao().getScoreShopList("Score", c));
        assertEquals(1, score.size());
        assertEquals(10, score.get(0).getProductCount());
        dialog.requireView().findViewById(R.id.btnGoToCart).performClick();
        SignedIn.run(2000);
        assertTrue(current(main) instanceof ShoppingCartFragment);
    }

    @Test
    public void theWalletShowsTheStoredBalanceInTomanAndItsHistory() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        WalletHistory topUp = new WalletHistory();
        topUp.setId(1);
        topUp.setAmount("300000");
        WalletHistory refund = new WalletHistory();
        refund.setId(2);
        refund.setAmount("200000");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getWalletDao().upsertListOfWalletTransaction(Arrays.asList(topUp, refund), c));
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"Wallet\"}]", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        assertTrue(current(main) instanceof WalletFragment);
        View wallet = current(main).requireView();
        assertEquals("50,000  تومان", ((TextView) wallet.findViewById(R.id.tvWalletBalance)).getText().toString());
        assertEquals(2, ((RecyclerView) wallet.findViewById(R.id.rcWalletHistory)).getAdapter().getItemCount());
    }

    @Test
    public void aWalletTopUpAsksForAnInvoiceOfTenTimesTheTomansAndOpensItsPaymentPage() throws Exception {
        TestServer server = TestServer.start().answer("/api/CreateInvoice", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"invoiceCode\":78,\"invoiceCost\":\"50000\",\"authenticateCode\":\"W1\"}}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"Wallet\"}]", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        current(main).requireView().findViewById(R.id.btnChargeWallet).performClick();
        SignedIn.run(1000);
        WalletChargingBottomFragment topUp = (WalletChargingBottomFragment) current(main).getChildFragmentManager()
                .findFragmentByTag("walletChargingFragment");
        EditText amount = topUp.requireView().findViewById(R.id.etChargeCost);
        amount.setText("9999999999");
        assertEquals("", amount.getText().toString());
        amount.setText("5000");
        assertEquals("5,000 تومان ", amount.getText().toString());
        topUp.requireView().findViewById(R.id.btnSendPayReq).performClick();
        SignedIn.run(2000);
        String invoice = request(server, "/api/CreateInvoice");
        assertTrue(invoice, invoice.contains("\"count\":1,\"price\":50000,\"paymentType\":1,\"addType\":1,\"invoiceDtlType\":5"));
        assertTrue(startedUrl().endsWith("api/payment/request?atu=W1"));
    }

    private static ShopAddress address(String name, String street, boolean selected) {
        return new ShopAddress(0, name, "Karimi", "09120000000", "Tehran", "Tehran", street, "4", 1, "1234567890",
                0.0, 0.0, selected);
    }

    @Test
    public void theAddressListShowsTheStoredAddressesAndATapSelectsOne() throws Exception {
        MainActivity main = SignedIn.start(TestServer.start()).get();
        ShopAddressDao dao = shopDb(main).shopAddressDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAddress(address("Sara", "Azadi St", true), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.insertAddress(address("Reza", "Enghelab St", false), c));
        push(main, ShopAddressFragment.Companion.newInstance());
        RecyclerView list = current(main).requireView().findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Reza Karimi", text(list, 1, R.id.name));
        row(list, 1).findViewById(R.id.radioView).performClick();
        SignedIn.run(1000);
        ShopAddress selected = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao.getSelectedAddress(c));
        assertEquals("Enghelab St", selected.getAddress());
    }

    @Test
    public void anAddedAddressTakesItsProvinceAndCityFromTheServerAndIsListed() throws Exception {
        TestServer server = TestServer.start().answer("/api/Province/GetCitiesList", "[{\"id\":8,\"text\":\"Tehran\",\"city\":[]}]");
        MainActivity main = SignedIn.start(server).get();
        push(main, ShopAddressFragment.Companion.newInstance());
        Fragment addresses = current(main);
        assertTrue(addresses.requireView().findViewById(R.id.emptyAddressLayout).isShown());
        addresses.requireView().findViewById(R.id.addAddress).performClick();
        SignedIn.run(2000);
        assertEquals("/api/Province/GetCitiesList?id=0", take(server, "/api/Province/GetCitiesList").getPath());
        ShopAddAddressBottomSheetFragment sheet = (ShopAddAddressBottomSheetFragment) addresses.getChildFragmentManager().getFragments().get(0);
        View form = sheet.requireView();
        sheet.provinceAdapter.getView(0, null, (ViewGroup) form).performClick();
        SignedIn.run(2000);
        RecordedRequest cities;
        do {
            cities = take(server, "/api/Province/GetCitiesList");
        } while (cities.getPath().endsWith("id=0"));
        assertEquals("/api/Province/GetCitiesList?id=8", cities.getPath());
        assertEquals("Tehran", ((TextView) form.findViewById(R.id.province)).getText().toString());
        sheet.cityAdapter.getView(0, null, (ViewGroup) form).performClick();
        ((TextView) form.findViewById(R.id.edtAddress)).setText("Azadi St");
        ((TextView) form.findViewById(R.id.edtPlaque)).setText("4");
        ((TextView) form.findViewById(R.id.edtPostCode)).setText("1234567890");
        ((TextView) form.findViewById(R.id.edtPhone)).setText("09121111111");
        ((TextView) form.findViewById(R.id.edtName)).setText("Sara");
        ((TextView) form.findViewById(R.id.edtFamily)).setText("Karimi");
        form.findViewById(R.id.apply).performClick();
        SignedIn.run(2000);
        RecyclerView list = addresses.requireView().findViewById(R.id.recycler);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Tehran\u060c Tehran", text(list, 0, R.id.city));
        assertEquals("09121111111", text(list, 0, R.id.phone));
    }

    @Test
    public void theNewReceiptInvoicesTheCartForTheSelectedAddressAndPaysOnTheServersPage() throws Exception {
        TestServer server = TestServer.start().answer("/api/cart", "{}")
                .answer("/api/CreateInvoice", "{\"result\":\"1\",\"message\":\"\",\"data\":{\"invoiceCode\":79,"
                        + "\"invoiceCost\":\"500000\",\"authenticateCode\":\"NEW1\",\"totalCount\":2,"
                        + "\"invoiceResDetailsProducts\":[{\"identity\":\"101\",\"productType\":1,\"count\":2}]}}");
        MainActivity main = SignedIn.start(server).get();
        ShopDatabase db = shopDb(main);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopProductsDao().insertProducts(
                Arrays.asList(new ShopProducts(0, 101, 5, "Notebook", "", 250000.0, 1)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopCartDao().updateNumberProductsCart(101, "add", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopCartDao().updateNumberProductsCart(101, "add", c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopAddressDao().insertAddress(address("Sara", "Azadi St", true), c));
        push(main, new ShopCartFragment());
        current(main).requireView().findViewById(R.id.pay).performClick();
        SignedIn.run(3000);
        assertTrue(current(main) instanceof ReceiptNewCartFragment);
        String invoice = request(server, "/api/CreateInvoice");
        assertTrue(invoice, invoice.contains("\"identity\":\"101\",\"count\":2,\"price\":250000,\"paymentType\":1,\"addType\":2,\"invoiceDtlType\":1"));
        View receipt = current(main).requireView();
        assertEquals("Azadi St", ((TextView) receipt.findViewById(R.id.address)).getText().toString());
        assertEquals("50,000", ((TextView) receipt.findViewById(R.id.finalPrice)).getText().toString());
        receipt.findViewById(R.id.btnPay).performClick();
        SignedIn.run(1000);
        assertTrue(startedUrl().endsWith("api/payment/request?atu=NEW1"));
    }

    @Test
    public void aPricedTileOpensTheBuySheetWhoseInvoiceAtNoCostIsRecordedAsPaid() throws Exception {
        TestServer server = TestServer.start().answer("/api/CreateInvoice", "{\"result\":\"1\",\"message\":\"\","
                + "\"data\":{\"invoiceCode\":80,\"invoiceCost\":\"0\",\"authenticateCode\":\"\"}}");
        MainActivity main = SignedIn.start(server).get();
        Settings settings = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getAppDao().getSettings(c));
        settings.setExtraData("{\"payBank\":true}");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getAppDao().insertSettings(settings, c));
        EventBus.getDefault().post(new LoadAppEvent("GET_BASE_SETTINGS", ""));
        SignedIn.run(500);
        EventClickClass.INSTANCE.create(tile("Link", "https://example.org/lesson", 50000), main.getMainViewModel(), null);
        SignedIn.run(2000);
        BuyTileBottomFragment sheet = (BuyTileBottomFragment) main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment");
        assertEquals("50000", sheet.mBinding.tvFinalPrice.getText().toString());
        assertTrue(sheet.mBinding.cvBankPaymentCnt.isShown());
        sheet.mBinding.cvBankPaymentCnt.performClick();
        SignedIn.run(2000);
        String invoice = request(server, "/api/CreateInvoice");
        assertTrue(invoice, invoice.contains("\"price\":50000"));
        assertTrue(invoice, invoice.contains("buyTileKey\\\":\\\"buyTile"));
        BuyTileModel paid = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                MApp.Companion.getDatabase().getBuyTileDao().getBuyTile("", c));
        assertEquals("40", paid.getValueData());
        assertEquals(BuyTileStatus.SUCCESS.getValue(), paid.getStatus());
        assertEquals(main.getString(R.string.content_activated), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutAnAddressTheCartDoesNotGoOnToTheReceipt() throws Exception {
        TestServer server = TestServer.start().answer("/api/cart", "{}");
        MainActivity main = SignedIn.start(server).get();
        ShopDatabase db = shopDb(main);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopProductsDao().insertProducts(
                Arrays.asList(new ShopProducts(0, 101, 5, "Notebook", "", 250000.0, 1)), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> db.shopCartDao().updateNumberProductsCart(101, "add", c));
        push(main, new ShopCartFragment());
        current(main).requireView().findViewById(R.id.pay).performClick();
        SignedIn.run(2000);
        assertTrue(current(main) instanceof ShopCartFragment);
    }

    @Test
    public void aSearchTheServerRefusesShowsItsMessage() throws Exception {
        TestServer server = TestServer.start().answer("/api/GetStoreCategory", CATEGORIES)
                .answer("/api/SearchProduct", "{\"result\":\"0\",\"msg\":\"Nothing found\",\"data\":[]}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Shop", "{\"categoryId\":0}", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        Fragment shop = current(main);
        shop.requireView().findViewById(R.id.image1).performClick();
        SignedIn.run(1000);
        ShopSearchBottomSheetFragment search = (ShopSearchBottomSheetFragment) shop.getChildFragmentManager().getFragments().get(0);
        ((EditText) search.requireView().findViewById(R.id.searchView)).setText("zz");
        SignedIn.run(2000);
        assertEquals("Nothing found", ((TextView) search.requireView().findViewById(R.id.txtError)).getText().toString());
    }

    @Test
    public void aTopUpTheServerRefusesSaysTheOperationFailedAndOpensNoPage() throws Exception {
        TestServer server = TestServer.start().answer("/api/CreateInvoice", "{\"result\":\"0\",\"message\":\"\"}");
        MainActivity main = SignedIn.start(server).get();
        EventClickClass.INSTANCE.create(tile("Fragment", "[{\"EventName\":\"Wallet\"}]", 0), main.getMainViewModel(), null);
        SignedIn.run(3000);
        current(main).requireView().findViewById(R.id.btnChargeWallet).performClick();
        SignedIn.run(1000);
        View topUp = current(main).getChildFragmentManager().findFragmentByTag("walletChargingFragment").requireView();
        ((EditText) topUp.findViewById(R.id.etChargeCost)).setText("5000");
        topUp.findViewById(R.id.btnSendPayReq).performClick();
        SignedIn.run(2000);
        assertEquals(main.getString(R.string.operation_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, topUp.findViewById(R.id.waitingForPay).getVisibility());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
