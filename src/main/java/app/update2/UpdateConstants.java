package app.update2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class UpdateConstants {

    /**
     * The install status UpdateReceiver posts (or the installer's confirm intent).
     * Static, so every caller in the process shares this one instance for as long as the class
     * stays loaded.
     */
    public static final MutableStateFlow<Object> stateFlow = StateFlowKt.MutableStateFlow(null);
}
