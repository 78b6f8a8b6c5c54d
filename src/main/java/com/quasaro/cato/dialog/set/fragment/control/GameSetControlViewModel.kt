/*
 * Fetches a control layout by id and turns the returned handle into a Program: the JSON content is
 * parsed, then id, isSystem and programName are copied from the handle. The listener hears of the
 * change before block runs. If data or content is null or empty, neither callback runs; only a
 * request failure reaches errorBlock.
 */
package com.quasaro.cato.dialog.set.fragment.control

import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.GsonUtils
import com.quasaro.cato.dialog.set.GameSetFragmentDialog
import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean
import com.quasaro.cloudgame.module.cloud.CloudGameApiService

class GameSetControlViewModel : ViewModel() {
    fun getProgramDetail(
        id: Int,
        notifyChanged: Boolean = true,
        gameSetListener: GameSetFragmentDialog.GameSetListener,
        block: ((CustomLayoutBean.Program) -> Unit),
        errorBlock: (() -> Unit)?
    ) {
        CloudGameApiService.getHandleDetail(id, { detailEntity ->
            detailEntity.data?.let { handle ->
                handle.content?.let { content ->
                    if (content.isNotEmpty()) {
                        val program = GsonUtils.fromJson(
                            content, CustomLayoutBean.Program::class.java
                        ) as CustomLayoutBean.Program
                        program.id = handle.id
                        // isSystem is true only when isCustom() returns 0.
                        program.isSystem = handle.isCustom() == 0
                        program.programName = handle.name
                        // 更正选择
                        if (notifyChanged) {
                            gameSetListener.onProgramChanged(program)
                        }
                        // 处理其它信息
                        block.invoke(program)
                    }
                }
            }
        }, {
            errorBlock?.invoke()
        })
    }
}
