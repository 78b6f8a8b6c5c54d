/*
 * Parses the receiver string as JSON into an IndexRecommendRespEntity using GsonUtils, with no
 * suspension point inside.
 */
package com.quasaro.cato.ui.main.fragment.home

import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import com.blankj.utilcode.util.GsonUtils

suspend fun String.parseIndexRecommend(): IndexRecommendRespEntity {
    return GsonUtils.fromJson(this@parseIndexRecommend, IndexRecommendRespEntity::class.java)
}
