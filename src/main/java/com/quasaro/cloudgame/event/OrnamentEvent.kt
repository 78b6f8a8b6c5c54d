package com.quasaro.cloudgame.event

/**
 * 更换头像挂件
 */
class OrnamentEvent(val avatarOrnament: String?)
