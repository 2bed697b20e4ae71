/*
 * Captures a view model, change bits and an index so that one of several screen-level composables
 * can be called again with a new Composer. invoke ignores its own change argument, picks the
 * target by index, and casts the captured AppViewModel to the type that target takes.
 */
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
 * captured change bits with bit 0 set through RecomposeScopeImplKt.updateChangedFlags.
 */
public final class ComposableDispatchLambda extends Lambda implements Function2 {
    /**
     * These are the captured change bits. Each branch sends changed | 1 through
     * updateChangedFlags, so for example 8 becomes 9.
     */
    public final int changed;
    /**
     * This is declared as AppViewModel. Only index 1 uses it without a cast: index 0 needs a
     * HomeViewModel, and every other index needs an app.vpn2 BillingActions.
     */
    public final AppViewModel viewModel;
    public final int index;

    public ComposableDispatchLambda(AppViewModel viewModel, int changed, int index) {
        super(2);
        this.index = index;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // Index 0 is the admin screen, 1 accountCard, 2 TopBar and 3 HomeScreen; 4, 5 and 6 (its
        // three exits) all go to RenewCard, and 7 to PaywallScreen. Every other index, negative
        // or above 7, falls to SplitTunnelChip.
        switch (index) {
            case 0:
                Composer adminComposer = (Composer) composerArg;
                int adminFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                Widgets.fourthScreen((HomeViewModel) viewModel, adminComposer, adminFlags);
                return Unit.INSTANCE;
            case 1:
                Composer accountComposer = (Composer) composerArg;
                int accountFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.accountCard(viewModel, accountComposer, accountFlags);
                return Unit.INSTANCE;
            case 2:
                Composer topBarComposer = (Composer) composerArg;
                int topBarFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // BillingActions here is the imported app.vpn2 type, not this package's class,
                // because a single-type import shadows a type of the same package. The cast throws
                // ClassCastException if the view model is not one.
                SubscriptionScreens.TopBar((BillingActions) viewModel, topBarComposer, topBarFlags);
                return Unit.INSTANCE;
            case 3:
                Composer homeComposer = (Composer) composerArg;
                int homeFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.HomeScreen((BillingActions) viewModel, homeComposer, homeFlags);
                return Unit.INSTANCE;
            case 4:
                Composer renewComposer = (Composer) composerArg;
                int renewFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, renewComposer, renewFlags);
                return Unit.INSTANCE;
            case 5:
                Composer renewAgainComposer = (Composer) composerArg;
                int renewAgainFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, renewAgainComposer, renewAgainFlags);
                return Unit.INSTANCE;
            case 6:
                Composer renewLastComposer = (Composer) composerArg;
                int renewLastFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.RenewCard((BillingActions) viewModel, renewLastComposer, renewLastFlags);
                return Unit.INSTANCE;
            case 7:
                Composer paywallComposer = (Composer) composerArg;
                int paywallFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SubscriptionScreens.PaywallScreen((BillingActions) viewModel, paywallComposer, paywallFlags);
                return Unit.INSTANCE;
            default:
                Composer chipComposer = (Composer) composerArg;
                int chipFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Every unlisted index lands here, so an out-of-range index still renders
                // SplitTunnelChip rather than failing, as long as the cast succeeds.
                SubscriptionScreens.SplitTunnelChip((BillingActions) viewModel, chipComposer, chipFlags);
                return Unit.INSTANCE;
        }
    }
}
