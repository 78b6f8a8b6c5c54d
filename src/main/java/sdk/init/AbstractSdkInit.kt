/*
 * Base for one SDK's startup: subclasses implement handleInit, and callers use actionInit or
 * actionReInit, which guard it with the shared InitState. actionInit does nothing while the SDK is
 * initializing or already initialized; otherwise it updates the state and calls handleInit with
 * the caller's arguments.
 */
package sdk.init

import android.app.Application
import com.blankj.utilcode.util.LogUtils

abstract class AbstractSdkInit {
    val initState: InitState = InitState()
    
    fun sdkName(): String = javaClass.simpleName
    fun tag(): String = javaClass.name
    
    abstract fun handleInit(
        application: Application, 
        debug: Boolean? = false, 
        initCallback: InitCallback? = null
    ): Boolean
    
    fun actionInit(
        application: Application, 
        debug: Boolean? = false, 
        initCallback: InitCallback? = null
    ) {
        if (initState.isInitializing() || initState.isInitialized()) {
            return
        }
        
        val startTime = System.currentTimeMillis()
        
        if (!initState.isFailure()) {
            initState.setState(InitState.STATE_INITIALIZING)
            LogUtils.d("SdkInit", "${sdkName()} is initializing")
        } else {
            LogUtils.d("SdkInit", "${sdkName()} is failure, reInit")
        }
        
        // handleInit receives the caller's initCallback.
        val handled = handleInit(application, debug, initCallback)
        
        // A false result marks the SDK initialized and logs the elapsed time; on true the state is
        // left unchanged here.
        if (!handled) {
            initState.setState(InitState.STATE_INITIALIZED)
            val totalTime = System.currentTimeMillis() - startTime
            LogUtils.d("SdkInit", "${sdkName()} initialized, total time = ${totalTime}ms")
        }
    }
    
    fun actionReInit(
        application: Application, 
        debug: Boolean? = false, 
        initCallback: InitCallback? = null
    ) {
        // Resetting to idle first lets actionInit pass its guard even when the SDK is already
        // initialized.
        initState.setState(InitState.STATE_IDLE)
        actionInit(application, debug, initCallback)
    }
}
