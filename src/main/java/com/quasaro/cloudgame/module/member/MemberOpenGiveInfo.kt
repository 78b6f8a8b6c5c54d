package com.quasaro.cloudgame.module.member

/**
 * What a member card gives on top (give_info of MemberOpenCardEntity).
 */
class MemberOpenGiveInfo
