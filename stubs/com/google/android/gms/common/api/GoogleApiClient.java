// Stand-in for the client of the sign-in service: keeps its connection-failed listeners, and what
// waits for connect(). No service is reached; fail(...) stands in for the service reporting a
// failed connection.
package com.google.android.gms.common.api;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public final class GoogleApiClient {

    private final List<OnConnectionFailedListener> listeners;
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean connected;

    private GoogleApiClient(List<OnConnectionFailedListener> listeners) {
        this.listeners = listeners;
    }

    /**
     * Connects at once and runs waiting callbacks inline; the real connect() is asynchronous and
     * reaches Google Play services.
     */
    public void connect() {
        connected = true;
        waiting.forEach(Runnable::run);
        waiting.clear();
    }

    boolean isConnected() {
        return connected;
    }

    void whenConnected(Runnable task) {
        waiting.add(task);
    }

    public void fail(ConnectionResult result) {
        for (OnConnectionFailedListener listener : listeners) {
            listener.onConnectionFailed(result);
        }
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {

        private final List<OnConnectionFailedListener> listeners = new ArrayList<>();

        public Builder(Context context) {
        }

        /**
         * Ignores both arguments; the real builder registers the API with the client.
         */
        public Builder addApi(Object api, GoogleSignInOptions options) {
            return this;
        }

        public Builder addOnConnectionFailedListener(OnConnectionFailedListener listener) {
            listeners.add(listener);
            return this;
        }

        public GoogleApiClient build() {
            return new GoogleApiClient(listeners);
        }
    }
}
