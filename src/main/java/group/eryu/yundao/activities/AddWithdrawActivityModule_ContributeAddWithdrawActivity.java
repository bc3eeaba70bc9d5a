/*
 * Registers AddWithdrawActivity with Dagger's Android injection. A subcomponent is declared for
 * the activity, and its builder is bound into the map of injector factories under the activity's
 * class key. AndroidInjection.inject looks up that key to inject each activity instance.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AddWithdrawActivityModule_ContributeAddWithdrawActivity.AddWithdrawActivitySubcomponent.class)
public abstract class AddWithdrawActivityModule_ContributeAddWithdrawActivity {

    /**
     * Because the builder is the factory, each lookup builds a fresh subcomponent for the specific
     * activity being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(AddWithdrawActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(AddWithdrawActivitySubcomponent.Builder builder);

    private AddWithdrawActivityModule_ContributeAddWithdrawActivity() {}

    @Subcomponent
    public interface AddWithdrawActivitySubcomponent extends AndroidInjector<AddWithdrawActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<AddWithdrawActivity> {}
    }
}
