/*
 * Wraps DiscoveryRepository for the fragment. discover forwards the key and page, and the result
 * lands in a SingleLiveEvent that is also exposed as nowDiscoverBean, the same object under a
 * second name.
 */
package com.quasaro.cato.ui.main.fragment.home.fragment

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.DiscoverBean
import com.quasaro.cato.utils.event.SingleLiveEvent
import kotlinx.coroutines.launch

class DiscoveryViewModel : ViewModel() {


    private val discoveryRepository: DiscoveryRepository = DiscoveryRepository()
    private val discoverBean = SingleLiveEvent<DiscoverBean?>()
    val nowDiscoverBean: SingleLiveEvent<DiscoverBean?> = discoverBean

    fun discover(discoverKey: String, page: String) {
        viewModelScope.launch {
            discoveryRepository.discover(discoverKey, page, discoverBean)
        }
    }
}
