package app.vpn.session;

import app.log.AutoTagLogger;
import app.api.auth.error.ApiResponseException;

import rx.Observable;
import rx.functions.Func1;

public final class RetryOnFailure implements Func1<Throwable, Observable<Long>> {
  public final RetryPolicy retryPolicy;

  public RetryOnFailure(RetryPolicy retryPolicy) {
    this.retryPolicy = retryPolicy;
  }

  // Counts the attempt, then either delays the next try or passes the error on.
  public final Observable<Long> retryOrError(Throwable throwable) {
    RetryPolicy policy = this.retryPolicy;
    RetryPolicy.setRetryCount(policy, RetryPolicy.getRetryCount(policy) + 1);
    Observable<Long> result;
    // The count is raised before this check. With maxRetries 3, the first three errors are
    // retried and the fourth passes on. ApiResponseException is never retried.
    if (RetryPolicy.getRetryCount(policy) <= RetryPolicy.getMaxRetries(this.retryPolicy)
        && !(throwable instanceof ApiResponseException)) {
      AutoTagLogger.INSTANCE.logWarning("Retrying login");
      result = Observable.timer(RetryPolicy.getDelay(this.retryPolicy),
          RetryPolicy.getTimeUnit(this.retryPolicy));
    } else {
      result = Observable.error(throwable);
    }
    return result;
  }

  @Override
  public Observable<Long> call(Throwable throwable) {
    return this.retryOrError(throwable);
  }
}
