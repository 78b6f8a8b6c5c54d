package com.quasaro.cloudgame.module.web

/**
 * Presenter of the web pages; holds the page it was created for.
 */
class MainPresenter(val view: MainContract.View) : MainContract.Presenter
