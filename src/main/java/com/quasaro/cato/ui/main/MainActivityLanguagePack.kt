/*
 * Caches the language pack and broadcasts a language refresh, but only for a non-null config whose
 * status is 200. Any other input does nothing.
 */
package com.quasaro.cato.ui.main

import com.quasaro.cato.bean.SystemNounConfigBean
import com.quasaro.cato.manager.CatoEventBusManager
import com.quasaro.cloudgame.base.CatoApplication

internal suspend fun MainActivity.refreshLanguagePack(systemNounConfigBean: SystemNounConfigBean?) {
    if (systemNounConfigBean != null && systemNounConfigBean.status == 200) {
        CatoApplication.languageRepository.fetchAndCacheLanguagePack(systemNounConfigBean)

        // This runs only after the caching call has returned, so listeners see the new pack.
        CatoEventBusManager.refreshLanguage()
    }
}
