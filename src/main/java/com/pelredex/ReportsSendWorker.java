/*
 * Schedules and runs a unique, network-constrained WorkManager job that uploads every stored table
 * through BatchSender. scheduleWork maps the reporting settings onto a WorkManager network
 * constraint and enqueues the job under one fixed name. doWork then rechecks connectivity against
 * the same settings in canFlush before flushTables sends each table from the database. Failures
 * are logged and forwarded to ReportErrorWorker.reportError, and the job always reports success.
 */
package com.pelredex;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.reporter.BatchSender;
import app.reporter.Database;
import app.reporter.DatabaseProvider;
import app.reporter.Logger;
import app.reporter.NetworkInfo2;
import app.reporter.Settings2;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;

public class ReportsSendWorker extends Worker {
    public static final String TAG = ReportsSendWorker.class.getSimpleName();

    public static void scheduleWork(final Context context, final Settings2 settings, final int delay) {
        final boolean mobile = settings.isMobileAllowed();
        // Only the lowest bit of the allowed-networks mask is tested here; canFlush later ANDs the
        // whole mask with the networks that are available.
        final boolean not_roaming = (settings.getAllowedNetworks() & 1) != 0;

        final NetworkInfo2 networkInfo = NetworkInfo2.getInstance(context);

        // On a metered connection with this bit set, the method returns without enqueuing
        // anything, so no send is scheduled by this call.
        if (networkInfo.isMetered() && not_roaming) {
            // On Marshmallow JobScheduler cannot enforce the constraint NOT_ROAMING
            Logger.log(
                    TAG,
                    "Can't reschedule with JobScheduler - type 'not roaming' cannot be enforced on Android Marshmallow JobScheduler",
                    Log.INFO
            );
            return;
        }

        // Worked cases: mobile false and not_roaming false gives UNMETERED; not_roaming true gives
        // NOT_ROAMING whatever mobile is; mobile true and not_roaming false gives CONNECTED.
        final Constraints constraints
                = new Constraints.Builder()
                .setRequiredNetworkType(
                        (!mobile && !not_roaming)
                                ? NetworkType.UNMETERED
                                : (not_roaming ? NetworkType.NOT_ROAMING : NetworkType.CONNECTED)
                )
                .build();

        final OneTimeWorkRequest.Builder work_request_builder
                = new OneTimeWorkRequest.Builder(ReportsSendWorker.class)
                .setConstraints(constraints);

        // A delay of zero or less leaves the request to run as soon as its constraint holds.
        if (delay > 0) {
            work_request_builder.setInitialDelay(delay, TimeUnit.MILLISECONDS);
        }

        // Because of KEEP, a call made while a send_report job is still pending or running keeps
        // the existing request, and the new constraints and delay are dropped.
        WorkManager.getInstance(context)
                .enqueueUniqueWork(
                        "send_report",
                        ExistingWorkPolicy.KEEP,
                        work_request_builder.build()
                );
        Logger.log(TAG, "Successfully scheduled work operation...", Log.INFO);
    }

    public Settings2 storage;
    public Database tableStore;
    public NetworkInfo2 connectivity;

    public ReportsSendWorker(@NonNull final Context context, @NonNull final WorkerParameters params) {
        super(context, params);
        this.storage = Settings2.getInstance(context);
        this.tableStore = DatabaseProvider.getDatabase(context);
        this.connectivity = NetworkInfo2.getInstance(context);
    }

    @NonNull
    @Override
    public Result doWork() {
        Logger.log(TAG, "Requesting work to flushTable...", Log.INFO);
        final int flushed = flushTables();
        if (flushed > 0) Logger.log(TAG, "Success flushed " + flushed + " tables", Log.INFO);
        // Success is returned even when no table was flushed or the device was offline, so
        // WorkManager does not retry this request.
        return Result.success();
    }

    public final boolean canFlush() {
        // Example: an allowed mask of 0b01 and an available mask of 0b10 AND to 0, so flushing is
        // refused before the metered check.
        final int rule = storage.getAllowedNetworks() & connectivity.getAvailableNetworks();
        if (rule == 0) return false;

        final boolean mobile = storage.isMobileAllowed();

        // Once some allowed network is available, a metered connection is accepted only when
        // mobile use is allowed.
        if (mobile || !connectivity.isMetered()) return true;
        return false;
    }

    public final int flushTables() {
        // Counts the tables whose send succeeded. An exception thrown mid-loop skips the remaining
        // tables, and the count reached so far is returned.
        int tables = 0;
        try {
            final boolean can_flush = connectivity.isConnected() && canFlush();
            if (can_flush) {
                for (final Database.TableInfo table : tableStore.getTables()) {
                    // Tables are sent one after another; a false result is logged and the loop
                    // moves on to the next table.
                    final boolean result = BatchSender.sendTable(table, storage, tableStore);
                    if (result) {
                        Logger.log(TAG, "Success flush Table " + table.name + " size after flush: " + tableStore.getSize(table), Log.INFO);
                        ++tables;
                    } else {
                        Logger.log(TAG, "Error flush Table " + table.name + " size after flush: " + tableStore.getSize(table), Log.INFO);
                    }
                }
            } else {
                Logger.log(TAG, "Device is offline or cannot use network", Log.INFO);
            }
        } catch (final JSONException e) {
            Logger.log(TAG, "Error create event to server some json problem" + e, 2);
            ReportErrorWorker.reportError(getApplicationContext(), Logger.error(e, "Error create event to server some json problem"));
        } catch (final Exception e) {
            Logger.log(TAG, e.getMessage(), 2);
            ReportErrorWorker.reportError(getApplicationContext(), Logger.error(e, "Error create event to server"));
        }

        return tables;
    }
}
