/*
 * Lets AddBoxInfoActivity receive its dependencies through Dagger's Android injection. It declares
 * a subcomponent for the activity and binds that subcomponent's builder into the map of injector
 * factories, keyed by the activity class. AndroidInjection.inject then finds this factory by class
 * and builds an injector for each activity instance.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddBoxInfoActivityModule_ContributeAddBoxInfoActivity.AddBoxInfoActivitySubcomponent.class)
public abstract class AddBoxInfoActivityModule_ContributeAddBoxInfoActivity {

    @Binds
    @IntoMap
    @ClassKey(AddBoxInfoActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddBoxInfoActivitySubcomponent.Builder builder);

    /**
     * The private constructor keeps this abstract, bindings-only module from being instantiated.
     */
    private AddBoxInfoActivityModule_ContributeAddBoxInfoActivity() {}

    @Subcomponent
    public interface AddBoxInfoActivitySubcomponent extends AndroidInjector<AddBoxInfoActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddBoxInfoActivity> {}
    }
}
