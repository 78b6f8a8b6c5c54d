/*
 * Pairs an integer position with a nullable, mutable list of IndexRecommendItem entries.
 */
package com.quasaro.cato.bean

import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem

data class MainGridListBean(
    var position:Int = 0,
    var data:MutableList<IndexRecommendItem> ? = null
)
