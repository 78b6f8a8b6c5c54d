package com.quasaro.cloudgame.module.member

/**
 * One privilege of a member card (privilege_list of MemberOpenCardEntity).
 */
class MemberOpenPrivilege
