/*
 * Calls the optional callback only when the status is 200. Any other status, or a null response,
 * shows the server message as a toast instead.
 */
package com.quasaro.cloudgame.module.live.api

import com.blankj.utilcode.util.Utils
import com.quasaro.cloudgame.bean.ReplyCommentListRep
import toast.ToastUtils2
import network.ApiObserver

class CheckArcIfExistObserver(private val block :(()->Unit)?):ApiObserver<ReplyCommentListRep>(){
    override fun onSuccess(data: ReplyCommentListRep?) {
        if (data?.status==200){
            block?.invoke()
        }else{
            ToastUtils2.toast(Utils.getApp(), data?.msg)
        }
    }
}
