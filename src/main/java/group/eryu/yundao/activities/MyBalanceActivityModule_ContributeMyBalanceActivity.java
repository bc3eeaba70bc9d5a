/*
 * Declares the injector subcomponent for MyBalanceActivity and binds its Builder as that
 * activity's injector factory. At injection time, the builder receives the activity instance, and
 * the built subcomponent fills the activity's fields.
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
 * Adds the MyBalanceActivity injector factory to the activity injector map, keyed by class, so
 * AndroidInjection.inject can find it.
 */
@Module(subcomponents = MyBalanceActivityModule_ContributeMyBalanceActivity.MyBalanceActivitySubcomponent.class)
public abstract class MyBalanceActivityModule_ContributeMyBalanceActivity {
  /**
   * The private constructor means the module is never instantiated; Dagger reads only its
   * annotations.
   */
  private MyBalanceActivityModule_ContributeMyBalanceActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MyBalanceActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MyBalanceActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MyBalanceActivitySubcomponent extends AndroidInjector<MyBalanceActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyBalanceActivity> {}
  }
}
