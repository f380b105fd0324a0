/*
 * Builds the analytics pipeline: a reporter configured on the registry and pointed at endpoints
 * from string resources, wrapped in AnalyticsReporterAdapter, then handed to a tracker that is
 * switched on. createAnalyticsTracker calls createDataReporter, so each tracker it builds gets a
 * newly created reporter.
 */
package app.analytics;

import android.app.Application;

import app.reporter.Reporter;
import app.reporter.ReporterApi;
import app.reporter.ReporterRegistry;
import app.reporter.ReporterSettings;
import analytics.tracker.AnalyticsTracker;

import com.filehorse.vpn.R;

public final class AnalyticsModule {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public Companion() {}

        public final ReporterApi createDataReporter(Application application) {
            ReporterRegistry registry = ReporterRegistry.getInstance(application);
            registry.setBatchSize(8);
            registry.setTimeout(8000);
            registry.setMaxRetries(3);
            registry.setDebug(true);
            registry.setEnvironment(ReporterSettings.Environment.PRODUCTION);
            registry.setCompressed(false);
            // The registry settings above are applied before this call so the new reporter is
            // created after them; the reporter is named from a string resource, and its two
            // endpoints are set afterwards.
            Reporter dataReporter = registry.createReporter(application.getString(R.string.stream_name));
            dataReporter.setBackupUrl(application.getString(R.string.url_stream));
            dataReporter.setUrl(application.getString(R.string.url_stream_bulk));
            return dataReporter;
        }

        public final AnalyticsTracker createAnalyticsTracker(Application application) {
            ReporterApi reporter = createDataReporter(application);
            AnalyticsTracker result = new AnalyticsTracker(new AnalyticsReporterAdapter(reporter), application);
            result.setEnabled(true);
            return result;
        }
    }
}
