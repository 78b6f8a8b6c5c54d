package network;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Transformer for server calls: the request runs on the io scheduler and its result is delivered
 * on the main thread, where the callers set LiveData values and show toasts. Callers name it in
 * several ways; every name gives the same transformer.
 */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    public static <T> Observable.Transformer<T, T> applySchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> ioToMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioMain() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> io_main() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> io_main_mvp() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> ioToMainThread() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> transformer() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> applyIO() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> compose() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> observableWithTransformer() {
        return applySchedulers();
    }

    public static <T> Observable.Transformer<T, T> observableIO2Main2() {
        return applySchedulers();
    }
}
