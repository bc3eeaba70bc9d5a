/*
 * Dagger module that requests an injector for MapActivity, used by AndroidInjection.inject.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class MapActivityModule {
    @ContributesAndroidInjector
    public abstract MapActivity contributeMapActivity();
}
