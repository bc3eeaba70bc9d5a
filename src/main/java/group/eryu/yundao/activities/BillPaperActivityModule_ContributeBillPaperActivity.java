/*
 * Registers BillPaperActivity with Dagger's Android injection. A subcomponent is declared for the
 * activity, and its builder is bound into the injector factory map under BillPaperActivity's class
 * key. AndroidInjection.inject then looks up that key to fill the activity's fields.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BillPaperActivityModule_ContributeBillPaperActivity.BillPaperActivitySubcomponent.class)
public abstract class BillPaperActivityModule_ContributeBillPaperActivity {

    @Binds
    @IntoMap
    @ClassKey(BillPaperActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(BillPaperActivitySubcomponent.Builder builder);

    /**
     * The private constructor prevents instances of this abstract, bindings-only module.
     */
    private BillPaperActivityModule_ContributeBillPaperActivity() {}

    @Subcomponent
    public interface BillPaperActivitySubcomponent extends AndroidInjector<BillPaperActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BillPaperActivity> {}
    }
}
