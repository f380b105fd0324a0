/*
 * Dagger factory for ObservableHolder. get() asks the model Provider for a model on every call,
 * while newInstance wraps a model the caller already holds.
 */
package app.net.fetch;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObservableHolderFactory<T extends ResponseModel> implements Factory<ObservableHolder<T>> {
  public final Provider<T> modelProvider;

  public ObservableHolderFactory(Provider<T> modelProvider) {
    this.modelProvider = modelProvider;
  }

  @Override
  public ObservableHolder<T> get() {
    // Each call makes a new holder, so separate get() calls do not share one cached Observable.
    return new ObservableHolder<T>(modelProvider.get());
  }

  public static <T extends ResponseModel> ObservableHolderFactory<T> create(Provider<T> modelProvider) {
    return new ObservableHolderFactory<T>(modelProvider);
  }

  public static <T extends ResponseModel> ObservableHolder<T> newInstance(T model) {
    return new ObservableHolder<T>(model);
  }
}
