/*
 * Declares SendCarActivity as a target that AndroidInjection.inject can fill.
 */
package group.eryu.yundao.activities;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class SendCarActivityModule {
    @ContributesAndroidInjector
    public abstract SendCarActivity contributeSendCarActivity();
}
