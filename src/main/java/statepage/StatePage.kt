package statepage

/** Settings of one state page (empty list, network error): image shown or not, title, button text. */
class StatePage {
    var isShowImage: Boolean = true
    var title: String? = null
    var buttonText: String? = null
}

/** The state pages the app configures. */
class StatePageTypes {
    val emptyPage = StatePage()
    val netErrorPage = StatePage()
}
