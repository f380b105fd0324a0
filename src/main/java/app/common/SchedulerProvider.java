package app.common;

import io.reactivex.Scheduler;

/**
 * Provides the {@link Scheduler}s used for UI, computation and I/O work.
 */
public interface SchedulerProvider {

  /**
   * Returns the scheduler that results are delivered on.
   */
  Scheduler ui();
  /**
   * Returns the scheduler used by applyDefaultSchedulers for subscription.
   */
  Scheduler computation();
  Scheduler io();
}
