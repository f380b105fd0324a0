/*
 * Holds the retry limit, the delay and a running attempt count for a stream of errors. call() maps
 * each incoming Throwable through a new RetryOnFailure, which reads and bumps this object's count,
 * so every such mapping on the same policy shares one counter.
 */
package app.vpn.session;

import rx.Observable;
import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

// Retry handler: waits and retries up to maxRetries times, unless the API answered with an error.
public final class RetryPolicy implements Func1<Observable<? extends Throwable>, Observable<Object>> {
  public final int maxRetries;
  /**
   * Starts at zero and is raised once per error by RetryOnFailure; nothing in this class lowers
   * it.
   */
  public int retryCount;
  public final int delay;
  public final TimeUnit timeUnit;

  public RetryPolicy(int maxRetries, int delay, TimeUnit timeUnit) {
    this.maxRetries = maxRetries;
    this.delay = delay;
    this.timeUnit = timeUnit;
    this.retryCount = 0;
  }

  @Override
  public Observable<Object> call(Observable<? extends Throwable> attempts) {
    return attempts.flatMap(new RetryOnFailure(this));
  }

  public static final int getMaxRetries(RetryPolicy policy) {
    return policy.maxRetries;
  }

  public static final void setRetryCount(RetryPolicy policy, int retryCount) {
    policy.retryCount = retryCount;
  }

  public static final int getRetryCount(RetryPolicy policy) {
    return policy.retryCount;
  }

  public static final int getDelay(RetryPolicy policy) {
    return policy.delay;
  }

  public static final TimeUnit getTimeUnit(RetryPolicy policy) {
    return policy.timeUnit;
  }
}
