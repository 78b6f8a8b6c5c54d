/*
 * Builds SDK metadata in which the name and version are fixed strings and only the SDK type is
 * looked up, using the type data source's context.
 */
package app.payment2

import ru.rustore.sdk.core.config.a_2

internal class SdkInfoProvider(
    sdkNameDataSource: SdkNameDataSource,
    private val sdkTypeDataSource: SdkTypeDataSource,
    sdkVersionDataSource: SdkVersionDataSource,
) {

    fun buildSdkInfo(): SdkInfo {
        // The type is read again on every buildSdkInfo call and is not cached.
        val sdkType = a_2.b.a(sdkTypeDataSource.context).a().value
        return SdkInfo(
            sdkName = SdkName("ru.rustore.sdk:pay"),
            sdkType = SdkType(sdkType),
            sdkVersion = SdkVersion("10.3.1"),
        )
    }
}
