package app.auth.usecase;

import e.b.a_2;
import e.b.t;

/**
 * Authorization use cases; AuthFlowImpl implements them over a repository and a session.
 */
public interface AuthFlow {

    a_2 authorize();

    t<Boolean> isAuthenticated();

    a_2 refreshCredentials();
}
