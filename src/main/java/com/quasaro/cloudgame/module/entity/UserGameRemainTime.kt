package com.quasaro.cloudgame.module.entity

/**
 * The data of the remaining play time response.
 */
class UserGameRemainTime
