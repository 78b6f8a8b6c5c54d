/*
 * Every public toast method funnels into make, and they differ only in the context passed and the
 * duration: showLong and showLongToast use Toast.LENGTH_LONG, and all the others use LENGTH_SHORT.
 * The overloads without a context pass null, so make falls back to Utils.getApp(). showDialog is
 * the one path that neither goes through make nor changes threads, so its callers must already be
 * on the main thread.
 */
package toast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/**
 * The app's toasts. Empty texts are not shown. Calls from any thread are shown on the main thread;
 * without a context the application context is used.
 */
public final class ToastUtils2 {

    /**
     * Created once at class load and bound to the main looper, so posted work runs on the main
     * thread whichever thread first touched the class.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ToastUtils2() {
    }

    private static void make(Context context, CharSequence text, int duration) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // A given context is also swapped for its application context, so a toast posted for later
        // keeps no activity alive.
        Context ctx = context != null ? context.getApplicationContext() : Utils.getApp();
        // The Toast is built inside the runnable, so makeText also runs on the main thread, which
        // has the looper it needs.
        Runnable show = () -> Toast.makeText(ctx, text, duration).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            MAIN.post(show);
        }
    }

    public static void show(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void show(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void showToastWithContext(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void showWithContext(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void toast(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void toast(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void showShort(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showShortToast(Context context, CharSequence text) {
        make(context, text, Toast.LENGTH_SHORT);
    }

    public static void showTip(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showMessage(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showError(CharSequence text) {
        make(null, text, Toast.LENGTH_SHORT);
    }

    public static void showLong(CharSequence text) {
        make(null, text, Toast.LENGTH_LONG);
    }

    public static void showLongToast(CharSequence text) {
        make(null, text, Toast.LENGTH_LONG);
    }

    /** Shows the text in a dialog with an OK button, on the given activity. */
    public static void showDialog(Activity activity, CharSequence text) {
        // A null or finishing activity, or an empty text, shows nothing, because a finishing
        // activity's window may no longer take a dialog.
        if (activity == null || activity.isFinishing() || TextUtils.isEmpty(text)) {
            return;
        }
        // The OK button has no listener, so pressing it only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(text)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
