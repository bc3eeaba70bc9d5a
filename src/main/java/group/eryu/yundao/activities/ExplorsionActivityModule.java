/*
 * Dagger module asking dagger-android to generate an injector subcomponent for ExplorsionActivity.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ExplorsionActivityModule {

    @ContributesAndroidInjector()
    public abstract ExplorsionActivity contributeExplorsionActivity();
}
