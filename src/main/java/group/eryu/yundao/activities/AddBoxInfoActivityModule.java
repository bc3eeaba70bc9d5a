/*
 * Dagger module that lets AndroidInjection.inject supply AddBoxInfoActivity's fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AddBoxInfoActivityModule {
    @ContributesAndroidInjector
    public abstract AddBoxInfoActivity contributeAddBoxInfoActivity();
}
