/*
 * Dagger module that requests an injector for MainActivity, used by AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MainActivityModule {
    @ContributesAndroidInjector
    public abstract MainActivity contributeMainActivity();
}
