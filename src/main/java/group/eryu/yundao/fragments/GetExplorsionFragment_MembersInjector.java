/*
 * Fills the two controller fields of GetExplorsionFragment from Dagger providers. injectMembers
 * asks each provider for an instance on every call and assigns explorsionController and
 * userController directly, so those fields cannot be private. The static inject methods let a
 * single field be set with an instance that was already obtained.
 */
package group.eryu.yundao.fragments;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.ExplorsionController;
import group.eryu.yundao.controllers.UserController;

import javax.inject.Provider;

public final class GetExplorsionFragment_MembersInjector implements MembersInjector<GetExplorsionFragment> {
    private final Provider<ExplorsionController> explorsionControllerProvider;
    private final Provider<UserController> userControllerProvider;

    public GetExplorsionFragment_MembersInjector(Provider<ExplorsionController> explorsionControllerProvider, Provider<UserController> userControllerProvider) {
        this.explorsionControllerProvider = explorsionControllerProvider;
        this.userControllerProvider = userControllerProvider;
    }

    public static MembersInjector<GetExplorsionFragment> create(Provider<ExplorsionController> explorsionControllerProvider, Provider<UserController> userControllerProvider) {
        return new GetExplorsionFragment_MembersInjector(explorsionControllerProvider, userControllerProvider);
    }

    /**
     * Provider.get is called once per injection, and whether that returns a shared instance
     * depends on the providers' scopes.
     */
    @Override
    public void injectMembers(GetExplorsionFragment instance) {
        injectExplorsionController(instance, explorsionControllerProvider.get());
        injectUserController(instance, userControllerProvider.get());
    }

    public static void injectExplorsionController(GetExplorsionFragment instance, ExplorsionController explorsionController) {
        instance.explorsionController = explorsionController;
    }

    public static void injectUserController(GetExplorsionFragment instance, UserController userController) {
        instance.userController = userController;
    }
}
