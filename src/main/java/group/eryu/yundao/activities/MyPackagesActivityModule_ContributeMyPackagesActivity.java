/*
 * Registers MyPackagesActivity with Dagger's Android injection: a subcomponent for the activity is
 * declared, and its Builder is bound into the map of injector factories keyed by activity class,
 * where AndroidInjection.inject looks it up when the activity asks to be injected.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This module sets up the activity injector mechanism for [MyPackagesActivity].
 **/

@Module(subcomponents = MyPackagesActivityModule_ContributeMyPackagesActivity.MyPackagesActivitySubcomponent.class)
public abstract class MyPackagesActivityModule_ContributeMyPackagesActivity {

    /**
     * Private, so the module holds only abstract bindings and is never instantiated.
     */
    private MyPackagesActivityModule_ContributeMyPackagesActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyPackagesActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyPackagesActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MyPackagesActivitySubcomponent extends AndroidInjector<MyPackagesActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyPackagesActivity> {
        }

    }

}
