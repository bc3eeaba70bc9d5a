package group.eryu.yundao;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application to controllers that need a context outliving any activity.
 */
@dagger.Module
public class AppModule {
    private Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application providesApplication() {
        return application;
    }
}
