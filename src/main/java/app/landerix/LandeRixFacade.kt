package app.landerix

import app.landerix.model.LandeRix
import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController

/**
 * Фасад для получения ID приложения
 * @param[controller] внутренний контроллер
 */
class LandeRixFacade(private val controller: InstallIdentifierController) {

    /**
     * Метод для получения Install ID
     */
    fun getIdentifier(): LandeRix {
        // Delegates straight to the controller; the facade caches nothing, so every call goes back
        // to it.
        return controller.a()
    }

    companion object
}
