/*
 * Creates a RequestSparePartsViewModel from a ShoppingCartDao, a Persistence and a
 * BasicSyncController. The constructor or the static create() stores the three providers; get()
 * resolves them in constructor order and passes the results to newInstance, which constructs a new
 * view model, so both creation paths yield the same wiring.
 */
package com.torsanex.dsa.viewmodel;

import com.torsanex.dsa.controller.Persistence;
import com.torsanex.dsa.database.dao.ShoppingCartDao;
import com.torsanex.dsa.sync.BasicSyncController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequestSparePartsViewModel_Factory implements Factory<RequestSparePartsViewModel> {
  /**
   * Providers stay unresolved until get(), so building this factory does not yet create the DAO or
   * controllers.
   */
  private final Provider<ShoppingCartDao> daoProvider;

  private final Provider<Persistence> persistenceProvider;

  private final Provider<BasicSyncController> basicSyncControllerProvider;

  public RequestSparePartsViewModel_Factory(Provider<ShoppingCartDao> daoProvider,
      Provider<Persistence> persistenceProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    this.daoProvider = daoProvider;
    this.persistenceProvider = persistenceProvider;
    this.basicSyncControllerProvider = basicSyncControllerProvider;
  }

  @Override
  public RequestSparePartsViewModel get() {
    // Each call resolves all three providers again and returns a new view model.
    return newInstance(daoProvider.get(), persistenceProvider.get(), basicSyncControllerProvider.get());
  }

  public static RequestSparePartsViewModel_Factory create(Provider<ShoppingCartDao> daoProvider,
      Provider<Persistence> persistenceProvider,
      Provider<BasicSyncController> basicSyncControllerProvider) {
    return new RequestSparePartsViewModel_Factory(daoProvider, persistenceProvider, basicSyncControllerProvider);
  }

  public static RequestSparePartsViewModel newInstance(ShoppingCartDao dao, Persistence persistence,
      BasicSyncController basicSyncController) {
    return new RequestSparePartsViewModel(dao, persistence, basicSyncController);
  }
}
