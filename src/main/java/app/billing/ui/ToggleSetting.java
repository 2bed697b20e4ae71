/*
 * Lets one class stand for the four auto-connect switches: the base keeps the HomeViewModel
 * receiver, and invoke passes the switch's new value to the setter chosen by index.
 */
package app.billing.ui;

import app.vpn2.HomeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** A bound reference to one of the view model's auto-connect setters, by row: launch, boot, Wi-Fi, mobile. */
public final class ToggleSetting extends FunctionReferenceImpl implements Function1 {
    public final int index;

    public ToggleSetting(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        super(arity, receiver, owner, name, signature, flags);
        this.index = index;
    }

    @Override
    public final Object invoke(Object value) {
        HomeViewModel vm = (HomeViewModel) receiver;
        // Index 3 and any unlisted index go to setOnMobile; a value that is not a Boolean throws
        // ClassCastException.
        switch (index) {
            case 0 -> vm.setOnLaunch((Boolean) value);
            case 1 -> vm.setOnBoot((Boolean) value);
            case 2 -> vm.setOnWifi((Boolean) value);
            default -> vm.setOnMobile((Boolean) value);
        }
        return Unit.INSTANCE;
    }
}
