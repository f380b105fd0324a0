/*
 * Plugs into the android-job library as a JobCreator. The library asks create for a Job whenever a
 * job with a given tag is due, and this class answers for two tags with a RefreshJob. Each
 * RefreshJob is an inner object that uses the outer AuthFlow or ServerListSource for one blocking
 * refresh.
 */
package app.vpn.core.base.jobs;

import androidx.annotation.NonNull;

import app.auth.provider.CredentialsProvider;
import app.auth.usecase.AuthFlow;
import app.servers.list.ServerListSource;
import app.vpn.connection2.VpnConnectionService;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

import timber.log.Timber;

/**
 * The app's background jobs, under the tags that logout and the server reset cancel: the token
 * refresh and the server list refresh. Other tags are not the app's.
 */
public final class UserPreferences implements JobCreator {
    public static final String TOKEN_REFRESH_TAG = "consumer:TokenRefreshJob";
    public static final String SERVERS_REFRESH_TAG = "consumer:SeversRefreshJob";
    public final CredentialsProvider credentialsProvider;
    public final AuthFlow authFlow;
    public final ServerListSource serverListSource;
    public final VpnConnectionService vpnConnectionService;

    public UserPreferences(CredentialsProvider credentialsProvider, AuthFlow authFlow, ServerListSource serverListSource,
                           VpnConnectionService vpnConnectionService) {
        this.credentialsProvider = credentialsProvider;
        this.authFlow = authFlow;
        this.serverListSource = serverListSource;
        this.vpnConnectionService = vpnConnectionService;
    }

    @Override
    public Job create(@NonNull String tag) {
        if (TOKEN_REFRESH_TAG.equals(tag)) {
            return new RefreshJob(true);
        }
        if (SERVERS_REFRESH_TAG.equals(tag)) {
            return new RefreshJob(false);
        }
        // Returning null tells the library that this creator has no job for the tag, which leaves
        // the tag to other registered creators.
        return null;
    }

    public final class RefreshJob extends Job {
        public final boolean tokens;

        public RefreshJob(boolean tokens) {
            this.tokens = tokens;
        }

        @NonNull
        @Override
        protected Result onRunJob(@NonNull Params params) {
            // Blocking is acceptable because the library runs onRunJob off the main thread. Any
            // RuntimeException, including a checked error that RxJava wraps on rethrow, makes the
            // library schedule the job again.
            try {
                if (tokens) {
                    authFlow.refreshCredentials().blockingAwait();
                } else {
                    // The list itself is discarded; only whether the load succeeds decides the
                    // result.
                    serverListSource.serverLocations().blockingGet();
                }
                return Result.SUCCESS;
            } catch (RuntimeException e) {
                Timber.e(e, "Job %s failed", params.getTag());
                return Result.RESCHEDULE;
            }
        }
    }
}
