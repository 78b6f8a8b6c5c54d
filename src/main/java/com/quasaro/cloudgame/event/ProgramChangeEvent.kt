package com.quasaro.cloudgame.event

import com.quasaro.cloudgame.bean.customLayout.CustomLayoutBean

/**
 * 内容编辑页面 - 修改首页个人中心改动事件对象
 * */
data class ProgramChangeEvent(val program: CustomLayoutBean.Program? = null )
