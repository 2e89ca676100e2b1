/*
 * Defines the Dagger component tree that Hilt uses to inject this app. The root is a singleton
 * component; activity-retained and service components sit under it, activity and view model
 * components under the retained one, fragment and view components under the activity one, and
 * view-with-fragment components under the fragment one. Each child is attached by a small module
 * whose subcomponents attribute names the child and whose @Binds method exposes the child's
 * Builder as Hilt's library builder type. Hilt's component managers fetch those builders through
 * the entry-point interfaces the parents implement, so a parent must exist before any child can be
 * built. The injector interfaces a component implements decide which scope each activity,
 * fragment, dialog or bottom sheet is injected from.
 */
package com.torsanex.dsa;

import com.torsanex.dsa.bottomsheet.BottomSheetExecuteMaintenanceOptions_GeneratedInjector;
import com.torsanex.dsa.bottomsheet.BottomSheetTakeOrSelectPicture_GeneratedInjector;
import com.torsanex.dsa.bottomsheet.BottomSheetTakePicture_GeneratedInjector;
import com.torsanex.dsa.database.main.DatabaseProvider;
import com.torsanex.dsa.ui.AcBarcodeScanner_GeneratedInjector;
import com.torsanex.dsa.ui.AcMain_GeneratedInjector;
import com.torsanex.dsa.ui.AcPhotoDraw_GeneratedInjector;
import com.torsanex.dsa.ui.AcVideoPlayer_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetAddSparePart_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetAssignUser_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetDashboardTasks_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetRequestMaintenance_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetServiceAssignment_GeneratedInjector;
import com.torsanex.dsa.ui.BottomSheetSpareParts_GeneratedInjector;
import com.torsanex.dsa.ui.DashboardDrawerViewModel_HiltModules;
import com.torsanex.dsa.ui.DlgAcceptTerms_GeneratedInjector;
import com.torsanex.dsa.ui.DlgChangePassword_GeneratedInjector;
import com.torsanex.dsa.ui.DlgDashboardDrawer_GeneratedInjector;
import com.torsanex.dsa.ui.DlgSolutionArticle_GeneratedInjector;
import com.torsanex.dsa.ui.DlgStartMaintenance_GeneratedInjector;
import com.torsanex.dsa.ui.DlgStartMaintenance_WarningPage_GeneratedInjector;
import com.torsanex.dsa.ui.DlgSuperSync_GeneratedInjector;
import com.torsanex.dsa.ui.FragAccountInfo_GeneratedInjector;
import com.torsanex.dsa.ui.FragChangePassword_GeneratedInjector;
import com.torsanex.dsa.ui.FragContact_GeneratedInjector;
import com.torsanex.dsa.ui.FragDashboard_GeneratedInjector;
import com.torsanex.dsa.ui.FragDocuments_GeneratedInjector;
import com.torsanex.dsa.ui.FragExecuteMaintenancePage_GeneratedInjector;
import com.torsanex.dsa.ui.FragExecuteMaintenance_GeneratedInjector;
import com.torsanex.dsa.ui.FragFiles_GeneratedInjector;
import com.torsanex.dsa.ui.FragImage_GeneratedInjector;
import com.torsanex.dsa.ui.FragLegal_GeneratedInjector;
import com.torsanex.dsa.ui.FragLogin_GeneratedInjector;
import com.torsanex.dsa.ui.FragMachineDetails_GeneratedInjector;
import com.torsanex.dsa.ui.FragMachineList_GeneratedInjector;
import com.torsanex.dsa.ui.FragMachineService_GeneratedInjector;
import com.torsanex.dsa.ui.FragMaintenancePage_GeneratedInjector;
import com.torsanex.dsa.ui.FragMaintenance_GeneratedInjector;
import com.torsanex.dsa.ui.FragMobileServiceDetails_GeneratedInjector;
import com.torsanex.dsa.ui.FragMobileServiceNew_GeneratedInjector;
import com.torsanex.dsa.ui.FragMobileServicePage_GeneratedInjector;
import com.torsanex.dsa.ui.FragMobileService_GeneratedInjector;
import com.torsanex.dsa.ui.FragPerformanceMonitoring_GeneratedInjector;
import com.torsanex.dsa.ui.FragProfile_GeneratedInjector;
import com.torsanex.dsa.ui.FragRegister_GeneratedInjector;
import com.torsanex.dsa.ui.FragRequestSpareParts_GeneratedInjector;
import com.torsanex.dsa.ui.FragSelfService_GeneratedInjector;
import com.torsanex.dsa.ui.FragServicePage_GeneratedInjector;
import com.torsanex.dsa.ui.FragService_GeneratedInjector;
import com.torsanex.dsa.ui.FragSpareParts_GeneratedInjector;
import com.torsanex.dsa.ui.FragSupport_GeneratedInjector;
import com.torsanex.dsa.ui.FragUiTest_GeneratedInjector;
import com.torsanex.dsa.ui.FragWebView_GeneratedInjector;
import com.torsanex.dsa.ui.adapter.DashboardTaskAdapter;
import com.torsanex.dsa.ui.adapter.ImageAdapter;
import com.torsanex.dsa.ui.adapter.MachineAdapter;
import com.torsanex.dsa.ui.adapter.ShoppingCartAdapter;
import com.torsanex.dsa.viewmodel.AcceptTermsViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.AccountInfoViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.BsAddSparePartViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.BsAssignUserViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.BsSparePartsViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ChangePasswordViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ContactViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.DashboardViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.DocumentViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.FilesViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.FragAccountViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.FragProfileViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.LoginViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MachineDetailsViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MachineListViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MachineServiceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MainViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MaintenancePageViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MaintenanceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MobileServiceNewViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.MobileServicePageViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.PhotoDrawViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.RepairRequestViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.RequestSparePartsViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.SelfServiceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ServiceDetailViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.ServicePageViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.SolutionArticleViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.SparePartsViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.StartMaintenanceViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.SuperSyncViewModel_HiltModules;
import com.torsanex.dsa.viewmodel.WebViewViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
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

/**
 * Holds only module interfaces and abstract component classes; Dagger supplies the concrete
 * implementations from the annotations, so nothing here is instantiated by hand.
 */
public final class App_HiltComponents {

  /**
   * SingletonC installs this module, so service components are direct children of the root and see
   * its bindings, including those from DatabaseProvider.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ServiceC.class)
  interface ServiceCBuilderModule {
    /**
     * Aliases the ServiceC builder to the library type ServiceComponentBuilder, which
     * ServiceComponentManager requests through ServiceComponentBuilderEntryPoint on SingletonC
     * without knowing this class.
     */
    @Binds
    ServiceComponentBuilder bind(App_HiltComponents.ServiceC.Builder builder);
  }

  /**
   * Only FragmentC installs this module, so a view built with a fragment gets a component parented
   * to that fragment's component and can reach fragment, activity, retained and singleton
   * bindings.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewWithFragmentC.class)
  interface ViewWithFragmentCBuilderModule {
    /**
     * Consumed through ViewWithFragmentComponentBuilderEntryPoint, which FragmentC implements.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(App_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC installs this module, so every fragment component is a child of its hosting
   * activity's component.
   */
  @dagger.Module(subcomponents = App_HiltComponents.FragmentC.class)
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager obtains this builder through FragmentComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(App_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Also installed by ActivityC, so plain views get a component under the activity rather than
   * under a fragment, and cannot see fragment bindings.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewC.class)
  interface ViewCBuilderModule {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(App_HiltComponents.ViewC.Builder builder);
  }

  /**
   * ActivityRetainedC installs this module, not ActivityC, so view model components hang off the
   * retained scope, which outlives configuration changes such as rotation; as a result view models
   * cannot inject activity- or fragment-scoped bindings.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ViewModelC.class)
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory uses this builder to create a ViewModelC when a Hilt view model is
     * requested.
     */
    @Binds
    ViewModelComponentBuilder bind(App_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each activity component is a child of the retained
   * component and can reach retained and singleton bindings.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ActivityC.class)
  interface ActivityCBuilderModule {
    /**
     * Obtained through ActivityComponentBuilderEntryPoint, which ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(App_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC; the retained component is the root of every activity-side branch.
   */
  @dagger.Module(subcomponents = App_HiltComponents.ActivityRetainedC.class)
  interface ActivityRetainedCBuilderModule {
    /**
     * Fetched through the ActivityRetainedComponentBuilderEntryPoint wrapper that SingletonC
     * implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(App_HiltComponents.ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          App_HiltComponents.ActivityRetainedCBuilderModule.class,
          App_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          DatabaseProvider.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements App_GeneratedInjector,
      DashboardTaskAdapter.FilePathControllerEntryPoint,
      ImageAdapter.FilePathControllerEntryPoint,
      MachineAdapter.FilePathControllerEntryPoint,
      ShoppingCartAdapter.FilePathControllerEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Each of the 38 view models contributes a KeyModule here and a BindsModule to ViewModelC; the
   * two lists name the same view models and must stay paired when one is added or removed, since
   * HiltViewModelFactory matches the keys seen here against the bindings it finds in ViewModelC.
   * LifecycleModule provides the retained lifecycle that ActivityRetainedLifecycleEntryPoint
   * exposes to the component manager.
   */
  @Subcomponent(
      modules = {
          AcceptTermsViewModel_HiltModules.KeyModule.class,
          AccountInfoViewModel_HiltModules.KeyModule.class,
          App_HiltComponents.ActivityCBuilderModule.class,
          App_HiltComponents.ViewModelCBuilderModule.class,
          BsAddSparePartViewModel_HiltModules.KeyModule.class,
          BsAssignUserViewModel_HiltModules.KeyModule.class,
          BsDashboardTasksViewModel_HiltModules.KeyModule.class,
          BsRequestMaintenanceViewModel_HiltModules.KeyModule.class,
          BsSparePartsViewModel_HiltModules.KeyModule.class,
          ChangePasswordDlgViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ContactViewModel_HiltModules.KeyModule.class,
          DashboardDrawerViewModel_HiltModules.KeyModule.class,
          DashboardViewModel_HiltModules.KeyModule.class,
          DocumentViewModel_HiltModules.KeyModule.class,
          ExecuteMaintenanceViewModel_HiltModules.KeyModule.class,
          FilesViewModel_HiltModules.KeyModule.class,
          FragAccountViewModel_HiltModules.KeyModule.class,
          FragProfileViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MachineDetailsViewModel_HiltModules.KeyModule.class,
          MachineListViewModel_HiltModules.KeyModule.class,
          MachineServiceViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MaintenancePageViewModel_HiltModules.KeyModule.class,
          MaintenanceViewModel_HiltModules.KeyModule.class,
          MobileServiceNewViewModel_HiltModules.KeyModule.class,
          MobileServicePageViewModel_HiltModules.KeyModule.class,
          PhotoDrawViewModel_HiltModules.KeyModule.class,
          RepairRequestViewModel_HiltModules.KeyModule.class,
          RequestSparePartsViewModel_HiltModules.KeyModule.class,
          SelfServiceViewModel_HiltModules.KeyModule.class,
          ServiceAssignmentViewModel_HiltModules.KeyModule.class,
          ServiceDetailViewModel_HiltModules.KeyModule.class,
          ServicePageViewModel_HiltModules.KeyModule.class,
          SolutionArticleViewModel_HiltModules.KeyModule.class,
          SparePartsViewModel_HiltModules.KeyModule.class,
          StartMaintenanceViewModel_HiltModules.KeyModule.class,
          SuperSyncViewModel_HiltModules.KeyModule.class,
          WebViewViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Extends Hilt's builder interface and adds no seed methods, so the binding above can alias it
    // and the manager needs no app-specific type.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Scope for the four activities whose injector interfaces are listed; HiltWrapper_ActivityModule
   * supplies activity bindings, and the DefaultViewModelFactories module and entry points let
   * these activities obtain Hilt's view model factory. ActivityCreatorEntryPoint gives that
   * factory access to the retained component's ViewModelC builder.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.FragmentCBuilderModule.class,
          App_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AcBarcodeScanner_GeneratedInjector,
      AcMain_GeneratedInjector,
      AcPhotoDraw_GeneratedInjector,
      AcVideoPlayer_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Aliased to ActivityComponentBuilder by ActivityCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Scope for every listed fragment, dialog and bottom sheet, including those in the bottomsheet
   * package. Each is injected from here and can use activity, retained and singleton bindings, but
   * not view-model-scoped ones, because ViewModelC is a sibling branch under ActivityRetainedC
   * rather than an ancestor. FragmentEntryPoint lets fragments obtain the default view model
   * factory.
   */
  @Subcomponent(
      modules = {
          App_HiltComponents.ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      BottomSheetExecuteMaintenanceOptions_GeneratedInjector,
      BottomSheetTakeOrSelectPicture_GeneratedInjector,
      BottomSheetTakePicture_GeneratedInjector,
      BottomSheetAddSparePart_GeneratedInjector,
      BottomSheetAssignUser_GeneratedInjector,
      BottomSheetDashboardTasks_GeneratedInjector,
      BottomSheetRequestMaintenance_GeneratedInjector,
      BottomSheetServiceAssignment_GeneratedInjector,
      BottomSheetSpareParts_GeneratedInjector,
      DlgAcceptTerms_GeneratedInjector,
      DlgChangePassword_GeneratedInjector,
      DlgDashboardDrawer_GeneratedInjector,
      DlgSolutionArticle_GeneratedInjector,
      DlgStartMaintenance_GeneratedInjector,
      DlgStartMaintenance_WarningPage_GeneratedInjector,
      DlgSuperSync_GeneratedInjector,
      FragAccountInfo_GeneratedInjector,
      FragChangePassword_GeneratedInjector,
      FragContact_GeneratedInjector,
      FragDashboard_GeneratedInjector,
      FragDocuments_GeneratedInjector,
      FragExecuteMaintenancePage_GeneratedInjector,
      FragExecuteMaintenance_GeneratedInjector,
      FragFiles_GeneratedInjector,
      FragImage_GeneratedInjector,
      FragLegal_GeneratedInjector,
      FragLogin_GeneratedInjector,
      FragMachineDetails_GeneratedInjector,
      FragMachineList_GeneratedInjector,
      FragMachineService_GeneratedInjector,
      FragMaintenancePage_GeneratedInjector,
      FragMaintenance_GeneratedInjector,
      FragMobileServiceDetails_GeneratedInjector,
      FragMobileServiceNew_GeneratedInjector,
      FragMobileServicePage_GeneratedInjector,
      FragMobileService_GeneratedInjector,
      FragPerformanceMonitoring_GeneratedInjector,
      FragProfile_GeneratedInjector,
      FragRegister_GeneratedInjector,
      FragRequestSpareParts_GeneratedInjector,
      FragSelfService_GeneratedInjector,
      FragServicePage_GeneratedInjector,
      FragService_GeneratedInjector,
      FragSpareParts_GeneratedInjector,
      FragSupport_GeneratedInjector,
      FragUiTest_GeneratedInjector,
      FragWebView_GeneratedInjector,
      FragmentComponent,
      GeneratedComponent {
    // Aliased to FragmentComponentBuilder by FragmentCBuilderModule, which ActivityC installs.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Installs no modules and implements no injectors, so it carries only what it inherits from
   * ActivityC and its ancestors; it exists so ViewComponentManager can build a component for
   * views.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Aliased to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One BindsModule per view model, paired with the KeyModule entries in ActivityRetainedC.
   * ViewModelFactoriesEntryPoint lets HiltViewModelFactory read the view model providers from this
   * component, and HiltWrapper_HiltViewModelFactory_ViewModelModule supplies its view-model-level
   * bindings.
   */
  @Subcomponent(
      modules = {
          AcceptTermsViewModel_HiltModules.BindsModule.class,
          AccountInfoViewModel_HiltModules.BindsModule.class,
          BsAddSparePartViewModel_HiltModules.BindsModule.class,
          BsAssignUserViewModel_HiltModules.BindsModule.class,
          BsDashboardTasksViewModel_HiltModules.BindsModule.class,
          BsRequestMaintenanceViewModel_HiltModules.BindsModule.class,
          BsSparePartsViewModel_HiltModules.BindsModule.class,
          ChangePasswordDlgViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ContactViewModel_HiltModules.BindsModule.class,
          DashboardDrawerViewModel_HiltModules.BindsModule.class,
          DashboardViewModel_HiltModules.BindsModule.class,
          DocumentViewModel_HiltModules.BindsModule.class,
          ExecuteMaintenanceViewModel_HiltModules.BindsModule.class,
          FilesViewModel_HiltModules.BindsModule.class,
          FragAccountViewModel_HiltModules.BindsModule.class,
          FragProfileViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MachineDetailsViewModel_HiltModules.BindsModule.class,
          MachineListViewModel_HiltModules.BindsModule.class,
          MachineServiceViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MaintenancePageViewModel_HiltModules.BindsModule.class,
          MaintenanceViewModel_HiltModules.BindsModule.class,
          MobileServiceNewViewModel_HiltModules.BindsModule.class,
          MobileServicePageViewModel_HiltModules.BindsModule.class,
          PhotoDrawViewModel_HiltModules.BindsModule.class,
          RepairRequestViewModel_HiltModules.BindsModule.class,
          RequestSparePartsViewModel_HiltModules.BindsModule.class,
          SelfServiceViewModel_HiltModules.BindsModule.class,
          ServiceAssignmentViewModel_HiltModules.BindsModule.class,
          ServiceDetailViewModel_HiltModules.BindsModule.class,
          ServicePageViewModel_HiltModules.BindsModule.class,
          SolutionArticleViewModel_HiltModules.BindsModule.class,
          SparePartsViewModel_HiltModules.BindsModule.class,
          StartMaintenanceViewModel_HiltModules.BindsModule.class,
          SuperSyncViewModel_HiltModules.BindsModule.class,
          WebViewViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Aliased to ViewModelComponentBuilder by ViewModelCBuilderModule, which ActivityRetainedC
    // installs.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installs no modules, so its bindings are exactly those inherited from FragmentC and the
   * components above it.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Aliased to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule, which
     * FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * No service injector interface is listed, so this component offers only bindings inherited from
   * SingletonC.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Aliased to ServiceComponentBuilder by ServiceCBuilderModule, which SingletonC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Private so the holder class cannot be instantiated; only its nested types are used.
   */
  private App_HiltComponents() {
  }
}
