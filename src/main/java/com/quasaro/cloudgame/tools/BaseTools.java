/*
 * Empty abstract base class; subclasses inherit no fields or methods.
 */
package com.quasaro.cloudgame.tools;

public abstract class BaseTools {
}
