package com.quasaro.cloudgame.module.web

/**
 * Contract of the web pages (WebFragment and its subclasses). The page does its work through
 * WebDelegate, so neither side declares members of its own.
 */
interface MainContract {

    interface View

    interface Presenter
}
