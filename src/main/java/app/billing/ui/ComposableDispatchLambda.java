package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.vpn2.AppViewModel;
import app.vpn2.BillingActions;
import app.vpn2.HomeViewModel;
import widgets.Widgets;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Re-invokes one composable for the captured view model, chosen by index. Each call passes the
 * captured change bits with bit 0 set through G.d_2.X.
 */
public final class ComposableDispatchLambda extends Lambda implements Function2 {
    public final int changed;
    public final AppViewModel viewModel;
    public final int index;

    public ComposableDispatchLambda(AppViewModel action, int i, int index) {
        super(2);
        this.index = index;
        this.viewModel = action;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object composerArg = obj;
        ((Number) obj2).intValue();
        // Index 0 is the admin screen, 1 accountCard, 2 TopBar and 3 HomeScreen; 4, 5 and 6 (its
        // three exits) all go to RenewCard, and 7 to PaywallScreen. Every other index, negative
        // or above 7, falls to SplitTunnelChip.
        switch (index) {
            case 0:
                Composer it = (Composer) composerArg;
                int paymentStatuses = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Widgets.fourthScreen((HomeViewModel) viewModel, it, paymentStatuses);
                return Unit.INSTANCE;
            case 1:
                Composer it2 = (Composer) composerArg;
                int paymentStatuses2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.accountCard(viewModel, it2, paymentStatuses2);
                return Unit.INSTANCE;
            case 2:
                Composer it3 = (Composer) composerArg;
                int paymentStatuses3 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.TopBar((BillingActions) viewModel, it3, paymentStatuses3);
                return Unit.INSTANCE;
            case 3:
                Composer it4 = (Composer) composerArg;
                int paymentStatuses4 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.HomeScreen((BillingActions) viewModel, it4, paymentStatuses4);
                return Unit.INSTANCE;
            case 4:
                Composer it5 = (Composer) composerArg;
                int paymentStatuses5 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, it5, paymentStatuses5);
                return Unit.INSTANCE;
            case 5:
                Composer it6 = (Composer) composerArg;
                int paymentStatuses6 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, it6, paymentStatuses6);
                return Unit.INSTANCE;
            case 6:
                Composer it7 = (Composer) composerArg;
                int paymentStatuses7 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, it7, paymentStatuses7);
                return Unit.INSTANCE;
            case 7:
                Composer it8 = (Composer) composerArg;
                int paymentStatuses8 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.PaywallScreen((BillingActions) viewModel, it8, paymentStatuses8);
                return Unit.INSTANCE;
            default:
                Composer it9 = (Composer) composerArg;
                int paymentStatuses9 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.SplitTunnelChip((BillingActions) viewModel, it9, paymentStatuses9);
                return Unit.INSTANCE;
        }
    }
}
