/*
 * Builds the app's dependency graph as a root scope plus child scopes for retained activities,
 * activities, fragments, views, view models and services, each created through a small builder
 * that passes on references to its ancestors. The root holds sixteen lazily built, cached
 * providers for two databases, shop DAOs, image loading, two Gson instances and the HTTP stack.
 * Child scopes reach these through a back-reference to the root. Each provider is a numbered
 * switch entry whose get() calls the matching factory method. View models are built fresh on each
 * request and looked up by class-name key.
 */
package org.welvoria.school.controller;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.bumptech.glide.RequestManager;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import org.welvoria.school.controller.core.AppDatabase;
import org.welvoria.school.controller.service.notification.NotifService;
import org.welvoria.school.mvvm.data.api.AppOnAPI;
import org.welvoria.school.mvvm.data.api.ShopApi;
import org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao;
import org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao;
import org.welvoria.school.mvvm.data.repository.BaseRepository;
import org.welvoria.school.mvvm.data.repository.buytile.BuyTileRepository;
import org.welvoria.school.mvvm.data.repository.chat.MChatRepository;
import org.welvoria.school.mvvm.data.repository.formmaker.FormMakerRepository;
import org.welvoria.school.mvvm.data.repository.home.HomeRepository;
import org.welvoria.school.mvvm.data.repository.main.MainRepository;
import org.welvoria.school.mvvm.data.repository.shop.MainShopRepository;
import org.welvoria.school.mvvm.di.module.AppModule;
import org.welvoria.school.mvvm.di.module.AppModule_ProvideLocalLanguageFactory;
import org.welvoria.school.mvvm.di.module.AppModule_ProvideXGsonFactory;
import org.welvoria.school.mvvm.di.module.ImageModule;
import org.welvoria.school.mvvm.di.module.ImageModule_ProvideGlideInstanceFactory;
import org.welvoria.school.mvvm.di.module.NetworkConnectionModule;
import org.welvoria.school.mvvm.di.module.NetworkModule;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideApiFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideAppOnApiFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideBaseUrlFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideConverterFactoryFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideGsonBuilderFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideOkHttpClientFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvideRetrofitFactory;
import org.welvoria.school.mvvm.di.module.NetworkModule_ProvidesAuthenticationInterceptorFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideAppDatabaseFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideProductDaoFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopAddressDaoFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopCartDaoFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopCategoryDaoFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopDatabaseCallbackFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopDatabaseFactory;
import org.welvoria.school.mvvm.di.module.ShopDbModule_ProvideShopProductsDaoFactory;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity_MembersInjector;
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel;
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.base.BaseFragment;
import org.welvoria.school.mvvm.ui.base.BaseShopRepository;
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel;
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.base.BaseViewModel;
import org.welvoria.school.mvvm.ui.base.BaseViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchRepository;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment;
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileViewModel;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog;
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment;
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel;
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment;
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel;
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeRepository;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeViewModel;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.address.repository.ShopAddressRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.category.adapter.ShopCategoryAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.category.repository.ShopCategoryRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.adapter.ShopCartProductsAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.repository.ShopCartRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.SliderAdapterShopDetailsProduct;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.repository.ShopProductDetailsRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.products.adapter.ShopProductsAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.products.repository.ShopProductsRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.adapter.ReceiptNewCartAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.search.adapter.ShopSearchAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.search.repository.ShopSearchRepository;
import org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment_MembersInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.adapter.ShopSubCategoryAdapter;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory;
import org.welvoria.school.mvvm.ui.fragment.shopPlus.address.adapter.ShopAddressAdapter;
import org.welvoria.school.view.activity.SampleActivity;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Root scope. It can only be constructed through Builder, which demands an
 * ApplicationContextModule. The constructor stores the module and wires every cached provider
 * before returning, so any accessor works once build() returns. Unchecked and raw-type warnings
 * are silenced because provider results are cast to T and the view-model map holds raw providers.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMApp_HiltComponents_SingletonC extends MApp_HiltComponents.SingletonC {
  // Source of the Application and Context handed to both databases, the image loader and every
  // view model. Child scopes read it through their singletonC reference.
  private final ApplicationContextModule applicationContextModule;

  // Self-reference passed to each static nested builder, scope and provider. Static nested classes
  // carry no implicit link to an outer instance, so they need it explicitly.
  private final DaggerMApp_HiltComponents_SingletonC singletonC = this;

  // Cached shop database. Every shop DAO provider and several repositories, view models and
  // fragments read through it, so they all share one database object.
  private Provider<ShopDatabase> provideShopDatabaseProvider;

  // Cached ProductDao. It is returned by productDao() and injected into MainActivity, and
  // resolving it first forces creation of the shop database.
  private Provider<ProductDao> provideProductDaoProvider;

  // One RequestManager shared by every list and slider adapter that fragment scope builds.
  private Provider<RequestManager> provideGlideInstanceProvider;

  // Cached AppDatabase, separate from the shop database. Every repository built in view-model
  // scope takes it, as do several fragments.
  private Provider<AppDatabase> provideAppDatabaseProvider;

  // Cached cart DAO. In this component its only consumer is ReceiptNewCartAdapter.
  private Provider<ShopCartDao> provideShopCartDaoProvider;

  // Gson used to build the HTTP converter. It is kept apart from provideXGsonProvider, so the two
  // are distinct instances.
  private Provider<Gson> provideGsonBuilderProvider;

  // Converter factory wrapping the id 8 Gson. retrofit() is the only place it is read.
  private Provider<Converter.Factory> provideConverterFactoryProvider;

  // Interceptor handed to the HTTP client. It is built once, on the first client request.
  private Provider<Interceptor> providesAuthenticationInterceptorProvider;

  // Single HTTP client, built on first use around the cached interceptor.
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  // Single Retrofit instance. Both API providers read from it, so AppOnAPI and ShopApi share the
  // base URL, converter and client.
  private Provider<Retrofit> provideRetrofitProvider;

  // Cached AppOnAPI, read only by HomeRepository and MainRepository.
  private Provider<AppOnAPI> provideAppOnApiProvider;

  // Second, separate Gson. It is injected only into HomeViewModel.
  private Provider<Gson> provideXGsonProvider;

  // Cached ShopApi, passed to the shop repositories and to ReceiptNewCartRepository.
  private Provider<ShopApi> provideApiProvider;

  // Address DAO from the shop database, given both to ShopAddressRepository and directly to
  // ShopAddressViewModel.
  private Provider<ShopAddressDao> provideShopAddressDaoProvider;

  // Category DAO from the shop database, shared by ShopCategoryRepository and the category and
  // sub-category view models.
  private Provider<ShopCategoryDao> provideShopCategoryDaoProvider;

  // Products DAO from the shop database, used by the category and products repositories and by
  // three view models.
  private Provider<ShopProductsDao> provideShopProductsDaoProvider;

  // Private, so Builder.build() is the only entry point.
  private DaggerMApp_HiltComponents_SingletonC(ApplicationContextModule applicationContextModuleParam) {
    // Assigned before initialize() so that later provider calls reading applicationContextModule
    // find it set. initialize() itself only creates wrappers and builds no dependency.
    this.applicationContextModule = applicationContextModuleParam;
    initialize(applicationContextModuleParam);

  }

  // Returns a new, empty Builder on each call; the builder's own constructor is private.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new shop database on every call from the Application and a callback object. It is
  // only reached through SwitchingProvider id 1, whose DoubleCheck wrapper keeps the first result,
  // so in practice it runs once per component.
  private ShopDatabase shopDatabase() {
    return ShopDbModule_ProvideShopDatabaseFactory.provideShopDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule), ShopDbModule_ProvideShopDatabaseCallbackFactory.provideShopDatabaseCallback());
  }

  // The numeric suffix keeps it apart from the public productDao() accessor. It pulls the cached
  // shop database, so a first call here also creates that database.
  private ProductDao productDao2() {
    return ShopDbModule_ProvideProductDaoFactory.provideProductDao(provideShopDatabaseProvider.get());
  }

  // Builds the image RequestManager from the module's Context rather than its Application. It is
  // reached only through id 2, so one instance serves all adapters.
  private RequestManager requestManager() {
    return ImageModule_ProvideGlideInstanceFactory.provideGlideInstance(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Created from the plain Context, unlike shopDatabase(), which takes the Application plus a
  // callback.
  private AppDatabase appDatabase() {
    return ShopDbModule_ProvideAppDatabaseFactory.provideAppDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  // Same scheme as the other DAO methods: the DAO is obtained from the one cached shop database,
  // never from a new one.
  private ShopCartDao shopCartDao() {
    return ShopDbModule_ProvideShopCartDaoFactory.provideShopCartDao(provideShopDatabaseProvider.get());
  }

  // Resolves Gson through id 8 and wraps it. When reached from retrofit(), this is where that Gson
  // is first created.
  private Converter.Factory converterFactory() {
    return NetworkModule_ProvideConverterFactoryFactory.provideConverterFactory(provideGsonBuilderProvider.get());
  }

  // Resolves the interceptor through id 10 before building the client.
  private OkHttpClient okHttpClient() {
    return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient(providesAuthenticationInterceptorProvider.get());
  }

  // Reads the base URL straight from its factory, while the converter and client come from cached
  // providers. Because DoubleCheck runs this once, the URL is read only once. A first AppOnAPI
  // request traces as id 5, appOnAPI(), id 6, retrofit(), then id 7 and Gson id 8, then id 9 and
  // interceptor id 10.
  private Retrofit retrofit() {
    return NetworkModule_ProvideRetrofitFactory.provideRetrofit(NetworkModule_ProvideBaseUrlFactory.provideBaseUrl(), provideConverterFactoryProvider.get(), provideOkHttpClientProvider.get());
  }

  // Creates the API service from the shared Retrofit; the service itself is cached by id 5.
  private AppOnAPI appOnAPI() {
    return NetworkModule_ProvideAppOnApiFactory.provideAppOnApi(provideRetrofitProvider.get());
  }

  // Second service from the same Retrofit, so both services send through one HTTP client and one
  // converter.
  private ShopApi shopApi() {
    return NetworkModule_ProvideApiFactory.provideApi(provideRetrofitProvider.get());
  }

  // This method and the two below differ only in which DAO they ask the shared shop database for.
  // Each is cached by its own id (13, 14, 15).
  private ShopAddressDao shopAddressDao() {
    return ShopDbModule_ProvideShopAddressDaoFactory.provideShopAddressDao(provideShopDatabaseProvider.get());
  }

  private ShopCategoryDao shopCategoryDao() {
    return ShopDbModule_ProvideShopCategoryDaoFactory.provideShopCategoryDao(provideShopDatabaseProvider.get());
  }

  private ShopProductsDao shopProductsDao() {
    return ShopDbModule_ProvideShopProductsDaoFactory.provideShopProductsDao(provideShopDatabaseProvider.get());
  }

  // Wraps each numbered SwitchingProvider in DoubleCheck, which caches the first result and
  // returns it on every later get(), making these singletons for this component. Assignment order
  // need not match id order, because providers only look one another up when get() runs, after
  // every field is set. Each id must match the case that builds the field's type, since get()
  // casts without checking.
  @SuppressWarnings("unchecked")
  private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // Id 1 is assigned before id 0, yet either order works, because nothing resolves during
    // initialize().
    this.provideShopDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<ShopDatabase>(singletonC, 1));
    this.provideProductDaoProvider = DoubleCheck.provider(new SwitchingProvider<ProductDao>(singletonC, 0));
    this.provideGlideInstanceProvider = DoubleCheck.provider(new SwitchingProvider<RequestManager>(singletonC, 2));
    this.provideAppDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonC, 3));
    this.provideShopCartDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopCartDao>(singletonC, 4));
    // Gson (8) and the interceptor (10) are placed before the converter and client that use them.
    // Only the ids matter, though, not their position.
    this.provideGsonBuilderProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 8));
    this.provideConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<Converter.Factory>(singletonC, 7));
    this.providesAuthenticationInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonC, 10));
    this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonC, 9));
    this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 6));
    this.provideAppOnApiProvider = DoubleCheck.provider(new SwitchingProvider<AppOnAPI>(singletonC, 5));
    // Id 11 is a second Gson, independent of id 8. Swapping the two ids would give the HTTP
    // converter the other Gson.
    this.provideXGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonC, 11));
    this.provideApiProvider = DoubleCheck.provider(new SwitchingProvider<ShopApi>(singletonC, 12));
    this.provideShopAddressDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopAddressDao>(singletonC, 13));
    this.provideShopCategoryDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopCategoryDao>(singletonC, 14));
    this.provideShopProductsDaoProvider = DoubleCheck.provider(new SwitchingProvider<ShopProductsDao>(singletonC, 15));
  }

  // Injects no fields: the application object receives nothing from this graph.
  @Override
  public void injectMApp(MApp mApp) {
  }

  // Returns the cached ProductDao, the same instance that MainActivity receives.
  @Override
  public ProductDao productDao() {
    return provideProductDaoProvider.get();
  }

  // Returns a new builder on every call. Each build() on it produces a separate retained scope
  // with its own lifecycle provider.
  @Override
  public ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new ActivityRetainedCBuilder(singletonC);
  }

  // Returns a new builder per call; the caller must supply a Service before build().
  @Override
  public ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceCBuilder(singletonC);
  }

  // Calls the factory method every time instead of going through a cached provider.
  @Override
  public String getLocal() {
    return AppModule_ProvideLocalLanguageFactory.provideLocalLanguage();
  }

  // Collects the one module the component needs. The deprecated setters only null-check their
  // argument.
  public static final class Builder {
    /**
     * Must be set before build(), which otherwise stops with an exception.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder appModule(AppModule appModule) {
      // A null argument still throws NullPointerException, even though nothing is kept.
      Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Null-checks, then stores. Calling it twice keeps the later module.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder hiltWrapper_WorkerFactoryModule(
        HiltWrapper_WorkerFactoryModule hiltWrapper_WorkerFactoryModule) {
      // Same rule as appModule(): null is rejected and nothing is stored.
      Preconditions.checkNotNull(hiltWrapper_WorkerFactoryModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder imageModule(ImageModule imageModule) {
      // Null-checked only; the image loader still comes from the ImageModule factory's static
      // method.
      Preconditions.checkNotNull(imageModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder networkConnectionModule(NetworkConnectionModule networkConnectionModule) {
      Preconditions.checkNotNull(networkConnectionModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder networkModule(NetworkModule networkModule) {
      // Null-checked only; the network providers call the NetworkModule factories statically, with
      // no module instance.
      Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder shopDbModule(ShopDbModule shopDbModule) {
      // Null-checked only; the shop database and DAO methods use static factory calls.
      Preconditions.checkNotNull(shopDbModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if applicationContextModule was never
     * set. Otherwise a new root is constructed, so two build() calls give two independent sets of
     * singletons.
     */
    public MApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new DaggerMApp_HiltComponents_SingletonC(applicationContextModule);
    }
  }

  // One class serves all sixteen root bindings: the id fixed at construction picks a case in
  // get(). It holds no cache of its own; caching comes from the DoubleCheck wrapper placed around
  // it in initialize().
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    /**
     * Case selector for get(). It must fall in 0 to 15, and it is set once and never changed.
     */
    private final int id;

    SwitchingProvider(DaggerMApp_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    /**
     * Builds a new object on each call. The unchecked cast relies on the id matching the declared
     * T, so a mismatched id would show up later as a ClassCastException at the caller.
     */
    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      switch (id) {
        case 0: // org.welvoria.school.mvvm.data.models.db.shop.dao.ProductDao 
        return (T) singletonC.productDao2();

        case 1: // org.welvoria.school.mvvm.data.models.db.shop.ShopDatabase 
        return (T) singletonC.shopDatabase();

        case 2: // com.bumptech.glide.RequestManager 
        return (T) singletonC.requestManager();

        case 3: // org.welvoria.school.controller.core.AppDatabase 
        return (T) singletonC.appDatabase();

        case 4: // org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCartDao 
        return (T) singletonC.shopCartDao();

        case 5: // org.welvoria.school.mvvm.data.api.AppOnAPI 
        return (T) singletonC.appOnAPI();

        case 6: // retrofit2.Retrofit 
        return (T) singletonC.retrofit();

        case 7: // retrofit2.Converter.Factory 
        return (T) singletonC.converterFactory();

        // Ids 8, 10 and 11 call their factories directly, because those factories take nothing
        // from the component.
        case 8: // com.google.gson.Gson 
        return (T) NetworkModule_ProvideGsonBuilderFactory.provideGsonBuilder();

        case 9: // okhttp3.OkHttpClient 
        return (T) singletonC.okHttpClient();

        case 10: // okhttp3.Interceptor 
        return (T) NetworkModule_ProvidesAuthenticationInterceptorFactory.providesAuthenticationInterceptor();

        case 11: // com.google.gson.Gson 
        return (T) AppModule_ProvideXGsonFactory.provideXGson();

        case 12: // org.welvoria.school.mvvm.data.api.ShopApi 
        return (T) singletonC.shopApi();

        case 13: // org.welvoria.school.mvvm.data.models.db.shop.dao.ShopAddressDao 
        return (T) singletonC.shopAddressDao();

        case 14: // org.welvoria.school.mvvm.data.models.db.shop.dao.ShopCategoryDao 
        return (T) singletonC.shopCategoryDao();

        case 15: // org.welvoria.school.mvvm.data.models.db.shop.dao.ShopProductsDao 
        return (T) singletonC.shopProductsDao();

        // Reached only for an id outside 0 to 15; the AssertionError carries that id.
        default: throw new AssertionError(id);
      }
    }
  }

  // Needs no input, so build() may be called at once. Each build() returns a new retained scope
  // holding the same root.
  private static final class ActivityRetainedCBuilder implements MApp_HiltComponents.ActivityRetainedC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private ActivityRetainedCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public MApp_HiltComponents.ActivityRetainedC build() {
      // A new retained scope per call, never a cached one.
      return new ActivityRetainedCImpl(singletonC);
    }
  }

  // Requires a Service before build().
  private static final class ServiceCBuilder implements MApp_HiltComponents.ServiceC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected at once with NullPointerException, so build() never sees a null service.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public MApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException if service() was never called on this builder.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Carries all four ancestor scopes so the component it builds can reach bindings from the root
  // down to the fragment. The caller supplies only the View.
  private static final class ViewWithFragmentCBuilder implements MApp_HiltComponents.ViewWithFragmentC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewWithFragmentC build() {
      // A missing view throws IllegalStateException rather than building a component without one.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // Created by ActivityCImpl with the root, retained and activity scopes; the caller adds the
  // Fragment.
  private static final class FragmentCBuilder implements MApp_HiltComponents.FragmentC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public MApp_HiltComponents.FragmentC build() {
      // A missing fragment throws IllegalStateException.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Same shape as the fragment builder, but for a View attached directly to an activity, so it
  // carries no fragment scope.
  private static final class ViewCBuilder implements MApp_HiltComponents.ViewC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonC, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Links an Activity to the retained scope that created this builder. Activities built from the
  // same retained scope share that parent.
  private static final class ActivityCBuilder implements MApp_HiltComponents.ActivityC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public MApp_HiltComponents.ActivityC build() {
      // A missing activity throws IllegalStateException.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
    }
  }

  // Each build() yields a new view-model scope around the given SavedStateHandle. View models that
  // take a handle receive the one passed here.
  private static final class ViewModelCBuilder implements MApp_HiltComponents.ViewModelC.Builder {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelCBuilder(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public MApp_HiltComponents.ViewModelC build() {
      // A missing handle throws IllegalStateException, so every view-model scope holds a non-null
      // handle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      return new ViewModelCImpl(singletonC, activityRetainedCImpl, savedStateHandle);
    }
  }

  // Service scope with no bindings of its own; injectNotifService leaves the service untouched.
  private static final class ServiceCImpl extends MApp_HiltComponents.ServiceC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(DaggerMApp_HiltComponents_SingletonC singletonC, Service service) {
      this.singletonC = singletonC;
    }

    @Override
    public void injectNotifService(NotifService notifService) {
    }
  }

  // View scope that keeps references to its ancestors and exposes no bindings of its own.
  private static final class ViewCImpl extends MApp_HiltComponents.ViewC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Activity scope. It injects MainActivity, supplies the view-model factory and key set, and
  // makes builders for fragment, view and view-model scopes, each handed this scope's parents.
  private static final class ActivityCImpl extends MApp_HiltComponents.ActivityC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      // Delegates to the private helper, which returns the instance so calls can chain.
      injectMainActivity2(mainActivity);
    }

    /**
     * SampleActivity and WelcomeActivity receive no fields from this scope.
     */
    @Override
    public void injectSampleActivity(SampleActivity sampleActivity) {
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
    }

    private MainActivity injectMainActivity2(MainActivity instance) {
      // Gives MainActivity the same cached ProductDao that productDao() returns.
      MainActivity_MembersInjector.injectProductDao(instance, singletonC.provideProductDaoProvider.get());
      return instance;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new factory object from the Application, a freshly built key set and a
      // new ViewModelCBuilder tied to this activity's retained scope. View models made through it
      // therefore get a view-model scope whose parent is that retained scope, not this activity.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), getViewModelKeys(), new ViewModelCBuilder(singletonC, activityRetainedCImpl));
    }

    @Override
    public Set<String> getViewModelKeys() {
      // Immutable set of seventeen keys, one for each view model that has a key module, rebuilt on
      // every call. ImmutableSet.of keeps any repeated value once.
      return ImmutableSet.<String>of(BaseShopViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BaseViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BuyTileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FormMakerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HomeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MChatEntityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ReceiptNewCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopAddressViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopCartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopProductsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ShopSubCategoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TemplateSearchViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WelcomeViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Another new builder per call, also parented to the retained scope rather than to the
      // activity.
      return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // New fragment builder per call, holding this activity scope so fragments can reach it.
      return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // New view builder per call for views attached directly to this activity.
      return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
    }
  }

  // Fragment scope. It injects adapters and databases into shop fragments. Adapters are new for
  // each injection, while the image loader, databases and DAOs come cached from the root.
  private static final class FragmentCImpl extends MApp_HiltComponents.FragmentC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Fragments whose inject methods are empty here receive no fields from this scope.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
    }

    @Override
    public void injectBuyScoreDialogFragment(BuyScoreDialogFragment buyScoreDialogFragment) {
      // The public inject methods that have work to do forward to private helpers ending in 2.
      injectBuyScoreDialogFragment2(buyScoreDialogFragment);
    }

    @Override
    public void injectBuyTileBottomFragment(BuyTileBottomFragment buyTileBottomFragment) {
    }

    @Override
    public void injectFilterBottomSheetDialog(FilterBottomSheetDialog filterBottomSheetDialog) {
    }

    @Override
    public void injectFormMakerFragment(FormMakerFragment formMakerFragment) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectMChatEntryFragment(MChatEntryFragment mChatEntryFragment) {
    }

    @Override
    public void injectShopAddAddressBottomSheetFragment(
        ShopAddAddressBottomSheetFragment shopAddAddressBottomSheetFragment) {
    }

    @Override
    public void injectShopAddressFragment(ShopAddressFragment shopAddressFragment) {
      injectShopAddressFragment2(shopAddressFragment);
    }

    @Override
    public void injectShoppingCartFragment(ShoppingCartFragment shoppingCartFragment) {
      injectShoppingCartFragment2(shoppingCartFragment);
    }

    @Override
    public void injectShopCategoryFragment(ShopCategoryFragment shopCategoryFragment) {
      injectShopCategoryFragment2(shopCategoryFragment);
    }

    @Override
    public void injectShoppingFactorsFragment(ShoppingFactorsFragment shoppingFactorsFragment) {
      injectShoppingFactorsFragment2(shoppingFactorsFragment);
    }

    @Override
    public void injectFragmentShopProductDetailsDescription(
        FragmentShopProductDetailsDescription fragmentShopProductDetailsDescription) {
    }

    @Override
    public void injectFragmentShopProductDetailsProperties(
        FragmentShopProductDetailsProperties fragmentShopProductDetailsProperties) {
    }

    @Override
    public void injectShopCartFragment(ShopCartFragment shopCartFragment) {
      injectShopCartFragment2(shopCartFragment);
    }

    @Override
    public void injectShopFilterBottomSheetFragment(
        ShopFilterBottomSheetFragment shopFilterBottomSheetFragment) {
    }

    @Override
    public void injectShopProductDetailsFragment(
        ShopProductDetailsFragment shopProductDetailsFragment) {
      injectShopProductDetailsFragment2(shopProductDetailsFragment);
    }

    @Override
    public void injectShopProductsFragment(ShopProductsFragment shopProductsFragment) {
      injectShopProductsFragment2(shopProductsFragment);
    }

    @Override
    public void injectReceiptCartFragment(ReceiptCartFragment receiptCartFragment) {
      injectReceiptCartFragment2(receiptCartFragment);
    }

    @Override
    public void injectReceiptNewCartFragment(ReceiptNewCartFragment receiptNewCartFragment) {
      injectReceiptNewCartFragment2(receiptNewCartFragment);
    }

    @Override
    public void injectShopSearchBottomSheetFragment(
        ShopSearchBottomSheetFragment shopSearchBottomSheetFragment) {
      injectShopSearchBottomSheetFragment2(shopSearchBottomSheetFragment);
    }

    @Override
    public void injectShopSubCategoryFragment(ShopSubCategoryFragment shopSubCategoryFragment) {
      injectShopSubCategoryFragment2(shopSubCategoryFragment);
    }

    @Override
    public void injectTemplateSearchFragment(TemplateSearchFragment templateSearchFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity, so fragments get the same Application and key set. Each call
      // still builds a new factory and ViewModelCBuilder.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying this fragment scope so views inside the fragment can reach
      // it.
      return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each adapter method builds a fresh adapter around the shared RequestManager. Two fragments
     * therefore never share adapter state, but they load images through one manager.
     */
    private ShopCategoryAdapter shopCategoryAdapter() {
      return new ShopCategoryAdapter(singletonC.provideGlideInstanceProvider.get());
    }

    private ShopCartProductsAdapter shopCartProductsAdapter() {
      return new ShopCartProductsAdapter(singletonC.provideGlideInstanceProvider.get());
    }

    private SliderAdapterShopDetailsProduct sliderAdapterShopDetailsProduct() {
      return new SliderAdapterShopDetailsProduct(singletonC.provideGlideInstanceProvider.get());
    }

    private ShopProductsAdapter shopProductsAdapter() {
      return new ShopProductsAdapter(singletonC.provideGlideInstanceProvider.get());
    }

    private ReceiptNewCartAdapter receiptNewCartAdapter() {
      // The only adapter that also takes a DAO, the cached cart DAO.
      return new ReceiptNewCartAdapter(singletonC.provideGlideInstanceProvider.get(), singletonC.provideShopCartDaoProvider.get());
    }

    private ShopSearchAdapter shopSearchAdapter() {
      return new ShopSearchAdapter(singletonC.provideGlideInstanceProvider.get());
    }

    private ShopSubCategoryAdapter shopSubCategoryAdapter() {
      return new ShopSubCategoryAdapter(singletonC.provideGlideInstanceProvider.get());
    }

    private BuyScoreDialogFragment injectBuyScoreDialogFragment2(BuyScoreDialogFragment instance) {
      // BuyScoreDialogFragment receives the shared shop database, the same object the DAOs come
      // from.
      BuyScoreDialogFragment_MembersInjector.injectShopDb(instance, singletonC.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopAddressFragment injectShopAddressFragment2(ShopAddressFragment instance) {
      // ShopAddressAdapter takes no arguments, so it is constructed inline rather than through a
      // helper method.
      ShopAddressFragment_MembersInjector.injectAddressAdapter(instance, new ShopAddressAdapter());
      return instance;
    }

    private ShoppingCartFragment injectShoppingCartFragment2(ShoppingCartFragment instance) {
      // The shopping cart, factors and receipt fragments each receive the one cached shop
      // database.
      ShoppingCartFragment_MembersInjector.injectShopDb(instance, singletonC.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopCategoryFragment injectShopCategoryFragment2(ShopCategoryFragment instance) {
      ShopCategoryFragment_MembersInjector.injectCategoryAdapter(instance, shopCategoryAdapter());
      // Shop category, cart, product details, products and sub-category fragments receive the
      // AppDatabase as well as an adapter.
      ShopCategoryFragment_MembersInjector.injectAppDatabase(instance, singletonC.provideAppDatabaseProvider.get());
      return instance;
    }

    private ShoppingFactorsFragment injectShoppingFactorsFragment2(ShoppingFactorsFragment instance) {
      ShoppingFactorsFragment_MembersInjector.injectShopDb(instance, singletonC.provideShopDatabaseProvider.get());
      return instance;
    }

    private ShopCartFragment injectShopCartFragment2(ShopCartFragment instance) {
      ShopCartFragment_MembersInjector.injectCartProductsAdapter(instance, shopCartProductsAdapter());
      ShopCartFragment_MembersInjector.injectAppDatabase(instance, singletonC.provideAppDatabaseProvider.get());
      return instance;
    }

    private ShopProductDetailsFragment injectShopProductDetailsFragment2(
        ShopProductDetailsFragment instance) {
      ShopProductDetailsFragment_MembersInjector.injectSliderAdapterShopDetailsProduct(instance, sliderAdapterShopDetailsProduct());
      ShopProductDetailsFragment_MembersInjector.injectAppDatabase(instance, singletonC.provideAppDatabaseProvider.get());
      return instance;
    }

    private ShopProductsFragment injectShopProductsFragment2(ShopProductsFragment instance) {
      ShopProductsFragment_MembersInjector.injectProductsAdapter(instance, shopProductsAdapter());
      ShopProductsFragment_MembersInjector.injectAppDatabase(instance, singletonC.provideAppDatabaseProvider.get());
      return instance;
    }

    private ReceiptCartFragment injectReceiptCartFragment2(ReceiptCartFragment instance) {
      ReceiptCartFragment_MembersInjector.injectShopDb(instance, singletonC.provideShopDatabaseProvider.get());
      return instance;
    }

    private ReceiptNewCartFragment injectReceiptNewCartFragment2(ReceiptNewCartFragment instance) {
      // Receives a new ReceiptNewCartAdapter built with the shared RequestManager and cart DAO.
      ReceiptNewCartFragment_MembersInjector.injectReceiptCartAdapter(instance, receiptNewCartAdapter());
      return instance;
    }

    private ShopSearchBottomSheetFragment injectShopSearchBottomSheetFragment2(
        ShopSearchBottomSheetFragment instance) {
      // The search sheet gets a new search adapter on each injection.
      ShopSearchBottomSheetFragment_MembersInjector.injectSearchAdapter(instance, shopSearchAdapter());
      return instance;
    }

    private ShopSubCategoryFragment injectShopSubCategoryFragment2(
        ShopSubCategoryFragment instance) {
      ShopSubCategoryFragment_MembersInjector.injectSubCategoryAdapter(instance, shopSubCategoryAdapter());
      // Gets its own ShopProductsAdapter, separate from the one ShopProductsFragment receives,
      // alongside a sub-category adapter.
      ShopSubCategoryFragment_MembersInjector.injectProductsAdapter(instance, shopProductsAdapter());
      ShopSubCategoryFragment_MembersInjector.injectAppDatabase(instance, singletonC.provideAppDatabaseProvider.get());
      return instance;
    }
  }

  // Keeps references to all four ancestor scopes and exposes no bindings of its own.
  private static final class ViewWithFragmentCImpl extends MApp_HiltComponents.ViewWithFragmentC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  // View-model scope. It holds the SavedStateHandle and seventeen uncached providers. Each get()
  // constructs a new view model with newly built repositories, while databases, DAOs, APIs and
  // Gson are the root's cached instances.
  private static final class ViewModelCImpl extends MApp_HiltComponents.ViewModelC {
    /**
     * Passed to every view model here that takes a handle, so all of them built from one scope
     * share it.
     */
    private final SavedStateHandle savedStateHandle;

    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    private Provider<BaseShopViewModel> baseShopViewModelProvider;

    private Provider<BaseViewModel> baseViewModelProvider;

    private Provider<BuyTileViewModel> buyTileViewModelProvider;

    private Provider<FormMakerViewModel> formMakerViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<MChatEntityViewModel> mChatEntityViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<ReceiptNewCartViewModel> receiptNewCartViewModelProvider;

    private Provider<ShopAddressViewModel> shopAddressViewModelProvider;

    private Provider<ShopCartViewModel> shopCartViewModelProvider;

    private Provider<ShopCategoryViewModel> shopCategoryViewModelProvider;

    private Provider<ShopProductDetailsViewModel> shopProductDetailsViewModelProvider;

    private Provider<ShopProductsViewModel> shopProductsViewModelProvider;

    private Provider<ShopSearchViewModel> shopSearchViewModelProvider;

    private Provider<ShopSubCategoryViewModel> shopSubCategoryViewModelProvider;

    private Provider<TemplateSearchViewModel> templateSearchViewModelProvider;

    private Provider<WelcomeViewModel> welcomeViewModelProvider;

    private ViewModelCImpl(DaggerMApp_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      // Runs after savedStateHandle is assigned. The providers made there read it only when get()
      // is called.
      initialize(savedStateHandleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam) {
      // Unlike the root, these providers are not wrapped in DoubleCheck, so two get() calls on one
      // provider return two view models.
      this.baseShopViewModelProvider = new SwitchingProvider<BaseShopViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
      this.baseViewModelProvider = new SwitchingProvider<BaseViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
      this.buyTileViewModelProvider = new SwitchingProvider<BuyTileViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
      this.formMakerViewModelProvider = new SwitchingProvider<FormMakerViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
      this.homeViewModelProvider = new SwitchingProvider<HomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
      this.mChatEntityViewModelProvider = new SwitchingProvider<MChatEntityViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
      this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
      this.receiptNewCartViewModelProvider = new SwitchingProvider<ReceiptNewCartViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
      this.shopAddressViewModelProvider = new SwitchingProvider<ShopAddressViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
      this.shopCartViewModelProvider = new SwitchingProvider<ShopCartViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
      this.shopCategoryViewModelProvider = new SwitchingProvider<ShopCategoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
      this.shopProductDetailsViewModelProvider = new SwitchingProvider<ShopProductDetailsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
      this.shopProductsViewModelProvider = new SwitchingProvider<ShopProductsViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
      this.shopSearchViewModelProvider = new SwitchingProvider<ShopSearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
      this.shopSubCategoryViewModelProvider = new SwitchingProvider<ShopSubCategoryViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
      this.templateSearchViewModelProvider = new SwitchingProvider<TemplateSearchViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
      this.welcomeViewModelProvider = new SwitchingProvider<WelcomeViewModel>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
    }

    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are fully qualified class names paired with raw-typed providers so the values fit
      // Provider<ViewModel>. ImmutableMap.Builder.build() throws IllegalArgumentException on a
      // repeated key, so each name must appear once. The builder is presized to 17, the number of
      // entries put.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(17).put("org.welvoria.school.mvvm.ui.base.BaseShopViewModel", ((Provider) baseShopViewModelProvider)).put("org.welvoria.school.mvvm.ui.base.BaseViewModel", ((Provider) baseViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileViewModel", ((Provider) buyTileViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel", ((Provider) formMakerViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel", ((Provider) homeViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel", ((Provider) mChatEntityViewModelProvider)).put("org.welvoria.school.mvvm.ui.activity.main.MainViewModel", ((Provider) mainViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel", ((Provider) receiptNewCartViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel", ((Provider) shopAddressViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel", ((Provider) shopCartViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel", ((Provider) shopCategoryViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel", ((Provider) shopProductDetailsViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel", ((Provider) shopProductsViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel", ((Provider) shopSearchViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel", ((Provider) shopSubCategoryViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel", ((Provider) templateSearchViewModelProvider)).put("org.welvoria.school.mvvm.ui.fragment.login.WelcomeViewModel", ((Provider) welcomeViewModelProvider)).build();
    }

    /**
     * Repositories are built on each call and never shared, even between view models from the same
     * scope.
     */
    private BaseShopRepository baseShopRepository() {
      return new BaseShopRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private BaseShopViewModel baseShopViewModel() {
      // The Application comes straight from the module on each call; only the repository is new.
      return new BaseShopViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), baseShopRepository());
    }

    private BaseRepository baseRepository() {
      return new BaseRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private BaseViewModel baseViewModel() {
      return new BaseViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), baseRepository());
    }

    private BuyTileRepository buyTileRepository() {
      return new BuyTileRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private BuyTileViewModel buyTileViewModel() {
      return new BuyTileViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), buyTileRepository());
    }

    private FormMakerRepository formMakerRepository() {
      return new FormMakerRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private FormMakerViewModel formMakerViewModel() {
      return new FormMakerViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), formMakerRepository());
    }

    private HomeRepository homeRepository() {
      // Needs both the app database and AppOnAPI, so the first HomeViewModel also resolves
      // Retrofit, OkHttp and their parts.
      return new HomeRepository(singletonC.provideAppDatabaseProvider.get(), singletonC.provideAppOnApiProvider.get());
    }

    private HomeViewModel homeViewModel() {
      // The only view model given the id 11 Gson instead of the network one.
      return new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), homeRepository(), singletonC.provideXGsonProvider.get());
    }

    private MChatRepository mChatRepository() {
      return new MChatRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private MChatEntityViewModel mChatEntityViewModel() {
      return new MChatEntityViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), mChatRepository());
    }

    private MainRepository mainRepository() {
      // Like homeRepository(), it pulls AppOnAPI, so creating MainViewModel can trigger the whole
      // HTTP chain.
      return new MainRepository(singletonC.provideAppDatabaseProvider.get(), singletonC.provideAppOnApiProvider.get());
    }

    /**
     * Built separately for mainViewModel() and for shopCartRepository(), so each gets its own
     * instance.
     */
    private MainShopRepository mainShopRepository() {
      return new MainShopRepository(singletonC.provideAppDatabaseProvider.get(), singletonC.provideApiProvider.get(), singletonC.provideShopDatabaseProvider.get());
    }

    private MainViewModel mainViewModel() {
      // Takes two repositories plus this scope's SavedStateHandle.
      return new MainViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), mainRepository(), mainShopRepository(), savedStateHandle);
    }

    private ReceiptNewCartRepository receiptNewCartRepository() {
      // Takes the API first, then both databases, an order its constructor must match.
      return new ReceiptNewCartRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get(), singletonC.provideShopDatabaseProvider.get());
    }

    private ReceiptNewCartViewModel receiptNewCartViewModel() {
      return new ReceiptNewCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), receiptNewCartRepository(), savedStateHandle);
    }

    private ShopAddressRepository shopAddressRepository() {
      return new ShopAddressRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get(), singletonC.provideShopAddressDaoProvider.get());
    }

    private ShopAddressViewModel shopAddressViewModel() {
      // Receives the address DAO both directly and inside its repository; both references point to
      // the one cached DAO.
      return new ShopAddressViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopAddressRepository(), singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopAddressDaoProvider.get(), savedStateHandle);
    }

    private ShopCartRepository shopCartRepository() {
      // Builds its own MainShopRepository as the fourth argument.
      return new ShopCartRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get(), singletonC.provideShopDatabaseProvider.get(), mainShopRepository());
    }

    private ShopCartViewModel shopCartViewModel() {
      return new ShopCartViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopCartRepository(), singletonC.provideShopDatabaseProvider.get(), savedStateHandle);
    }

    private ShopCategoryRepository shopCategoryRepository() {
      // The widest repository here, taking the API, both databases and two DAOs.
      return new ShopCategoryRepository(singletonC.provideApiProvider.get(), singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopCategoryDaoProvider.get(), singletonC.provideShopProductsDaoProvider.get(), singletonC.provideAppDatabaseProvider.get());
    }

    private ShopCategoryViewModel shopCategoryViewModel() {
      return new ShopCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopCategoryRepository(), singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopCategoryDaoProvider.get(), savedStateHandle);
    }

    private ShopProductDetailsRepository shopProductDetailsRepository() {
      // Same inputs as receiptNewCartRepository(), built as a separate object.
      return new ShopProductDetailsRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get(), singletonC.provideShopDatabaseProvider.get());
    }

    private ShopProductDetailsViewModel shopProductDetailsViewModel() {
      return new ShopProductDetailsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopProductDetailsRepository(), singletonC.provideShopDatabaseProvider.get(), savedStateHandle);
    }

    private ShopProductsRepository shopProductsRepository() {
      // The products DAO goes into the repository and, again, into ShopProductsViewModel below.
      return new ShopProductsRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get(), singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopProductsDaoProvider.get());
    }

    private ShopProductsViewModel shopProductsViewModel() {
      return new ShopProductsViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopProductsRepository(), singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopProductsDaoProvider.get(), savedStateHandle);
    }

    private ShopSearchRepository shopSearchRepository() {
      return new ShopSearchRepository(singletonC.provideApiProvider.get(), singletonC.provideAppDatabaseProvider.get());
    }

    private ShopSearchViewModel shopSearchViewModel() {
      return new ShopSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopSearchRepository(), savedStateHandle);
    }

    private ShopSubCategoryViewModel shopSubCategoryViewModel() {
      // Built with ShopCategoryRepository rather than a repository of its own type. Here the
      // handle is the third argument, not the last as in the other view models.
      return new ShopSubCategoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), shopCategoryRepository(), savedStateHandle, singletonC.provideShopDatabaseProvider.get(), singletonC.provideShopCategoryDaoProvider.get(), singletonC.provideShopProductsDaoProvider.get());
    }

    private TemplateSearchRepository templateSearchRepository() {
      // Template search depends only on the app database.
      return new TemplateSearchRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private TemplateSearchViewModel templateSearchViewModel() {
      return new TemplateSearchViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), templateSearchRepository());
    }

    private WelcomeRepository welcomeRepository() {
      return new WelcomeRepository(singletonC.provideAppDatabaseProvider.get());
    }

    private WelcomeViewModel welcomeViewModel() {
      // Also receives a new BuyTileRepository, separate from any that a BuyTileViewModel holds.
      return new WelcomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), welcomeRepository(), buyTileRepository());
    }

    /**
     * Same id-switch scheme as the root provider. Ids 0 to 16 match the assignments in
     * initialize() above.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(DaggerMApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case calls the view-model scope's private builder, so every get() returns a newly
        // constructed view model.
        switch (id) {
          case 0: // org.welvoria.school.mvvm.ui.base.BaseShopViewModel 
          return (T) viewModelCImpl.baseShopViewModel();

          case 1: // org.welvoria.school.mvvm.ui.base.BaseViewModel 
          return (T) viewModelCImpl.baseViewModel();

          case 2: // org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileViewModel 
          return (T) viewModelCImpl.buyTileViewModel();

          case 3: // org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel 
          return (T) viewModelCImpl.formMakerViewModel();

          case 4: // org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel 
          return (T) viewModelCImpl.homeViewModel();

          case 5: // org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel 
          return (T) viewModelCImpl.mChatEntityViewModel();

          case 6: // org.welvoria.school.mvvm.ui.activity.main.MainViewModel 
          return (T) viewModelCImpl.mainViewModel();

          case 7: // org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel 
          return (T) viewModelCImpl.receiptNewCartViewModel();

          case 8: // org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel 
          return (T) viewModelCImpl.shopAddressViewModel();

          case 9: // org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel 
          return (T) viewModelCImpl.shopCartViewModel();

          case 10: // org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel 
          return (T) viewModelCImpl.shopCategoryViewModel();

          case 11: // org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel 
          return (T) viewModelCImpl.shopProductDetailsViewModel();

          case 12: // org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel 
          return (T) viewModelCImpl.shopProductsViewModel();

          case 13: // org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel 
          return (T) viewModelCImpl.shopSearchViewModel();

          case 14: // org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel 
          return (T) viewModelCImpl.shopSubCategoryViewModel();

          case 15: // org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel 
          return (T) viewModelCImpl.templateSearchViewModel();

          case 16: // org.welvoria.school.mvvm.ui.fragment.login.WelcomeViewModel 
          return (T) viewModelCImpl.welcomeViewModel();

          // Reached only for an id outside 0 to 16.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Retained scope. It creates activity builders bound to itself and holds a cached lifecycle
  // object, so repeated getActivityRetainedLifecycle() calls return the same object.
  private static final class ActivityRetainedCImpl extends MApp_HiltComponents.ActivityRetainedC {
    private final DaggerMApp_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> lifecycleProvider;

    private ActivityRetainedCImpl(DaggerMApp_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;

      // Runs after singletonC is set, so the provider it builds holds a non-null root.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck makes the lifecycle one object per retained scope, created on the first
      // getActivityRetainedLifecycle() call.
      this.lifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonC, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // New builder per call, bound to this retained scope.
      return new ActivityCBuilder(singletonC, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return lifecycleProvider.get();
    }

    /**
     * Single-case switch; 0 is the only valid id.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final DaggerMApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(DaggerMApp_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // newInstance builds a fresh lifecycle each time, and the DoubleCheck wrapper in
          // initialize() keeps the first one.
          return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();

          default: throw new AssertionError(id);
        }
      }
    }
  }
}
