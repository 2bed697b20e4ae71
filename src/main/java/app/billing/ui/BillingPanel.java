package app.billing.ui;

import C.A1_2;
import C.B1_2;
import C.Y0;
import C.z1_2;

import G.X0_2;
import G.q0_2;

import app.model.AdminUser;
import app.model.CliqPayment;
import app.model.PublicInfo;
import app.vpn2.BillingActions;
import app.vpn2.HomeViewModel;
import app.widgets.Labels;

import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import p.s0_2;

import s0.v0_2;

/**
 * Three bodies in one class, chosen by kind. Kind 0 draws an AdminUser panel and kind 1 the public
 * pricing and payment panel. Any other kind builds a scroll modifier and returns it instead of
 * Unit.
 */
public final class BillingPanel extends Lambda implements Function3 {
    public final Object $actions;
    public final int kind;
    public final Object $state;
    public final boolean $enabled;

    /**
     * $state and $actions are untyped. Kind 0 expects an AdminUser and a Function0, and kind 1 a
     * BillingActions and a PublicInfo. A wrong type fails with ClassCastException inside invoke.
     */
    public BillingPanel(int i, Object obj, Object obj2, boolean z) {
        super(3);
        this.kind = i;
        this.$state = obj;
        this.$actions = obj2;
        this.$enabled = z;
    }

    /**
     * Always selects the scroll branch, with the scroller position in $state and the interaction
     * source in $actions.
     */
    public BillingPanel(x.m0_2 scrollerPosition, boolean z, q.l_2 interactionSource) {
        super(3);
        this.kind = 2;
        this.$state = scrollerPosition;
        this.$enabled = z;
        this.$actions = interactionSource;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        boolean z3 = this.$enabled;
        Object actions = this.$actions;
        Object obj4 = this.$state;
        switch (this.kind) {
            case 0:
                r.t_2 panelScope = (r.t_2) obj;
                G.q_2 composer = (G.q_2) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // The body is skipped only when the flags masked with 81 equal 16 and composer.y()
                // is true.
                if ((intValue & 81) == 16 && composer.y()) {
                    composer.N();
                    return unit;
                }
                AdminUser adminUser = (AdminUser) obj4;
                z1_2.b(adminUser.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((A1_2) composer.l(B1_2.b)).g, composer, 0, 3120, 55294);
                r.b_2 arrangement = r.j_2.a;
                r.g_2 spacing = new r.g_2(8);
                S.l_2 companion = S.l_2.b;
                r.M_2 measure = r.L_2.a(spacing, S.b_2.q, composer, 6);
                // i is read before the row node is set up and is used below as the key compared
                // against composer.I().
                int i = composer.P;
                q0_2 localMap = composer.n();
                S.o_2 materializeModifier = S.a_2.d(composer, companion);
                r0.j_2.f.getClass();
                r0.n_2 nodeFactory = r0.i_2.b;
                if (!(composer.a instanceof G.e_2)) {
                    G.d_2.G();
                    throw null;
                }
                // The row opened here is closed by the q(true) after the labels. Every S group
                // inside it is closed by q(false) on each path.
                composer.W();
                if (composer.O_3) {
                    composer.m(nodeFactory);
                } else {
                    composer.f0();
                }
                G.d_2.T(composer, r0.i_2.e, measure);
                G.d_2.T(composer, r0.i_2.d, localMap);
                r0.h_2 reconcileBlock = r0.i_2.f;
                // reconcileBlock runs on first insertion, or when the stored value differs from i.
                if (composer.O_3 || !Intrinsics.areEqual(composer.I(), Integer.valueOf(i))) {
                    A.k_2.o(i, composer, i, reconcileBlock);
                }
                G.d_2.T(composer, r0.i_2.c, materializeModifier);
                String str = adminUser.status;
                // "card" and "cliq" both use dark green, each with its own text. Any other status,
                // including null, takes the blue default.
                if (Intrinsics.areEqual(str, "card")) {
                    composer.S(-1106933378);
                    Labels.label(o0.a_2.l(2131361804, composer), AppColors.darkGreen, composer, 48);
                    composer.q(false);
                } else if (Intrinsics.areEqual(str, "cliq")) {
                    composer.S(-1106930370);
                    Labels.label(o0.a_2.l(2131361805, composer), AppColors.darkGreen, composer, 48);
                    composer.q(false);
                } else {
                    composer.S(-1106927427);
                    Labels.label(o0.a_2.l(2131361802, composer), AppColors.primaryBlue, composer, 48);
                    composer.q(false);
                }
                String str2 = adminUser.planStatus;
                // "active" and "trial" get their own strings, and anything else gets the third.
                // Only "expired" turns the label amber, so an unknown status shows the third
                // string in light gray.
                Labels.label(o0.a_2.l(Intrinsics.areEqual(str2, "active") ? 2131361930 : Intrinsics.areEqual(str2, "trial") ? 2131361932 : 2131361931, composer), Intrinsics.areEqual(str2, "expired") ? AppColors.amber : AppColors.lightGray, composer, 0);
                // The group wraps the if, so it exists whether or not the user is an admin.
                composer.S(-1106915736);
                if (adminUser.isAdmin) {
                    Labels.label(o0.a_2.l(2131361795, composer), AppColors.mistGray, composer, 48);
                }
                composer.q(false);
                composer.q(true);
                composer.S(-1331673960);
                String str3 = adminUser.activeUntil;
                if (str3 != null) {
                    ZoneId zoneId = SubscriptionScreens.jordanZone;
                    // activeUntil must parse as an offset timestamp. It is moved to the same
                    // instant in jordanZone and formatted with a medium date and a short time. Any
                    // Throwable, not only a parse error, makes obj3 a Result.Failure.
                    try {
                        obj3 = OffsetDateTime.parse(str3).atZoneSameInstant(SubscriptionScreens.jordanZone).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
                    } catch (Throwable th) {
                        obj3 = ResultKt.createFailure(th);
                    }
                    // an unparseable timestamp is shown as received
                    if (obj3 instanceof Result.Failure) {
                        obj3 = str3;
                    }
                    String formatString = o0.a_2.m(2131361792, new Object[]{(String) obj3}, composer);
                    A0.L_2 textStyle = ((A1_2) composer.l(B1_2.b)).j;
                    z1_2.b(formatString, null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                }
                composer.q(false);
                composer.S(-1331668603);
                String str4 = adminUser.pendingReference;
                if (str4 != null) {
                    String str5 = adminUser.pendingAmountJod;
                    // A pending reference with no amount is still shown, with an empty string in
                    // the amount slot.
                    if (str5 == null) {
                        str5 = "";
                    }
                    String formatString2 = o0.a_2.m(2131361807, new Object[]{str4, str5}, composer);
                    A0.L_2 textStyle2 = ((A1_2) composer.l(B1_2.b)).j;
                    z1_2.b(formatString2, null, AppColors.mistGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65530);
                }
                composer.q(false);
                // Card users never get a button here. Others get the text button while a reference
                // is pending and the outlined button otherwise. Both run $actions and are enabled
                // by $enabled.
                if (!Intrinsics.areEqual(str, "card")) {
                    if (str4 != null) {
                        composer.S(-1331658736);
                        AppComponents.textButton(o0.a_2.l(2131361796, composer), (Function0) actions, z3, null, composer, 0, 8);
                        composer.q(false);
                    } else {
                        composer.S(-1331655469);
                        AppComponents.outlinedButton(o0.a_2.l(2131361793, composer), (Function0) actions, z3, null, composer, 0, 8);
                        composer.q(false);
                    }
                }
                return unit;
            case 1:
                r.t_2 panelScope2 = (r.t_2) obj;
                G.q_2 composer2 = (G.q_2) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope2, "$this$Panel");
                if ((intValue2 & 81) == 16 && composer2.y()) {
                    composer2.N();
                    return unit;
                }
                AppComponents.upperCaseLabel(o0.a_2.l(2131361904, composer2), null, composer2, 0, 2);
                S.f_2 start = S.b_2.s;
                r.b_2 arrangement2 = r.j_2.a;
                r.g_2 spacing2 = new r.g_2(6);
                S.l_2 companion2 = S.l_2.b;
                r.M_2 measure2 = r.L_2.a(spacing2, start, composer2, 54);
                int i2 = composer2.P;
                q0_2 localMap2 = composer2.n();
                S.o_2 materializeModifier2 = S.a_2.d(composer2, companion2);
                r0.j_2.f.getClass();
                r0.n_2 nodeFactory2 = r0.i_2.b;
                if (!(composer2.a instanceof G.e_2)) {
                    G.d_2.G();
                    throw null;
                }
                composer2.W();
                if (composer2.O_3) {
                    composer2.m(nodeFactory2);
                } else {
                    composer2.f0();
                }
                G.d_2.T(composer2, r0.i_2.e, measure2);
                G.d_2.T(composer2, r0.i_2.d, localMap2);
                r0.h_2 reconcileBlock2 = r0.i_2.f;
                if (composer2.O_3 || !Intrinsics.areEqual(composer2.I(), Integer.valueOf(i2))) {
                    A.k_2.o(i2, composer2, i2, reconcileBlock2);
                }
                G.d_2.T(composer2, r0.i_2.c, materializeModifier2);
                PublicInfo publicInfo = (PublicInfo) actions;
                String str6 = publicInfo.price;
                z1_2.b(str6, null, 0L, j0.c_2.N(40), null, F0.z_2.p, F0.n_2.i, j0.c_2.N(-1), null, null, 0L, 0, false, 0, 0, null, null, composer2, 12782592, 0, 130838);
                String string1 = o0.a_2.l(2131361902, composer2);
                X0_2 typographyLocal = B1_2.b;
                A0.L_2 bodyStyle = ((A1_2) composer2.l(typographyLocal)).g;
                long j4 = AppColors.lightGray;
                z1_2.b(string1, androidx.compose.foundation.layout.b_2.i(companion2, 0.0F, 0.0F, 0.0F, 8, 7), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65528);
                // Closes the price row, so the following text is placed after it.
                composer2.q(true);
                z1_2.b(o0.a_2.l(2131361903, composer2), null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((A1_2) composer2.l(typographyLocal)).j, composer2, 0, 0, 65530);
                BillingActions billingActions = (BillingActions) obj4;
                // The BillingActions passed in $state must also be a HomeViewModel, or this cast
                // throws.
                HomeViewModel viewModel = (HomeViewModel) billingActions;
                String paymentStatus = (String) viewModel.paymentStatus.getValue();
                // Only "pending" and "rejected" show a message. Any other value, including null,
                // leaves the group empty.
                if (Intrinsics.areEqual(paymentStatus, "pending")) {
                    composer2.S(1918638998);
                    String pendingText = o0.a_2.l(2131361900, composer2);
                    A0.L_2 pendingStyle = ((A1_2) composer2.l(typographyLocal)).j;
                    z1_2.b(pendingText, null, AppColors.darkGreen, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pendingStyle, composer2, 0, 0, 65530);
                    composer2.q(false);
                } else if (Intrinsics.areEqual(paymentStatus, "rejected")) {
                    composer2.S(1918778932);
                    String rejectedText = o0.a_2.l(2131361901, composer2);
                    A0.L_2 rejectedStyle = ((A1_2) composer2.l(typographyLocal)).j;
                    z1_2.b(rejectedText, null, AppColors.amber, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rejectedStyle, composer2, 0, 0, 65530);
                    composer2.q(false);
                } else {
                    composer2.S(1918900328);
                    composer2.q(false);
                }
                composer2.S(-492288918);
                List list = publicInfo.paymentMethods;
                // An empty paymentMethods list shows a fallback line, and the card and cliq checks
                // below then find nothing.
                if (list.isEmpty()) {
                    z1_2.b(o0.a_2.l(2131361892, composer2), null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                composer2.q(false);
                r.c_2.a(composer2, androidx.compose.foundation.layout.c_2.b(companion2, 2));
                composer2.S(-492283332);
                if (list.contains("card")) {
                    // With $enabled true the card button calls manageBilling. Otherwise it calls
                    // payWithCard and shows the price in its text. Both buttons are disabled while
                    // isSaving() is true.
                    if (z3) {
                        composer2.S(-492281601);
                        String string2 = o0.a_2.l(2131361889, composer2);
                        AppComponents.outlinedButton(string2, new CallbackAction(0, billingActions, BillingActions.class, "manageBilling", "manageBilling()V", 0, 7), !viewModel.isSaving(), null, composer2, 0, 8);
                        composer2.q(false);
                    } else {
                        composer2.S(-492277782);
                        String formatString3 = o0.a_2.m(2131361939, new Object[]{publicInfo.price}, composer2);
                        AppComponents.textButton(formatString3, new CallbackAction(0, billingActions, BillingActions.class, "payWithCard", "payWithCard()V", 0, 8), !viewModel.isSaving(), null, composer2, 0, 8);
                        composer2.q(false);
                    }
                    String str7 = publicInfo.cardNote;
                    // The note appears only if cardNote holds a non-whitespace character, so an
                    // empty note shows nothing.
                    if (!StringsKt.isBlank(str7)) {
                        String formatString4 = o0.a_2.m(2131361835, new Object[]{str7}, composer2);
                        A0.L_2 noteStyle = ((A1_2) composer2.l(typographyLocal)).l;
                        long j5 = AppColors.primaryBlue;
                        z1_2.b(formatString4, androidx.compose.foundation.layout.c_2.a, j5, 0L, null, null, null, 0L, null, new L0.i_2(3), 0L, 0, false, 0, 0, null, noteStyle, composer2, 48, 0, 65016);
                    }
                }
                composer2.q(false);
                composer2.S(-492263906);
                if (list.contains("cliq")) {
                    String str8 = publicInfo.cliqAlias;
                    // The CliQ button needs both "cliq" in the list and a non-null alias. A null
                    // cliqMinutes is shown as 30.
                    if (str8 != null) {
                        Integer cliqMinutes = publicInfo.cliqMinutes;
                        String formatString5 = o0.a_2.m(2131361899, new Object[]{str8, Integer.valueOf(cliqMinutes != null ? cliqMinutes.intValue() : 30)}, composer2);
                        AppComponents.outlinedButton(formatString5, new CallbackAction(0, billingActions, BillingActions.class, "payWithCliq", "payWithCliq()V", 0, 9), !viewModel.isSaving(), null, composer2, 0, 8);
                    }
                }
                composer2.q(false);
                G.m0_2 cliqPaymentState = viewModel.cliqPayment;
                CliqPayment cliqPayment = (CliqPayment) cliqPaymentState.getValue();
                composer2.S(-492256047);
                if (cliqPayment != null) {
                    SubscriptionScreens.invoiceDetails(cliqPayment, composer2, 0);
                }
                composer2.q(false);
                // Refresh is offered while paymentStatus is "pending" or a CliqPayment is present.
                // Both values are read again here.
                if (Intrinsics.areEqual((String) viewModel.paymentStatus.getValue(), "pending") || ((CliqPayment) cliqPaymentState.getValue()) != null) {
                    CallbackAction refreshAction = new CallbackAction(0, billingActions, BillingActions.class, "refresh", "refresh()V", 0, 10);
                    boolean refreshEnabled = !viewModel.isSaving();
                    C.U_2.e(refreshAction, androidx.compose.foundation.layout.c_2.a, refreshEnabled, Dispatcher.refreshContent, composer2, 805306416, 504);
                }
                return unit;
            default:
                S.o_2 modifier = (S.o_2) obj;
                G.q_2 composer3 = (G.q_2) obj2;
                ((Number) obj3).intValue();
                composer3.S(805428266);
                boolean isRtl = composer3.l(s0.k0_2.l) == M0.k_2.Rtl;
                x.m0_2 scrollerPosition = (x.m0_2) obj4;
                // reverseDirection is false only for a horizontal orientation in RTL, and true in
                // all other cases.
                boolean reverseDirection = (p.W_2) scrollerPosition.e.getValue() == p.W_2.Vertical || !isRtl;
                boolean changed5 = composer3.g(scrollerPosition);
                Object rememberedValue5 = composer3.I();
                G.Y_2 empty = G.m_2.a;
                // The delta callback is rebuilt when scrollerPosition changes, or when nothing has
                // been stored yet.
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new v0_2(6, scrollerPosition);
                    composer3.c0(rememberedValue5);
                }
                G.e0_2 deltaState = G.d_2.P((Function1) rememberedValue5, composer3);
                Object rememberedValue6 = composer3.I();
                // Created only once. It takes deltaState rather than the callback, so a new
                // scrollerPosition does not need a new scrollable state.
                if (rememberedValue6 == empty) {
                    Y0 consumeDelta = new Y0(deltaState, 7);
                    p.q_2 newScrollableState = new p.q_2(consumeDelta);
                    composer3.c0(newScrollableState);
                    rememberedValue6 = newScrollableState;
                }
                s0_2 scrollableState = (s0_2) rememberedValue6;
                // The non-short-circuit | runs both g calls every time, so each of the two keys is
                // checked.
                boolean changed6 = composer3.g(scrollableState) | composer3.g(scrollerPosition);
                Object rememberedValue7 = composer3.I();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new x.k0_2(scrollableState, scrollerPosition);
                    composer3.c0(rememberedValue7);
                }
                x.k0_2 wrappedState = (x.k0_2) rememberedValue7;
                // Scrolling is enabled only when $enabled holds and scrollerPosition.b.g() is
                // nonzero. A value of 0.0F disables it.
                S.o_2 scrollable = androidx.compose.foundation.gestures.a_2.b(S.l_2.b, wrappedState, (p.W_2) scrollerPosition.e.getValue(), null, z3 && scrollerPosition.b.g() != 0.0F, reverseDirection, null, (q.l_2) actions, null);
                // Closes the group from S(805428266) before the modifier is returned.
                composer3.q(false);
                return scrollable;
        }
    }
}
