/*
 * Holds the message list for a screen: getMsgList asks AllMessageRepository to fill a LiveData,
 * which observers read through nowMsgListRep.
 */
package com.quasaro.cato.ui.allmessage

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.quasaro.cloudgame.bean.MsgListRep

class AllMessageViewModel : ViewModel() {

    private val allMessageRepository = AllMessageRepository()


    private val msgListRep = MutableLiveData<MsgListRep?>()
    val nowMsgListRep = msgListRep

    fun getMsgList() {
        allMessageRepository.getMsgList(msgListRep)
    }

}
