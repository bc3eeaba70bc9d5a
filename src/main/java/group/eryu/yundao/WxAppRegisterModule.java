package group.eryu.yundao;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Dagger turns the abstract method below into WxAppRegisterModule_ContributeWxAppRegister.
 */
@Module
public abstract class WxAppRegisterModule {

    /**
     * Generates a subcomponent so that AndroidInjection.inject can fill WxAppRegister.
     */
    @ContributesAndroidInjector
    public abstract WxAppRegister contributeWxAppRegister();
}
