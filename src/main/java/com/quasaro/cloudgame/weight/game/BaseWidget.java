/*
 * Declares an empty abstract base class with no members of its own.
 */
package com.quasaro.cloudgame.weight.game;

public abstract class BaseWidget {
}
