package network;

import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for a call to the game server. Every answer the server gives, whatever its status,
 * arrives in {@link #onSuccess}; the callers read the status themselves. Transport and parse
 * failures (and a {@code ServerException} from the response converter) arrive in
 * {@link #onError(Throwable)}, which logs them; callers add their own handling after super.
 */
public abstract class ApiObserver<T> extends Subscriber<T> {

    private static final String TAG = "ApiObserver";

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "request failed", e);
    }

    public abstract void onSuccess(T t);
}
