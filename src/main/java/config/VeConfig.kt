package config

/** The "ve" value that RequestParams sends with every request; null until the app sets one. */
object VeConfig {
    @Volatile
    var ve: String? = null
}
