package com.quasaro.cloudgame.bean.program

import com.google.gson.annotations.SerializedName

/**
 * The official (default) and the user's programs of a game.
 */
data class ProgramListEntity(
    @SerializedName("default_program_list")
    val defaultProgramList: List<ProgramItemEntity>? = null,
    @SerializedName("user_program_list")
    val userProgramList: List<ProgramItemEntity>? = null,
)
