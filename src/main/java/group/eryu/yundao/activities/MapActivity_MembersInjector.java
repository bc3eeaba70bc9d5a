/*
 * Fills MapActivity's only @Inject field, packagingController, with a value taken from the
 * provider on each injectMembers call. The static setter writes the package-private field directly
 * and can also be called on its own.
 */
package group.eryu.yundao.activities;

import dagger.MembersInjector;

import group.eryu.yundao.controllers.PackagingController;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  /**
   * A provider rather than a value, so each injection asks it again; its scope decides whether the
   * instance is shared.
   */
  private final Provider<PackagingController> packagingControllerProvider;

  public MapActivity_MembersInjector(
      Provider<PackagingController> packagingControllerProvider) {
    this.packagingControllerProvider = packagingControllerProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<PackagingController> packagingControllerProvider) {
    return new MapActivity_MembersInjector(packagingControllerProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectPackagingController(instance, packagingControllerProvider.get());
  }

  public static void injectPackagingController(MapActivity instance,
      PackagingController packagingController) {
    instance.packagingController = packagingController;
  }
}
