package app.billing.ui;

import app.admin.AdminComponents;
import app.vpn2.AppViewModel;

/**
 * Re-invokes one composable for the captured view model, chosen by index. Each call passes the
 * captured change bits with bit 0 set through G.d_2.X.
 */
public final class ComposableDispatchLambda extends V1.i_2 implements U1.e_2 {
    public final int changed;
    public final AppViewModel viewModel;
    public final int index;

    public ComposableDispatchLambda(AppViewModel action, int i, int index) {
        this.index = index;
        this.viewModel = action;
        this.changed = i;
        super(2);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Object composerArg = obj;
        ((Number) obj2).intValue();
        // Index 0 is adminScreen, 1 accountCard, 2 adminSection and 3 screenContent; 4, 5 and 6
        // all go to subscriptionStatus, and 7 to loadVectorResource. Every other index, negative
        // or above 7, falls to planSummary.
        switch (index) {
            case 0:
                G.q_2 it = (G.q_2) composerArg;
                int paymentStatuses = G.d_2.X(changed | 1);
                AdminComponents.adminScreen(viewModel, it, paymentStatuses);
                return I1.n_2.a;
            case 1:
                G.q_2 it2 = (G.q_2) composerArg;
                int paymentStatuses2 = G.d_2.X(changed | 1);
                SubscriptionScreens.accountCard(viewModel, it2, paymentStatuses2);
                return I1.n_2.a;
            case 2:
                G.q_2 it3 = (G.q_2) composerArg;
                int paymentStatuses3 = G.d_2.X(changed | 1);
                SubscriptionScreens.adminSection(viewModel, it3, paymentStatuses3);
                return I1.n_2.a;
            case 3:
                G.q_2 it4 = (G.q_2) composerArg;
                int paymentStatuses4 = G.d_2.X(changed | 1);
                SubscriptionScreens.screenContent(viewModel, it4, paymentStatuses4);
                return I1.n_2.a;
            case 4:
                G.q_2 it5 = (G.q_2) composerArg;
                int paymentStatuses5 = G.d_2.X(changed | 1);
                SubscriptionScreens.subscriptionStatus(viewModel, it5, paymentStatuses5);
                return I1.n_2.a;
            case 5:
                G.q_2 it6 = (G.q_2) composerArg;
                int paymentStatuses6 = G.d_2.X(changed | 1);
                SubscriptionScreens.subscriptionStatus(viewModel, it6, paymentStatuses6);
                return I1.n_2.a;
            case 6:
                G.q_2 it7 = (G.q_2) composerArg;
                int paymentStatuses7 = G.d_2.X(changed | 1);
                SubscriptionScreens.subscriptionStatus(viewModel, it7, paymentStatuses7);
                return I1.n_2.a;
            case 7:
                G.q_2 it8 = (G.q_2) composerArg;
                int paymentStatuses8 = G.d_2.X(changed | 1);
                SubscriptionScreens.loadVectorResource(viewModel, it8, paymentStatuses8);
                return I1.n_2.a;
            default:
                G.q_2 it9 = (G.q_2) composerArg;
                int paymentStatuses9 = G.d_2.X(changed | 1);
                SubscriptionScreens.planSummary(viewModel, it9, paymentStatuses9);
                return I1.n_2.a;
        }
    }
}
