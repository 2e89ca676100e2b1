/*
 * Wires the app's object graph for Hilt as a tree of components, each holding references to its
 * ancestors. Builder turns an ApplicationContextModule into SingletonCImpl, which builds
 * activity-retained and service components; activity components come from the retained one and
 * build fragment, view and ViewModel components. Controllers, network pieces and the Database come
 * from an id-switched provider wrapped in DoubleCheck, so each is made once per singleton
 * component, on first request. DAOs are fetched from that cached Database on every call.
 * ViewModels come from a class-name-keyed map of unscoped providers. Injecting App's Initializer
 * alone forces 17 of the 20 singleton providers.
 */
package com.torsanex.dsa;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.torsanex.dsa.bottomsheet.BottomSheetExecuteMaintenanceOptions;
import com.torsanex.dsa.bottomsheet.BottomSheetTakeOrSelectPicture;
import com.torsanex.dsa.bottomsheet.BottomSheetTakePicture;
import com.torsanex.dsa.controller.AuthController;
import com.torsanex.dsa.controller.FilePathController;
import com.torsanex.dsa.controller.FileUploadController;
import com.torsanex.dsa.controller.GlobalEventsController;
import com.torsanex.dsa.controller.Initializer;
import com.torsanex.dsa.controller.OneSignalController;
import com.torsanex.dsa.controller.Persistence;
import com.torsanex.dsa.controller.TokenStore;
import com.torsanex.dsa.controller.UploadController;
import com.torsanex.dsa.database.dao.AccountDao;
import com.torsanex.dsa.database.dao.BadgeDao;
import com.torsanex.dsa.database.dao.DocumentDao;
import com.torsanex.dsa.database.dao.GlobalDao;
import com.torsanex.dsa.database.dao.MachineDao;
import com.torsanex.dsa.database.dao.MachinePartDao;
import com.torsanex.dsa.database.dao.MaintenanceDao;
import com.torsanex.dsa.database.dao.QuestionDao;
import com.torsanex.dsa.database.dao.RepairDao;
import com.torsanex.dsa.database.dao.ShoppingCartDao;
import com.torsanex.dsa.database.dao.TemplateDao;
import com.torsanex.dsa.database.main.Database;
import com.torsanex.dsa.database.main.DatabaseProvider;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideAccountDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideBadgeDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideDatabaseFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideDocumentDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideGlobalDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideMachineDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideMachinePartDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideMaintenanceDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideQuestionDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideRepairDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideShoppingCartDaoFactory;
import com.torsanex.dsa.database.main.DatabaseProvider_ProvideTemplateDaoFactory;
import com.torsanex.dsa.network.AdditionalHeadersInterceptor;
import com.torsanex.dsa.network.JWTInterceptorCallbacks;
import com.torsanex.dsa.network.LogoutInterceptor;
import com.torsanex.dsa.network.NetworkDecorator;
import com.torsanex.dsa.sync.BasicSyncController;
import com.torsanex.dsa.sync.DBStorageController;
import com.torsanex.dsa.sync.DashboardSyncController;
import com.torsanex.dsa.sync.FirstStartSyncController;
import com.torsanex.dsa.sync.MachineSyncController;
import com.torsanex.dsa.sync.SuperSyncController;
import com.torsanex.dsa.sync.UpSyncController;
import com.torsanex.dsa.ui.AcBarcodeScanner;
import com.torsanex.dsa.ui.AcMain;
import com.torsanex.dsa.ui.AcPhotoDraw;
import com.torsanex.dsa.ui.AcVideoPlayer;
import com.torsanex.dsa.ui.BottomSheetAddSparePart;
import com.torsanex.dsa.ui.BottomSheetAssignUser;
import com.torsanex.dsa.ui.BottomSheetDashboardTasks;
import com.torsanex.dsa.ui.BottomSheetRequestMaintenance;
import com.torsanex.dsa.ui.BottomSheetServiceAssignment;
import com.torsanex.dsa.ui.BottomSheetSpareParts;
import com.torsanex.dsa.ui.DashboardDrawerViewModel;
import com.torsanex.dsa.ui.DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.ui.DlgAcceptTerms;
import com.torsanex.dsa.ui.DlgChangePassword;
import com.torsanex.dsa.ui.DlgDashboardDrawer;
import com.torsanex.dsa.ui.DlgSolutionArticle;
import com.torsanex.dsa.ui.DlgStartMaintenance;
import com.torsanex.dsa.ui.DlgSuperSync;
import com.torsanex.dsa.ui.FragAccountInfo;
import com.torsanex.dsa.ui.FragChangePassword;
import com.torsanex.dsa.ui.FragContact;
import com.torsanex.dsa.ui.FragDashboard;
import com.torsanex.dsa.ui.FragDashboard_MembersInjector;
import com.torsanex.dsa.ui.FragDocuments;
import com.torsanex.dsa.ui.FragExecuteMaintenance;
import com.torsanex.dsa.ui.FragExecuteMaintenancePage;
import com.torsanex.dsa.ui.FragFiles;
import com.torsanex.dsa.ui.FragImage;
import com.torsanex.dsa.ui.FragLegal;
import com.torsanex.dsa.ui.FragLogin;
import com.torsanex.dsa.ui.FragMachineDetails;
import com.torsanex.dsa.ui.FragMachineList;
import com.torsanex.dsa.ui.FragMachineService;
import com.torsanex.dsa.ui.FragMaintenance;
import com.torsanex.dsa.ui.FragMaintenancePage;
import com.torsanex.dsa.ui.FragMobileService;
import com.torsanex.dsa.ui.FragMobileServiceDetails;
import com.torsanex.dsa.ui.FragMobileServiceNew;
import com.torsanex.dsa.ui.FragMobileServicePage;
import com.torsanex.dsa.ui.FragPerformanceMonitoring;
import com.torsanex.dsa.ui.FragProfile;
import com.torsanex.dsa.ui.FragRegister;
import com.torsanex.dsa.ui.FragRequestSpareParts;
import com.torsanex.dsa.ui.FragSelfService;
import com.torsanex.dsa.ui.FragService;
import com.torsanex.dsa.ui.FragServicePage;
import com.torsanex.dsa.ui.FragSpareParts;
import com.torsanex.dsa.ui.FragSupport;
import com.torsanex.dsa.ui.FragUiTest;
import com.torsanex.dsa.ui.FragWebView;
import com.torsanex.dsa.viewmodel.AcceptTermsViewModel;
import com.torsanex.dsa.viewmodel.AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.AccountInfoViewModel;
import com.torsanex.dsa.viewmodel.AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.BsAddSparePartViewModel;
import com.torsanex.dsa.viewmodel.BsAddSparePartViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.BsAssignUserViewModel;
import com.torsanex.dsa.viewmodel.BsAssignUserViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel;
import com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel;
import com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.BsSparePartsViewModel;
import com.torsanex.dsa.viewmodel.BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel;
import com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ChangePasswordViewModel;
import com.torsanex.dsa.viewmodel.ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ContactViewModel;
import com.torsanex.dsa.viewmodel.ContactViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.DashboardViewModel;
import com.torsanex.dsa.viewmodel.DashboardViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.DocumentViewModel;
import com.torsanex.dsa.viewmodel.DocumentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel;
import com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.FilesViewModel;
import com.torsanex.dsa.viewmodel.FilesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.FragAccountViewModel;
import com.torsanex.dsa.viewmodel.FragAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.FragProfileViewModel;
import com.torsanex.dsa.viewmodel.FragProfileViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.LoginViewModel;
import com.torsanex.dsa.viewmodel.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MachineDetailsViewModel;
import com.torsanex.dsa.viewmodel.MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MachineListViewModel;
import com.torsanex.dsa.viewmodel.MachineListViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MachineServiceViewModel;
import com.torsanex.dsa.viewmodel.MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MainViewModel;
import com.torsanex.dsa.viewmodel.MainViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MaintenancePageViewModel;
import com.torsanex.dsa.viewmodel.MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MaintenanceViewModel;
import com.torsanex.dsa.viewmodel.MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MobileServiceNewViewModel;
import com.torsanex.dsa.viewmodel.MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.MobileServicePageViewModel;
import com.torsanex.dsa.viewmodel.MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.PhotoDrawViewModel;
import com.torsanex.dsa.viewmodel.PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.RepairRequestViewModel;
import com.torsanex.dsa.viewmodel.RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.RequestSparePartsViewModel;
import com.torsanex.dsa.viewmodel.RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.SelfServiceViewModel;
import com.torsanex.dsa.viewmodel.SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel;
import com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ServiceDetailViewModel;
import com.torsanex.dsa.viewmodel.ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.ServicePageViewModel;
import com.torsanex.dsa.viewmodel.ServicePageViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.SolutionArticleViewModel;
import com.torsanex.dsa.viewmodel.SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.SparePartsViewModel;
import com.torsanex.dsa.viewmodel.SparePartsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.StartMaintenanceViewModel;
import com.torsanex.dsa.viewmodel.StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.SuperSyncViewModel;
import com.torsanex.dsa.viewmodel.SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory;
import com.torsanex.dsa.viewmodel.WebViewViewModel;
import com.torsanex.dsa.viewmodel.WebViewViewModel_HiltModules_KeyModule_ProvideFactory;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Entry point of the graph: the private constructor below means this outer class is never
 * instantiated, and every graph starts from builder(). All component and builder types are nested
 * here, which lets them read each other's private fields, as ViewModelCImpl's providers do with
 * SingletonCImpl's provider fields and DAO accessors.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new, empty Builder on each call; builders are not shared, so setting a module on one
   * does not affect another.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the one required input, the ApplicationContextModule, plus two deprecated setters
   * that accept modules without keeping them. Setters return this for chaining, and build() may be
   * called more than once.
   */
  public static final class Builder {
    /**
     * Stays null until applicationContextModule(...) is called, and build() refuses to proceed
     * while it is null. The same module object is handed to SingletonCImpl, which reads the
     * Application and the Context from it on demand.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException from Preconditions.checkNotNull, rather
     * than leaving the failure to build(). A second call replaces the earlier module; only the
     * last one set reaches build().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Only checks its argument for null and then drops it: no field stores it, and the Database
     * and every DAO are obtained through static methods on the DatabaseProvider_*Factory classes,
     * which take no DatabaseProvider instance. Passing a configured DatabaseProvider therefore has
     * no effect on the graph, while passing null still throws.
     */
    @Deprecated
    public Builder databaseProvider(DatabaseProvider databaseProvider) {
      Preconditions.checkNotNull(databaseProvider);
      return this;
    }

    /**
     * Like databaseProvider(...), this null-checks and discards its argument; no field keeps a
     * module of this type, and getDisableFragmentGetContextFix returns an empty set whatever is
     * passed here.
     */
    @Deprecated
    public Builder hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule(
        HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule) {
      Preconditions.checkNotNull(hiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule);
      return this;
    }

    /**
     * Fails through checkBuilderRequirement when applicationContextModule was never set; no
     * default is supplied. Every call creates a separate SingletonCImpl with its own DoubleCheck
     * caches, so building twice yields two graphs whose TokenStore, Database and controllers are
     * distinct objects; code that expects a single TokenStore or Database must use only one built
     * component.
     */
    public App_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  /**
   * Builds the component for a view that lives inside a fragment. It carries all four ancestors
   * (singleton, retained, activity and fragment), so the finished component shares their
   * instances; the view itself is the one value the caller must supply before build().
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Mutable until build(); set by view(...), which rejects null, and checked again in build() so
     * a builder whose view(...) was never called fails there instead of producing a component.
     */
    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * The view serves only the requirement check: ViewWithFragmentCImpl receives it as viewParam
     * but keeps no field for it, so nothing in that component resolves from the view.
     */
    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Same shape as ViewWithFragmentCBuilder minus the fragment: it serves views attached directly
   * to an activity, so the resulting ViewCImpl can reach the activity, retained and singleton
   * components but no fragment component.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    /**
     * Requires view(...) first; as with the fragment variant, ViewCImpl does not keep the view it
     * is given.
     */
    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModel component. Both the SavedStateHandle and the ViewModelLifecycle must be
   * set before build(); the retained component passed in ties the ViewModels to the same
   * activity-retained scope as the activity whose component created this builder.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Becomes ViewModelCImpl.savedStateHandle and is passed unchanged to every ViewModel
     * constructor that takes a handle, such as AcceptTermsViewModel and PhotoDrawViewModel, so all
     * ViewModels built by one component share it.
     */
    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Rejects null immediately; calling it twice keeps the last handle.
     */
    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    /**
     * The lifecycle is required for build() even though the resulting component keeps no field for
     * it.
     */
    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks the handle first, then the lifecycle, so with neither set the error names
     * SavedStateHandle. The lifecycle is handed to ViewModelCImpl's initialize, but no field keeps
     * it and no ViewModel constructor in this file receives it.
     */
    @Override
    public App_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Creates one activity component per Activity instance. The activity is required, but
   * ActivityCImpl does not store it, so no binding in this graph resolves to the Activity; only
   * the singleton and retained ancestors are carried forward.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Null is rejected here with a NullPointerException; never calling this at all is caught later
     * by build().
     */
    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Creates the component for one Fragment, keeping the activity component as parent so that
   * FragmentCImpl can delegate its ViewModel factory to the activity and pass all three ancestors
   * on to view-with-fragment builders.
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Rejects null immediately; an unset fragment is caught by the requirement check in build().
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Activity-level component. It builds no objects of its own: its four inject methods are empty,
   * and its work is to supply the ViewModel factory inputs and to create fragment, view and
   * ViewModel component builders that share its ancestors.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Holds this so child builders receive the same activity component; FragmentCBuilder and
     * ViewCBuilder both get it as their parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Each call builds a new InternalFactoryFactory from the full key set and a new
     * ViewModelCBuilder tied to this activity's retained component. The builder is not reused
     * across calls, so each ViewModel component created through it gets its own SavedStateHandle
     * and its own unscoped ViewModel providers, while still sharing the singleton controllers.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Lists one key per ViewModel that ViewModelCImpl's map can construct, 38 in all, in the same
     * order as the map's entries. ImmutableSet.of keeps only one copy of equal keys, so a
     * duplicated entry would shrink the set without an error. Adding a ViewModel to the map
     * without adding its key here, or the reverse, leaves the two lists out of step.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return ImmutableSet.<String>of(AcceptTermsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AccountInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BsAddSparePartViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BsAssignUserViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BsDashboardTasksViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BsRequestMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), BsSparePartsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordDlgViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ChangePasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ContactViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardDrawerViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DashboardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DocumentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ExecuteMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FilesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FragProfileViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MachineDetailsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MachineListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MachineServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MainViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenancePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileServiceNewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileServicePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PhotoDrawViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RepairRequestViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RequestSparePartsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SelfServiceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceAssignmentViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServiceDetailViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ServicePageViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SolutionArticleViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SparePartsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), StartMaintenanceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SuperSyncViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WebViewViewModel_HiltModules_KeyModule_ProvideFactory.provide());
    }

    /**
     * Returns a fresh builder on each call, bound to this activity's retained component; unlike
     * getHiltInternalFactoryFactory, it does not attach the key set.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment of this activity gets its own FragmentCBuilder, all sharing this ActivityCImpl
     * as parent through the activityCImpl self-reference.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * The four activity inject methods have empty bodies, so injecting any of these activities
     * sets no field on it.
     */
    @Override
    public void injectAcBarcodeScanner(AcBarcodeScanner acBarcodeScanner) {
    }

    @Override
    public void injectAcMain(AcMain acMain) {
    }

    @Override
    public void injectAcPhotoDraw(AcPhotoDraw acPhotoDraw) {
    }

    @Override
    public void injectAcVideoPlayer(AcVideoPlayer acVideoPlayer) {
    }
  }

  /**
   * Fragment-level component for one Fragment. Of its inject methods, only injectFragDashboard
   * does work; every other one has an empty body and leaves its fragment untouched.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self-reference handed to ViewWithFragmentCBuilder so that views inside this fragment see
     * this component as their parent.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment and its activity use the same key set,
     * and each call still creates a new ViewModelCBuilder under the shared retained component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Empty: injecting this bottom sheet assigns nothing. The same holds for each inject method
     * below except injectFragDashboard.
     */
    @Override
    public void injectBottomSheetAddSparePart(BottomSheetAddSparePart bottomSheetAddSparePart) {
    }

    @Override
    public void injectBottomSheetAssignUser(BottomSheetAssignUser bottomSheetAssignUser) {
    }

    @Override
    public void injectBottomSheetDashboardTasks(BottomSheetDashboardTasks bottomSheetDashboardTasks) {
    }

    @Override
    public void injectBottomSheetExecuteMaintenanceOptions(
        BottomSheetExecuteMaintenanceOptions bottomSheetExecuteMaintenanceOptions) {
    }

    @Override
    public void injectBottomSheetRequestMaintenance(
        BottomSheetRequestMaintenance bottomSheetRequestMaintenance) {
    }

    @Override
    public void injectBottomSheetServiceAssignment(
        BottomSheetServiceAssignment bottomSheetServiceAssignment) {
    }

    @Override
    public void injectBottomSheetSpareParts(BottomSheetSpareParts bottomSheetSpareParts) {
    }

    @Override
    public void injectBottomSheetTakeOrSelectPicture(
        BottomSheetTakeOrSelectPicture bottomSheetTakeOrSelectPicture) {
    }

    @Override
    public void injectBottomSheetTakePicture(BottomSheetTakePicture bottomSheetTakePicture) {
    }

    @Override
    public void injectDlgAcceptTerms(DlgAcceptTerms dlgAcceptTerms) {
    }

    @Override
    public void injectDlgChangePassword(DlgChangePassword dlgChangePassword) {
    }

    @Override
    public void injectDlgDashboardDrawer(DlgDashboardDrawer dlgDashboardDrawer) {
    }

    @Override
    public void injectDlgSolutionArticle(DlgSolutionArticle dlgSolutionArticle) {
    }

    @Override
    public void injectDlgStartMaintenance(DlgStartMaintenance dlgStartMaintenance) {
    }

    /**
     * WarningPage is a nested type of DlgStartMaintenance with its own inject method, also empty;
     * injecting the outer dialog does not reach it.
     */
    @Override
    public void injectDlgStartMaintenance_WarningPage(
        DlgStartMaintenance.WarningPage dlgStartMaintenance_WarningPage) {
    }

    @Override
    public void injectDlgSuperSync(DlgSuperSync dlgSuperSync) {
    }

    @Override
    public void injectFragAccountInfo(FragAccountInfo fragAccountInfo) {
    }

    @Override
    public void injectFragChangePassword(FragChangePassword fragChangePassword) {
    }

    @Override
    public void injectFragContact(FragContact fragContact) {
    }

    /**
     * The only fragment inject method with a body: it forwards to injectFragDashboard2, which sets
     * the fragment's GlobalDao.
     */
    @Override
    public void injectFragDashboard(FragDashboard fragDashboard) {
      injectFragDashboard2(fragDashboard);
    }

    @Override
    public void injectFragDocuments(FragDocuments fragDocuments) {
    }

    @Override
    public void injectFragExecuteMaintenance(FragExecuteMaintenance fragExecuteMaintenance) {
    }

    @Override
    public void injectFragExecuteMaintenancePage(
        FragExecuteMaintenancePage fragExecuteMaintenancePage) {
    }

    @Override
    public void injectFragFiles(FragFiles fragFiles) {
    }

    @Override
    public void injectFragImage(FragImage fragImage) {
    }

    @Override
    public void injectFragLegal(FragLegal fragLegal) {
    }

    @Override
    public void injectFragLogin(FragLogin fragLogin) {
    }

    @Override
    public void injectFragMachineDetails(FragMachineDetails fragMachineDetails) {
    }

    @Override
    public void injectFragMachineList(FragMachineList fragMachineList) {
    }

    @Override
    public void injectFragMachineService(FragMachineService fragMachineService) {
    }

    @Override
    public void injectFragMaintenance(FragMaintenance fragMaintenance) {
    }

    @Override
    public void injectFragMaintenancePage(FragMaintenancePage fragMaintenancePage) {
    }

    @Override
    public void injectFragMobileService(FragMobileService fragMobileService) {
    }

    @Override
    public void injectFragMobileServiceDetails(FragMobileServiceDetails fragMobileServiceDetails) {
    }

    @Override
    public void injectFragMobileServiceNew(FragMobileServiceNew fragMobileServiceNew) {
    }

    @Override
    public void injectFragMobileServicePage(FragMobileServicePage fragMobileServicePage) {
    }

    @Override
    public void injectFragPerformanceMonitoring(
        FragPerformanceMonitoring fragPerformanceMonitoring) {
    }

    @Override
    public void injectFragProfile(FragProfile fragProfile) {
    }

    @Override
    public void injectFragRegister(FragRegister fragRegister) {
    }

    @Override
    public void injectFragRequestSpareParts(FragRequestSpareParts fragRequestSpareParts) {
    }

    @Override
    public void injectFragSelfService(FragSelfService fragSelfService) {
    }

    @Override
    public void injectFragService(FragService fragService) {
    }

    @Override
    public void injectFragServicePage(FragServicePage fragServicePage) {
    }

    @Override
    public void injectFragSpareParts(FragSpareParts fragSpareParts) {
    }

    @Override
    public void injectFragSupport(FragSupport fragSupport) {
    }

    @Override
    public void injectFragUiTest(FragUiTest fragUiTest) {
    }

    @Override
    public void injectFragWebView(FragWebView fragWebView) {
    }

    /**
     * Sets the GlobalDao member through FragDashboard_MembersInjector. singletonCImpl.globalDao()
     * first gets the cached Database, creating it if this is the first request in the graph, then
     * asks the factory for the DAO, so re-injecting a recreated FragDashboard fetches the DAO
     * again rather than reading a stored field. Returns the same instance it was given.
     */
    private FragDashboard injectFragDashboard2(FragDashboard instance) {
      FragDashboard_MembersInjector.injectGlobalDao(instance, singletonCImpl.globalDao());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. It keeps its ancestors but has no
   * bindings or inject methods of its own, and the View passed to the constructor is not stored.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Component for a view inside a fragment; like ViewCImpl it only records its four ancestors and
   * neither stores the view nor offers inject methods.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Root component, owning every application-wide object. Each controller sits behind a
   * DoubleCheck-wrapped SwitchingProvider, so it is built on the first get() and reused
   * afterwards; DAOs have no field and are fetched through the cached Database each time. Child
   * components read these fields directly, for example ViewModelCImpl's providers calling
   * singletonCImpl.authControllerProvider.get().
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * Source of both the Application and the Context passed to constructors; SwitchingProvider
     * reads it through singletonCImpl only at get() time, and the constructor assigns it before
     * initialize creates any provider.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self-reference passed into every SwitchingProvider and child builder, so they all resolve
     * dependencies against this one component.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Each provider field below is assigned once in initialize and never reassigned. Because
     * DoubleCheck caches the first result, a get() on any of them returns the same object for the
     * life of this component. Before initialize runs the fields are null, so no get() may happen
     * earlier in the constructor.
     */
    private Provider<TokenStore> tokenStoreProvider;

    private Provider<Persistence> persistenceProvider;

    private Provider<GlobalEventsController> globalEventsControllerProvider;

    private Provider<AuthController> authControllerProvider;

    private Provider<JWTInterceptorCallbacks> jWTInterceptorCallbacksProvider;

    private Provider<LogoutInterceptor> logoutInterceptorProvider;

    private Provider<AdditionalHeadersInterceptor> additionalHeadersInterceptorProvider;

    private Provider<NetworkDecorator> networkDecoratorProvider;

    /**
     * Backs every DAO accessor below. The Database behind it (SwitchingProvider id 14) is made on
     * the first DAO or Database request and is then shared by all DAOs in the graph.
     */
    private Provider<Database> provideDatabaseProvider;

    private Provider<FilePathController> filePathControllerProvider;

    private Provider<DBStorageController> dBStorageControllerProvider;

    private Provider<UploadController> uploadControllerProvider;

    private Provider<UpSyncController> upSyncControllerProvider;

    private Provider<BasicSyncController> basicSyncControllerProvider;

    private Provider<DashboardSyncController> dashboardSyncControllerProvider;

    private Provider<OneSignalController> oneSignalControllerProvider;

    private Provider<Initializer> initializerProvider;

    private Provider<SuperSyncController> superSyncControllerProvider;

    private Provider<MachineSyncController> machineSyncControllerProvider;

    private Provider<FileUploadController> fileUploadControllerProvider;

    /**
     * Stores the module first and then runs initialize. No provider reads applicationContextModule
     * until its get(), and initialize only creates providers without calling get(), so when the
     * constructor returns every provider field is non-null and no controller has been built yet.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Each DAO accessor works the same way: fetch the cached Database and pass it to the matching
     * static DatabaseProvider factory. No DAO is kept in a field here, so every call, such as the
     * nine made while building DBStorageController, goes through the factory again; whether that
     * yields a new object depends on the factory, not on this class.
     */
    private DocumentDao documentDao() {
      return DatabaseProvider_ProvideDocumentDaoFactory.provideDocumentDao(provideDatabaseProvider.get());
    }

    private MaintenanceDao maintenanceDao() {
      return DatabaseProvider_ProvideMaintenanceDaoFactory.provideMaintenanceDao(provideDatabaseProvider.get());
    }

    private TemplateDao templateDao() {
      return DatabaseProvider_ProvideTemplateDaoFactory.provideTemplateDao(provideDatabaseProvider.get());
    }

    private QuestionDao questionDao() {
      return DatabaseProvider_ProvideQuestionDaoFactory.provideQuestionDao(provideDatabaseProvider.get());
    }

    private MachineDao machineDao() {
      return DatabaseProvider_ProvideMachineDaoFactory.provideMachineDao(provideDatabaseProvider.get());
    }

    private ShoppingCartDao shoppingCartDao() {
      return DatabaseProvider_ProvideShoppingCartDaoFactory.provideShoppingCartDao(provideDatabaseProvider.get());
    }

    private AccountDao accountDao() {
      return DatabaseProvider_ProvideAccountDaoFactory.provideAccountDao(provideDatabaseProvider.get());
    }

    private MachinePartDao machinePartDao() {
      return DatabaseProvider_ProvideMachinePartDaoFactory.provideMachinePartDao(provideDatabaseProvider.get());
    }

    private RepairDao repairDao() {
      return DatabaseProvider_ProvideRepairDaoFactory.provideRepairDao(provideDatabaseProvider.get());
    }

    /**
     * Called by FragDashboard injection and by DashboardDrawerViewModel, DashboardViewModel and
     * FragAccountViewModel; each caller gets the result of a separate factory call.
     */
    private GlobalDao globalDao() {
      return DatabaseProvider_ProvideGlobalDaoFactory.provideGlobalDao(provideDatabaseProvider.get());
    }

    /**
     * Used only by ViewModels (BsDashboardTasksViewModel, DashboardViewModel,
     * MachineDetailsViewModel, MaintenanceViewModel); no singleton controller takes a BadgeDao, so
     * building the controllers never calls this.
     */
    private BadgeDao badgeDao() {
      return DatabaseProvider_ProvideBadgeDaoFactory.provideBadgeDao(provideDatabaseProvider.get());
    }

    /**
     * Creates all 20 singleton providers. The id passed to each SwitchingProvider, not the order
     * of these lines, decides what get() builds, and the ids are not in line order: Initializer is
     * id 0 yet assigned near the end. Assignment order does not matter because nothing is built
     * here; each provider reads the others only when its own get() runs. Every id must match its
     * case in SwitchingProvider.get(), or a provider of one type would hand out an object of
     * another.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // TokenStore is taken by Initializer, JWTInterceptorCallbacks, AuthController and several
      // ViewModels; the DoubleCheck wrapper is what makes them all receive one instance.
      this.tokenStoreProvider = DoubleCheck.provider(new SwitchingProvider<TokenStore>(singletonCImpl, 1));
      this.persistenceProvider = DoubleCheck.provider(new SwitchingProvider<Persistence>(singletonCImpl, 5));
      this.globalEventsControllerProvider = DoubleCheck.provider(new SwitchingProvider<GlobalEventsController>(singletonCImpl, 6));
      this.authControllerProvider = DoubleCheck.provider(new SwitchingProvider<AuthController>(singletonCImpl, 4));
      this.jWTInterceptorCallbacksProvider = DoubleCheck.provider(new SwitchingProvider<JWTInterceptorCallbacks>(singletonCImpl, 3));
      this.logoutInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<LogoutInterceptor>(singletonCImpl, 7));
      this.additionalHeadersInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AdditionalHeadersInterceptor>(singletonCImpl, 8));
      this.networkDecoratorProvider = DoubleCheck.provider(new SwitchingProvider<NetworkDecorator>(singletonCImpl, 2));
      // Database has id 14 but no class of its own here: case 14 calls the static provideDatabase
      // with the application Context, and the DoubleCheck wrapper makes that result the single
      // Database of this component.
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<Database>(singletonCImpl, 14));
      this.filePathControllerProvider = DoubleCheck.provider(new SwitchingProvider<FilePathController>(singletonCImpl, 13));
      this.dBStorageControllerProvider = DoubleCheck.provider(new SwitchingProvider<DBStorageController>(singletonCImpl, 12));
      this.uploadControllerProvider = DoubleCheck.provider(new SwitchingProvider<UploadController>(singletonCImpl, 16));
      this.upSyncControllerProvider = DoubleCheck.provider(new SwitchingProvider<UpSyncController>(singletonCImpl, 15));
      this.basicSyncControllerProvider = DoubleCheck.provider(new SwitchingProvider<BasicSyncController>(singletonCImpl, 11));
      this.dashboardSyncControllerProvider = DoubleCheck.provider(new SwitchingProvider<DashboardSyncController>(singletonCImpl, 10));
      this.oneSignalControllerProvider = DoubleCheck.provider(new SwitchingProvider<OneSignalController>(singletonCImpl, 9));
      // Initializer is requested by injectApp, and its get() transitively reaches ids 1 through
      // 16, so this one field decides most of what is built when App is injected.
      this.initializerProvider = DoubleCheck.provider(new SwitchingProvider<Initializer>(singletonCImpl, 0));
      // Ids 17, 18 and 19 lie outside Initializer's dependency tree. SuperSyncController is first
      // built for SuperSyncViewModel or a FirstStartSyncController, MachineSyncController for
      // MachineDetailsViewModel, and FileUploadController for MobileServiceNewViewModel or
      // ServiceDetailViewModel.
      this.superSyncControllerProvider = DoubleCheck.provider(new SwitchingProvider<SuperSyncController>(singletonCImpl, 17));
      this.machineSyncControllerProvider = DoubleCheck.provider(new SwitchingProvider<MachineSyncController>(singletonCImpl, 18));
      this.fileUploadControllerProvider = DoubleCheck.provider(new SwitchingProvider<FileUploadController>(singletonCImpl, 19));
    }

    /**
     * Delegates to injectApp2, which sets App's Initializer from the cached provider.
     */
    @Override
    public void injectApp(App app) {
      injectApp2(app);
    }

    /**
     * Exposes the graph's one FilePathController to callers holding only the singleton component.
     * On a first request it builds FilePathController, which fetches DocumentDao and so creates
     * the Database as well.
     */
    @Override
    public FilePathController getFilePathController() {
      return filePathControllerProvider.get();
    }

    /**
     * Returns an empty set, so this graph contributes no Boolean for the fragment getContext flag,
     * whatever module was passed to the deprecated builder setter.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new ActivityRetainedCBuilder, and each build() of it makes an
     * independent retained component with its own ActivityRetainedLifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Service components hang directly off the singleton, skipping the retained and activity
     * levels, so a Service component can reach only application-wide objects.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Tracing this call on a fresh graph: initializerProvider.get() runs case 0, whose arguments,
     * evaluated left to right, first request TokenStore (1), NetworkDecorator (2),
     * JWTInterceptorCallbacks (3), AuthController (4), Persistence (5), GlobalEventsController
     * (6), LogoutInterceptor (7), AdditionalHeadersInterceptor (8), OneSignalController (9),
     * DashboardSyncController (10), BasicSyncController (11), DBStorageController (12),
     * FilePathController (13), Database (14), UpSyncController (15) and UploadController (16), in
     * exactly id order. Later requests for any of these reuse the cached objects.
     */
    private App injectApp2(App instance) {
      App_MembersInjector.injectInitializer(instance, initializerProvider.get());
      return instance;
    }

    /**
     * Builds one singleton type per id by switching on the id given at construction. Holding only
     * the component and an int, it defers every dependency lookup to the moment get() runs, which
     * lets providers refer to one another regardless of the order in which initialize assigns
     * them. It caches nothing itself; every sharing guarantee comes from the DoubleCheck wrapper
     * around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Selects the case in get(); valid values are 0 to 19.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      /**
       * The cast to T is unchecked and erased at run time, so an id paired with the wrong field
       * type is not caught here; the ClassCastException appears where the caller uses the result.
       * Each call constructs a new object; without the DoubleCheck wrapper, two calls for id 1
       * would give two TokenStores.
       */
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Initializer receives the Application rather than the plain Context, plus TokenStore,
          // NetworkDecorator and OneSignalController; injectApp2 traces the full chain this
          // triggers.
          case 0: // com.torsanex.dsa.controller.Initializer 
          return (T) new Initializer(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.tokenStoreProvider.get(), singletonCImpl.networkDecoratorProvider.get(), singletonCImpl.oneSignalControllerProvider.get());

          case 1: // com.torsanex.dsa.controller.TokenStore 
          return (T) new TokenStore(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // NetworkDecorator takes three interceptor-related objects, each resolved through its
          // own cached provider, so the same AuthController reaches it both through
          // JWTInterceptorCallbacks and through LogoutInterceptor.
          case 2: // com.torsanex.dsa.network.NetworkDecorator 
          return (T) new NetworkDecorator(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.jWTInterceptorCallbacksProvider.get(), singletonCImpl.logoutInterceptorProvider.get(), singletonCImpl.additionalHeadersInterceptorProvider.get());

          // JWTInterceptorCallbacks combines TokenStore and AuthController; because
          // AuthController's own arguments include TokenStore, both end up holding the one cached
          // TokenStore.
          case 3: // com.torsanex.dsa.network.JWTInterceptorCallbacks 
          return (T) new JWTInterceptorCallbacks(singletonCImpl.tokenStoreProvider.get(), singletonCImpl.authControllerProvider.get());

          // AuthController depends on Persistence, TokenStore and GlobalEventsController but on
          // nothing network-related, so building it never starts NetworkDecorator; the dependency
          // runs only from the network side to AuthController.
          case 4: // com.torsanex.dsa.controller.AuthController 
          return (T) new AuthController(singletonCImpl.persistenceProvider.get(), singletonCImpl.tokenStoreProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          case 5: // com.torsanex.dsa.controller.Persistence 
          return (T) new Persistence(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // GlobalEventsController and AdditionalHeadersInterceptor (case 8) take no arguments;
          // what the graph adds is that DoubleCheck shares one instance among AuthController,
          // OneSignalController and the ViewModels that use them.
          case 6: // com.torsanex.dsa.controller.GlobalEventsController 
          return (T) new GlobalEventsController();

          // LogoutInterceptor receives the cached AuthController, already built during case 3 when
          // App is injected.
          case 7: // com.torsanex.dsa.network.LogoutInterceptor 
          return (T) new LogoutInterceptor(singletonCImpl.authControllerProvider.get());

          case 8: // com.torsanex.dsa.network.AdditionalHeadersInterceptor 
          return (T) new AdditionalHeadersInterceptor();

          // OneSignalController needs both DashboardSyncController and BasicSyncController; since
          // case 10 itself requests BasicSyncController, the later request here returns the
          // instance built during case 10.
          case 9: // com.torsanex.dsa.controller.OneSignalController 
          return (T) new OneSignalController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.persistenceProvider.get(), singletonCImpl.dashboardSyncControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get());

          // DashboardSyncController wraps BasicSyncController, and during App injection this is
          // where BasicSyncController and the whole storage chain are first built.
          case 10: // com.torsanex.dsa.sync.DashboardSyncController 
          return (T) new DashboardSyncController(singletonCImpl.basicSyncControllerProvider.get());

          // BasicSyncController sits at the center of the sync chain: building it builds
          // DBStorageController, FilePathController and UpSyncController, and with them the
          // Database and UploadController.
          case 11: // com.torsanex.dsa.sync.BasicSyncController 
          return (T) new BasicSyncController(singletonCImpl.dBStorageControllerProvider.get(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.upSyncControllerProvider.get(), singletonCImpl.persistenceProvider.get());

          // DBStorageController has the largest constructor here, taking FilePathController and
          // nine DAOs, each fetched by a separate accessor call against the one cached Database.
          case 12: // com.torsanex.dsa.sync.DBStorageController 
          return (T) new DBStorageController(singletonCImpl.filePathControllerProvider.get(), singletonCImpl.machineDao(), singletonCImpl.machinePartDao(), singletonCImpl.maintenanceDao(), singletonCImpl.templateDao(), singletonCImpl.questionDao(), singletonCImpl.accountDao(), singletonCImpl.shoppingCartDao(), singletonCImpl.repairDao(), singletonCImpl.documentDao());

          // FilePathController fetches its own DocumentDao; because documentDao() needs the
          // Database, the first FilePathController request is what creates the Database during App
          // injection.
          case 13: // com.torsanex.dsa.controller.FilePathController 
          return (T) new FilePathController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.documentDao());

          // Uses the application Context from the module; this case is reached only through
          // provideDatabaseProvider, whose DoubleCheck keeps the result, so the static factory
          // runs once per component.
          case 14: // com.torsanex.dsa.database.main.Database 
          return (T) DatabaseProvider_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // UpSyncController gets two DAOs directly plus UploadController and FilePathController;
          // UploadController (case 16) is first created here during App injection.
          case 15: // com.torsanex.dsa.sync.UpSyncController 
          return (T) new UpSyncController(singletonCImpl.repairDao(), singletonCImpl.shoppingCartDao(), singletonCImpl.uploadControllerProvider.get(), singletonCImpl.filePathControllerProvider.get());

          case 16: // com.torsanex.dsa.controller.UploadController 
          // UploadController takes only the Application.
          return (T) new UploadController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          // SuperSyncController takes DBStorageController, FilePathController and
          // BasicSyncController from the cache, so building it after App injection adds only this
          // one object.
          case 17: // com.torsanex.dsa.sync.SuperSyncController 
          return (T) new SuperSyncController(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.dBStorageControllerProvider.get(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 18: // com.torsanex.dsa.sync.MachineSyncController 
          // MachineSyncController likewise adds only itself, sharing the cached
          // DBStorageController.
          return (T) new MachineSyncController(singletonCImpl.dBStorageControllerProvider.get());

          case 19: // com.torsanex.dsa.controller.FileUploadController 
          // Needs only the Context. No other singleton depends on it; only
          // MobileServiceNewViewModel and ServiceDetailViewModel request it.
          return (T) new FileUploadController(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // An id with no case throws AssertionError carrying the id, so a provider created with
          // an unknown id fails on its first get(), not at construction.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Activity-retained level of the tree. It holds only the singleton parent and the
   * ActivityRetainedLifecycle and builds ActivityCBuilders; ViewModelCBuilders also receive it, so
   * ViewModels and activities created under one retained component share this level.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * One ActivityRetainedLifecycle per retained component, cached by DoubleCheck from the first
     * getActivityRetainedLifecycle() call.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;

      initialize();

    }

    /**
     * Only wraps the provider; the lifecycle object is not created until get().
     */
    @SuppressWarnings("unchecked")
    private void initialize() {
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each call gives a new builder; every activity component built from it shares this retained
      // component and therefore its lifecycle object.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch scheme as the singleton version, with one valid id, 0, for
     * ActivityRetainedLifecycle; it takes both component references although case 0 uses neither.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Case 0 calls a static factory with no arguments; any other id throws AssertionError with
        // that id.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-request ViewModel component: it keeps the SavedStateHandle and creates 38 unscoped
   * providers, one per ViewModel class, exposed through getHiltViewModelMap. Each ViewModel's
   * dependencies come mostly from SingletonCImpl's cached providers and DAO accessors;
   * FirstStartSyncController is the one object made at this level.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    /**
     * Shared by every ViewModel this component builds that takes a handle; it is the same object
     * the builder received.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * These 38 fields are plain SwitchingProviders without DoubleCheck, so each get() constructs a
     * new ViewModel; keeping one instance alive is left to whoever uses the map.
     */
    private Provider<AcceptTermsViewModel> acceptTermsViewModelProvider;

    private Provider<AccountInfoViewModel> accountInfoViewModelProvider;

    private Provider<BsAddSparePartViewModel> bsAddSparePartViewModelProvider;

    private Provider<BsAssignUserViewModel> bsAssignUserViewModelProvider;

    private Provider<BsDashboardTasksViewModel> bsDashboardTasksViewModelProvider;

    private Provider<BsRequestMaintenanceViewModel> bsRequestMaintenanceViewModelProvider;

    private Provider<BsSparePartsViewModel> bsSparePartsViewModelProvider;

    private Provider<ChangePasswordDlgViewModel> changePasswordDlgViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ContactViewModel> contactViewModelProvider;

    private Provider<DashboardDrawerViewModel> dashboardDrawerViewModelProvider;

    private Provider<DashboardViewModel> dashboardViewModelProvider;

    private Provider<DocumentViewModel> documentViewModelProvider;

    private Provider<ExecuteMaintenanceViewModel> executeMaintenanceViewModelProvider;

    private Provider<FilesViewModel> filesViewModelProvider;

    private Provider<FragAccountViewModel> fragAccountViewModelProvider;

    private Provider<FragProfileViewModel> fragProfileViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<MachineDetailsViewModel> machineDetailsViewModelProvider;

    private Provider<MachineListViewModel> machineListViewModelProvider;

    private Provider<MachineServiceViewModel> machineServiceViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<MaintenancePageViewModel> maintenancePageViewModelProvider;

    private Provider<MaintenanceViewModel> maintenanceViewModelProvider;

    private Provider<MobileServiceNewViewModel> mobileServiceNewViewModelProvider;

    private Provider<MobileServicePageViewModel> mobileServicePageViewModelProvider;

    private Provider<PhotoDrawViewModel> photoDrawViewModelProvider;

    private Provider<RepairRequestViewModel> repairRequestViewModelProvider;

    private Provider<RequestSparePartsViewModel> requestSparePartsViewModelProvider;

    private Provider<SelfServiceViewModel> selfServiceViewModelProvider;

    private Provider<ServiceAssignmentViewModel> serviceAssignmentViewModelProvider;

    private Provider<ServiceDetailViewModel> serviceDetailViewModelProvider;

    private Provider<ServicePageViewModel> servicePageViewModelProvider;

    private Provider<SolutionArticleViewModel> solutionArticleViewModelProvider;

    private Provider<SparePartsViewModel> sparePartsViewModelProvider;

    private Provider<StartMaintenanceViewModel> startMaintenanceViewModelProvider;

    private Provider<SuperSyncViewModel> superSyncViewModelProvider;

    private Provider<WebViewViewModel> webViewViewModelProvider;

    /**
     * The ViewModelLifecycle parameter goes only to initialize, which does not keep it;
     * savedStateHandle is stored first and read by the providers only inside get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new FirstStartSyncController on each call from the cached BasicSyncController and
     * SuperSyncController; with no provider field, two DashboardViewModels get two distinct
     * controllers over the same sync singletons. Only case 11 calls it, and that call creates
     * SuperSyncController if no SuperSyncViewModel did so earlier.
     */
    private FirstStartSyncController firstStartSyncController() {
      return new FirstStartSyncController(singletonCImpl.basicSyncControllerProvider.get(), singletonCImpl.superSyncControllerProvider.get());
    }

    /**
     * Assigns provider ids 0 to 37 in the same order as the fields and the map entries. The
     * diamond infers T from each field's type, so each id must match the case that builds that
     * field's class; a mismatch compiles and fails only when the map's provider is used.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.acceptTermsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.accountInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bsAddSparePartViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.bsAssignUserViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.bsDashboardTasksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.bsRequestMaintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bsSparePartsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changePasswordDlgViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.contactViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.dashboardDrawerViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.dashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.documentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.executeMaintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.filesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.fragAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.fragProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.machineDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.machineListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.machineServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.maintenancePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.maintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mobileServiceNewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.mobileServicePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.photoDrawViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.repairRequestViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.requestSparePartsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.selfServiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.serviceAssignmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.serviceDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.servicePageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.solutionArticleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.sparePartsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.startMaintenanceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.superSyncViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.webViewViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Builds a fresh ImmutableMap on every call, mapping each ViewModel's fully qualified class
     * name to its provider; the raw (Provider) casts widen Provider<X> to Provider<ViewModel>.
     * DashboardDrawerViewModel's key uses the ui package, where that class lives, while the other
     * 37 use the viewmodel package. builderWithExpectedSize(38) only presizes; Guava's build()
     * throws if one key is put twice.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(38).put("com.torsanex.dsa.viewmodel.AcceptTermsViewModel", ((Provider) acceptTermsViewModelProvider)).put("com.torsanex.dsa.viewmodel.AccountInfoViewModel", ((Provider) accountInfoViewModelProvider)).put("com.torsanex.dsa.viewmodel.BsAddSparePartViewModel", ((Provider) bsAddSparePartViewModelProvider)).put("com.torsanex.dsa.viewmodel.BsAssignUserViewModel", ((Provider) bsAssignUserViewModelProvider)).put("com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel", ((Provider) bsDashboardTasksViewModelProvider)).put("com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel", ((Provider) bsRequestMaintenanceViewModelProvider)).put("com.torsanex.dsa.viewmodel.BsSparePartsViewModel", ((Provider) bsSparePartsViewModelProvider)).put("com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel", ((Provider) changePasswordDlgViewModelProvider)).put("com.torsanex.dsa.viewmodel.ChangePasswordViewModel", ((Provider) changePasswordViewModelProvider)).put("com.torsanex.dsa.viewmodel.ContactViewModel", ((Provider) contactViewModelProvider)).put("com.torsanex.dsa.ui.DashboardDrawerViewModel", ((Provider) dashboardDrawerViewModelProvider)).put("com.torsanex.dsa.viewmodel.DashboardViewModel", ((Provider) dashboardViewModelProvider)).put("com.torsanex.dsa.viewmodel.DocumentViewModel", ((Provider) documentViewModelProvider)).put("com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel", ((Provider) executeMaintenanceViewModelProvider)).put("com.torsanex.dsa.viewmodel.FilesViewModel", ((Provider) filesViewModelProvider)).put("com.torsanex.dsa.viewmodel.FragAccountViewModel", ((Provider) fragAccountViewModelProvider)).put("com.torsanex.dsa.viewmodel.FragProfileViewModel", ((Provider) fragProfileViewModelProvider)).put("com.torsanex.dsa.viewmodel.LoginViewModel", ((Provider) loginViewModelProvider)).put("com.torsanex.dsa.viewmodel.MachineDetailsViewModel", ((Provider) machineDetailsViewModelProvider)).put("com.torsanex.dsa.viewmodel.MachineListViewModel", ((Provider) machineListViewModelProvider)).put("com.torsanex.dsa.viewmodel.MachineServiceViewModel", ((Provider) machineServiceViewModelProvider)).put("com.torsanex.dsa.viewmodel.MainViewModel", ((Provider) mainViewModelProvider)).put("com.torsanex.dsa.viewmodel.MaintenancePageViewModel", ((Provider) maintenancePageViewModelProvider)).put("com.torsanex.dsa.viewmodel.MaintenanceViewModel", ((Provider) maintenanceViewModelProvider)).put("com.torsanex.dsa.viewmodel.MobileServiceNewViewModel", ((Provider) mobileServiceNewViewModelProvider)).put("com.torsanex.dsa.viewmodel.MobileServicePageViewModel", ((Provider) mobileServicePageViewModelProvider)).put("com.torsanex.dsa.viewmodel.PhotoDrawViewModel", ((Provider) photoDrawViewModelProvider)).put("com.torsanex.dsa.viewmodel.RepairRequestViewModel", ((Provider) repairRequestViewModelProvider)).put("com.torsanex.dsa.viewmodel.RequestSparePartsViewModel", ((Provider) requestSparePartsViewModelProvider)).put("com.torsanex.dsa.viewmodel.SelfServiceViewModel", ((Provider) selfServiceViewModelProvider)).put("com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel", ((Provider) serviceAssignmentViewModelProvider)).put("com.torsanex.dsa.viewmodel.ServiceDetailViewModel", ((Provider) serviceDetailViewModelProvider)).put("com.torsanex.dsa.viewmodel.ServicePageViewModel", ((Provider) servicePageViewModelProvider)).put("com.torsanex.dsa.viewmodel.SolutionArticleViewModel", ((Provider) solutionArticleViewModelProvider)).put("com.torsanex.dsa.viewmodel.SparePartsViewModel", ((Provider) sparePartsViewModelProvider)).put("com.torsanex.dsa.viewmodel.StartMaintenanceViewModel", ((Provider) startMaintenanceViewModelProvider)).put("com.torsanex.dsa.viewmodel.SuperSyncViewModel", ((Provider) superSyncViewModelProvider)).put("com.torsanex.dsa.viewmodel.WebViewViewModel", ((Provider) webViewViewModelProvider)).build();
    }

    /**
     * ViewModel-level counterpart of the singleton SwitchingProvider; it also holds this
     * ViewModelCImpl, so cases can read savedStateHandle and call firstStartSyncController().
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds a new ViewModel: singleton-scoped arguments come out of their caches,
        // DAO arguments are fetched anew, and an unknown id throws AssertionError with that id.
        switch (id) {
          case 0: // com.torsanex.dsa.viewmodel.AcceptTermsViewModel 
          // Like LoginViewModel (case 17), AcceptTermsViewModel takes AuthController and
          // TokenStore, and additionally the shared SavedStateHandle.
          return (T) new AcceptTermsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.authControllerProvider.get(), singletonCImpl.tokenStoreProvider.get());

          case 1: // com.torsanex.dsa.viewmodel.AccountInfoViewModel 
          return (T) new AccountInfoViewModel(singletonCImpl.authControllerProvider.get());

          case 2: // com.torsanex.dsa.viewmodel.BsAddSparePartViewModel 
          // One of the ViewModels given the Application object rather than a Context; it comes
          // from the same module the singletons use.
          return (T) new BsAddSparePartViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.uploadControllerProvider.get(), singletonCImpl.authControllerProvider.get(), singletonCImpl.shoppingCartDao());

          case 3: // com.torsanex.dsa.viewmodel.BsAssignUserViewModel 
          // BsAssignUserViewModel and PhotoDrawViewModel (case 26) depend on nothing but the
          // SavedStateHandle, so building them touches no singleton and never creates the
          // Database.
          return (T) new BsAssignUserViewModel(viewModelCImpl.savedStateHandle);

          case 4: // com.torsanex.dsa.viewmodel.BsDashboardTasksViewModel 
          return (T) new BsDashboardTasksViewModel(singletonCImpl.badgeDao());

          case 5: // com.torsanex.dsa.viewmodel.BsRequestMaintenanceViewModel 
          return (T) new BsRequestMaintenanceViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.maintenanceDao(), singletonCImpl.machineDao(), singletonCImpl.templateDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.uploadControllerProvider.get());

          case 6: // com.torsanex.dsa.viewmodel.BsSparePartsViewModel 
          return (T) new BsSparePartsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shoppingCartDao(), singletonCImpl.machinePartDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.authControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 7: // com.torsanex.dsa.viewmodel.ChangePasswordDlgViewModel 
          // ChangePasswordDlgViewModel and WebViewViewModel (case 37) take no arguments at all.
          return (T) new ChangePasswordDlgViewModel();

          case 8: // com.torsanex.dsa.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.authControllerProvider.get());

          case 9: // com.torsanex.dsa.viewmodel.ContactViewModel 
          return (T) new ContactViewModel(singletonCImpl.authControllerProvider.get());

          case 10: // com.torsanex.dsa.ui.DashboardDrawerViewModel 
          // DashboardDrawerViewModel is the one entry whose class lives in the ui package; its
          // dependencies still come from the same singleton component.
          return (T) new DashboardDrawerViewModel(singletonCImpl.authControllerProvider.get(), singletonCImpl.dashboardSyncControllerProvider.get(), singletonCImpl.globalDao(), singletonCImpl.filePathControllerProvider.get());

          case 11: // com.torsanex.dsa.viewmodel.DashboardViewModel 
          // Worked example of resolution: AuthController, DashboardSyncController,
          // FilePathController and Persistence are cached singletons; badgeDao(), machineDao() and
          // globalDao() each make a fresh factory call; viewModelCImpl.firstStartSyncController()
          // creates a new FirstStartSyncController, pulling BasicSyncController and
          // SuperSyncController from the cache.
          return (T) new DashboardViewModel(singletonCImpl.authControllerProvider.get(), singletonCImpl.badgeDao(), singletonCImpl.machineDao(), singletonCImpl.dashboardSyncControllerProvider.get(), viewModelCImpl.firstStartSyncController(), singletonCImpl.globalDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.persistenceProvider.get());

          case 12: // com.torsanex.dsa.viewmodel.DocumentViewModel 
          return (T) new DocumentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.documentDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 13: // com.torsanex.dsa.viewmodel.ExecuteMaintenanceViewModel 
          return (T) new ExecuteMaintenanceViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.questionDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.machineDao(), singletonCImpl.uploadControllerProvider.get());

          case 14: // com.torsanex.dsa.viewmodel.FilesViewModel 
          return (T) new FilesViewModel(singletonCImpl.documentDao(), viewModelCImpl.savedStateHandle, singletonCImpl.filePathControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 15: // com.torsanex.dsa.viewmodel.FragAccountViewModel 
          return (T) new FragAccountViewModel(viewModelCImpl.savedStateHandle, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.authControllerProvider.get(), singletonCImpl.uploadControllerProvider.get(), singletonCImpl.globalDao(), singletonCImpl.filePathControllerProvider.get());

          case 16: // com.torsanex.dsa.viewmodel.FragProfileViewModel 
          return (T) new FragProfileViewModel(singletonCImpl.authControllerProvider.get());

          case 17: // com.torsanex.dsa.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(singletonCImpl.authControllerProvider.get(), singletonCImpl.tokenStoreProvider.get());

          case 18: // com.torsanex.dsa.viewmodel.MachineDetailsViewModel 
          // MachineDetailsViewModel is the only requester of MachineSyncController, so that
          // controller is first built here.
          return (T) new MachineDetailsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.machineDao(), singletonCImpl.badgeDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.machineSyncControllerProvider.get());

          case 19: // com.torsanex.dsa.viewmodel.MachineListViewModel 
          return (T) new MachineListViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.machineDao(), singletonCImpl.shoppingCartDao(), singletonCImpl.basicSyncControllerProvider.get());

          case 20: // com.torsanex.dsa.viewmodel.MachineServiceViewModel 
          return (T) new MachineServiceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.repairDao(), singletonCImpl.machineDao(), singletonCImpl.basicSyncControllerProvider.get());

          case 21: // com.torsanex.dsa.viewmodel.MainViewModel 
          return (T) new MainViewModel(singletonCImpl.authControllerProvider.get(), singletonCImpl.globalEventsControllerProvider.get(), singletonCImpl.maintenanceDao(), singletonCImpl.machineDao(), singletonCImpl.persistenceProvider.get());

          case 22: // com.torsanex.dsa.viewmodel.MaintenancePageViewModel 
          return (T) new MaintenancePageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.maintenanceDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.accountDao(), singletonCImpl.templateDao(), singletonCImpl.basicSyncControllerProvider.get(), singletonCImpl.authControllerProvider.get());

          case 23: // com.torsanex.dsa.viewmodel.MaintenanceViewModel 
          return (T) new MaintenanceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.badgeDao(), singletonCImpl.basicSyncControllerProvider.get(), singletonCImpl.dashboardSyncControllerProvider.get());

          case 24: // com.torsanex.dsa.viewmodel.MobileServiceNewViewModel 
          // One of two ViewModels, with ServiceDetailViewModel (case 31), that request
          // FileUploadController; whichever is built first creates it.
          return (T) new MobileServiceNewViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.fileUploadControllerProvider.get(), singletonCImpl.machineDao(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.globalEventsControllerProvider.get());

          case 25: // com.torsanex.dsa.viewmodel.MobileServicePageViewModel 
          return (T) new MobileServicePageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.globalEventsControllerProvider.get());

          case 26: // com.torsanex.dsa.viewmodel.PhotoDrawViewModel 
          return (T) new PhotoDrawViewModel(viewModelCImpl.savedStateHandle);

          case 27: // com.torsanex.dsa.viewmodel.RepairRequestViewModel 
          return (T) new RepairRequestViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.repairDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.uploadControllerProvider.get(), singletonCImpl.authControllerProvider.get());

          case 28: // com.torsanex.dsa.viewmodel.RequestSparePartsViewModel 
          return (T) new RequestSparePartsViewModel(singletonCImpl.shoppingCartDao(), singletonCImpl.persistenceProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 29: // com.torsanex.dsa.viewmodel.SelfServiceViewModel 
          return (T) new SelfServiceViewModel(singletonCImpl.tokenStoreProvider.get());

          case 30: // com.torsanex.dsa.viewmodel.ServiceAssignmentViewModel 
          return (T) new ServiceAssignmentViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.filePathControllerProvider.get(), singletonCImpl.repairDao());

          case 31: // com.torsanex.dsa.viewmodel.ServiceDetailViewModel 
          return (T) new ServiceDetailViewModel(singletonCImpl.authControllerProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.fileUploadControllerProvider.get(), singletonCImpl.machineDao());

          case 32: // com.torsanex.dsa.viewmodel.ServicePageViewModel 
          // ServicePageViewModel is the only ViewModel that receives DBStorageController directly.
          return (T) new ServicePageViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.persistenceProvider.get(), singletonCImpl.repairDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get(), singletonCImpl.authControllerProvider.get(), singletonCImpl.dBStorageControllerProvider.get());

          case 33: // com.torsanex.dsa.viewmodel.SolutionArticleViewModel 
          return (T) new SolutionArticleViewModel(singletonCImpl.tokenStoreProvider.get());

          case 34: // com.torsanex.dsa.viewmodel.SparePartsViewModel 
          return (T) new SparePartsViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.shoppingCartDao(), singletonCImpl.machinePartDao(), singletonCImpl.filePathControllerProvider.get(), singletonCImpl.authControllerProvider.get(), singletonCImpl.basicSyncControllerProvider.get());

          case 35: // com.torsanex.dsa.viewmodel.StartMaintenanceViewModel 
          return (T) new StartMaintenanceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.templateDao(), singletonCImpl.filePathControllerProvider.get());

          case 36: // com.torsanex.dsa.viewmodel.SuperSyncViewModel 
          // SuperSyncViewModel takes SuperSyncController from the singleton cache, so it shares
          // the instance any FirstStartSyncController received.
          return (T) new SuperSyncViewModel(singletonCImpl.superSyncControllerProvider.get());

          case 37: // com.torsanex.dsa.viewmodel.WebViewViewModel 
          return (T) new WebViewViewModel();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Needs no input beyond the singleton parent, so build() has no requirement to fail; each
   * build() still yields a separate retained component.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  /**
   * Requires the Service before build(); ServiceCImpl does not store it, so it only satisfies the
   * requirement check.
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Service-level component holding only its singleton parent; it defines no methods of its own,
   * and the Service passed to the constructor is not kept.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }
}
