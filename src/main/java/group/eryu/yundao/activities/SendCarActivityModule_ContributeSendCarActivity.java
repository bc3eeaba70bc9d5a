/*
 * Registers a subcomponent for SendCarActivity and binds its builder, keyed by
 * SendCarActivity.class, into the activity injector factory map that AndroidInjection.inject looks
 * up.
 */
package group.eryu.yundao.activities;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = SendCarActivityModule_ContributeSendCarActivity.SendCarActivitySubcomponent.class)
public abstract class SendCarActivityModule_ContributeSendCarActivity {
  /**
   * Never instantiated; the class is used only through its annotations.
   */
  private SendCarActivityModule_ContributeSendCarActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SendCarActivity.class)
  abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(SendCarActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SendCarActivitySubcomponent extends AndroidInjector<SendCarActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SendCarActivity> {}
  }
}
