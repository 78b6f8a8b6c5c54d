/*
 * Holds the subscription screen's state and starts its network work. Each request method launches
 * a coroutine in viewModelScope and hands a SubscriptionsRepository call its arguments plus one
 * private MutableLiveData holder to publish into, which callers read through matching getters;
 * these coroutines are cancelled when the ViewModel is cleared. refreshData flattens
 * recommendation sections into a row list for display, and a CountDownTimer publishes a short
 * countdown text.
 */
package com.quasaro.cato.ui.subscription.fragment.subscriptions

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quasaro.cato.bean.CreateOrderBean
import com.quasaro.cloudgame.module.index.entity.IndexRecommend
import com.quasaro.cloudgame.module.index.entity.IndexRecommendItem
import com.quasaro.cloudgame.module.index.entity.IndexRecommendRespEntity
import kotlinx.coroutines.launch

class SubscriptionsViewModel : ViewModel() {
    private val subscriptionsRepository = SubscriptionsRepository()

    private val createOrderBean =
        MutableLiveData<CreateOrderBean>()
    /**
     * Returns the holder itself, not a read-only view, so callers can also write to it.
     */
    val nowCreateOrderBean: MutableLiveData<CreateOrderBean>
        get() = createOrderBean

    private val _upOrderBean =
        MutableLiveData<CreateOrderBean>()
    val upOrderBean: MutableLiveData<CreateOrderBean>
        get() = _upOrderBean


    private val countDownTimerStr =
        MutableLiveData<String>()
    val nowCountDownTimerStr: MutableLiveData<String>
        get() = countDownTimerStr

    /**
     * Stays null until startCountDownTimer runs.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The repository gets _upOrderBean, so the upgrade order result is read through upOrderBean.
     */
    fun createUpgradeOrder(goodsId: String, payType: String, price: String, payMethodType: String, payKey: String, entry: String) {
        viewModelScope.launch {
            subscriptionsRepository.createUpgradeOrder(
                goodsId,
                payType,
                price,
                _upOrderBean,
                payMethodType,
                payKey,
                entry
            )
        }
    }

    private val _indexRecommendRespEntity = MutableLiveData<IndexRecommendRespEntity>()
    val indexRecommendRespEntity: MutableLiveData<IndexRecommendRespEntity>
        get() = _indexRecommendRespEntity

    /**
     * This fills createOrderBean, the holder behind nowCreateOrderBean.
     */
    fun goodsList(goodsId: String, payType: String, price: String, payMethodType: String, payKey: String, entry: String) {
        viewModelScope.launch {
            subscriptionsRepository.goodsList(
                goodsId,
                payType,
                price,
                createOrderBean,
                payMethodType,
                payKey,
                entry
            )
        }
    }

    /**
     * The response lands in _indexRecommendRespEntity.
     */
    fun indexRecommendV2(type: Int){
        viewModelScope.launch {
            subscriptionsRepository.indexRecommendV2(type,_indexRecommendRespEntity)
        }
    }

    /**
     * No result holder is passed, so nothing here reports the outcome.
     */
    fun payCallBackGoogle(receipt: String){
        viewModelScope.launch {
            subscriptionsRepository.payCallBackGoogle(receipt)
        }
    }

    /**
     * Builds a new list but mutates the input items in place. For example, input with types 6,
     * then 20 holding two vertical items, then 5 yields: a header, the 6 item, a header, two
     * type-20 rows, and the 5 is dropped.
     */
    fun refreshData(indexRecommends:List<IndexRecommend>): MutableList<IndexRecommend> {
        val lst =  mutableListOf<IndexRecommend>()
        for(data in indexRecommends){

            when(data.viewType) {
                // These pass through with pageId "3" and itemGameType copied from viewType.
                1, 3, 12, 14, 21 -> {
                    data.pageId = "3"
                    data.itemGameType=data.viewType
                    data.pageSectioniId = data.pageSectioniId
                    lst.add(data)
                }
                6 -> {
                    // section header row placed before the section itself
                    val header = IndexRecommend()
                    header.itemGameType = 10011
                    header.title = data.title
                    header.more = data.more
                    header.viewType = 10011
                    header.moreJump = data.moreJump
                    header.pageSectioniId = data.pageSectioniId
                    header.pageId = "3"
                    lst.add(header)
                    data.pageId = "3"
                    data.itemGameType=data.viewType
                    data.pageSectioniId = data.pageSectioniId
                    lst.add(data)
                }
                20 -> {
                    // section header row, then one row per vertical item
                    val header = IndexRecommend()
                    header.itemGameType = 10011
                    header.title = data.title
                    header.more = data.more
                    header.viewType = 10011
                    header.moreJump = data.moreJump
                    header.pageSectioniId = data.pageSectioniId
                    header.pageId = "3"
                    lst.add(header)

                    // A null verticalList leaves only the header. Each item gets its own row
                    // wrapping a one-element list.
                    data.verticalList?.forEach{verticalItem->
                        val indexRecommend = IndexRecommend()
                        indexRecommend.itemGameType = 20
                        indexRecommend.title = data.title
                        indexRecommend.more = data.more
                        indexRecommend.viewType = 20
                        indexRecommend.moreJump = data.moreJump
                        indexRecommend.pageSectioniId = data.pageSectioniId
                        indexRecommend.verticalList = mutableListOf<IndexRecommendItem>(verticalItem)
                        lst.add(indexRecommend)
                    }
                }
                // Kept but relabelled to 10014. Unlike the other branches, pageId and itemGameType
                // are left unchanged.
                22 -> {
                    data.viewType= 10014
                    lst.add(data)
                }
                else->{
                }
            }

        }
        return lst
    }

    fun startCountDownTimer() {
        // Runs for 2000 ms with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(2000L, 1000) {
            override fun onTick(l: Long) {
                // Integer division floors the remaining time, so 1500 ms left gives "1s".
                countDownTimerStr.value = "${(l / 1000)}s"
            }

            override fun onFinish() {
                // The final value is "0" with no "s" suffix.
                countDownTimerStr.value = "0"
            }
        }
        countDownTimer?.start()
    }

    /**
     * Does nothing if no timer has been started.
     */
    fun stopCountDownTimer() {
        countDownTimer?.cancel()
    }
}
