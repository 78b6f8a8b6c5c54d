/*
 * Process-wide singleton that runs a fixed list of SDK initializers through their actionInit and
 * tracks its own InitState. The first initAll runs each one in list order; later calls only retry
 * those whose state is failed.
 */
package sdk.init

import android.app.Application
import com.quasaro.cloudgame.module.sdkinit.BuglySdkInit
import com.quasaro.cloudgame.module.sdkinit.TfMonitorSdkInit

class SdkManager private constructor() {
    
    private val sdks: MutableList<AbstractSdkInit> = mutableListOf(BuglySdkInit(), TfMonitorSdkInit())
    private val initState: InitState = InitState()
    
    fun initAll(application: Application, debug: Boolean) {
        if (initState.isInitializing()) {
            return
        }
        
        if (initState.isInitialized()) {
            val failureSdks = sdks.filter { it.initState.isFailure() }
            if (failureSdks.isNotEmpty()) {
                failureSdks.forEach { it.actionInit(application, debug) }
            }
            return
        }
        
        initState.setState(InitState.STATE_INITIALIZING)
        
        sdks.forEach { sdk ->
            sdk.actionInit(application, debug)
        }
        
        initState.setState(InitState.STATE_INITIALIZED)
    }
    
    companion object {
        /**
         * The holder object is initialized on first access, so the manager is created lazily by
         * JVM class initialization.
         */
        private object Holder {
            private val manager = SdkManager()
            fun getManager(): SdkManager {
                return manager
            }
        }
        
        fun instance(): SdkManager {
            return Holder.getManager()
        }
    }
}
