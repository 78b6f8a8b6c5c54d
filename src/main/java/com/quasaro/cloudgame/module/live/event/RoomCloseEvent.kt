/*
 * Field-less marker event. As a plain class, its instances compare by identity only.
 */
package com.quasaro.cloudgame.module.live.event

class RoomCloseEvent
