package app.session;

import io.reactivex.Single;
import io.reactivex.functions.Function;

public final class SubscriptionExpiryCheck<T, R> implements Function<Long, Single<Boolean>> {
    public static final SubscriptionExpiryCheck INSTANCE = new SubscriptionExpiryCheck();

    @Override
    public final Single<Boolean> apply(Long subscriptionEnd) {
        // the end is given in seconds; an end of zero counts as not expired
        long expiryMillis = subscriptionEnd * 1000L;
        // Only a strictly earlier end counts as expired. For example, an end of 5 becomes 5000 ms,
        // which is long past, so the result is true.
        return Single.just(expiryMillis != 0L && expiryMillis < System.currentTimeMillis());
    }
}
