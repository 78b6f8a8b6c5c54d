/*
 * Holds one integer lifecycle state out of four constants; callers read it through the predicates
 * and replace it with setState, which accepts any value.
 */
package sdk.init

class InitState {
    companion object {
        const val STATE_IDLE = 0
        const val STATE_INITIALIZING = 1
        const val STATE_INITIALIZED = 2
        const val STATE_FAILED = 3
    }
    
    private var state: Int = STATE_IDLE
    
    fun isInitializing(): Boolean = state == STATE_INITIALIZING
    fun isInitialized(): Boolean = state == STATE_INITIALIZED
    fun isFailure(): Boolean = state == STATE_FAILED
    
    fun setState(newState: Int) {
        state = newState
    }
}
