/*
 * Dagger module that requests an injector so JPushReceiver can receive its fields.
 */
package group.eryu.yundao.receivers;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class JPushReceiverModule {

    @ContributesAndroidInjector
    public abstract JPushReceiver contributeJPushReceiver();
}
