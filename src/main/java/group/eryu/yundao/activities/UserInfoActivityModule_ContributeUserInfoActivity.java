/*
 * Declares the subcomponent whose builder makes the injector for UserInfoActivity, and binds that
 * builder as the injector factory for the activity's class key.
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
 * Adds the UserInfoActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = UserInfoActivityModule_ContributeUserInfoActivity.UserInfoActivitySubcomponent.class)
public abstract class UserInfoActivityModule_ContributeUserInfoActivity {
  /**
   * Only the annotations are read, so the class is never instantiated.
   */
  private UserInfoActivityModule_ContributeUserInfoActivity() {}

  @Binds
  @IntoMap
  @ClassKey(UserInfoActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(UserInfoActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface UserInfoActivitySubcomponent extends AndroidInjector<UserInfoActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<UserInfoActivity> {}
  }
}
