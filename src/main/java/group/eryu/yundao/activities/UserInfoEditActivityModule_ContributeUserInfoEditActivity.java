/*
 * Registers the UserInfoEditActivity subcomponent builder as that activity's AndroidInjector
 * factory in Dagger's class-keyed multibinding map.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Adds the UserInfoEditActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = UserInfoEditActivityModule_ContributeUserInfoEditActivity.UserInfoEditActivitySubcomponent.class)
public abstract class UserInfoEditActivityModule_ContributeUserInfoEditActivity {
  /**
   * Private, so the module is never instantiated; Dagger uses only its annotations.
   */
  private UserInfoEditActivityModule_ContributeUserInfoEditActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoEditActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserInfoEditActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserInfoEditActivitySubcomponent extends AndroidInjector<UserInfoEditActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoEditActivity> {}
  }
}
