// Stand-in for a pending result of the sign-in service: ready once its client is connected.
package com.google.android.gms.common.api;

public final class OptionalPendingResult<R> {

    private final GoogleApiClient client;
    private final R result;

    public OptionalPendingResult(GoogleApiClient client, R result) {
        this.client = client;
        this.result = result;
    }

    public boolean isDone() {
        return client.isConnected();
    }

    public R get() {
        return result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        if (isDone()) {
            callback.onResult(result);
        } else {
            client.whenConnected(() -> callback.onResult(result));
        }
    }
}
