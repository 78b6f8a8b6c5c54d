/*
 * Supplies each item's user key; the default null is skipped when keys are joined.
 */
package com.quasaro.cloudgame.module.user.friend

interface UserBatchUserKey {
    fun getUserKey(): String? = null
}
