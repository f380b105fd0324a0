package app.vpn.session;

import app.log.AutoTagLogger;
import app.api.auth.error.ApiResponseException;

import rx.Observable;
import rx.functions.Func1;

public final class RetryOnFailure<T, R> implements Func1 {
  public final RetryPolicy retryPolicy;

  public RetryOnFailure(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  // Counts the attempt, then either delays the next try or passes the error on.
  public final Observable<Long> retryOrError(Throwable throwable) {
    RetryPolicy policy = this.retryPolicy;
    RetryPolicy.setRetryCount(policy, RetryPolicy.access$getRetryCount$p(policy) + 1);
    Observable<Long> result;
    // The count is raised before this check. With maxRetries 3, the first three errors are
    // retried and the fourth passes on. ApiResponseException is never retried.
    if (RetryPolicy.access$getRetryCount$p(policy) <= RetryPolicy.access$getMaxRetries$p(this.retryPolicy)
        && !(throwable instanceof ApiResponseException)) {
      AutoTagLogger.INSTANCE.logWarning("Retrying login");
      result = Observable.timer(RetryPolicy.access$getDelay$p(this.retryPolicy),
          RetryPolicy.access$getTimeUnit$p(this.retryPolicy));
    } else {
      result = Observable.error(throwable);
    }
    return result;
  }

  /**
   * Untyped Func1 entry point. A non-Throwable input fails the cast with ClassCastException.
   */
  @Override
  public Object call(Object throwable) {
    return this.retryOrError((Throwable) throwable);
  }
}
