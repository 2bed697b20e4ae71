/*
 * Lets one class stand for several no-argument callbacks: the FunctionReferenceImpl base keeps the
 * receiver and the reference data, and invoke picks the member from index, casting the receiver to
 * that member's class.
 */
package app.billing.ui;

import app.update2.UpdateManager;
import app.vpn2.AppViewModel;
import app.vpn2.BillingActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to a no-argument member of the view model or the updater, chosen by index. */
public final class CallbackAction extends FunctionReferenceImpl implements Function0 {
    public final int index;

    public CallbackAction(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // A receiver of the wrong class for its index throws ClassCastException; 11 and 15 both
        // call update, and any unlisted index, such as 3 or 14, calls dismiss on an UpdateManager.
        switch (index) {
            case 0 -> ((AppViewModel) receiver).loadAdmin();
            case 7 -> ((BillingActions) receiver).manageBilling();
            case 8 -> ((BillingActions) receiver).payWithCard();
            case 9 -> ((BillingActions) receiver).payWithCliq();
            case 10 -> ((BillingActions) receiver).refresh();
            case 11, 15 -> ((UpdateManager) receiver).update();
            case 12 -> ((UpdateManager) receiver).later();
            case 13 -> ((UpdateManager) receiver).openPermissionSettings();
            default -> ((UpdateManager) receiver).dismiss();
        }
        return Unit.INSTANCE;
    }
}
