package app.installidentifier

import android.content.Context
import ru.rustore.sdk.install.identifier.internal.di.ServiceLocator

/**
 * Фабрика для получения экземпляра [InstallIdentifierFacade]
 */
class InstallIdentifierFactory {

    /**
     * Метод для получения экземпляра [InstallIdentifierFacade]
     * @param[applicationContext] контекст приложения
     */
    fun create(applicationContext: Context): InstallIdentifierFacade {
        // Each call runs the whole locator chain with the given context, and the factory keeps no
        // reference to the facade it returns.
        return ServiceLocator
            .b_2()
            .a(applicationContext)
            .p()
    }
}
