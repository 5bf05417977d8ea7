/*
 * One BroadcastReceiver class serves several owners: kind fixes how onReceive forwards each
 * broadcast and what target must be. Kind 0 is a one-shot connectivity watcher for a
 * ConnectivityHost, registered through registerConnectivityReceiver, that starts a background sync
 * the first time the host reports a connection, then unregisters itself and drops the host. Other
 * kinds hand the broadcast to a Glide connectivity monitor, a zzl, a WorkTask, a work constraint
 * tracker, a network state tracker or an IntentSender.
 */
package app.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.os.Build;
import android.util.Log;

import androidx.work.Logger;
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker;
import androidx.work.impl.constraints.trackers.NetworkStateTracker;

import com.google.android.play.core.appupdate.internal.zzl;
import com.google.firebase.messaging.FirebaseMessaging;

import tasks.RequestManagerTask;
import work.WorkTask;

public final class DispatchingReceiver extends BroadcastReceiver {
    // Selects which kind of target the broadcast is forwarded to.
    public final int kind;
    /**
     * Not final, because kind 0 clears it after its single sync; once null, kind 0 ignores further
     * broadcasts.
     */
    public Object target;

    /**
     * Only meaningful for kind 0: target must already hold a ConnectivityHost, whose messaging.c
     * registers this receiver for connectivity-change broadcasts. Level 3 in the log check is
     * Log.DEBUG.
     */
    public void registerConnectivityReceiver() {
        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        IntentFilter filter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ConnectivityHost connectivityHost = (ConnectivityHost) this.target;
        connectivityHost.messaging.c.registerReceiver(this, filter);
    }

    /**
     * Leaves kind 0 with a null target, so onReceive does nothing until target is assigned.
     */
    public DispatchingReceiver() {
        super();
        this.kind = 0;
    }


    public DispatchingReceiver(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            case 0:
                ConnectivityHost connectivityHost = (ConnectivityHost) this.target;
                // A connectivity change while disconnected returns without action and keeps the
                // receiver registered for the next one.
                if (connectivityHost != null) {
                    ConnectivityHost connectivityHost2 = (ConnectivityHost) this.target;
                    if (connectivityHost2.isConnected()) {
                        if (Log.isLoggable("FirebaseMessaging", 3) || (Build.VERSION.SDK_INT == 23 && Log.isLoggable("FirebaseMessaging", 3))) {
                            Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                        }
                        ConnectivityHost connectivityHost3 = (ConnectivityHost) this.target;
                        connectivityHost3.messaging.getClass();
                        // A sync with delay 0 is requested before unregistering; unregistering and
                        // then nulling target means only the first connected broadcast starts a
                        // sync.
                        FirebaseMessaging.b(0L, connectivityHost3);
                        ConnectivityHost connectivityHost4 = (ConnectivityHost) this.target;
                        connectivityHost4.messaging.c.unregisterReceiver(this);
                        this.target = null;
                        return;
                    }
                    return;
                }
                return;
            case 1:
                com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24 m = (com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24) this.target;
                m.getClass();
                // Rather than acting inside onReceive, the monitor is wrapped in a
                // RequestManagerTask of kind 2 and run on the monitor class's shared EXECUTOR.
                RequestManagerTask r = new RequestManagerTask(m, 2);
                com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24.EXECUTOR.execute(r);
                return;
            case 2:
                ((zzl) this.target).a(context, intent);
                return;
            case 3:
                WorkTask r2 = (WorkTask) this.target;
                r2.onBroadcast();
                return;
            case 4:
                if (intent != null) {
                    ((BroadcastReceiverConstraintTracker) this.target).onBroadcastReceive(context, intent);
                    return;
                }
                return;
            case 5:
                // Other actions and a null intent are ignored; on a connectivity change the
                // tracker's state is recomputed with a() and passed to setState.
                if (intent != null && intent.getAction() != null && intent.getAction().equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                    Logger.get().debug(NetworkStateTracker.j, "Network broadcast received");
                    NetworkStateTracker t = (NetworkStateTracker) this.target;
                    t.setState(t.a());
                    return;
                }
                return;
            default:
                try {
                    ((IntentSender) this.target).sendIntent(context, 0, null, null, null);
                    return;
                } catch (IntentSender.SendIntentException e) {
                    return;
                }
        }
    }
}
