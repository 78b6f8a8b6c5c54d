package app.installidentifier

import app.installidentifier.model.InstallIdentifier
import ru.rustore.sdk.install.identifier.internal.InstallIdentifierController

/**
 * Фасад для получения ID приложения
 * @param[controller] внутренний контроллер
 */
class InstallIdentifierFacade(private val controller: InstallIdentifierController) {

    /**
     * Метод для получения Install ID
     */
    fun getIdentifier(): InstallIdentifier {
        // Delegates straight to the controller; the facade caches nothing, so every call goes back
        // to it.
        return controller.a()
    }

    companion object
}
