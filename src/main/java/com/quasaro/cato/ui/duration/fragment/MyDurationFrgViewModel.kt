/*
 * Holds a single LiveData for asset record responses and hands each request to the repository,
 * which writes the result into it.
 */
package com.quasaro.cato.ui.duration.fragment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cloudgame.bean.AssetRecordListResponse

class MyDurationFrgViewModel : ViewModel() {
    private val myDurationFrgRepository = MyDurationFrgRepository()
    private val assetRecordListResponse =
        MutableLiveData<AssetRecordListResponse>()
    val nowAssetRecordListResponse = assetRecordListResponse

    fun userAssetRecordV2(
        page: String,
        type: String,
        timeType: String,
    ) {
        // Every type and page shares this one LiveData, so observers see only the latest reply.
        // The fragment therefore filters replies by type.
        myDurationFrgRepository.userAssetRecordV2(
            page,
            type,
            timeType,
            assetRecordListResponse
        )
    }

}
