/*
 * Declares a single getter that returns the request's API string, which must never be null.
 */
package com.quasaro.cloudgame.module.common.api;

import androidx.annotation.NonNull;

public interface IRequestApi {

    @NonNull
    String getApi();
}
