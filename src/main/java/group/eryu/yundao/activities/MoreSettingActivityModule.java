package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * If this module is not in the graph, injecting MoreSettingActivity throws for lack of a factory.
 */
@Module
public abstract class MoreSettingActivityModule {

    /**
     * Has Dagger generate an injector subcomponent for MoreSettingActivity.
     */
    @ContributesAndroidInjector
    public abstract MoreSettingActivity contributeMoreSettingActivity();

}
