/*
 * Forwards getMsgRead to a repository that writes into _msgCenterReadResponse.
 * nowMsgCenterReadResponse is that same object, so the activity observes exactly what the
 * repository sets.
 */
package com.quasaro.cato.ui.noticedetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cloudgame.bean.MsgCenterReadResponse

class NoticeDetailViewModel : ViewModel() {
    private val noticeDetailRepository = NoticeDetailRepository()
    private val _msgCenterReadResponse = MutableLiveData<MsgCenterReadResponse?>()
    val nowMsgCenterReadResponse: MutableLiveData<MsgCenterReadResponse?> = _msgCenterReadResponse


    fun getMsgRead(notifyId: String, type: String) {
        noticeDetailRepository.getMsgRead(notifyId, type, _msgCenterReadResponse)
    }

}
