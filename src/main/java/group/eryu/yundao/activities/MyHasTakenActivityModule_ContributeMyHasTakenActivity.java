/*
 * Registers MyHasTakenActivity with Dagger's Android injection: a subcomponent for the activity is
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
 * This module sets up the activity injector mechanism for [MyHasTakenActivity].
 **/

@Module(subcomponents = MyHasTakenActivityModule_ContributeMyHasTakenActivity.MyHasTakenActivitySubcomponent.class)
public abstract class MyHasTakenActivityModule_ContributeMyHasTakenActivity {

    /**
     * Private, so the module holds only abstract bindings and is never instantiated.
     */
    private MyHasTakenActivityModule_ContributeMyHasTakenActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyHasTakenActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyHasTakenActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MyHasTakenActivitySubcomponent extends AndroidInjector<MyHasTakenActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyHasTakenActivity> {
        }

    }

}
