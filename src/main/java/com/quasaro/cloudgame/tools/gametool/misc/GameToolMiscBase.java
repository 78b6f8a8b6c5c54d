/*
 * Empty abstract class with no members, so it cannot be instantiated directly.
 */
package com.quasaro.cloudgame.tools.gametool.misc;

public abstract class GameToolMiscBase {
}
