package app.billing.ui;

import C.A1_2;
import C.B1_2;
import C.z1_2;

import G.q0_2;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;

import app.admin.AdminComponents;
import app.components.ConstraintsUtils;
import app.model.AdminOverview;
import app.model.AdminUser;
import app.model.VpnSettings;
import app.vpn2.AppViewModel;
import app.vpn2.HomeViewModel;
import app.vpn2.UiMessage;

import java.util.ArrayList;

/**
 * Backdrop content for two screens, chosen by index. Index 0 builds the admin user overview: state
 * is an AdminOverview, viewModel an AppViewModel, and context a G.e0_2 holding the UserFilter. Any
 * other index builds the settings screen with different types in the same fields.
 */
public final class BillingScreenLambda extends V1.i_2 implements U1.f_2 {
    public final int index;
    public final Object state;
    public final Object viewModel;
    public final Object context;

    public BillingScreenLambda(Object state, Object viewModel, Object context, int index) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
        this.context = context;
        super(3);
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        switch (index) {
            case 0:
                androidx.compose.foundation.layout.a_2 $this$JordanBackdrop = (androidx.compose.foundation.layout.a_2) obj;
                G.q_2 $composer = (G.q_2) obj2;
                int $changed = ((Number) obj3).intValue();
                V1.h_2.e($this$JordanBackdrop, "$this$JordanBackdrop");
                // The body is emitted unless the change bits masked with 81 equal exactly 16 and
                // $composer.y() holds. In that case only $composer.N() runs and none of the
                // captured fields are read.
                if (($changed & 81) != 16 || !$composer.y()) {
                    S.l_2 modifier2 = S.l_2.b;
                    S.o_2 modifier = androidx.compose.foundation.layout.b_2.g(v2.d_2.S(r.c_2.e(androidx.compose.foundation.layout.c_2.b), v2.d_2.L($composer)), 20, 12);
                    r.b_2 arrangement = r.j_2.a;
                    r.s_2 measurePolicy = r.q_2.a(new r.g_2(14), S.b_2.t, $composer, 6);
                    int hashCode = $composer.P;
                    q0_2 currentCompositionLocalMap = $composer.n();
                    S.o_2 materialized = S.a_2.d($composer, modifier);
                    r0.j_2.f.getClass();
                    r0.n_2 createNode = r0.i_2.b;
                    // Checked once and reused for the stats row and chip row below. Any other
                    // applier ends in a throw before a node is opened.
                    boolean hasApplier = $composer.a instanceof G.e_2;
                    if (!hasApplier) {
                        G.d_2.G();
                        throw null;
                    }
                    $composer.W();
                    if ($composer.O_3) {
                        $composer.m(createNode);
                    } else {
                        $composer.f0();
                    }
                    r0.h_2 setMeasurePolicy = r0.i_2.e;
                    G.d_2.T($composer, setMeasurePolicy, measurePolicy);
                    r0.h_2 setCompositionLocalMap = r0.i_2.d;
                    G.d_2.T($composer, setCompositionLocalMap, currentCompositionLocalMap);
                    r0.h_2 setCompositeKeyHash = r0.i_2.f;
                    // The composite key hash is written only when the node is new or the stored
                    // value differs from hashCode.
                    if ($composer.O_3 || !V1.h_2.a($composer.I(), hashCode)) {
                        A.k_2.o(hashCode, $composer, hashCode, setCompositeKeyHash);
                    }
                    r0.h_2 setModifier = r0.i_2.c;
                    G.d_2.T($composer, setModifier, materialized);
                    AppViewModel actions = (AppViewModel) this.viewModel;
                    ConstraintsUtils.screenHeader(o0.a_2.l(2131361809, $composer), new AdminActionLambda(actions, 0), $composer, 0);
                    AdminOverview observedState = (AdminOverview) this.state;
                    G.e0_2 mutableBooleanState = (G.e0_2) this.context;
                    // Before the overview arrives, only a placeholder line shows, and its text
                    // depends on isLoading(). The stats, the chips and all user rows are skipped.
                    if (observedState == null) {
                        $composer.S(-136087300);
                        z1_2.b(o0.a_2.l(((HomeViewModel) actions).isLoading() ? 2131361858 : 2131361797, $composer), null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131066);
                        $composer.q(false);
                    } else {
                        $composer.S(-135909825);
                        r.g_2 spacing = new r.g_2(10);
                        FillElement fillElement = androidx.compose.foundation.layout.c_2.a;
                        S.f_2 alignment = S.b_2.q;
                        r.M_2 rowPolicy = r.L_2.a(spacing, alignment, $composer, 6);
                        int rowHash = $composer.P;
                        q0_2 rowLocalMap = $composer.n();
                        S.o_2 rowModifier = S.a_2.d($composer, fillElement);
                        if (!hasApplier) {
                            G.d_2.G();
                            throw null;
                        }
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.m(createNode);
                        } else {
                            $composer.f0();
                        }
                        G.d_2.T($composer, setMeasurePolicy, rowPolicy);
                        G.d_2.T($composer, setCompositionLocalMap, rowLocalMap);
                        if ($composer.O_3 || !V1.h_2.a($composer.I(), rowHash)) {
                            A.k_2.o(rowHash, $composer, rowHash, setCompositeKeyHash);
                        }
                        G.d_2.T($composer, setModifier, rowModifier);
                        String string = o0.a_2.l(2131361810, $composer);
                        S.o_2 totalModifier = r.N_2.a();
                        AdminComponents.statCard(string, observedState.total, totalModifier, false, $composer, 0, 8);
                        String string2 = o0.a_2.l(2131361803, $composer);
                        S.o_2 paidModifier = r.N_2.a();
                        AdminComponents.statCard(string2, observedState.paid, paidModifier, false, $composer, 0, 8);
                        String string3 = o0.a_2.l(2131361806, $composer);
                        S.o_2 pendingModifier = r.N_2.a();
                        int pendingCount = observedState.pending;
                        // Only the pending card gets the highlight flag, and only when at least
                        // one entry is pending; pending = 0 renders it plain.
                        AdminComponents.statCard(string3, pendingCount, pendingModifier, pendingCount > 0, $composer, 0, 0);
                        // Closes the stats row before the chip row opens.
                        $composer.q(true);
                        r.M_2 chipRowPolicy = r.L_2.a(new r.g_2(8), alignment, $composer, 6);
                        int chipRowHash = $composer.P;
                        q0_2 chipRowLocalMap = $composer.n();
                        S.o_2 chipRowModifier = S.a_2.d($composer, modifier2);
                        if (!hasApplier) {
                            G.d_2.G();
                            throw null;
                        }
                        $composer.W();
                        if ($composer.O_3) {
                            $composer.m(createNode);
                        } else {
                            $composer.f0();
                        }
                        G.d_2.T($composer, setMeasurePolicy, chipRowPolicy);
                        G.d_2.T($composer, setCompositionLocalMap, chipRowLocalMap);
                        if ($composer.O_3 || !V1.h_2.a($composer.I(), chipRowHash)) {
                            A.k_2.o(chipRowHash, $composer, chipRowHash, setCompositeKeyHash);
                        }
                        G.d_2.T($composer, setModifier, chipRowModifier);
                        String string4 = o0.a_2.l(2131361798, $composer);
                        boolean allSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.ALL;
                        $composer.S(-1057495118);
                        // The setter is built only on a pass where the slot still holds G.m_2.a.
                        // The setter indexes 0 to 3 follow the chip order ALL, PENDING, PAID,
                        // UNPAID.
                        Object value = $composer.I();
                        G.Y_2 extraBufferCapacity = G.m_2.a;
                        if (value == extraBufferCapacity) {
                            value = new StatusFilterSetter(mutableBooleanState, 0);
                            $composer.c0(value);
                        }
                        $composer.q(false);
                        AdminComponents.filterChip(string4, allSelected, (U1.a_2) value, $composer, 384);
                        String string5 = o0.a_2.l(2131361800, $composer);
                        boolean pendingSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.PENDING;
                        $composer.S(-1057490698);
                        Object value2 = $composer.I();
                        if (value2 == extraBufferCapacity) {
                            value2 = new StatusFilterSetter(mutableBooleanState, 1);
                            $composer.c0(value2);
                        }
                        $composer.q(false);
                        AdminComponents.filterChip(string5, pendingSelected, (U1.a_2) value2, $composer, 384);
                        String string6 = o0.a_2.l(2131361799, $composer);
                        boolean paidSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.PAID;
                        $composer.S(-1057486349);
                        Object value3 = $composer.I();
                        if (value3 == extraBufferCapacity) {
                            value3 = new StatusFilterSetter(mutableBooleanState, 2);
                            $composer.c0(value3);
                        }
                        $composer.q(false);
                        AdminComponents.filterChip(string6, paidSelected, (U1.a_2) value3, $composer, 384);
                        String string7 = o0.a_2.l(2131361801, $composer);
                        boolean unpaidSelected = (UserFilter) mutableBooleanState.getValue() == UserFilter.UNPAID;
                        $composer.S(-1057481963);
                        Object value4 = $composer.I();
                        if (value4 == extraBufferCapacity) {
                            value4 = new StatusFilterSetter(mutableBooleanState, 3);
                            $composer.c0(value4);
                        }
                        $composer.q(false);
                        AdminComponents.filterChip(string7, unpaidSelected, (U1.a_2) value4, $composer, 384);
                        $composer.q(true);
                        $composer.q(false);
                    }
                    HomeViewModel homeViewModel = (HomeViewModel) actions;
                    // Shown whether or not the overview has loaded, between the chips and the user
                    // list.
                    SubscriptionScreens.badgeText((UiMessage) homeViewModel.uiError.getValue(), $composer, 0);
                    Iterable users;
                    ArrayList filteredUsers;
                    // A missing overview or a null users list yields no rows at all, rather than
                    // an empty filtered list.
                    if (observedState != null && (users = observedState.users) != null) {
                        filteredUsers = new ArrayList<>();
                        for (Object element : users) {
                            AdminUser user = (AdminUser) element;
                            // The filter is re-read for every user and matched by ordinal
                            // position, not by constant. 0 keeps every user, 1 only users with a
                            // pendingReference, 2 only those with paidVia set, and 3 only those
                            // without. Reordering UserFilter changes which users each chip shows,
                            // and an ordinal above 3 throws I1.d_2.
                            int ordinal = ((UserFilter) mutableBooleanState.getValue()).ordinal();
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            throw new I1.d_2(0);
                                        }
                                        if (user.paidVia != null) {
                                            continue;
                                        }
                                    } else if (user.paidVia == null) {
                                        continue;
                                    }
                                } else if (user.pendingReference == null) {
                                    continue;
                                }
                            }
                            filteredUsers.add(element);
                        }
                    } else {
                        filteredUsers = null;
                    }
                    $composer.S(-1112716700);
                    if (filteredUsers != null) {
                        for (AdminUser adminUser : (ArrayList<AdminUser>) filteredUsers) {
                            // Row actions are disabled while loading, and each row's callback
                            // captures its own AdminUser.
                            AdminComponents.userRow(adminUser, !homeViewModel.isLoading(), new B.d0_2(homeViewModel, 1, adminUser), $composer, 0);
                        }
                    }
                    $composer.q(false);
                    // The reload button calls loadAdmin and, like the rows, is disabled while
                    // loading.
                    CallbackAction callbackAction = new CallbackAction(0, homeViewModel, AppViewModel.class, "loadAdmin", "loadAdmin()V", 0, 0);
                    boolean enabled2 = !homeViewModel.isLoading();
                    C.U_2.e(callbackAction, new HorizontalAlignElement(), enabled2, ComposableHolder.lambda, $composer, 805306368, 504);
                    $composer.q(true);
                } else {
                    $composer.N();
                }
                return I1.n_2.a;
            default:
                androidx.compose.foundation.layout.a_2 $this$JordanBackdrop2 = (androidx.compose.foundation.layout.a_2) obj;
                G.q_2 $composer2 = (G.q_2) obj2;
                int $changed2 = ((Number) obj3).intValue();
                V1.h_2.e($this$JordanBackdrop2, "$this$JordanBackdrop");
                // Settings screen: state is the HomeViewModel, viewModel the VpnSettings and
                // context an Android Context.
                if (($changed2 & 81) != 16 || !$composer2.y()) {
                    S.l_2 modifier4 = S.l_2.b;
                    S.o_2 modifier3 = v2.d_2.S(r.c_2.e(androidx.compose.foundation.layout.c_2.b), v2.d_2.L($composer2));
                    // 12 serves as column spacing, as vertical padding and in the footer note's
                    // padding; horizontal padding is 16.
                    float changed = 12;
                    S.o_2 paddedModifier = androidx.compose.foundation.layout.b_2.g(modifier3, 16.0f, changed);
                    r.b_2 arrangement2 = r.j_2.a;
                    r.s_2 measurePolicy2 = r.q_2.a(new r.g_2(changed), S.b_2.t, $composer2, 6);
                    int hashCode2 = $composer2.P;
                    q0_2 currentCompositionLocalMap2 = $composer2.n();
                    S.o_2 materialized2 = S.a_2.d($composer2, paddedModifier);
                    r0.j_2.f.getClass();
                    r0.n_2 createNode2 = r0.i_2.b;
                    if (!($composer2.a instanceof G.e_2)) {
                        G.d_2.G();
                        throw null;
                    }
                    $composer2.W();
                    if ($composer2.O_3) {
                        $composer2.m(createNode2);
                    } else {
                        $composer2.f0();
                    }
                    G.d_2.T($composer2, r0.i_2.e, measurePolicy2);
                    G.d_2.T($composer2, r0.i_2.d, currentCompositionLocalMap2);
                    r0.h_2 setCompositeKeyHash2 = r0.i_2.f;
                    if ($composer2.O_3 || !V1.h_2.a($composer2.I(), hashCode2)) {
                        A.k_2.o(hashCode2, $composer2, hashCode2, setCompositeKeyHash2);
                    }
                    G.d_2.T($composer2, r0.i_2.c, materialized2);
                    HomeViewModel settingsViewModel = (HomeViewModel) this.state;
                    ConstraintsUtils.screenHeader(o0.a_2.l(2131361914, $composer2), new BillingActions(settingsViewModel, 0), $composer2, 0);
                    ConstraintsUtils.sectionTitle(o0.a_2.l(2131361929, $composer2), $composer2, 0);
                    VpnSettings settings = (VpnSettings) this.viewModel;
                    // The first two cards share settings and the view model and differ only in the
                    // SettingsSectionLambda index. Each card passes its own key to O.g_2.b.
                    ConstraintsUtils.sectionCard(O.g_2.b(1600521423, new SettingsSectionLambda(settings, settingsViewModel, 0), $composer2), $composer2, 6);
                    ConstraintsUtils.sectionTitle(o0.a_2.l(2131361825, $composer2), $composer2, 0);
                    ConstraintsUtils.sectionCard(O.g_2.b(-469595898, new SettingsSectionLambda(settings, settingsViewModel, 1), $composer2), $composer2, 6);
                    ConstraintsUtils.sectionTitle(o0.a_2.l(2131361813, $composer2), $composer2, 0);
                    // The third card receives only the Context.
                    ConstraintsUtils.sectionCard(O.g_2.b(785186119, new A0.a_2(2, (Context) this.context), $composer2), $composer2, 6);
                    String string8 = o0.a_2.l(2131361887, $composer2);
                    A0.L_2 textStyle = ((A1_2) $composer2.l(B1_2.b)).l;
                    // Footer note padded with 4, 12, 4 and 0, drawn in amber with the theme text
                    // style.
                    S.o_2 modifier5 = androidx.compose.foundation.layout.b_2.i(modifier4, 4.0f, changed, 4.0f, 0.0f, 8);
                    long color = AppColors.amber;
                    z1_2.b(string8, modifier5, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, $composer2, 384, 0, 65528);
                    $composer2.q(true);
                } else {
                    $composer2.N();
                }
                return I1.n_2.a;
        }
    }
}
