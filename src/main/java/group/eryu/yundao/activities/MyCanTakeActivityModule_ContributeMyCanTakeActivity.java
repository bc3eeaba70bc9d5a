/*
 * Registers MyCanTakeActivity with Dagger's Android injection: a subcomponent for the activity is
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
 * This module sets up the activity injector mechanism for [MyCanTakeActivity].
 **/

@Module(subcomponents = MyCanTakeActivityModule_ContributeMyCanTakeActivity.MyCanTakeActivitySubcomponent.class)
public abstract class MyCanTakeActivityModule_ContributeMyCanTakeActivity {

    /**
     * Private, so the module holds only abstract bindings and is never instantiated.
     */
    private MyCanTakeActivityModule_ContributeMyCanTakeActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(MyCanTakeActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(MyCanTakeActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MyCanTakeActivitySubcomponent extends AndroidInjector<MyCanTakeActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MyCanTakeActivity> {
        }

    }

}
