/*
 * An empty class with no members, state or behavior.
 */
package com.quasaro.cloudgame.module.imsdk

class CustomMsgParser
