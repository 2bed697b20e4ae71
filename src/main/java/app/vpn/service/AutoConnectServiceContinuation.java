/*
 * Holds the suspended state of AutoConnectService.runAutoConnect. On resume it stores the
 * delivered result, sets the top bit of label and calls runAutoConnect with itself, so that method
 * can carry on from the saved state.
 */
package app.vpn.service;

import com.torridex.app.auto.AutoConnectService;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AutoConnectServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public AutoConnectService cachedService;
    public final AutoConnectService service;

    public AutoConnectServiceContinuation(AutoConnectService service, Continuation completion) {
        super(completion);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.service.runAutoConnect(this);
    }
}
