/*
 * Declares RechargeSelectActivity as a target so that AndroidInjection.inject can fill its fields.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class RechargeSelectActivityModule {

    @ContributesAndroidInjector
    public abstract RechargeSelectActivity contributeRechargeSelectActivity();

}
