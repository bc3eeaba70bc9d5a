/*
 * onCreate builds the root component, giving each module settings read from string resources, and
 * injects this instance, which fills the four fields. The three injector getters just return those
 * fields, so they return null if called before injection has finished in onCreate. Activities,
 * fragments and receivers that call AndroidInjection reach their injectors through these getters.
 */
package group.eryu.yundao;

import android.app.Activity;
import android.app.Application;
import android.content.BroadcastReceiver;

import androidx.fragment.app.Fragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.support.HasSupportFragmentInjector;

import group.eryu.yundao.controllers.AliOSSModule;
import group.eryu.yundao.controllers.ConfigController;
import group.eryu.yundao.controllers.DaoSessionModule;
import group.eryu.yundao.controllers.WXApiModule;
import group.eryu.yundao.controllers.WebApiModule;

import javax.inject.Inject;

/**
 * Builds the injection graph from the settings resources and hands out the activity, fragment and
 * receiver injectors. Push and area data are set up later, after the privacy consent.
 */
public class YundaoApplication extends Application implements HasActivityInjector,
        HasSupportFragmentInjector, HasBroadcastReceiverInjector {

    @Inject
    ConfigController configController;
    @Inject
    DispatchingAndroidInjector<Activity> dispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingFragmentAndroidInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> dispatchingBroadcastReceiverAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // Builder method names follow the module class names, so WXApiModule is set through
        // wXApiModule. Changing the server, database, OSS or WeChat values means changing the
        // string resources, not this code.
        DaggerYundaoApplicationComponent.builder()
                .appModule(new AppModule(this))
                .webApiModule(new WebApiModule(getString(R.string.server_url)))
                .daoSessionModule(new DaoSessionModule(this, getString(R.string.db_name)))
                .aliOSSModule(new AliOSSModule(this, getString(R.string.oss_endpoint),
                        getString(R.string.oss_access_key), getString(R.string.oss_access_secret)))
                .wXApiModule(new WXApiModule(this, getString(R.string.wx_app_id)))
                .build()
                .inject(this);
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        // dagger-android asks for this injector and looks up the factory by the activity's runtime
        // class.
        return dispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingFragmentAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return dispatchingBroadcastReceiverAndroidInjector;
    }
}
