/*
 * Flow collector bound to an UpdateManager. An Intent is handed to installIntent for the UI, and
 * any other value is read as an Integer install status.
 */
package app.update2;

import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateCallback implements FlowCollector<Object> {
    public final Object target;

    public UpdateCallback(Object target) {
        this.target = target;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        UpdateManager updateManager = (UpdateManager) this.target;
        // The installer's confirm intent goes to the UI, which starts it.
        if (value instanceof Intent) {
            updateManager.installIntent.setValue(value);
            return Unit.INSTANCE;
        }
        UpdateState state = updateManager.getState();
        Integer status = (Integer) value;
        // Only a nonzero status while Installing changes state. For example, 3 turns Installing(r)
        // into Failed(r, ...), while 0 or null leave the state as it is. A non-Integer value
        // throws at the cast above.
        if (status != null && status.intValue() != 0 && (state instanceof Installing)) {
            updateManager.setState(new Failed(((Installing) state).release, 2131361953));
        }
        return Unit.INSTANCE;
    }
}
