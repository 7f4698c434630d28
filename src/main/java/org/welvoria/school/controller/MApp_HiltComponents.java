/*
 * Declares the dependency-injection graph for the app as Dagger components nested in one holder
 * class. SingletonC is the root and installs the app-wide modules. Builder modules chain child
 * components beneath it: ActivityRetainedC and ServiceC under the root, ViewModelC and ActivityC
 * under ActivityRetainedC, FragmentC and ViewC under ActivityC, and ViewWithFragmentC under
 * FragmentC. Each child sees every binding of its ancestors, so a module installed at the root is
 * usable from any level. Hilt managers reach each child's Builder through the entry-point
 * interfaces a parent implements, so a child can only be built once its parent exists.
 */
package org.welvoria.school.controller;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import org.welvoria.school.controller.service.notification.NotifService_GeneratedInjector;
import org.welvoria.school.mvvm.di.module.AppModule;
import org.welvoria.school.mvvm.di.module.ImageModule;
import org.welvoria.school.mvvm.di.module.NetworkConnectionModule;
import org.welvoria.school.mvvm.di.module.NetworkModule;
import org.welvoria.school.mvvm.di.module.ShopDbModule;
import org.welvoria.school.mvvm.ui.activity.main.MainActivity_GeneratedInjector;
import org.welvoria.school.mvvm.ui.activity.main.MainViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.base.BaseFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.base.BaseShopViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.base.BaseViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.TemplateSearchViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.buyscore.BuyScoreDialogFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.buytiledialog.BuyTileViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.formmaker.FormMakerViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.formmaker.elements.FormElement;
import org.welvoria.school.mvvm.ui.fragment.home.HomeFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.home.HomeViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeActivity_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.login.WelcomeViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntityViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.masterchat.MChatEntryFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddAddressBottomSheetFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.address.ShopAddressFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.address.viewmodel.ShopAddressViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.cart.ShoppingCartFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.category.ShopCategoryFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.category.viewmodel.ShopCategoryViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.factors.ShoppingFactorsFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.filter.ShopFilterBottomSheetFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.ShopCartFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.newCart.viewmodel.ShopCartViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.ShopProductDetailsFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsDescription_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.tabs.FragmentShopProductDetailsProperties_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.productdetails.viewmodel.ShopProductDetailsViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.products.ShopProductsFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.products.viewmodel.ShopProductsViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptCartFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.receipt.ReceiptNewCartViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.search.ShopSearchBottomSheetFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.search.viewmodel.ShopSearchViewModel_HiltModules;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.ShopSubCategoryFragment_GeneratedInjector;
import org.welvoria.school.mvvm.ui.fragment.shop.subcategory.viewmodel.ShopSubCategoryViewModel_HiltModules;
import org.welvoria.school.mvvm.util.eventClickUtils.EventClickClass;
import org.welvoria.school.view.activity.SampleActivity_GeneratedInjector;

/**
 * Only groups the nested components and modules under one name; nothing in it holds state.
 */
public final class MApp_HiltComponents {
  /**
   * The private constructor keeps the holder from being instantiated, since all its members are
   * static types.
   */
  private MApp_HiltComponents() {
  }

  /**
   * The leaf of the fragment branch, with no modules of its own, so it resolves only bindings
   * inherited from FragmentC and the components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Dagger supplies the implementation; extending the Hilt builder interface lets the view
     * component manager create this component without knowing the concrete type.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC, made reachable by installing ViewWithFragmentCBuilderModule. Dagger
   * implements every abstract method inherited from the listed interfaces, so whatever the
   * injector interfaces of these fragments and the two entry points declare is satisfied from this
   * component's bindings and those of its ancestors.
   */
  @Subcomponent(
      modules = MApp_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent,
      BaseFragment_GeneratedInjector,
      TemplateSearchFragment_GeneratedInjector,
      BuyScoreDialogFragment_GeneratedInjector,
      BuyTileBottomFragment_GeneratedInjector,
      FilterBottomSheetDialog_GeneratedInjector,
      FormMakerFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      MChatEntryFragment_GeneratedInjector,
      ShopAddAddressBottomSheetFragment_GeneratedInjector,
      ShopAddressFragment_GeneratedInjector,
      ShoppingCartFragment_GeneratedInjector,
      ShopCategoryFragment_GeneratedInjector,
      ShoppingFactorsFragment_GeneratedInjector,
      ShopFilterBottomSheetFragment_GeneratedInjector,
      ShopCartFragment_GeneratedInjector,
      ShopProductDetailsFragment_GeneratedInjector,
      FragmentShopProductDetailsDescription_GeneratedInjector,
      FragmentShopProductDetailsProperties_GeneratedInjector,
      ShopProductsFragment_GeneratedInjector,
      ReceiptCartFragment_GeneratedInjector,
      ReceiptNewCartFragment_GeneratedInjector,
      ShopSearchBottomSheetFragment_GeneratedInjector,
      ShopSubCategoryFragment_GeneratedInjector {
    /**
     * Bound to FragmentComponentBuilder in FragmentCBuilderModule, which is how
     * FragmentComponentManager obtains it through ActivityC's entry point.
     */
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A sibling of FragmentC under ActivityC, not a child, so views built here see activity-level
   * bindings but nothing installed in FragmentC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Exposed to the view component manager through ViewCBuilderModule and ActivityC's
     * ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Holds the per-view-model bindings: one BindsModule for each of seventeen view models plus the
   * view-model factory module. Their keys come from the matching KeyModule entries installed one
   * level up in ActivityRetainedC, whose list names the same seventeen in the same order. A view
   * model present in only one list would be out of step between the two levels. Implementing
   * ViewModelFactoriesEntryPoint lets the Hilt factory pull the resulting bindings from this
   * component.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      BaseShopViewModel_HiltModules.BindsModule.class,
      BaseViewModel_HiltModules.BindsModule.class,
      BuyTileViewModel_HiltModules.BindsModule.class,
      FormMakerViewModel_HiltModules.BindsModule.class,
      HomeViewModel_HiltModules.BindsModule.class,
      MChatEntityViewModel_HiltModules.BindsModule.class,
      MainViewModel_HiltModules.BindsModule.class,
      ReceiptNewCartViewModel_HiltModules.BindsModule.class,
      ShopAddressViewModel_HiltModules.BindsModule.class,
      ShopCartViewModel_HiltModules.BindsModule.class,
      ShopCategoryViewModel_HiltModules.BindsModule.class,
      ShopProductDetailsViewModel_HiltModules.BindsModule.class,
      ShopProductsViewModel_HiltModules.BindsModule.class,
      ShopSearchViewModel_HiltModules.BindsModule.class,
      ShopSubCategoryViewModel_HiltModules.BindsModule.class,
      TemplateSearchViewModel_HiltModules.BindsModule.class,
      WelcomeViewModel_HiltModules.BindsModule.class
  })
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Bound to ViewModelComponentBuilder in ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Child of ActivityRetainedC. Installing FragmentCBuilderModule and ViewCBuilderModule makes it
   * the parent of both FragmentC and ViewC. The builder entry points let the fragment and view
   * component managers fetch those builders from an activity's component, and the three activity
   * injectors are served here.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
      HiltWrapper_ActivityModule.class,
      MApp_HiltComponents.FragmentCBuilderModule.class,
      MApp_HiltComponents.ViewCBuilderModule.class
  })
  public abstract static class ActivityC implements ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent,
      MainActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      SampleActivity_GeneratedInjector {
    // Reached by ActivityComponentManager through ActivityRetainedC's
    // ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between the root and each activity. It parents both ViewModelC and ActivityC, so view
   * models and activities share whatever is bound here and above. The KeyModule entries live here
   * rather than in ViewModelC, so their bindings are visible both at this level and to ViewModelC
   * below it.
   */
  @Subcomponent(
      modules = {
      HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      MApp_HiltComponents.ViewModelCBuilderModule.class,
      MApp_HiltComponents.ActivityCBuilderModule.class,
      BaseShopViewModel_HiltModules.KeyModule.class,
      BaseViewModel_HiltModules.KeyModule.class,
      BuyTileViewModel_HiltModules.KeyModule.class,
      FormMakerViewModel_HiltModules.KeyModule.class,
      HomeViewModel_HiltModules.KeyModule.class,
      MChatEntityViewModel_HiltModules.KeyModule.class,
      MainViewModel_HiltModules.KeyModule.class,
      ReceiptNewCartViewModel_HiltModules.KeyModule.class,
      ShopAddressViewModel_HiltModules.KeyModule.class,
      ShopCartViewModel_HiltModules.KeyModule.class,
      ShopCategoryViewModel_HiltModules.KeyModule.class,
      ShopProductDetailsViewModel_HiltModules.KeyModule.class,
      ShopProductsViewModel_HiltModules.KeyModule.class,
      ShopSearchViewModel_HiltModules.KeyModule.class,
      ShopSubCategoryViewModel_HiltModules.KeyModule.class,
      TemplateSearchViewModel_HiltModules.KeyModule.class,
      WelcomeViewModel_HiltModules.KeyModule.class
  })
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Bound in ActivityRetainedCBuilderModule, which the root installs, and handed out through the
    // root's ActivityRetainedComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of the root with no modules of its own, so the notification service's injector resolves
   * only from root-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent,
      GeneratedComponent,
      NotifService_GeneratedInjector {
    /**
     * Obtained by ServiceComponentManager via the root's ServiceComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
      ApplicationContextModule.class,
      ImageModule.class,
      HiltWrapper_WorkerFactoryModule.class,
      AppModule.class,
      NetworkModule.class,
      NetworkConnectionModule.class,
      ShopDbModule.class,
      MApp_HiltComponents.ActivityRetainedCBuilderModule.class,
      MApp_HiltComponents.ServiceCBuilderModule.class
  })
  @Singleton
  public abstract static class SingletonC implements MApp_GeneratedInjector,
      FormElement.GetDefaultLocal,
      EventClickClass.LogsContentProviderEntryPoint,
      SingletonComponent,
      GeneratedComponent,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
  }

  /**
   * Registers ViewWithFragmentC as a subcomponent of whichever component installs this module,
   * which is FragmentC alone.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, which makes FragmentC its child.
   */
  @Module(
      subcomponents = MApp_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Aliases FragmentC.Builder to FragmentComponentBuilder so the fragment entry point can return
     * it under the Hilt type.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC, giving it ViewC as a second child beside FragmentC.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Serves ViewComponentBuilder requests with ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so view-model components hang off the retained level instead
   * of off a single activity.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Serves ViewModelComponentBuilder requests with ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, making ActivityC its child alongside ViewModelC.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Serves ActivityComponentBuilder requests with ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by the root SingletonC, so every ActivityRetainedC and everything beneath it
   * inherits root bindings.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Serves ActivityRetainedComponentBuilder requests with ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by the root, making ServiceC a direct child of SingletonC.
   */
  @Module(
      subcomponents = MApp_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Serves ServiceComponentBuilder requests with ServiceC.Builder, the type the service
     * component manager asks for.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
