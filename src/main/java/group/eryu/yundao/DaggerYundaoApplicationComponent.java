/*
 * Wires the app's object graph and hands it out to the application, activities, fragments and
 * broadcast receivers. A builder collects five modules, and the constructor runs initialize to
 * create one provider per dependency. inject(YundaoApplication) then gives the application a
 * config controller and three dispatching injectors. Each dispatcher maps a concrete class to a
 * provider of a per-class subcomponent builder. When asked to inject an instance, a dispatcher
 * seeds a fresh builder with it, builds the subcomponent, and the subcomponent's inject sets the
 * instance's fields from providers held on this enclosing component. The config, user, packaging,
 * explorsion and prerecord controllers and the Application are cached once per component and
 * shared, while recharge, statement and push controllers are built anew on each injection.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import group.eryu.yundao.WxAppRegisterModule_ContributeWxAppRegister.WxAppRegisterSubcomponent;
import group.eryu.yundao.activities.AddBoxInfoActivity;
import group.eryu.yundao.activities.AddBoxInfoActivityModule_ContributeAddBoxInfoActivity;
import group.eryu.yundao.activities.AddBoxInfoActivityModule_ContributeAddBoxInfoActivity.AddBoxInfoActivitySubcomponent;
import group.eryu.yundao.activities.AddBoxInfoActivity_MembersInjector;
import group.eryu.yundao.activities.AddWithdrawActivity;
import group.eryu.yundao.activities.AddWithdrawActivityModule_ContributeAddWithdrawActivity;
import group.eryu.yundao.activities.AddWithdrawActivityModule_ContributeAddWithdrawActivity.AddWithdrawActivitySubcomponent;
import group.eryu.yundao.activities.AddWithdrawActivity_MembersInjector;
import group.eryu.yundao.activities.BillPaperActivity;
import group.eryu.yundao.activities.BillPaperActivityModule_ContributeBillPaperActivity;
import group.eryu.yundao.activities.BillPaperActivityModule_ContributeBillPaperActivity.BillPaperActivitySubcomponent;
import group.eryu.yundao.activities.BillPaperActivity_MembersInjector;
import group.eryu.yundao.activities.BillingBidActivity;
import group.eryu.yundao.activities.BillingBidActivityModule_ContributeBillingBidActivity;
import group.eryu.yundao.activities.BillingBidActivityModule_ContributeBillingBidActivity.BillingBidActivitySubcomponent;
import group.eryu.yundao.activities.BillingBidActivity_MembersInjector;
import group.eryu.yundao.activities.ConfirmRechargeActivity;
import group.eryu.yundao.activities.ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity;
import group.eryu.yundao.activities.ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity.ConfirmRechargeActivitySubcomponent;
import group.eryu.yundao.activities.ConfirmRechargeActivity_MembersInjector;
import group.eryu.yundao.activities.ConsumeListActivity;
import group.eryu.yundao.activities.ConsumeListActivityModule_ContributeConsumeListActivity;
import group.eryu.yundao.activities.ConsumeListActivityModule_ContributeConsumeListActivity.ConsumeListActivitySubcomponent;
import group.eryu.yundao.activities.ConsumeListActivity_MembersInjector;
import group.eryu.yundao.activities.ExplorsionActivity;
import group.eryu.yundao.activities.ExplorsionActivityModule_ContributeExplorsionActivity;
import group.eryu.yundao.activities.ExplorsionActivityModule_ContributeExplorsionActivity.ExplorsionActivitySubcomponent;
import group.eryu.yundao.activities.IdCardVerifyActivity;
import group.eryu.yundao.activities.IdCardVerifyActivityModule_ContributeIdCardVerifyActivity;
import group.eryu.yundao.activities.IdCardVerifyActivityModule_ContributeIdCardVerifyActivity.IdCardVerifyActivitySubcomponent;
import group.eryu.yundao.activities.IdCardVerifyActivity_MembersInjector;
import group.eryu.yundao.activities.LoginActivity;
import group.eryu.yundao.activities.LoginActivityModule_ContributeLoginActivity;
import group.eryu.yundao.activities.LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent;
import group.eryu.yundao.activities.LoginActivity_MembersInjector;
import group.eryu.yundao.activities.MainActivity;
import group.eryu.yundao.activities.MainActivityModule_ContributeMainActivity;
import group.eryu.yundao.activities.MainActivityModule_ContributeMainActivity.MainActivitySubcomponent;
import group.eryu.yundao.activities.MainActivity_MembersInjector;
import group.eryu.yundao.activities.MapActivity;
import group.eryu.yundao.activities.MapActivityModule_ContributeMapActivity;
import group.eryu.yundao.activities.MapActivityModule_ContributeMapActivity.MapActivitySubcomponent;
import group.eryu.yundao.activities.MapActivity_MembersInjector;
import group.eryu.yundao.activities.MoreSettingActivity;
import group.eryu.yundao.activities.MoreSettingActivityModule_ContributeMoreSettingActivity;
import group.eryu.yundao.activities.MoreSettingActivityModule_ContributeMoreSettingActivity.MoreSettingActivitySubcomponent;
import group.eryu.yundao.activities.MoreSettingActivity_MembersInjector;
import group.eryu.yundao.activities.MyBalanceActivity;
import group.eryu.yundao.activities.MyBalanceActivityModule_ContributeMyBalanceActivity;
import group.eryu.yundao.activities.MyBalanceActivityModule_ContributeMyBalanceActivity.MyBalanceActivitySubcomponent;
import group.eryu.yundao.activities.MyBalanceActivity_MembersInjector;
import group.eryu.yundao.activities.MyCanTakeActivity;
import group.eryu.yundao.activities.MyCanTakeActivityModule_ContributeMyCanTakeActivity;
import group.eryu.yundao.activities.MyCanTakeActivityModule_ContributeMyCanTakeActivity.MyCanTakeActivitySubcomponent;
import group.eryu.yundao.activities.MyCanTakeActivity_MembersInjector;
import group.eryu.yundao.activities.MyHasTakenActivity;
import group.eryu.yundao.activities.MyHasTakenActivityModule_ContributeMyHasTakenActivity;
import group.eryu.yundao.activities.MyHasTakenActivityModule_ContributeMyHasTakenActivity.MyHasTakenActivitySubcomponent;
import group.eryu.yundao.activities.MyHasTakenActivity_MembersInjector;
import group.eryu.yundao.activities.MyNotificationActivity;
import group.eryu.yundao.activities.MyNotificationActivityModule_ContributeMyNotificationActivity;
import group.eryu.yundao.activities.MyNotificationActivityModule_ContributeMyNotificationActivity.MyNotificationActivitySubcomponent;
import group.eryu.yundao.activities.MyNotificationActivity_MembersInjector;
import group.eryu.yundao.activities.MyPackagesActivity;
import group.eryu.yundao.activities.MyPackagesActivityModule_ContributeMyPackagesActivity;
import group.eryu.yundao.activities.MyPackagesActivityModule_ContributeMyPackagesActivity.MyPackagesActivitySubcomponent;
import group.eryu.yundao.activities.MyPreorderActivity;
import group.eryu.yundao.activities.MyPreorderActivityModule_ContributeMyPreorderActivity;
import group.eryu.yundao.activities.MyPreorderActivityModule_ContributeMyPreorderActivity.MyPreorderActivitySubcomponent;
import group.eryu.yundao.activities.MyStatementRequestListActivity;
import group.eryu.yundao.activities.MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity;
import group.eryu.yundao.activities.MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity.MyStatementRequestListActivitySubcomponent;
import group.eryu.yundao.activities.MyStatementRequestListActivity_MembersInjector;
import group.eryu.yundao.activities.PackageSearchActivity;
import group.eryu.yundao.activities.PackageSearchActivityModule_ContributePackageSearchActivity;
import group.eryu.yundao.activities.PackageSearchActivityModule_ContributePackageSearchActivity.PackageSearchActivitySubcomponent;
import group.eryu.yundao.activities.PackagingDetailActivity;
import group.eryu.yundao.activities.PackagingDetailActivityModule_ContributePackagingDetailActivity;
import group.eryu.yundao.activities.PackagingDetailActivityModule_ContributePackagingDetailActivity.PackagingDetailActivitySubcomponent;
import group.eryu.yundao.activities.PackagingDetailActivity_MembersInjector;
import group.eryu.yundao.activities.PackagingSearchListActivity;
import group.eryu.yundao.activities.PackagingSearchListActivityModule_ContributePackagingSearchListActivity;
import group.eryu.yundao.activities.PackagingSearchListActivityModule_ContributePackagingSearchListActivity.PackagingSearchListActivitySubcomponent;
import group.eryu.yundao.activities.PackagingSearchListActivity_MembersInjector;
import group.eryu.yundao.activities.PackagingSignActivity;
import group.eryu.yundao.activities.PackagingSignActivityModule_ContributePackagingSignActivity;
import group.eryu.yundao.activities.PackagingSignActivityModule_ContributePackagingSignActivity.PackagingSignActivitySubcomponent;
import group.eryu.yundao.activities.PackagingSignActivity_MembersInjector;
import group.eryu.yundao.activities.PackagingUploadActivity;
import group.eryu.yundao.activities.PackagingUploadActivityModule_ContributePackagingUploadActivity;
import group.eryu.yundao.activities.PackagingUploadActivityModule_ContributePackagingUploadActivity.PackagingUploadActivitySubcomponent;
import group.eryu.yundao.activities.PackagingUploadActivity_MembersInjector;
import group.eryu.yundao.activities.PrerecordActivity;
import group.eryu.yundao.activities.PrerecordActivityModule_ContributePrerecordActivity;
import group.eryu.yundao.activities.PrerecordActivityModule_ContributePrerecordActivity.PrerecordActivitySubcomponent;
import group.eryu.yundao.activities.RechargeListActivity;
import group.eryu.yundao.activities.RechargeListActivityModule_ContributeRechargeListActivity;
import group.eryu.yundao.activities.RechargeListActivityModule_ContributeRechargeListActivity.RechargeListActivitySubcomponent;
import group.eryu.yundao.activities.RechargeListActivity_MembersInjector;
import group.eryu.yundao.activities.RechargeSelectActivity;
import group.eryu.yundao.activities.RechargeSelectActivityModule_ContributeRechargeSelectActivity;
import group.eryu.yundao.activities.RechargeSelectActivityModule_ContributeRechargeSelectActivity.RechargeSelectActivitySubcomponent;
import group.eryu.yundao.activities.RechargeSelectActivity_MembersInjector;
import group.eryu.yundao.activities.SendCarActivity;
import group.eryu.yundao.activities.SendCarActivityModule_ContributeSendCarActivity;
import group.eryu.yundao.activities.SendCarActivityModule_ContributeSendCarActivity.SendCarActivitySubcomponent;
import group.eryu.yundao.activities.SendCarActivity_MembersInjector;
import group.eryu.yundao.activities.StatementRequestActivity;
import group.eryu.yundao.activities.StatementRequestActivityModule_ContributeStatementRequestActivity;
import group.eryu.yundao.activities.StatementRequestActivityModule_ContributeStatementRequestActivity.StatementRequestActivitySubcomponent;
import group.eryu.yundao.activities.StatementRequestActivity_MembersInjector;
import group.eryu.yundao.activities.UserInfoActivity;
import group.eryu.yundao.activities.UserInfoActivityModule_ContributeUserInfoActivity;
import group.eryu.yundao.activities.UserInfoActivityModule_ContributeUserInfoActivity.UserInfoActivitySubcomponent;
import group.eryu.yundao.activities.UserInfoActivity_MembersInjector;
import group.eryu.yundao.activities.UserInfoEditActivity;
import group.eryu.yundao.activities.UserInfoEditActivityModule_ContributeUserInfoEditActivity;
import group.eryu.yundao.activities.UserInfoEditActivityModule_ContributeUserInfoEditActivity.UserInfoEditActivitySubcomponent;
import group.eryu.yundao.activities.UserInfoEditActivity_MembersInjector;
import group.eryu.yundao.activities.WelcomeActivity;
import group.eryu.yundao.activities.WelcomeActivityModule_ContributeWelcomeActivity;
import group.eryu.yundao.activities.WelcomeActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent;
import group.eryu.yundao.activities.WelcomeActivity_MembersInjector;
import group.eryu.yundao.activities.WithdrawListActivity;
import group.eryu.yundao.activities.WithdrawListActivityModule_ContributeWithdrawListActivity;
import group.eryu.yundao.activities.WithdrawListActivityModule_ContributeWithdrawListActivity.WithdrawListActivitySubcomponent;
import group.eryu.yundao.activities.WithdrawListActivity_MembersInjector;
import group.eryu.yundao.controllers.AliOSSModule;
import group.eryu.yundao.controllers.AliOSSModule_ProvidesOSSFactory;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.ConfigController_Factory;
import group.eryu.yundao.controllers.DaoSessionModule;
import group.eryu.yundao.controllers.DaoSessionModule_ProvidesDaoSessionFactory;
import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.controllers.ExplorsionController_Factory;
import group.eryu.yundao.controllers.PackagingController;
import group.eryu.yundao.controllers.PackagingController_Factory;
import group.eryu.yundao.controllers.PrerecordController;
import group.eryu.yundao.controllers.PrerecordController_Factory;
import group.eryu.yundao.controllers.PushController;
import group.eryu.yundao.controllers.RechargeController;
import group.eryu.yundao.controllers.StatementController;
import group.eryu.yundao.controllers.UserController;
import group.eryu.yundao.controllers.UserController_Factory;
import group.eryu.yundao.controllers.WXApiModule;
import group.eryu.yundao.controllers.WXApiModule_ProvidesIWXAPIFactory;
import group.eryu.yundao.controllers.WebApiModule;
import group.eryu.yundao.controllers.WebApiModule_ProvidesWebAPIFactory;
import group.eryu.yundao.fragments.DoneExplorsionFragment;
import group.eryu.yundao.fragments.DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment;
import group.eryu.yundao.fragments.DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment.DoneExplorsionFragmentSubcomponent;
import group.eryu.yundao.fragments.ExplorsionListFragment;
import group.eryu.yundao.fragments.ExplorsionListFragmentModule_ContributeExplorsionListFragment;
import group.eryu.yundao.fragments.ExplorsionListFragmentModule_ContributeExplorsionListFragment.ExplorsionListFragmentSubcomponent;
import group.eryu.yundao.fragments.ExplorsionListFragment_MembersInjector;
import group.eryu.yundao.fragments.FragmentGridHome;
import group.eryu.yundao.fragments.FragmentGridHomeModule_ContributeFragmentGridHome;
import group.eryu.yundao.fragments.FragmentGridHomeModule_ContributeFragmentGridHome.FragmentGridHomeSubcomponent;
import group.eryu.yundao.fragments.FragmentGridHome_MembersInjector;
import group.eryu.yundao.fragments.FragmentGridMine;
import group.eryu.yundao.fragments.FragmentGridMineModule_ContributeFragmentGridMine;
import group.eryu.yundao.fragments.FragmentGridMineModule_ContributeFragmentGridMine.FragmentGridMineSubcomponent;
import group.eryu.yundao.fragments.FragmentGridMine_MembersInjector;
import group.eryu.yundao.fragments.GetExplorsionFragment;
import group.eryu.yundao.fragments.GetExplorsionFragmentModule_ContributeGetExplorsionFragment;
import group.eryu.yundao.fragments.GetExplorsionFragmentModule_ContributeGetExplorsionFragment.GetExplorsionFragmentSubcomponent;
import group.eryu.yundao.fragments.GetExplorsionFragment_MembersInjector;
import group.eryu.yundao.fragments.MyExplorsionFragment;
import group.eryu.yundao.fragments.MyExplorsionFragmentModule_ContributeMyExplorsionFragment;
import group.eryu.yundao.fragments.MyExplorsionFragmentModule_ContributeMyExplorsionFragment.MyExplorsionFragmentSubcomponent;
import group.eryu.yundao.fragments.MyPackageListFragment;
import group.eryu.yundao.fragments.MyPackageListFragmentModule_ContributeMyPackageListFragment;
import group.eryu.yundao.fragments.MyPackageListFragmentModule_ContributeMyPackageListFragment.MyPackageListFragmentSubcomponent;
import group.eryu.yundao.fragments.MyPackageListFragment_MembersInjector;
import group.eryu.yundao.fragments.MyPrerecordListFragment;
import group.eryu.yundao.fragments.MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment;
import group.eryu.yundao.fragments.MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment.MyPrerecordListFragmentSubcomponent;
import group.eryu.yundao.fragments.MyPrerecordListFragment_MembersInjector;
import group.eryu.yundao.fragments.PackagingListFragment;
import group.eryu.yundao.fragments.PackagingListFragmentModule_ContributePackagingListFragment;
import group.eryu.yundao.fragments.PackagingListFragmentModule_ContributePackagingListFragment.PackagingListFragmentSubcomponent;
import group.eryu.yundao.fragments.PackagingListFragment_MembersInjector;
import group.eryu.yundao.fragments.PackagingSearchFragment;
import group.eryu.yundao.fragments.PackagingSearchFragmentModule_ContributePackagingSearchFragment;
import group.eryu.yundao.fragments.PackagingSearchFragmentModule_ContributePackagingSearchFragment.PackagingSearchFragmentSubcomponent;
import group.eryu.yundao.fragments.PackagingSearchFragment_MembersInjector;
import group.eryu.yundao.fragments.PrerecordListFragment;
import group.eryu.yundao.fragments.PrerecordListFragmentModule_ContributePrerecordListFragment;
import group.eryu.yundao.fragments.PrerecordListFragmentModule_ContributePrerecordListFragment.PrerecordListFragmentSubcomponent;
import group.eryu.yundao.fragments.PrerecordListFragment_MembersInjector;
import group.eryu.yundao.receivers.JPushReceiver;
import group.eryu.yundao.receivers.JPushReceiverModule_ContributeJPushReceiver;
import group.eryu.yundao.receivers.JPushReceiverModule_ContributeJPushReceiver.JPushReceiverSubcomponent;
import group.eryu.yundao.receivers.JPushReceiver_MembersInjector;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements the application component interface. All state lives in the provider and module
 * fields below, and initialize fills them once from the constructor. The inner subcomponent
 * classes are non-static, so every injection they perform reads these same fields and reuses this
 * component's cached controllers.
 */
public final class DaggerYundaoApplicationComponent implements YundaoApplicationComponent {
  /**
   * Shared ConfigController, wrapped in DoubleCheck by initialize: the first get() builds it from
   * the web API and DAO session providers, and later calls return that same object. The
   * application, the login, main, welcome and add-withdraw activities and the prerecord list
   * fragment all receive it.
   */
  private Provider<ConfigController> configControllerProvider;

  /**
   * One builder provider per activity starts here. Each get() returns a brand-new builder, so a
   * seeded activity never carries over from one injection to the next. The fields are typed as the
   * subcomponent builders, and activityInjectorMap registers them as injector factories.
   */
  private Provider<AddBoxInfoActivitySubcomponent.Builder>
      addBoxInfoActivitySubcomponentBuilderProvider;

  private Provider<AddWithdrawActivitySubcomponent.Builder>
      addWithdrawActivitySubcomponentBuilderProvider;

  private Provider<BillingBidActivitySubcomponent.Builder>
      billingBidActivitySubcomponentBuilderProvider;

  private Provider<BillPaperActivitySubcomponent.Builder>
      billPaperActivitySubcomponentBuilderProvider;

  private Provider<ConfirmRechargeActivitySubcomponent.Builder>
      confirmRechargeActivitySubcomponentBuilderProvider;

  private Provider<ConsumeListActivitySubcomponent.Builder>
      consumeListActivitySubcomponentBuilderProvider;

  private Provider<ExplorsionActivitySubcomponent.Builder>
      explorsionActivitySubcomponentBuilderProvider;

  private Provider<IdCardVerifyActivitySubcomponent.Builder>
      idCardVerifyActivitySubcomponentBuilderProvider;

  private Provider<LoginActivitySubcomponent.Builder> loginActivitySubcomponentBuilderProvider;

  private Provider<MainActivitySubcomponent.Builder> mainActivitySubcomponentBuilderProvider;

  private Provider<MapActivitySubcomponent.Builder> mapActivitySubcomponentBuilderProvider;

  private Provider<MoreSettingActivitySubcomponent.Builder>
      moreSettingActivitySubcomponentBuilderProvider;

  private Provider<MyBalanceActivitySubcomponent.Builder>
      myBalanceActivitySubcomponentBuilderProvider;

  private Provider<MyCanTakeActivitySubcomponent.Builder>
      myCanTakeActivitySubcomponentBuilderProvider;

  private Provider<MyHasTakenActivitySubcomponent.Builder>
      myHasTakenActivitySubcomponentBuilderProvider;

  private Provider<MyNotificationActivitySubcomponent.Builder>
      myNotificationActivitySubcomponentBuilderProvider;

  private Provider<MyPackagesActivitySubcomponent.Builder>
      myPackagesActivitySubcomponentBuilderProvider;

  private Provider<MyPreorderActivitySubcomponent.Builder>
      myPreorderActivitySubcomponentBuilderProvider;

  private Provider<MyStatementRequestListActivitySubcomponent.Builder>
      myStatementRequestListActivitySubcomponentBuilderProvider;

  private Provider<PackageSearchActivitySubcomponent.Builder>
      packageSearchActivitySubcomponentBuilderProvider;

  private Provider<PackagingDetailActivitySubcomponent.Builder>
      packagingDetailActivitySubcomponentBuilderProvider;

  private Provider<PackagingSearchListActivitySubcomponent.Builder>
      packagingSearchListActivitySubcomponentBuilderProvider;

  private Provider<PackagingSignActivitySubcomponent.Builder>
      packagingSignActivitySubcomponentBuilderProvider;

  private Provider<PackagingUploadActivitySubcomponent.Builder>
      packagingUploadActivitySubcomponentBuilderProvider;

  private Provider<PrerecordActivitySubcomponent.Builder>
      prerecordActivitySubcomponentBuilderProvider;

  private Provider<RechargeListActivitySubcomponent.Builder>
      rechargeListActivitySubcomponentBuilderProvider;

  private Provider<RechargeSelectActivitySubcomponent.Builder>
      rechargeSelectActivitySubcomponentBuilderProvider;

  private Provider<SendCarActivitySubcomponent.Builder> sendCarActivitySubcomponentBuilderProvider;

  private Provider<StatementRequestActivitySubcomponent.Builder>
      statementRequestActivitySubcomponentBuilderProvider;

  private Provider<UserInfoActivitySubcomponent.Builder> userInfoActivitySubcomponentBuilderProvider;

  private Provider<UserInfoEditActivitySubcomponent.Builder>
      userInfoEditActivitySubcomponentBuilderProvider;

  private Provider<WelcomeActivitySubcomponent.Builder> welcomeActivitySubcomponentBuilderProvider;

  private Provider<WithdrawListActivitySubcomponent.Builder>
      withdrawListActivitySubcomponentBuilderProvider;

  /**
   * Fragment builder providers start here and feed fragmentInjectorMap. Like the activity ones,
   * they hand out a new builder on every get().
   */
  private Provider<DoneExplorsionFragmentSubcomponent.Builder>
      doneExplorsionFragmentSubcomponentBuilderProvider;

  private Provider<ExplorsionListFragmentSubcomponent.Builder>
      explorsionListFragmentSubcomponentBuilderProvider;

  private Provider<FragmentGridHomeSubcomponent.Builder>
      fragmentGridHomeSubcomponentBuilderProvider;

  private Provider<FragmentGridMineSubcomponent.Builder>
      fragmentGridMineSubcomponentBuilderProvider;

  private Provider<GetExplorsionFragmentSubcomponent.Builder>
      getExplorsionFragmentSubcomponentBuilderProvider;

  private Provider<MyExplorsionFragmentSubcomponent.Builder>
      myExplorsionFragmentSubcomponentBuilderProvider;

  private Provider<MyPackageListFragmentSubcomponent.Builder>
      myPackageListFragmentSubcomponentBuilderProvider;

  private Provider<MyPrerecordListFragmentSubcomponent.Builder>
      myPrerecordListFragmentSubcomponentBuilderProvider;

  private Provider<PackagingListFragmentSubcomponent.Builder>
      packagingListFragmentSubcomponentBuilderProvider;

  private Provider<PackagingSearchFragmentSubcomponent.Builder>
      packagingSearchFragmentSubcomponentBuilderProvider;

  private Provider<PrerecordListFragmentSubcomponent.Builder>
      prerecordListFragmentSubcomponentBuilderProvider;

  /**
   * Receiver builder providers go into broadcastReceiverInjectorMap, whose key type only accepts
   * BroadcastReceiver subclasses, so they cannot be registered in the activity or fragment maps.
   */
  private Provider<JPushReceiverSubcomponent.Builder> jPushReceiverSubcomponentBuilderProvider;

  /**
   * WxAppRegister and its module sit in this package rather than under receivers, so its class
   * needs no import while its subcomponent is imported by name.
   */
  private Provider<WxAppRegisterSubcomponent.Builder> wxAppRegisterSubcomponentBuilderProvider;

  /**
   * Unscoped and typed as the concrete factory. Each get() calls DaoSessionModule's provide method
   * again rather than returning a cached object; whether that yields a new session is up to the
   * module. It feeds the config and user controllers.
   */
  private DaoSessionModule_ProvidesDaoSessionFactory providesDaoSessionProvider;

  /**
   * Cached UserController, built from the web API, DAO session and Application providers. The
   * packaging, explorsion, prerecord, recharge, statement and push controllers are all created
   * with this same instance, as are the screens that take it directly, so they all see one object.
   */
  private Provider<UserController> userControllerProvider;

  /**
   * Application from AppModule, cached with DoubleCheck. Both the user controller and the
   * prerecord controller depend on it, so it must be assigned before either of them.
   */
  private Provider<Application> providesApplicationProvider;

  /**
   * Cached PackagingController built on the shared user controller and the web API provider. It is
   * injected into the packaging screens, the map and send-car activities, the package list
   * fragments and the push receiver.
   */
  private Provider<PackagingController> packagingControllerProvider;

  /**
   * Cached ExplorsionController, also created from the shared user controller and the web API
   * provider. It is used by the billing bid and ID card screens and by two of the explorsion
   * fragments.
   */
  private Provider<ExplorsionController> explorsionControllerProvider;

  /**
   * Unscoped OSS factory from AliOSSModule. The prerecord controller is its only consumer in this
   * component.
   */
  private AliOSSModule_ProvidesOSSFactory providesOSSProvider;

  /**
   * Cached PrerecordController. It depends on the OSS, web API, user controller and Application
   * providers, so initialize creates it after all four exist.
   */
  private Provider<PrerecordController> prerecordControllerProvider;

  /**
   * Unscoped web API factory passed to the config, user, packaging, explorsion and prerecord
   * factories. The per-injection recharge, statement and push controllers bypass it and call the
   * module directly through webApiModule.
   */
  private WebApiModule_ProvidesWebAPIFactory providesWebAPIProvider;

  /**
   * Kept after initialize so injection methods can call WXApiModule's provide method directly each
   * time an IWXAPI is needed. There is no provider field for it, so nothing here caches the result
   * between injections.
   */
  private WXApiModule wXApiModule;

  /**
   * The same WebApiModule object the web API factory was created with. It is kept for the direct
   * provide calls that build recharge, statement and push controllers.
   */
  private WebApiModule webApiModule;

  /**
   * Private, so instances only come from Builder.build, which has already checked that all five
   * modules are set before initialize reads them.
   */
  private DaggerYundaoApplicationComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for creating the component. Call all five module setters, then build(); no module
   * has a default, so skipping any one of them fails in build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new map from each activity class to its builder provider on every call, with 33
   * entries to match the presize argument. The raw (Provider) casts are needed because Java
   * generics are invariant: Provider<XSubcomponent.Builder> cannot be assigned to
   * Provider<AndroidInjector.Factory<? extends Activity>>. The unchecked warning from those casts
   * is suppressed.
   */
  @SuppressWarnings("unchecked")
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      activityInjectorMap() {
    // The dispatcher finds entries by the instance's exact runtime class. An activity class
    // missing here, including a subclass of a listed one, finds no factory and its injection
    // fails.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(33)
        .put(AddBoxInfoActivity.class, (Provider) addBoxInfoActivitySubcomponentBuilderProvider)
        .put(AddWithdrawActivity.class, (Provider) addWithdrawActivitySubcomponentBuilderProvider)
        .put(BillingBidActivity.class, (Provider) billingBidActivitySubcomponentBuilderProvider)
        .put(BillPaperActivity.class, (Provider) billPaperActivitySubcomponentBuilderProvider)
        .put(ConfirmRechargeActivity.class, (Provider) confirmRechargeActivitySubcomponentBuilderProvider)
        .put(ConsumeListActivity.class, (Provider) consumeListActivitySubcomponentBuilderProvider)
        .put(ExplorsionActivity.class, (Provider) explorsionActivitySubcomponentBuilderProvider)
        .put(IdCardVerifyActivity.class, (Provider) idCardVerifyActivitySubcomponentBuilderProvider)
        .put(LoginActivity.class, (Provider) loginActivitySubcomponentBuilderProvider)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(MapActivity.class, (Provider) mapActivitySubcomponentBuilderProvider)
        .put(MoreSettingActivity.class, (Provider) moreSettingActivitySubcomponentBuilderProvider)
        .put(MyBalanceActivity.class, (Provider) myBalanceActivitySubcomponentBuilderProvider)
        .put(MyCanTakeActivity.class, (Provider) myCanTakeActivitySubcomponentBuilderProvider)
        .put(MyHasTakenActivity.class, (Provider) myHasTakenActivitySubcomponentBuilderProvider)
        .put(MyNotificationActivity.class, (Provider) myNotificationActivitySubcomponentBuilderProvider)
        .put(MyPackagesActivity.class, (Provider) myPackagesActivitySubcomponentBuilderProvider)
        .put(MyPreorderActivity.class, (Provider) myPreorderActivitySubcomponentBuilderProvider)
        .put(MyStatementRequestListActivity.class, (Provider) myStatementRequestListActivitySubcomponentBuilderProvider)
        .put(PackageSearchActivity.class, (Provider) packageSearchActivitySubcomponentBuilderProvider)
        .put(PackagingDetailActivity.class, (Provider) packagingDetailActivitySubcomponentBuilderProvider)
        .put(PackagingSearchListActivity.class, (Provider) packagingSearchListActivitySubcomponentBuilderProvider)
        .put(PackagingSignActivity.class, (Provider) packagingSignActivitySubcomponentBuilderProvider)
        .put(PackagingUploadActivity.class, (Provider) packagingUploadActivitySubcomponentBuilderProvider)
        .put(PrerecordActivity.class, (Provider) prerecordActivitySubcomponentBuilderProvider)
        .put(RechargeListActivity.class, (Provider) rechargeListActivitySubcomponentBuilderProvider)
        .put(RechargeSelectActivity.class, (Provider) rechargeSelectActivitySubcomponentBuilderProvider)
        .put(SendCarActivity.class, (Provider) sendCarActivitySubcomponentBuilderProvider)
        .put(StatementRequestActivity.class, (Provider) statementRequestActivitySubcomponentBuilderProvider)
        .put(UserInfoActivity.class, (Provider) userInfoActivitySubcomponentBuilderProvider)
        .put(UserInfoEditActivity.class, (Provider) userInfoEditActivitySubcomponentBuilderProvider)
        .put(WelcomeActivity.class, (Provider) welcomeActivitySubcomponentBuilderProvider)
        .put(WithdrawListActivity.class, (Provider) withdrawListActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps a freshly built map in a new DispatchingAndroidInjector. It is called once per
   * application injection, so each call yields a separate dispatcher, although the builder
   * providers it reaches are this component's shared fields.
   */
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        activityInjectorMap());
  }

  /**
   * Fragment counterpart of activityInjectorMap, with 11 entries. Keys are androidx Fragment
   * subclasses, so a fragment extending the platform android.app.Fragment cannot be registered
   * here.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
      fragmentInjectorMap() {
    return MapBuilder
        .<Class<? extends Fragment>,
            Provider<AndroidInjector.Factory<? extends Fragment>>>
            newMapBuilder(11)
        .put(DoneExplorsionFragment.class, (Provider) doneExplorsionFragmentSubcomponentBuilderProvider)
        .put(ExplorsionListFragment.class, (Provider) explorsionListFragmentSubcomponentBuilderProvider)
        .put(FragmentGridHome.class, (Provider) fragmentGridHomeSubcomponentBuilderProvider)
        .put(FragmentGridMine.class, (Provider) fragmentGridMineSubcomponentBuilderProvider)
        .put(GetExplorsionFragment.class, (Provider) getExplorsionFragmentSubcomponentBuilderProvider)
        .put(MyExplorsionFragment.class, (Provider) myExplorsionFragmentSubcomponentBuilderProvider)
        .put(MyPackageListFragment.class, (Provider) myPackageListFragmentSubcomponentBuilderProvider)
        .put(MyPrerecordListFragment.class, (Provider) myPrerecordListFragmentSubcomponentBuilderProvider)
        .put(PackagingListFragment.class, (Provider) packagingListFragmentSubcomponentBuilderProvider)
        .put(PackagingSearchFragment.class, (Provider) packagingSearchFragmentSubcomponentBuilderProvider)
        .put(PrerecordListFragment.class, (Provider) prerecordListFragmentSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatcher for fragments, rebuilt on each call in the same way as activityInjector.
   */
  private DispatchingAndroidInjector<Fragment> fragmentInjector() {
    return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
        fragmentInjectorMap());
  }

  /**
   * Receiver map with two entries: the push receiver and the WX registration receiver. The raw
   * casts follow the same reasoning as the activity map.
   */
  @SuppressWarnings("unchecked")
  private Map<
          Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      broadcastReceiverInjectorMap() {
    return MapBuilder
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
            newMapBuilder(2)
        .put(JPushReceiver.class, (Provider) jPushReceiverSubcomponentBuilderProvider)
        .put(WxAppRegister.class, (Provider) wxAppRegisterSubcomponentBuilderProvider)
        .build();
  }

  /**
   * Dispatcher for broadcast receivers. The application gets a new one each time it is injected.
   */
  private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newDispatchingAndroidInjector(
        broadcastReceiverInjectorMap());
  }

  /**
   * Assigns every provider in dependency order. Each factory's create call stores the provider
   * objects it is handed, so a dependency assigned later would be captured as null and fail on
   * first get(). For example, the config controller needs the web API and DAO session factories
   * first, and the user controller must exist before the packaging, explorsion and prerecord
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Reads builder.webApiModule, which build() has already checked is non-null. The resulting
    // factory is left unscoped.
    this.providesWebAPIProvider = WebApiModule_ProvidesWebAPIFactory.create(builder.webApiModule);
    // The DAO session factory must exist before the config and user controller factories that take
    // it.
    this.providesDaoSessionProvider =
        DaoSessionModule_ProvidesDaoSessionFactory.create(builder.daoSessionModule);
    // DoubleCheck makes this a once-per-component object: the first get() runs
    // ConfigController_Factory and every later get() returns the same instance.
    this.configControllerProvider =
        DoubleCheck.provider(
            ConfigController_Factory.create(providesWebAPIProvider, providesDaoSessionProvider));
    // These anonymous providers capture this component. The builders they create are inner classes
    // whose subcomponents read the controller fields assigned later in this method; those fields
    // are ready because injection happens only after initialize returns.
    this.addBoxInfoActivitySubcomponentBuilderProvider =
        new Provider<AddBoxInfoActivitySubcomponent.Builder>() {
          @Override
          public AddBoxInfoActivitySubcomponent.Builder get() {
            return new AddBoxInfoActivitySubcomponentBuilder();
          }
        };
    this.addWithdrawActivitySubcomponentBuilderProvider =
        new Provider<AddWithdrawActivitySubcomponent.Builder>() {
          @Override
          public AddWithdrawActivitySubcomponent.Builder get() {
            return new AddWithdrawActivitySubcomponentBuilder();
          }
        };
    this.billingBidActivitySubcomponentBuilderProvider =
        new Provider<BillingBidActivitySubcomponent.Builder>() {
          @Override
          public BillingBidActivitySubcomponent.Builder get() {
            return new BillingBidActivitySubcomponentBuilder();
          }
        };
    this.billPaperActivitySubcomponentBuilderProvider =
        new Provider<BillPaperActivitySubcomponent.Builder>() {
          @Override
          public BillPaperActivitySubcomponent.Builder get() {
            return new BillPaperActivitySubcomponentBuilder();
          }
        };
    this.confirmRechargeActivitySubcomponentBuilderProvider =
        new Provider<ConfirmRechargeActivitySubcomponent.Builder>() {
          @Override
          public ConfirmRechargeActivitySubcomponent.Builder get() {
            return new ConfirmRechargeActivitySubcomponentBuilder();
          }
        };
    this.consumeListActivitySubcomponentBuilderProvider =
        new Provider<ConsumeListActivitySubcomponent.Builder>() {
          @Override
          public ConsumeListActivitySubcomponent.Builder get() {
            return new ConsumeListActivitySubcomponentBuilder();
          }
        };
    this.explorsionActivitySubcomponentBuilderProvider =
        new Provider<ExplorsionActivitySubcomponent.Builder>() {
          @Override
          public ExplorsionActivitySubcomponent.Builder get() {
            return new ExplorsionActivitySubcomponentBuilder();
          }
        };
    this.idCardVerifyActivitySubcomponentBuilderProvider =
        new Provider<IdCardVerifyActivitySubcomponent.Builder>() {
          @Override
          public IdCardVerifyActivitySubcomponent.Builder get() {
            return new IdCardVerifyActivitySubcomponentBuilder();
          }
        };
    this.loginActivitySubcomponentBuilderProvider =
        new Provider<LoginActivitySubcomponent.Builder>() {
          @Override
          public LoginActivitySubcomponent.Builder get() {
            return new LoginActivitySubcomponentBuilder();
          }
        };
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<MainActivitySubcomponent.Builder>() {
          @Override
          public MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.mapActivitySubcomponentBuilderProvider =
        new Provider<MapActivitySubcomponent.Builder>() {
          @Override
          public MapActivitySubcomponent.Builder get() {
            return new MapActivitySubcomponentBuilder();
          }
        };
    this.moreSettingActivitySubcomponentBuilderProvider =
        new Provider<MoreSettingActivitySubcomponent.Builder>() {
          @Override
          public MoreSettingActivitySubcomponent.Builder get() {
            return new MoreSettingActivitySubcomponentBuilder();
          }
        };
    this.myBalanceActivitySubcomponentBuilderProvider =
        new Provider<MyBalanceActivitySubcomponent.Builder>() {
          @Override
          public MyBalanceActivitySubcomponent.Builder get() {
            return new MyBalanceActivitySubcomponentBuilder();
          }
        };
    this.myCanTakeActivitySubcomponentBuilderProvider =
        new Provider<MyCanTakeActivitySubcomponent.Builder>() {
          @Override
          public MyCanTakeActivitySubcomponent.Builder get() {
            return new MyCanTakeActivitySubcomponentBuilder();
          }
        };
    this.myHasTakenActivitySubcomponentBuilderProvider =
        new Provider<MyHasTakenActivitySubcomponent.Builder>() {
          @Override
          public MyHasTakenActivitySubcomponent.Builder get() {
            return new MyHasTakenActivitySubcomponentBuilder();
          }
        };
    this.myNotificationActivitySubcomponentBuilderProvider =
        new Provider<MyNotificationActivitySubcomponent.Builder>() {
          @Override
          public MyNotificationActivitySubcomponent.Builder get() {
            return new MyNotificationActivitySubcomponentBuilder();
          }
        };
    this.myPackagesActivitySubcomponentBuilderProvider =
        new Provider<MyPackagesActivitySubcomponent.Builder>() {
          @Override
          public MyPackagesActivitySubcomponent.Builder get() {
            return new MyPackagesActivitySubcomponentBuilder();
          }
        };
    this.myPreorderActivitySubcomponentBuilderProvider =
        new Provider<MyPreorderActivitySubcomponent.Builder>() {
          @Override
          public MyPreorderActivitySubcomponent.Builder get() {
            return new MyPreorderActivitySubcomponentBuilder();
          }
        };
    // Same pattern as the other activity builder providers: a new MyStatementRequestList builder
    // for each dispatch.
    this.myStatementRequestListActivitySubcomponentBuilderProvider =
            new Provider<MyStatementRequestListActivitySubcomponent.Builder>() {
              @Override
              public MyStatementRequestListActivitySubcomponent.Builder get() {
                return new MyStatementRequestListActivitySubcomponentBuilder();
              }
            };
    this.packageSearchActivitySubcomponentBuilderProvider =
        new Provider<PackageSearchActivitySubcomponent.Builder>() {
          @Override
          public PackageSearchActivitySubcomponent.Builder get() {
            return new PackageSearchActivitySubcomponentBuilder();
          }
        };
    this.packagingDetailActivitySubcomponentBuilderProvider =
        new Provider<PackagingDetailActivitySubcomponent.Builder>() {
          @Override
          public PackagingDetailActivitySubcomponent.Builder get() {
            return new PackagingDetailActivitySubcomponentBuilder();
          }
        };
    this.packagingSearchListActivitySubcomponentBuilderProvider =
        new Provider<PackagingSearchListActivitySubcomponent.Builder>() {
          @Override
          public PackagingSearchListActivitySubcomponent.Builder get() {
            return new PackagingSearchListActivitySubcomponentBuilder();
          }
        };
    this.packagingSignActivitySubcomponentBuilderProvider =
        new Provider<PackagingSignActivitySubcomponent.Builder>() {
          @Override
          public PackagingSignActivitySubcomponent.Builder get() {
            return new PackagingSignActivitySubcomponentBuilder();
          }
        };
    this.packagingUploadActivitySubcomponentBuilderProvider =
        new Provider<PackagingUploadActivitySubcomponent.Builder>() {
          @Override
          public PackagingUploadActivitySubcomponent.Builder get() {
            return new PackagingUploadActivitySubcomponentBuilder();
          }
        };
    this.prerecordActivitySubcomponentBuilderProvider =
        new Provider<PrerecordActivitySubcomponent.Builder>() {
          @Override
          public PrerecordActivitySubcomponent.Builder get() {
            return new PrerecordActivitySubcomponentBuilder();
          }
        };
    this.rechargeListActivitySubcomponentBuilderProvider =
        new Provider<RechargeListActivitySubcomponent.Builder>() {
          @Override
          public RechargeListActivitySubcomponent.Builder get() {
            return new RechargeListActivitySubcomponentBuilder();
          }
        };
    this.rechargeSelectActivitySubcomponentBuilderProvider =
        new Provider<RechargeSelectActivitySubcomponent.Builder>() {
          @Override
          public RechargeSelectActivitySubcomponent.Builder get() {
            return new RechargeSelectActivitySubcomponentBuilder();
          }
        };
    this.sendCarActivitySubcomponentBuilderProvider =
        new Provider<SendCarActivitySubcomponent.Builder>() {
          @Override
          public SendCarActivitySubcomponent.Builder get() {
            return new SendCarActivitySubcomponentBuilder();
          }
        };
    // Gives each StatementRequestActivity injection a builder of its own.
    this.statementRequestActivitySubcomponentBuilderProvider =
            new Provider<StatementRequestActivitySubcomponent.Builder>() {
              @Override
              public StatementRequestActivitySubcomponent.Builder get() {
                return new StatementRequestActivitySubcomponentBuilder();
              }
            };
    this.userInfoActivitySubcomponentBuilderProvider =
        new Provider<UserInfoActivitySubcomponent.Builder>() {
          @Override
          public UserInfoActivitySubcomponent.Builder get() {
            return new UserInfoActivitySubcomponentBuilder();
          }
        };
    this.userInfoEditActivitySubcomponentBuilderProvider =
        new Provider<UserInfoEditActivitySubcomponent.Builder>() {
          @Override
          public UserInfoEditActivitySubcomponent.Builder get() {
            return new UserInfoEditActivitySubcomponentBuilder();
          }
        };
    this.welcomeActivitySubcomponentBuilderProvider =
        new Provider<WelcomeActivitySubcomponent.Builder>() {
          @Override
          public WelcomeActivitySubcomponent.Builder get() {
            return new WelcomeActivitySubcomponentBuilder();
          }
        };
    this.withdrawListActivitySubcomponentBuilderProvider =
        new Provider<WithdrawListActivitySubcomponent.Builder>() {
          @Override
          public WithdrawListActivitySubcomponent.Builder get() {
            return new WithdrawListActivitySubcomponentBuilder();
          }
        };
    // Fragment builder providers begin here. They follow the activity pattern and are collected by
    // fragmentInjectorMap.
    this.doneExplorsionFragmentSubcomponentBuilderProvider =
        new Provider<DoneExplorsionFragmentSubcomponent.Builder>() {
          @Override
          public DoneExplorsionFragmentSubcomponent.Builder get() {
            return new DoneExplorsionFragmentSubcomponentBuilder();
          }
        };
    this.explorsionListFragmentSubcomponentBuilderProvider =
        new Provider<ExplorsionListFragmentSubcomponent.Builder>() {
          @Override
          public ExplorsionListFragmentSubcomponent.Builder get() {
            return new ExplorsionListFragmentSubcomponentBuilder();
          }
        };
    this.fragmentGridHomeSubcomponentBuilderProvider =
        new Provider<FragmentGridHomeSubcomponent.Builder>() {
          @Override
          public FragmentGridHomeSubcomponent.Builder get() {
            return new FragmentGridHomeSubcomponentBuilder();
          }
        };
    this.fragmentGridMineSubcomponentBuilderProvider =
        new Provider<FragmentGridMineSubcomponent.Builder>() {
          @Override
          public FragmentGridMineSubcomponent.Builder get() {
            return new FragmentGridMineSubcomponentBuilder();
          }
        };
    this.getExplorsionFragmentSubcomponentBuilderProvider =
        new Provider<GetExplorsionFragmentSubcomponent.Builder>() {
          @Override
          public GetExplorsionFragmentSubcomponent.Builder get() {
            return new GetExplorsionFragmentSubcomponentBuilder();
          }
        };
    this.myExplorsionFragmentSubcomponentBuilderProvider =
        new Provider<MyExplorsionFragmentSubcomponent.Builder>() {
          @Override
          public MyExplorsionFragmentSubcomponent.Builder get() {
            return new MyExplorsionFragmentSubcomponentBuilder();
          }
        };
    this.myPackageListFragmentSubcomponentBuilderProvider =
        new Provider<MyPackageListFragmentSubcomponent.Builder>() {
          @Override
          public MyPackageListFragmentSubcomponent.Builder get() {
            return new MyPackageListFragmentSubcomponentBuilder();
          }
        };
    this.myPrerecordListFragmentSubcomponentBuilderProvider =
        new Provider<MyPrerecordListFragmentSubcomponent.Builder>() {
          @Override
          public MyPrerecordListFragmentSubcomponent.Builder get() {
            return new MyPrerecordListFragmentSubcomponentBuilder();
          }
        };
    this.packagingListFragmentSubcomponentBuilderProvider =
        new Provider<PackagingListFragmentSubcomponent.Builder>() {
          @Override
          public PackagingListFragmentSubcomponent.Builder get() {
            return new PackagingListFragmentSubcomponentBuilder();
          }
        };
    this.packagingSearchFragmentSubcomponentBuilderProvider =
        new Provider<PackagingSearchFragmentSubcomponent.Builder>() {
          @Override
          public PackagingSearchFragmentSubcomponent.Builder get() {
            return new PackagingSearchFragmentSubcomponentBuilder();
          }
        };
    this.prerecordListFragmentSubcomponentBuilderProvider =
        new Provider<PrerecordListFragmentSubcomponent.Builder>() {
          @Override
          public PrerecordListFragmentSubcomponent.Builder get() {
            return new PrerecordListFragmentSubcomponentBuilder();
          }
        };
    // Receiver builder providers are created alongside the others, but they are registered only in
    // broadcastReceiverInjectorMap.
    this.jPushReceiverSubcomponentBuilderProvider =
        new Provider<JPushReceiverSubcomponent.Builder>() {
          @Override
          public JPushReceiverSubcomponent.Builder get() {
            return new JPushReceiverSubcomponentBuilder();
          }
        };
    // Provider for WxAppRegister's builder, the second receiver entry.
    this.wxAppRegisterSubcomponentBuilderProvider =
        new Provider<WxAppRegisterSubcomponent.Builder>() {
          @Override
          public WxAppRegisterSubcomponent.Builder get() {
            return new WxAppRegisterSubcomponentBuilder();
          }
        };
    // The Application must be cached and assigned here because userControllerProvider, created
    // next, takes it.
    this.providesApplicationProvider =
        DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(builder.appModule));
    // Created after its three inputs and before the three controllers that take it. Wrapping it in
    // DoubleCheck is what lets every consumer share one user controller.
    this.userControllerProvider =
        DoubleCheck.provider(
            UserController_Factory.create(
                providesWebAPIProvider, providesDaoSessionProvider, providesApplicationProvider));
    // Depends on the user controller just assigned, so this line cannot move above it.
    this.packagingControllerProvider =
        DoubleCheck.provider(
            PackagingController_Factory.create(userControllerProvider, providesWebAPIProvider));
    // Built the same way as the packaging controller: cached, from the shared user controller and
    // the web API provider.
    this.explorsionControllerProvider =
        DoubleCheck.provider(
            ExplorsionController_Factory.create(userControllerProvider, providesWebAPIProvider));
    // The OSS factory is created right before its only consumer, the prerecord controller.
    this.providesOSSProvider = AliOSSModule_ProvidesOSSFactory.create(builder.aliOSSModule);
    // The last scoped controller, since it needs both the OSS factory and the user controller
    // assigned above. The four providers are passed in the factory's parameter order.
    this.prerecordControllerProvider =
        DoubleCheck.provider(
            PrerecordController_Factory.create(
                providesOSSProvider,
                providesWebAPIProvider,
                userControllerProvider,
                providesApplicationProvider));
    // Module references copied from the builder, so subcomponents can call the modules' provide
    // methods directly after the builder is no longer used.
    this.wXApiModule = builder.wXApiModule;
    this.webApiModule = builder.webApiModule;
  }

  /**
   * Entry point used for the application object. Until this runs, the application has no config
   * controller and no dispatchers from this graph.
   */
  @Override
  public void inject(YundaoApplication yundaoApplication) {
    injectYundaoApplication(yundaoApplication);
  }

  /**
   * Sets one config controller and three newly built dispatchers on the given application. A
   * second call replaces the dispatchers with new objects while the config controller stays the
   * same cached instance.
   */
  private YundaoApplication injectYundaoApplication(YundaoApplication instance) {
    // The first get() here may be what actually constructs the config controller, pulling the web
    // API and DAO session from their modules.
    YundaoApplication_MembersInjector.injectConfigController(
        instance, configControllerProvider.get());
    // The activity map is rebuilt for this call and wrapped in its dispatcher before it is set.
    YundaoApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, activityInjector());
    YundaoApplication_MembersInjector.injectDispatchingFragmentAndroidInjector(
        instance, fragmentInjector());
    // Receivers get their own dispatcher, separate from the activity and fragment ones.
    YundaoApplication_MembersInjector.injectDispatchingBroadcastReceiverAndroidInjector(
        instance, broadcastReceiverInjector());
    return instance;
  }

  /**
   * Collects the five modules. Each setter rejects null immediately and build() rejects any module
   * never set, so a null module cannot reach initialize.
   */
  public static final class Builder {
    private AppModule appModule;

    private WXApiModule wXApiModule;

    private WebApiModule webApiModule;

    private DaoSessionModule daoSessionModule;

    private AliOSSModule aliOSSModule;

    /**
     * Private: obtain instances through DaggerYundaoApplicationComponent.builder().
     */
    private Builder() {}

    /**
     * Checks modules in the order web API, DAO session, app, OSS, WX, and the first missing one
     * stops the build. For example, a builder with only appModule set fails on WebApiModule, even
     * though four modules are missing.
     */
    public YundaoApplicationComponent build() {
      if (webApiModule == null) {
        // The message is the module's canonical class name followed by " must be set".
        throw new IllegalStateException(WebApiModule.class.getCanonicalName() + " must be set");
      }
      if (daoSessionModule == null) {
        throw new IllegalStateException(
            DaoSessionModule.class.getCanonicalName() + " must be set");
      }
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (aliOSSModule == null) {
        throw new IllegalStateException(AliOSSModule.class.getCanonicalName() + " must be set");
      }
      if (wXApiModule == null) {
        throw new IllegalStateException(WXApiModule.class.getCanonicalName() + " must be set");
      }
      // Hands this builder to the private constructor. Reusing the builder later creates a
      // separate component with its own cached controllers, and setter calls after build do not
      // affect a component already built.
      return new DaggerYundaoApplicationComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws on null, so an explicit null fails here rather than in
     * build(). Calling a setter twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * The module set here backs both the web API factory and the direct web API calls in the
     * recharge, statement and push builders.
     */
    public Builder webApiModule(WebApiModule webApiModule) {
      this.webApiModule = Preconditions.checkNotNull(webApiModule);
      return this;
    }

    /**
     * Required: both the config and user controllers are built from this module's session.
     */
    public Builder daoSessionModule(DaoSessionModule daoSessionModule) {
      this.daoSessionModule = Preconditions.checkNotNull(daoSessionModule);
      return this;
    }

    /**
     * Required even though only the prerecord controller uses the OSS object.
     */
    public Builder aliOSSModule(AliOSSModule aliOSSModule) {
      this.aliOSSModule = Preconditions.checkNotNull(aliOSSModule);
      return this;
    }

    /**
     * Supplies every IWXAPI handed out by the subcomponents, through direct provide calls.
     */
    public Builder wXApiModule(WXApiModule wXApiModule) {
      this.wXApiModule = Preconditions.checkNotNull(wXApiModule);
      return this;
    }
  }

  /**
   * Builder for AddBoxInfoActivity. The dispatcher gets a new one from its provider, seeds it with
   * the activity being injected and then builds it.
   */
  private final class AddBoxInfoActivitySubcomponentBuilder
      extends AddBoxInfoActivityModule_ContributeAddBoxInfoActivity.AddBoxInfoActivitySubcomponent
          .Builder {
    private AddBoxInfoActivity seedInstance;

    @Override
    public AddBoxInfoActivityModule_ContributeAddBoxInfoActivity.AddBoxInfoActivitySubcomponent
        build() {
      // A builder whose seedInstance was never called fails here with an IllegalStateException
      // naming AddBoxInfoActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddBoxInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new AddBoxInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddBoxInfoActivity instance) {
      // Null is rejected at once by checkNotNull, so the check in build() only catches a seed that
      // was never given.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Injector for one AddBoxInfoActivity. It holds no fields of its own and draws everything from
   * the enclosing component's providers.
   */
  private final class AddBoxInfoActivitySubcomponentImpl
      implements AddBoxInfoActivityModule_ContributeAddBoxInfoActivity.AddBoxInfoActivitySubcomponent {
    private AddBoxInfoActivitySubcomponentImpl(AddBoxInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddBoxInfoActivity addboxinfoactivity) {
      injectAddBoxInfoActivity(addboxinfoactivity);
    }

    /**
     * Gives the activity the component's cached PackagingController, the same object the other
     * packaging screens and the push receiver hold.
     */
    private AddBoxInfoActivity injectAddBoxInfoActivity(AddBoxInfoActivity instance) {
      AddBoxInfoActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for AddWithdrawActivity, drawn fresh from
   * addWithdrawActivitySubcomponentBuilderProvider for each activity injected.
   */
  private final class AddWithdrawActivitySubcomponentBuilder
      extends AddWithdrawActivityModule_ContributeAddWithdrawActivity.AddWithdrawActivitySubcomponent
          .Builder {
    private AddWithdrawActivity seedInstance;

    @Override
    public AddWithdrawActivityModule_ContributeAddWithdrawActivity.AddWithdrawActivitySubcomponent
        build() {
      // Guard for a builder used without a seed; the message names AddWithdrawActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            AddWithdrawActivity.class.getCanonicalName() + " must be set");
      }
      return new AddWithdrawActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddWithdrawActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that fills AddWithdrawActivity from two of the component's cached controllers.
   */
  private final class AddWithdrawActivitySubcomponentImpl
      implements AddWithdrawActivityModule_ContributeAddWithdrawActivity.AddWithdrawActivitySubcomponent {
    private AddWithdrawActivitySubcomponentImpl(AddWithdrawActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(AddWithdrawActivity activity) {
      injectAddWithdrawActivity(activity);
    }

    /**
     * Sets the user controller, then the config controller. Both are component-wide instances, so
     * the application and the other screens see any state kept in them.
     */
    private AddWithdrawActivity injectAddWithdrawActivity(AddWithdrawActivity instance) {
      AddWithdrawActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      AddWithdrawActivity_MembersInjector.injectConfigController(instance, configControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BillingBidActivity. Only a non-null seed lets build() succeed.
   */
  private final class BillingBidActivitySubcomponentBuilder
      extends BillingBidActivityModule_ContributeBillingBidActivity.BillingBidActivitySubcomponent
          .Builder {
    private BillingBidActivity seedInstance;

    @Override
    public BillingBidActivityModule_ContributeBillingBidActivity.BillingBidActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            BillingBidActivity.class.getCanonicalName() + " must be set");
      }
      return new BillingBidActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillingBidActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for BillingBidActivity with a single dependency.
   */
  private final class BillingBidActivitySubcomponentImpl
      implements BillingBidActivityModule_ContributeBillingBidActivity.BillingBidActivitySubcomponent {
    private BillingBidActivitySubcomponentImpl(BillingBidActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BillingBidActivity activity) {
      injectBillingBidActivity(activity);
    }

    /**
     * Only the cached ExplorsionController is injected. It is the same object held by
     * GetExplorsionFragment, IdCardVerifyActivity and ExplorsionListFragment.
     */
    private BillingBidActivity injectBillingBidActivity(BillingBidActivity instance) {
      BillingBidActivity_MembersInjector.injectExplorsionController(
          instance, explorsionControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for BillPaperActivity. A new builder and subcomponent are made for each instance
   * dispatched.
   */
  private final class BillPaperActivitySubcomponentBuilder
      extends BillPaperActivityModule_ContributeBillPaperActivity.BillPaperActivitySubcomponent
          .Builder {
    private BillPaperActivity seedInstance;

    @Override
    public BillPaperActivityModule_ContributeBillPaperActivity.BillPaperActivitySubcomponent
        build() {
      // Missing seed: build() fails and names BillPaperActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            BillPaperActivity.class.getCanonicalName() + " must be set");
      }
      return new BillPaperActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(BillPaperActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class BillPaperActivitySubcomponentImpl
      implements BillPaperActivityModule_ContributeBillPaperActivity.BillPaperActivitySubcomponent {
    private BillPaperActivitySubcomponentImpl(BillPaperActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(BillPaperActivity activity) {
      injectBillPaperActivity(activity);
    }

    /**
     * Receives the cached PrerecordController and an IWXAPI obtained by calling WXApiModule's
     * provide method directly. Nothing here caches that IWXAPI, so each injection asks the module
     * again.
     */
    private BillPaperActivity injectBillPaperActivity(BillPaperActivity instance) {
      BillPaperActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      BillPaperActivity_MembersInjector.injectIwxapi(instance, WXApiModule_ProvidesIWXAPIFactory
          .proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for ConfirmRechargeActivity, handed out by its provider for each dispatch.
   */
  private final class ConfirmRechargeActivitySubcomponentBuilder
      extends ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity
          .ConfirmRechargeActivitySubcomponent.Builder {
    private ConfirmRechargeActivity seedInstance;

    @Override
    public ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity
        .ConfirmRechargeActivitySubcomponent build() {
      // Guard against building without the activity seed.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConfirmRechargeActivity.class.getCanonicalName() + " must be set");
      }
      return new ConfirmRechargeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConfirmRechargeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Unlike the subcomponents that only read cached controllers, this one constructs a
   * RechargeController itself.
   */
  private final class ConfirmRechargeActivitySubcomponentImpl
      implements ConfirmRechargeActivityModule_ContributeConfirmRechargeActivity
          .ConfirmRechargeActivitySubcomponent {
    private ConfirmRechargeActivitySubcomponentImpl(
        ConfirmRechargeActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new RechargeController on each call. The user controller comes from the shared
     * cached provider, while the web API is fetched straight from webApiModule instead of through
     * providesWebAPIProvider. The constructor takes the user controller first and the web API
     * second.
     */
    private RechargeController getRechargeController() {
      return new RechargeController(
          userControllerProvider.get(),
          WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(ConfirmRechargeActivity activity) {
      injectConfirmRechargeActivity(activity);
    }

    /**
     * Injects a fresh recharge controller, so two ConfirmRechargeActivity instances do not share
     * one, together with an IWXAPI from the WX module.
     */
    private ConfirmRechargeActivity injectConfirmRechargeActivity(ConfirmRechargeActivity instance) {
      ConfirmRechargeActivity_MembersInjector.injectRechargeController(
          instance, getRechargeController());
      ConfirmRechargeActivity_MembersInjector.injectIwxapi(instance, WXApiModule_ProvidesIWXAPIFactory
          .proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for ConsumeListActivity, following the same seed-then-build sequence.
   */
  private final class ConsumeListActivitySubcomponentBuilder
      extends ConsumeListActivityModule_ContributeConsumeListActivity
          .ConsumeListActivitySubcomponent.Builder {
    private ConsumeListActivity seedInstance;

    @Override
    public ConsumeListActivityModule_ContributeConsumeListActivity.ConsumeListActivitySubcomponent
        build() {
      // A fresh builder with no seed fails here.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ConsumeListActivity.class.getCanonicalName() + " must be set");
      }
      return new ConsumeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ConsumeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ConsumeListActivitySubcomponentImpl
      implements ConsumeListActivityModule_ContributeConsumeListActivity
          .ConsumeListActivitySubcomponent {
    private ConsumeListActivitySubcomponentImpl(ConsumeListActivitySubcomponentBuilder builder) {}

    /**
     * Same construction as the other recharge screens: a new controller per call, the cached user
     * controller and a web API taken straight from the module.
     */
    private RechargeController getRechargeController() {
      return new RechargeController(
          userControllerProvider.get(),
          WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(ConsumeListActivity activity) {
      injectConsumeListActivity(activity);
    }

    /**
     * Only the recharge controller is set. The activity reaches the shared user controller only
     * through the RechargeController it was passed to.
     */
    private ConsumeListActivity injectConsumeListActivity(ConsumeListActivity instance) {
      ConsumeListActivity_MembersInjector.injectRechargeController(
          instance, getRechargeController());
      return instance;
    }
  }

  /**
   * Builder for ExplorsionActivity. It still demands a seed even though the subcomponent sets no
   * fields.
   */
  private final class ExplorsionActivitySubcomponentBuilder
      extends ExplorsionActivityModule_ContributeExplorsionActivity.ExplorsionActivitySubcomponent
          .Builder {
    private ExplorsionActivity seedInstance;

    @Override
    public ExplorsionActivityModule_ContributeExplorsionActivity.ExplorsionActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExplorsionActivity.class.getCanonicalName() + " must be set");
      }
      return new ExplorsionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExplorsionActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields, so ExplorsionActivity gets nothing from this graph.
   * Dispatching it still runs the builder and its seed check.
   */
  private final class ExplorsionActivitySubcomponentImpl
      implements ExplorsionActivityModule_ContributeExplorsionActivity.ExplorsionActivitySubcomponent {
    private ExplorsionActivitySubcomponentImpl(ExplorsionActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(ExplorsionActivity activity) {}
  }

  /**
   * Fragment builders follow the same seed-then-build contract as the activity ones and are
   * reached through fragmentInjectorMap.
   */
  private final class FragmentGridHomeSubcomponentBuilder
      extends FragmentGridHomeModule_ContributeFragmentGridHome.FragmentGridHomeSubcomponent
          .Builder {
    private FragmentGridHome seedInstance;

    @Override
    public FragmentGridHomeModule_ContributeFragmentGridHome.FragmentGridHomeSubcomponent build() {
      // Fails when no FragmentGridHome was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(FragmentGridHome.class.getCanonicalName() + " must be set");
      }
      return new FragmentGridHomeSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentGridHome instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FragmentGridHomeSubcomponentImpl
      implements FragmentGridHomeModule_ContributeFragmentGridHome.FragmentGridHomeSubcomponent {
    private FragmentGridHomeSubcomponentImpl(FragmentGridHomeSubcomponentBuilder builder) {}

    @Override
    public void inject(FragmentGridHome fragmentgridhome) {
      injectFragmentGridHome(fragmentgridhome);
    }

    /**
     * Only the cached UserController is set. The grid-home and grid-mine fragments receive the
     * very same object.
     */
    private FragmentGridHome injectFragmentGridHome(FragmentGridHome instance) {
      FragmentGridHome_MembersInjector.injectUserController(instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for FragmentGridMine, one per fragment instance dispatched.
   */
  private final class FragmentGridMineSubcomponentBuilder
      extends FragmentGridMineModule_ContributeFragmentGridMine.FragmentGridMineSubcomponent
          .Builder {
    private FragmentGridMine seedInstance;

    @Override
    public FragmentGridMineModule_ContributeFragmentGridMine.FragmentGridMineSubcomponent build() {
      if (seedInstance == null) {
        // Guard naming FragmentGridMine when no seed was given.
        throw new IllegalStateException(FragmentGridMine.class.getCanonicalName() + " must be set");
      }
      return new FragmentGridMineSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FragmentGridMine instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class FragmentGridMineSubcomponentImpl
      implements FragmentGridMineModule_ContributeFragmentGridMine.FragmentGridMineSubcomponent {
    private FragmentGridMineSubcomponentImpl(FragmentGridMineSubcomponentBuilder builder) {}

    @Override
    public void inject(FragmentGridMine instance) {
      injectFragmentGridMine(instance);
    }

    /**
     * Mirrors the grid-home injection: a single field, filled with the shared user controller.
     */
    private FragmentGridMine injectFragmentGridMine(FragmentGridMine instance) {
      FragmentGridMine_MembersInjector.injectUserController(instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for GetExplorsionFragment.
   */
  private final class GetExplorsionFragmentSubcomponentBuilder
      extends GetExplorsionFragmentModule_ContributeGetExplorsionFragment
          .GetExplorsionFragmentSubcomponent.Builder {
    private GetExplorsionFragment seedInstance;

    @Override
    public GetExplorsionFragmentModule_ContributeGetExplorsionFragment
            .GetExplorsionFragmentSubcomponent
        build() {
      // Building without a seeded fragment throws here.
      if (seedInstance == null) {
        throw new IllegalStateException(
            GetExplorsionFragment.class.getCanonicalName() + " must be set");
      }
      return new GetExplorsionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GetExplorsionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent that fills GetExplorsionFragment from two cached controllers.
   */
  private final class GetExplorsionFragmentSubcomponentImpl
      implements GetExplorsionFragmentModule_ContributeGetExplorsionFragment
          .GetExplorsionFragmentSubcomponent {
    private GetExplorsionFragmentSubcomponentImpl(
        GetExplorsionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(GetExplorsionFragment fragment) {
      injectGetExplorsionFragment(fragment);
    }

    /**
     * Sets the explorsion controller and then the user controller. Both are cached, and the
     * explorsion controller was itself created with this same user controller.
     */
    private GetExplorsionFragment injectGetExplorsionFragment(GetExplorsionFragment instance) {
      GetExplorsionFragment_MembersInjector.injectExplorsionController(
          instance, explorsionControllerProvider.get());
      GetExplorsionFragment_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for IdCardVerifyActivity.
   */
  private final class IdCardVerifyActivitySubcomponentBuilder
      extends IdCardVerifyActivityModule_ContributeIdCardVerifyActivity
          .IdCardVerifyActivitySubcomponent.Builder {
    private IdCardVerifyActivity seedInstance;

    @Override
    public IdCardVerifyActivityModule_ContributeIdCardVerifyActivity
        .IdCardVerifyActivitySubcomponent build() {
      // Guard naming IdCardVerifyActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            IdCardVerifyActivity.class.getCanonicalName() + " must be set");
      }
      return new IdCardVerifyActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IdCardVerifyActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class IdCardVerifyActivitySubcomponentImpl
      implements IdCardVerifyActivityModule_ContributeIdCardVerifyActivity
          .IdCardVerifyActivitySubcomponent {
    private IdCardVerifyActivitySubcomponentImpl(
        IdCardVerifyActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(IdCardVerifyActivity idcardverifyactivity) {
      injectIdCardVerifyActivity(idcardverifyactivity);
    }

    /**
     * Combines the cached prerecord and explorsion controllers. Both were created from the one
     * shared user controller, so they work with the same user object.
     */
    private IdCardVerifyActivity injectIdCardVerifyActivity(IdCardVerifyActivity instance) {
      IdCardVerifyActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      IdCardVerifyActivity_MembersInjector.injectExplorsionController(
          instance, explorsionControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for the push receiver's subcomponent, reached through broadcastReceiverInjectorMap
   * rather than the activity map.
   */
  private final class JPushReceiverSubcomponentBuilder
      extends JPushReceiverModule_ContributeJPushReceiver.JPushReceiverSubcomponent.Builder {
    private JPushReceiver seedInstance;

    @Override
    public JPushReceiverModule_ContributeJPushReceiver.JPushReceiverSubcomponent build() {
      // Guard naming JPushReceiver when no seed was given.
      if (seedInstance == null) {
        throw new IllegalStateException(JPushReceiver.class.getCanonicalName() + " must be set");
      }
      return new JPushReceiverSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(JPushReceiver instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class JPushReceiverSubcomponentImpl
      implements JPushReceiverModule_ContributeJPushReceiver.JPushReceiverSubcomponent {
    private JPushReceiverSubcomponentImpl(JPushReceiverSubcomponentBuilder builder) {}

    @Override
    public void inject(JPushReceiver receiver) {
      injectJPushReceiver(receiver);
    }

    /**
     * The receiver gets the cached prerecord and packaging controllers. Because these are
     * component-wide, anything it does through them acts on the same controllers the open screens
     * hold.
     */
    private JPushReceiver injectJPushReceiver(JPushReceiver instance) {
      JPushReceiver_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      JPushReceiver_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for LoginActivity.
   */
  private final class LoginActivitySubcomponentBuilder
      extends LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent.Builder {
    private LoginActivity seedInstance;

    @Override
    public LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent build() {
      // Fails if no LoginActivity was seeded.
      if (seedInstance == null) {
        throw new IllegalStateException(LoginActivity.class.getCanonicalName() + " must be set");
      }
      return new LoginActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(LoginActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class LoginActivitySubcomponentImpl
      implements LoginActivityModule_ContributeLoginActivity.LoginActivitySubcomponent {
    private LoginActivitySubcomponentImpl(LoginActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(LoginActivity activity) {
      injectLoginActivity(activity);
    }

    /**
     * Sets the user controller, then the config controller, both cached, matching what
     * WelcomeActivity and MainActivity receive.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      LoginActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      LoginActivity_MembersInjector.injectConfigController(instance, configControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MainActivity.
   */
  private final class MainActivitySubcomponentBuilder
      extends MainActivityModule_ContributeMainActivity.MainActivitySubcomponent.Builder {
    private MainActivity seedInstance;

    @Override
    public MainActivityModule_ContributeMainActivity.MainActivitySubcomponent build() {
      // Guard naming MainActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
      }
      return new MainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MainActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_ContributeMainActivity.MainActivitySubcomponent {
    private MainActivitySubcomponentImpl(MainActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets three fields: the cached user and config controllers and an IWXAPI from a direct
     * WXApiModule call.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      MainActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      MainActivity_MembersInjector.injectConfigController(instance, configControllerProvider.get());
      MainActivity_MembersInjector.injectIwxapi(instance, WXApiModule_ProvidesIWXAPIFactory
          .proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for MapActivity.
   */
  private final class MapActivitySubcomponentBuilder
      extends MapActivityModule_ContributeMapActivity.MapActivitySubcomponent.Builder {
    private MapActivity seedInstance;

    @Override
    public MapActivityModule_ContributeMapActivity.MapActivitySubcomponent build() {
      // Guard naming MapActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(MapActivity.class.getCanonicalName() + " must be set");
      }
      return new MapActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MapActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MapActivitySubcomponentImpl
      implements MapActivityModule_ContributeMapActivity.MapActivitySubcomponent {
    private MapActivitySubcomponentImpl(MapActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MapActivity mapActivity) {
      injectMapActivity(mapActivity);
    }

    /**
     * The map screen only receives the shared packaging controller.
     */
    private MapActivity injectMapActivity(MapActivity instance) {
      MapActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MoreSettingActivity.
   */
  private final class MoreSettingActivitySubcomponentBuilder
      extends MoreSettingActivityModule_ContributeMoreSettingActivity
          .MoreSettingActivitySubcomponent.Builder {
    private MoreSettingActivity seedInstance;

    @Override
    public MoreSettingActivityModule_ContributeMoreSettingActivity.MoreSettingActivitySubcomponent
        build() {
      // Guard naming MoreSettingActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MoreSettingActivity.class.getCanonicalName() + " must be set");
      }
      return new MoreSettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MoreSettingActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MoreSettingActivitySubcomponentImpl
      implements MoreSettingActivityModule_ContributeMoreSettingActivity
          .MoreSettingActivitySubcomponent {
    private MoreSettingActivitySubcomponentImpl(MoreSettingActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MoreSettingActivity moreSettingActivity) {
      injectMoreSettingActivity(moreSettingActivity);
    }

    /**
     * Only the cached user controller is injected, the same one used by login and the profile
     * screens.
     */
    private MoreSettingActivity injectMoreSettingActivity(MoreSettingActivity instance) {
      MoreSettingActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MyBalanceActivity.
   */
  private final class MyBalanceActivitySubcomponentBuilder
      extends MyBalanceActivityModule_ContributeMyBalanceActivity.MyBalanceActivitySubcomponent
          .Builder {
    private MyBalanceActivity seedInstance;

    @Override
    public MyBalanceActivityModule_ContributeMyBalanceActivity.MyBalanceActivitySubcomponent
        build() {
      // Guard naming MyBalanceActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyBalanceActivity.class.getCanonicalName() + " must be set");
      }
      return new MyBalanceActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyBalanceActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyBalanceActivitySubcomponentImpl
      implements MyBalanceActivityModule_ContributeMyBalanceActivity.MyBalanceActivitySubcomponent {
    private MyBalanceActivitySubcomponentImpl(MyBalanceActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyBalanceActivity activity) {
      injectMyBalanceActivity(activity);
    }

    /**
     * The balance screen gets the shared user controller and no recharge controller.
     */
    private MyBalanceActivity injectMyBalanceActivity(MyBalanceActivity instance) {
      MyBalanceActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for MyCanTakeActivity.
   */
  private final class MyCanTakeActivitySubcomponentBuilder
      extends MyCanTakeActivityModule_ContributeMyCanTakeActivity.MyCanTakeActivitySubcomponent
          .Builder {
    private MyCanTakeActivity seedInstance;

    @Override
    public MyCanTakeActivityModule_ContributeMyCanTakeActivity.MyCanTakeActivitySubcomponent
        build() {
      // Guard naming MyCanTakeActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyCanTakeActivity.class.getCanonicalName() + " must be set");
      }
      return new MyCanTakeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyCanTakeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyCanTakeActivitySubcomponentImpl
      implements MyCanTakeActivityModule_ContributeMyCanTakeActivity.MyCanTakeActivitySubcomponent {
    private MyCanTakeActivitySubcomponentImpl(MyCanTakeActivitySubcomponentBuilder builder) {}

    /**
     * Builds a new StatementController per call from the cached user controller and a web API
     * taken directly from webApiModule. The constructor takes the user controller first.
     */
    private StatementController getStatementController() {
      return new StatementController(
              userControllerProvider.get(),
              WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(MyCanTakeActivity activity) {
      injectMyCanTakeActivity(activity);
    }

    /**
     * Each MyCanTakeActivity therefore gets its own statement controller.
     */
    private MyCanTakeActivity injectMyCanTakeActivity(MyCanTakeActivity instance) {
      MyCanTakeActivity_MembersInjector.injectStatementController(
              instance, getStatementController());
      return instance;
    }
  }

  /**
   * Builder for MyExplorsionFragment.
   */
  private final class MyExplorsionFragmentSubcomponentBuilder
      extends MyExplorsionFragmentModule_ContributeMyExplorsionFragment
          .MyExplorsionFragmentSubcomponent.Builder {
    private MyExplorsionFragment seedInstance;

    @Override
    public MyExplorsionFragmentModule_ContributeMyExplorsionFragment
            .MyExplorsionFragmentSubcomponent
        build() {
      // Guard naming MyExplorsionFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyExplorsionFragment.class.getCanonicalName() + " must be set");
      }
      return new MyExplorsionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyExplorsionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields, so MyExplorsionFragment gets nothing from this graph
   * beyond the dispatch itself.
   */
  private final class MyExplorsionFragmentSubcomponentImpl
      implements MyExplorsionFragmentModule_ContributeMyExplorsionFragment
          .MyExplorsionFragmentSubcomponent {
    private MyExplorsionFragmentSubcomponentImpl(
        MyExplorsionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyExplorsionFragment fragment) {}
  }

  /**
   * Builder for MyHasTakenActivity.
   */
  private final class MyHasTakenActivitySubcomponentBuilder
      extends MyHasTakenActivityModule_ContributeMyHasTakenActivity.MyHasTakenActivitySubcomponent
              .Builder {
    private MyHasTakenActivity seedInstance;

    @Override
    public MyHasTakenActivityModule_ContributeMyHasTakenActivity.MyHasTakenActivitySubcomponent
        build() {
      // Guard naming MyHasTakenActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
                MyHasTakenActivity.class.getCanonicalName() + " must be set");
      }
      return new MyHasTakenActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyHasTakenActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyHasTakenActivitySubcomponentImpl
      implements MyHasTakenActivityModule_ContributeMyHasTakenActivity.MyHasTakenActivitySubcomponent {
    private MyHasTakenActivitySubcomponentImpl(MyHasTakenActivitySubcomponentBuilder builder) {}

    /**
     * Same statement controller construction as MyCanTakeActivity: new per call and sharing only
     * the user controller.
     */
    private StatementController getStatementController() {
      return new StatementController(
              userControllerProvider.get(),
              WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(MyHasTakenActivity activity) {
      injectMyHasTakenActivity(activity);
    }

    /**
     * Gives the activity a statement controller of its own.
     */
    private MyHasTakenActivity injectMyHasTakenActivity(MyHasTakenActivity instance) {
      MyHasTakenActivity_MembersInjector.injectStatementController(
              instance, getStatementController());
      return instance;
    }
  }

  /**
   * Builder for MyNotificationActivity.
   */
  private final class MyNotificationActivitySubcomponentBuilder
      extends MyNotificationActivityModule_ContributeMyNotificationActivity
          .MyNotificationActivitySubcomponent.Builder {
    private MyNotificationActivity seedInstance;

    @Override
    public MyNotificationActivityModule_ContributeMyNotificationActivity
            .MyNotificationActivitySubcomponent
        build() {
      // Guard naming MyNotificationActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyNotificationActivity.class.getCanonicalName() + " must be set");
      }
      return new MyNotificationActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyNotificationActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyNotificationActivitySubcomponentImpl
      implements MyNotificationActivityModule_ContributeMyNotificationActivity
          .MyNotificationActivitySubcomponent {
    private MyNotificationActivitySubcomponentImpl(
        MyNotificationActivitySubcomponentBuilder builder) {}

    /**
     * Builds a PushController with the web API first and the user controller second, the reverse
     * of the recharge and statement constructors. Edits must follow PushController's own parameter
     * order.
     */
    private PushController getPushController() {
      return new PushController(
          WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule), userControllerProvider.get());
    }

    @Override
    public void inject(MyNotificationActivity activity) {
      injectMyNotificationActivity(activity);
    }

    /**
     * A new push controller for every notification screen injected.
     */
    private MyNotificationActivity injectMyNotificationActivity(MyNotificationActivity instance) {
      MyNotificationActivity_MembersInjector.injectPushController(instance, getPushController());
      return instance;
    }
  }

  /**
   * Builder for MyPackagesActivity.
   */
  private final class MyPackagesActivitySubcomponentBuilder
      extends MyPackagesActivityModule_ContributeMyPackagesActivity.MyPackagesActivitySubcomponent
          .Builder {
    private MyPackagesActivity seedInstance;

    @Override
    public MyPackagesActivityModule_ContributeMyPackagesActivity.MyPackagesActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyPackagesActivity.class.getCanonicalName() + " must be set");
      }
      return new MyPackagesActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPackagesActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields on MyPackagesActivity.
   */
  private final class MyPackagesActivitySubcomponentImpl
      implements MyPackagesActivityModule_ContributeMyPackagesActivity.MyPackagesActivitySubcomponent {
    private MyPackagesActivitySubcomponentImpl(MyPackagesActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyPackagesActivity activity) {}
  }

  /**
   * Builder for MyPreorderActivity.
   */
  private final class MyPreorderActivitySubcomponentBuilder
      extends MyPreorderActivityModule_ContributeMyPreorderActivity.MyPreorderActivitySubcomponent
              .Builder {
    private MyPreorderActivity seedInstance;

    @Override
    public MyPreorderActivityModule_ContributeMyPreorderActivity.MyPreorderActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
                MyPreorderActivity.class.getCanonicalName() + " must be set");
      }
      return new MyPreorderActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPreorderActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields on MyPreorderActivity.
   */
  private final class MyPreorderActivitySubcomponentImpl
      implements MyPreorderActivityModule_ContributeMyPreorderActivity.MyPreorderActivitySubcomponent {
    private MyPreorderActivitySubcomponentImpl(MyPreorderActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(MyPreorderActivity activity) {}
  }

  /**
   * Builder for MyPrerecordListFragment.
   */
  private final class MyPrerecordListFragmentSubcomponentBuilder
      extends MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment
          .MyPrerecordListFragmentSubcomponent.Builder {
    private MyPrerecordListFragment seedInstance;

    @Override
    public MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment
            .MyPrerecordListFragmentSubcomponent
        build() {
      // Guard naming MyPrerecordListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyPrerecordListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyPrerecordListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPrerecordListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyPrerecordListFragmentSubcomponentImpl
      implements MyPrerecordListFragmentModule_ContributeMyPrerecordListFragment
          .MyPrerecordListFragmentSubcomponent {
    private MyPrerecordListFragmentSubcomponentImpl(
        MyPrerecordListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyPrerecordListFragment fragment) {
      injectMyPrerecordListFragment(fragment);
    }

    /**
     * Sets the cached prerecord controller and an IWXAPI from a direct module call.
     */
    private MyPrerecordListFragment injectMyPrerecordListFragment(MyPrerecordListFragment instance) {
      MyPrerecordListFragment_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      MyPrerecordListFragment_MembersInjector.injectIwxapi(
          instance, WXApiModule_ProvidesIWXAPIFactory.proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for MyPackageListFragment.
   */
  private final class MyPackageListFragmentSubcomponentBuilder
      extends MyPackageListFragmentModule_ContributeMyPackageListFragment
          .MyPackageListFragmentSubcomponent.Builder {
    private MyPackageListFragment seedInstance;

    @Override
    public MyPackageListFragmentModule_ContributeMyPackageListFragment
            .MyPackageListFragmentSubcomponent
        build() {
      // Guard naming MyPackageListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            MyPackageListFragment.class.getCanonicalName() + " must be set");
      }
      return new MyPackageListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyPackageListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyPackageListFragmentSubcomponentImpl
      implements MyPackageListFragmentModule_ContributeMyPackageListFragment
          .MyPackageListFragmentSubcomponent {
    private MyPackageListFragmentSubcomponentImpl(
        MyPackageListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(MyPackageListFragment fragment) {
      injectMyPackageListFragment(fragment);
    }

    /**
     * Only the shared packaging controller is set.
     */
    private MyPackageListFragment injectMyPackageListFragment(MyPackageListFragment instance) {
      MyPackageListFragment_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackageSearchActivity.
   */
  private final class PackageSearchActivitySubcomponentBuilder
      extends PackageSearchActivityModule_ContributePackageSearchActivity
          .PackageSearchActivitySubcomponent.Builder {
    private PackageSearchActivity seedInstance;

    @Override
    public PackageSearchActivityModule_ContributePackageSearchActivity
        .PackageSearchActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackageSearchActivity.class.getCanonicalName() + " must be set");
      }
      return new PackageSearchActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackageSearchActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields on PackageSearchActivity.
   */
  private final class PackageSearchActivitySubcomponentImpl
      implements PackageSearchActivityModule_ContributePackageSearchActivity
          .PackageSearchActivitySubcomponent {
    private PackageSearchActivitySubcomponentImpl(
        PackageSearchActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PackageSearchActivity activity) {}
  }

  /**
   * Builder for MyStatementRequestListActivity.
   */
  private final class MyStatementRequestListActivitySubcomponentBuilder
      extends MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity
          .MyStatementRequestListActivitySubcomponent.Builder {
    private MyStatementRequestListActivity seedInstance;

    @Override
    public MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity
            .MyStatementRequestListActivitySubcomponent
        build() {
      // Guard naming MyStatementRequestListActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
                MyStatementRequestListActivity.class.getCanonicalName() + " must be set");
      }
      return new MyStatementRequestListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(MyStatementRequestListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class MyStatementRequestListActivitySubcomponentImpl
      implements MyStatementRequestListActivityModule_ContributeMyStatementRequestListActivity
          .MyStatementRequestListActivitySubcomponent {
    private MyStatementRequestListActivitySubcomponentImpl(
        MyStatementRequestListActivitySubcomponentBuilder builder) {}

    /**
     * A new statement controller per call, built from the cached user controller and the module's
     * web API.
     */
    private StatementController getStatementController() {
      return new StatementController(
              userControllerProvider.get(),
              WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(MyStatementRequestListActivity activity) {
      injectMyStatementRequestListActivity(activity);
    }

    /**
     * Gives the list screen its own statement controller.
     */
    private MyStatementRequestListActivity injectMyStatementRequestListActivity(MyStatementRequestListActivity instance) {
      MyStatementRequestListActivity_MembersInjector.injectStatementController(
              instance, getStatementController());
      return instance;
    }
  }

  /**
   * Builder for PackagingDetailActivity.
   */
  private final class PackagingDetailActivitySubcomponentBuilder
      extends PackagingDetailActivityModule_ContributePackagingDetailActivity
          .PackagingDetailActivitySubcomponent.Builder {
    private PackagingDetailActivity seedInstance;

    @Override
    public PackagingDetailActivityModule_ContributePackagingDetailActivity
        .PackagingDetailActivitySubcomponent build() {
      // Guard naming PackagingDetailActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new PackagingDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingDetailActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingDetailActivitySubcomponentImpl
      implements PackagingDetailActivityModule_ContributePackagingDetailActivity
          .PackagingDetailActivitySubcomponent {
    private PackagingDetailActivitySubcomponentImpl(
        PackagingDetailActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingDetailActivity activity) {
      injectPackagingDetailActivity(activity);
    }

    /**
     * Sets three cached controllers: packaging, prerecord and user. The first two were built on
     * the third, so all three refer to one user controller.
     */
    private PackagingDetailActivity injectPackagingDetailActivity(PackagingDetailActivity instance) {
      PackagingDetailActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      PackagingDetailActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      PackagingDetailActivity_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackagingListFragment.
   */
  private final class PackagingListFragmentSubcomponentBuilder
      extends PackagingListFragmentModule_ContributePackagingListFragment
          .PackagingListFragmentSubcomponent.Builder {
    private PackagingListFragment seedInstance;

    @Override
    public PackagingListFragmentModule_ContributePackagingListFragment
            .PackagingListFragmentSubcomponent
        build() {
      // Guard naming PackagingListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingListFragment.class.getCanonicalName() + " must be set");
      }
      return new PackagingListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingListFragmentSubcomponentImpl
      implements PackagingListFragmentModule_ContributePackagingListFragment
          .PackagingListFragmentSubcomponent {
    private PackagingListFragmentSubcomponentImpl(
        PackagingListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingListFragment fragment) {
      injectPackagingListFragment(fragment);
    }

    /**
     * Same three cached controllers as the packaging detail screen, set in the same order.
     */
    private PackagingListFragment injectPackagingListFragment(PackagingListFragment instance) {
      PackagingListFragment_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      PackagingListFragment_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      PackagingListFragment_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackagingSearchFragment.
   */
  private final class PackagingSearchFragmentSubcomponentBuilder
      extends PackagingSearchFragmentModule_ContributePackagingSearchFragment
          .PackagingSearchFragmentSubcomponent.Builder {
    private PackagingSearchFragment seedInstance;

    @Override
    public PackagingSearchFragmentModule_ContributePackagingSearchFragment
            .PackagingSearchFragmentSubcomponent
        build() {
      // Guard naming PackagingSearchFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingSearchFragment.class.getCanonicalName() + " must be set");
      }
      return new PackagingSearchFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingSearchFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingSearchFragmentSubcomponentImpl
      implements PackagingSearchFragmentModule_ContributePackagingSearchFragment
          .PackagingSearchFragmentSubcomponent {
    private PackagingSearchFragmentSubcomponentImpl(
        PackagingSearchFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingSearchFragment fragment) {
      injectPackagingSearchFragment(fragment);
    }

    /**
     * Only the shared packaging controller is set.
     */
    private PackagingSearchFragment injectPackagingSearchFragment(
        PackagingSearchFragment instance) {
      PackagingSearchFragment_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackagingSearchListActivity.
   */
  private final class PackagingSearchListActivitySubcomponentBuilder
      extends PackagingSearchListActivityModule_ContributePackagingSearchListActivity
          .PackagingSearchListActivitySubcomponent.Builder {
    private PackagingSearchListActivity seedInstance;

    @Override
    public PackagingSearchListActivityModule_ContributePackagingSearchListActivity
        .PackagingSearchListActivitySubcomponent build() {
      // Guard naming PackagingSearchListActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingSearchListActivity.class.getCanonicalName() + " must be set");
      }
      return new PackagingSearchListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingSearchListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingSearchListActivitySubcomponentImpl
      implements PackagingSearchListActivityModule_ContributePackagingSearchListActivity
          .PackagingSearchListActivitySubcomponent {
    private PackagingSearchListActivitySubcomponentImpl(
        PackagingSearchListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingSearchListActivity activity) {
      injectPackagingSearchListActivity(activity);
    }

    /**
     * Sets the prerecord, packaging and user controllers, all cached component-wide.
     */
    private PackagingSearchListActivity injectPackagingSearchListActivity(
        PackagingSearchListActivity instance) {
      PackagingSearchListActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      PackagingSearchListActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      PackagingSearchListActivity_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackagingSignActivity.
   */
  private final class PackagingSignActivitySubcomponentBuilder
      extends PackagingSignActivityModule_ContributePackagingSignActivity
          .PackagingSignActivitySubcomponent.Builder {
    private PackagingSignActivity seedInstance;

    @Override
    public PackagingSignActivityModule_ContributePackagingSignActivity
        .PackagingSignActivitySubcomponent build() {
      // Guard naming PackagingSignActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingSignActivity.class.getCanonicalName() + " must be set");
      }
      return new PackagingSignActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingSignActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingSignActivitySubcomponentImpl
      implements PackagingSignActivityModule_ContributePackagingSignActivity
          .PackagingSignActivitySubcomponent {
    private PackagingSignActivitySubcomponentImpl(
        PackagingSignActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingSignActivity activity) {
      injectPackagingSignActivity(activity);
    }

    /**
     * Sets the cached prerecord and packaging controllers, the same pair the push receiver gets.
     */
    private PackagingSignActivity injectPackagingSignActivity(PackagingSignActivity instance) {
      PackagingSignActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      PackagingSignActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PackagingUploadActivity.
   */
  private final class PackagingUploadActivitySubcomponentBuilder
      extends PackagingUploadActivityModule_ContributePackagingUploadActivity
          .PackagingUploadActivitySubcomponent.Builder {
    private PackagingUploadActivity seedInstance;

    @Override
    public PackagingUploadActivityModule_ContributePackagingUploadActivity
        .PackagingUploadActivitySubcomponent build() {
      // Guard naming PackagingUploadActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PackagingUploadActivity.class.getCanonicalName() + " must be set");
      }
      return new PackagingUploadActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PackagingUploadActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PackagingUploadActivitySubcomponentImpl
      implements PackagingUploadActivityModule_ContributePackagingUploadActivity
          .PackagingUploadActivitySubcomponent {
    private PackagingUploadActivitySubcomponentImpl(
        PackagingUploadActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PackagingUploadActivity activity) {
      injectPackagingUploadActivity(activity);
    }

    /**
     * Sets the cached packaging and prerecord controllers. Through the prerecord controller this
     * screen is tied to the OSS object from AliOSSModule.
     */
    private PackagingUploadActivity injectPackagingUploadActivity(PackagingUploadActivity instance) {
      PackagingUploadActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      PackagingUploadActivity_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for PrerecordActivity.
   */
  private final class PrerecordActivitySubcomponentBuilder
      extends PrerecordActivityModule_ContributePrerecordActivity.PrerecordActivitySubcomponent
          .Builder {
    private PrerecordActivity seedInstance;

    @Override
    public PrerecordActivityModule_ContributePrerecordActivity.PrerecordActivitySubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            PrerecordActivity.class.getCanonicalName() + " must be set");
      }
      return new PrerecordActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrerecordActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields on PrerecordActivity.
   */
  private final class PrerecordActivitySubcomponentImpl
      implements PrerecordActivityModule_ContributePrerecordActivity.PrerecordActivitySubcomponent {
    private PrerecordActivitySubcomponentImpl(PrerecordActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(PrerecordActivity activity) {}
  }

  /**
   * Builder for PrerecordListFragment.
   */
  private final class PrerecordListFragmentSubcomponentBuilder
      extends PrerecordListFragmentModule_ContributePrerecordListFragment
          .PrerecordListFragmentSubcomponent.Builder {
    private PrerecordListFragment seedInstance;

    @Override
    public PrerecordListFragmentModule_ContributePrerecordListFragment
            .PrerecordListFragmentSubcomponent
        build() {
      // Guard naming PrerecordListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            PrerecordListFragment.class.getCanonicalName() + " must be set");
      }
      return new PrerecordListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PrerecordListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class PrerecordListFragmentSubcomponentImpl
      implements PrerecordListFragmentModule_ContributePrerecordListFragment
          .PrerecordListFragmentSubcomponent {
    private PrerecordListFragmentSubcomponentImpl(
        PrerecordListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(PrerecordListFragment fragment) {
      injectPrerecordListFragment(fragment);
    }

    /**
     * Sets four fields, the most of any subcomponent here: the cached prerecord, user and config
     * controllers and an IWXAPI from the WX module.
     */
    private PrerecordListFragment injectPrerecordListFragment(PrerecordListFragment instance) {
      PrerecordListFragment_MembersInjector.injectPrerecordController(
          instance, prerecordControllerProvider.get());
      PrerecordListFragment_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      PrerecordListFragment_MembersInjector.injectConfigController(
          instance, configControllerProvider.get());
      PrerecordListFragment_MembersInjector.injectIwxapi(
          instance, WXApiModule_ProvidesIWXAPIFactory.proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for RechargeListActivity.
   */
  private final class RechargeListActivitySubcomponentBuilder
      extends RechargeListActivityModule_ContributeRechargeListActivity
          .RechargeListActivitySubcomponent.Builder {
    private RechargeListActivity seedInstance;

    @Override
    public RechargeListActivityModule_ContributeRechargeListActivity
            .RechargeListActivitySubcomponent
        build() {
      // Guard naming RechargeListActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RechargeListActivity.class.getCanonicalName() + " must be set");
      }
      return new RechargeListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RechargeListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RechargeListActivitySubcomponentImpl
      implements RechargeListActivityModule_ContributeRechargeListActivity
          .RechargeListActivitySubcomponent {
    private RechargeListActivitySubcomponentImpl(
        RechargeListActivitySubcomponentBuilder builder) {}

    /**
     * A new recharge controller per call, with the user controller first and the module's web API
     * second.
     */
    private RechargeController getRechargeController() {
      return new RechargeController(
          userControllerProvider.get(),
          WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(RechargeListActivity activity) {
      injectRechargeListActivity(activity);
    }

    /**
     * The list screen gets its own recharge controller.
     */
    private RechargeListActivity injectRechargeListActivity(RechargeListActivity instance) {
      RechargeListActivity_MembersInjector.injectRechargeController(
          instance, getRechargeController());
      return instance;
    }
  }

  /**
   * Builder for RechargeSelectActivity.
   */
  private final class RechargeSelectActivitySubcomponentBuilder
      extends RechargeSelectActivityModule_ContributeRechargeSelectActivity
          .RechargeSelectActivitySubcomponent.Builder {
    private RechargeSelectActivity seedInstance;

    @Override
    public RechargeSelectActivityModule_ContributeRechargeSelectActivity
        .RechargeSelectActivitySubcomponent build() {
      // Guard naming RechargeSelectActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            RechargeSelectActivity.class.getCanonicalName() + " must be set");
      }
      return new RechargeSelectActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RechargeSelectActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class RechargeSelectActivitySubcomponentImpl
      implements RechargeSelectActivityModule_ContributeRechargeSelectActivity
          .RechargeSelectActivitySubcomponent {
    private RechargeSelectActivitySubcomponentImpl(
        RechargeSelectActivitySubcomponentBuilder builder) {}

    /**
     * Built the same way as the confirm-recharge controller: new per call and sharing only the
     * cached user controller.
     */
    private RechargeController getRechargeController() {
      return new RechargeController(
          userControllerProvider.get(),
          WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(RechargeSelectActivity activity) {
      injectRechargeSelectActivity(activity);
    }

    /**
     * Sets a fresh recharge controller and an IWXAPI, the same pair ConfirmRechargeActivity gets.
     */
    private RechargeSelectActivity injectRechargeSelectActivity(RechargeSelectActivity instance) {
      RechargeSelectActivity_MembersInjector.injectRechargeController(
          instance, getRechargeController());
      RechargeSelectActivity_MembersInjector.injectIwxapi(instance, WXApiModule_ProvidesIWXAPIFactory
          .proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }

  /**
   * Builder for SendCarActivity.
   */
  private final class SendCarActivitySubcomponentBuilder
      extends SendCarActivityModule_ContributeSendCarActivity.SendCarActivitySubcomponent.Builder {
    private SendCarActivity seedInstance;

    @Override
    public SendCarActivityModule_ContributeSendCarActivity.SendCarActivitySubcomponent build() {
      // Guard naming SendCarActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(SendCarActivity.class.getCanonicalName() + " must be set");
      }
      return new SendCarActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SendCarActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class SendCarActivitySubcomponentImpl
      implements SendCarActivityModule_ContributeSendCarActivity.SendCarActivitySubcomponent {
    private SendCarActivitySubcomponentImpl(SendCarActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(SendCarActivity activity) {
      injectSendCarActivity(activity);
    }

    /**
     * Only the shared packaging controller is set.
     */
    private SendCarActivity injectSendCarActivity(SendCarActivity instance) {
      SendCarActivity_MembersInjector.injectPackagingController(
          instance, packagingControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for StatementRequestActivity.
   */
  private final class StatementRequestActivitySubcomponentBuilder
      extends StatementRequestActivityModule_ContributeStatementRequestActivity
              .StatementRequestActivitySubcomponent.Builder {
    private StatementRequestActivity seedInstance;

    @Override
    public StatementRequestActivityModule_ContributeStatementRequestActivity
        .StatementRequestActivitySubcomponent build() {
      // Guard naming StatementRequestActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            StatementRequestActivity.class.getCanonicalName() + " must be set");
      }
      return new StatementRequestActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(StatementRequestActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class StatementRequestActivitySubcomponentImpl
      implements StatementRequestActivityModule_ContributeStatementRequestActivity
              .StatementRequestActivitySubcomponent {
    private StatementRequestActivitySubcomponentImpl(
        StatementRequestActivitySubcomponentBuilder builder) {}

    /**
     * A new statement controller per call, from the cached user controller and the module's web
     * API.
     */
    private StatementController getStatementController() {
      return new StatementController(
              userControllerProvider.get(),
              WebApiModule_ProvidesWebAPIFactory.proxyProvidesWebAPI(webApiModule));
    }

    @Override
    public void inject(StatementRequestActivity activity) {
      injectStatementRequestActivity(activity);
    }

    /**
     * Mixes a per-injection statement controller with the component-wide prerecord controller, so
     * only the latter is shared with other screens.
     */
    private StatementRequestActivity injectStatementRequestActivity(StatementRequestActivity instance) {
      StatementRequestActivity_MembersInjector.injectStatementController(
              instance, getStatementController());
      StatementRequestActivity_MembersInjector.injectPrerecordController(
              instance, prerecordControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UserInfoActivity.
   */
  private final class UserInfoActivitySubcomponentBuilder
      extends UserInfoActivityModule_ContributeUserInfoActivity.UserInfoActivitySubcomponent
          .Builder {
    private UserInfoActivity seedInstance;

    @Override
    public UserInfoActivityModule_ContributeUserInfoActivity.UserInfoActivitySubcomponent build() {
      // Guard naming UserInfoActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserInfoActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserInfoActivitySubcomponentImpl
      implements UserInfoActivityModule_ContributeUserInfoActivity.UserInfoActivitySubcomponent {
    private UserInfoActivitySubcomponentImpl(UserInfoActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserInfoActivity activity) {
      injectUserInfoActivity(activity);
    }

    /**
     * Only the shared user controller is set.
     */
    private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
      UserInfoActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for UserInfoEditActivity.
   */
  private final class UserInfoEditActivitySubcomponentBuilder
      extends UserInfoEditActivityModule_ContributeUserInfoEditActivity
          .UserInfoEditActivitySubcomponent.Builder {
    private UserInfoEditActivity seedInstance;

    @Override
    public UserInfoEditActivityModule_ContributeUserInfoEditActivity
        .UserInfoEditActivitySubcomponent build() {
      // Guard naming UserInfoEditActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            UserInfoEditActivity.class.getCanonicalName() + " must be set");
      }
      return new UserInfoEditActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(UserInfoEditActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class UserInfoEditActivitySubcomponentImpl
      implements UserInfoEditActivityModule_ContributeUserInfoEditActivity
          .UserInfoEditActivitySubcomponent {
    private UserInfoEditActivitySubcomponentImpl(
        UserInfoEditActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(UserInfoEditActivity activity) {
      injectUserInfoEditActivity(activity);
    }

    /**
     * Gets the same user controller as UserInfoActivity, so both screens work on one object.
     */
    private UserInfoEditActivity injectUserInfoEditActivity(UserInfoEditActivity instance) {
      UserInfoEditActivity_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WelcomeActivity.
   */
  private final class WelcomeActivitySubcomponentBuilder
      extends WelcomeActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent.Builder {
    private WelcomeActivity seedInstance;

    @Override
    public WelcomeActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent build() {
      // Guard naming WelcomeActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(WelcomeActivity.class.getCanonicalName() + " must be set");
      }
      return new WelcomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WelcomeActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WelcomeActivitySubcomponentImpl
      implements WelcomeActivityModule_ContributeWelcomeActivity.WelcomeActivitySubcomponent {
    private WelcomeActivitySubcomponentImpl(WelcomeActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WelcomeActivity activity) {
      injectWelcomeActivity(activity);
    }

    /**
     * Sets the user controller, then the config controller, both cached and identical to those
     * given to login and main.
     */
    private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
      WelcomeActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      WelcomeActivity_MembersInjector.injectConfigController(instance, configControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WithdrawListActivity.
   */
  private final class WithdrawListActivitySubcomponentBuilder
      extends WithdrawListActivityModule_ContributeWithdrawListActivity
          .WithdrawListActivitySubcomponent.Builder {
    private WithdrawListActivity seedInstance;

    @Override
    public WithdrawListActivityModule_ContributeWithdrawListActivity
        .WithdrawListActivitySubcomponent build() {
      // Guard naming WithdrawListActivity.
      if (seedInstance == null) {
        throw new IllegalStateException(
            WithdrawListActivity.class.getCanonicalName() + " must be set");
      }
      return new WithdrawListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WithdrawListActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WithdrawListActivitySubcomponentImpl
      implements WithdrawListActivityModule_ContributeWithdrawListActivity
          .WithdrawListActivitySubcomponent {
    private WithdrawListActivitySubcomponentImpl(
        WithdrawListActivitySubcomponentBuilder builder) {}

    @Override
    public void inject(WithdrawListActivity activity) {
      injectWithdrawListActivity(activity);
    }

    /**
     * Only the shared user controller is set here; unlike the recharge and statement screens, no
     * controller is built per injection.
     */
    private WithdrawListActivity injectWithdrawListActivity(WithdrawListActivity instance) {
      WithdrawListActivity_MembersInjector.injectUserController(
          instance, userControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for DoneExplorsionFragment.
   */
  private final class DoneExplorsionFragmentSubcomponentBuilder
      extends DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment
          .DoneExplorsionFragmentSubcomponent.Builder {
    private DoneExplorsionFragment seedInstance;

    @Override
    public DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment
            .DoneExplorsionFragmentSubcomponent
        build() {
      if (seedInstance == null) {
        throw new IllegalStateException(
            DoneExplorsionFragment.class.getCanonicalName() + " must be set");
      }
      return new DoneExplorsionFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(DoneExplorsionFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * The inject method below sets no fields on DoneExplorsionFragment.
   */
  private final class DoneExplorsionFragmentSubcomponentImpl
      implements DoneExplorsionFragmentModule_ContributeDoneExplorsionFragment
          .DoneExplorsionFragmentSubcomponent {
    private DoneExplorsionFragmentSubcomponentImpl(
        DoneExplorsionFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(DoneExplorsionFragment fragment) {}
  }

  /**
   * Builder for ExplorsionListFragment.
   */
  private final class ExplorsionListFragmentSubcomponentBuilder
      extends ExplorsionListFragmentModule_ContributeExplorsionListFragment
          .ExplorsionListFragmentSubcomponent.Builder {
    private ExplorsionListFragment seedInstance;

    @Override
    public ExplorsionListFragmentModule_ContributeExplorsionListFragment
            .ExplorsionListFragmentSubcomponent
        build() {
      // Guard naming ExplorsionListFragment.
      if (seedInstance == null) {
        throw new IllegalStateException(
            ExplorsionListFragment.class.getCanonicalName() + " must be set");
      }
      return new ExplorsionListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ExplorsionListFragment instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class ExplorsionListFragmentSubcomponentImpl
      implements ExplorsionListFragmentModule_ContributeExplorsionListFragment
          .ExplorsionListFragmentSubcomponent {
    private ExplorsionListFragmentSubcomponentImpl(
        ExplorsionListFragmentSubcomponentBuilder builder) {}

    @Override
    public void inject(ExplorsionListFragment fragment) {
      injectExplorsionListFragment(fragment);
    }

    /**
     * Only the cached explorsion controller is set.
     */
    private ExplorsionListFragment injectExplorsionListFragment(ExplorsionListFragment instance) {
      ExplorsionListFragment_MembersInjector.injectExplorsionController(
          instance, explorsionControllerProvider.get());
      return instance;
    }
  }

  /**
   * Builder for WxAppRegister, the second receiver registered in broadcastReceiverInjectorMap.
   */
  private final class WxAppRegisterSubcomponentBuilder
      extends WxAppRegisterModule_ContributeWxAppRegister.WxAppRegisterSubcomponent.Builder {
    private WxAppRegister seedInstance;

    @Override
    public WxAppRegisterModule_ContributeWxAppRegister.WxAppRegisterSubcomponent build() {
      // Guard naming WxAppRegister when no seed was given.
      if (seedInstance == null) {
        throw new IllegalStateException(WxAppRegister.class.getCanonicalName() + " must be set");
      }
      return new WxAppRegisterSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WxAppRegister instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  private final class WxAppRegisterSubcomponentImpl
      implements WxAppRegisterModule_ContributeWxAppRegister.WxAppRegisterSubcomponent {
    private WxAppRegisterSubcomponentImpl(WxAppRegisterSubcomponentBuilder builder) {}

    @Override
    public void inject(WxAppRegister appregister) {
      injectWxAppRegister(appregister);
    }

    /**
     * Sets an IWXAPI from a direct WXApiModule call. No provider caches it, so each injection asks
     * the module again.
     */
    private WxAppRegister injectWxAppRegister(WxAppRegister instance) {
      WxAppRegister_MembersInjector.injectIwxapi(instance, WXApiModule_ProvidesIWXAPIFactory
          .proxyProvidesIWXAPI(wXApiModule));
      return instance;
    }
  }
}
