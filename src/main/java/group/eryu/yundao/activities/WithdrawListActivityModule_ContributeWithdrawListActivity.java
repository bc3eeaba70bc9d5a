/*
 * Registers WithdrawListActivity's subcomponent builder in the injector factory map keyed by
 * activity class, the map AndroidInjection.inject consults in the activity's onCreate.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = WithdrawListActivityModule_ContributeWithdrawListActivity.WithdrawListActivitySubcomponent.class
)
public abstract class WithdrawListActivityModule_ContributeWithdrawListActivity {
  /**
   * Never instantiated; only the abstract binding below is used.
   */
  private WithdrawListActivityModule_ContributeWithdrawListActivity() {}

  /**
   * Without this entry, injection for WithdrawListActivity would find no factory and
   * userController would stay null.
   */
  @Binds
  @IntoMap
  @ClassKey(WithdrawListActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(WithdrawListActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WithdrawListActivitySubcomponent extends AndroidInjector<WithdrawListActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WithdrawListActivity> {}
  }
}
