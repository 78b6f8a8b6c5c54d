package app.signals;

import android.adservices.signals.UpdateSignalsRequest;
import android.net.Uri;

/**
 * 用于生成信号更新请求构建器。
 *
 * 本类封装了类 {@link UpdateSignalsRequest.Builder} 的实例化操作，
 * 以便在代码中统一管理广告信号请求对象的创建逻辑。
 *
 * 使用方式示例：
 * ```
 * UpdateSignalsRequest.Builder builder = SignalsRequestFactory.newBuilder(uri);
 * ```
 */
public abstract class SignalsRequestFactory {

    /**
     * 创建一个新的 {@link UpdateSignalsRequest.Builder} 对象。
     *
     * @param signalsUri 用于更新广告信号的目标 URI。
     * @return 新的构建器实例。
     */
    public static UpdateSignalsRequest.Builder newBuilder(Uri signalsUri) {
        // Only creation point for UpdateSignalsRequest builders; the URI is passed through
        // unchanged and no other fields are set here.
        return new UpdateSignalsRequest.Builder(signalsUri);
    }
}
