package subscriber;

import android.content.Context;
import android.util.Log;

import rx.Subscriber;

/**
 * Subscriber for a server call made by a presenter or manager: the answer arrives in
 * {@link #onSuccess}, whatever its status; a failure arrives in {@link #onError(String)} with its
 * message.
 */
public abstract class PaymentPresenter<T> extends Subscriber<T> {

    private static final String TAG = "PaymentPresenter";

    protected final Context mContext;
    protected final boolean showLoading;

    public PaymentPresenter(Context context, boolean showLoading) {
        this.mContext = context;
        this.showLoading = showLoading;
    }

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
        onError(e == null ? null : e.getMessage());
    }

    public abstract void onSuccess(T t);

    public abstract void onError(String message);
}
