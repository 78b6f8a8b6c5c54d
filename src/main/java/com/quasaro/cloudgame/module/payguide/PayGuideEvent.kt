/*
 * Declares an empty event class with no fields or behavior.
 */
package com.quasaro.cloudgame.module.payguide

class PayGuideEvent {
}
