// Stand-in for androidx.hilt:hilt-work (not served by the registry): the provider method that the
// Dagger component calls to make the HiltWorkerFactory.
package androidx.hilt.work;

import androidx.work.ListenableWorker;
import java.util.Map;
import javax.inject.Provider;

public final class WorkerFactoryModule_ProvideFactoryFactory {
  private WorkerFactoryModule_ProvideFactoryFactory() {}

  public static HiltWorkerFactory provideFactory(
      Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories) {
    return new HiltWorkerFactory(workerFactories);
  }
}
