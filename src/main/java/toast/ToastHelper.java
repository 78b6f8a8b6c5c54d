package toast;

/** The same toasts as {@link ToastUtils2}, for callers that go through an instance. */
public final class ToastHelper {

    private static final ToastHelper INSTANCE = new ToastHelper();

    private ToastHelper() {
    }

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void show(CharSequence text) {
        ToastUtils2.show(text);
    }

    public void showToast(CharSequence text) {
        ToastUtils2.show(text);
    }

    public void showError(CharSequence text) {
        ToastUtils2.show(text);
    }
}
