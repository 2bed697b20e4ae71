/*
 * Builds composable billing content from one Function3 class whose kind field chooses among three
 * bodies. Kind 0 draws an account summary into a column: the email, a row of labels for payment
 * route, plan status and admin flag, optional end-date and pending-payment lines, and a button
 * that runs the Function0 in extra. Kind 1 draws the plan card from a PublicInfo and a
 * BillingActions that is also a HomeViewModel, and wires its buttons to callbacks named
 * manageBilling, payWithCard, payWithCliq and refresh. Any other kind turns a text field's
 * scroller position into a scrollable Modifier and remembers its scroll states across
 * recompositions. activeUntil formats the end timestamp that kind 0 shows.
 */
package app.billing.ui;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollDelta;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.TextFieldScrollableState;
import androidx.compose.foundation.gestures.TextFieldScrollerPosition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedBy;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyLocal;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.node.UiNode;
import androidx.compose.ui.platform.PlatformLocals;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitUtils;

import app.model.AdminUser;
import app.model.CliqPayment;
import app.model.PublicInfo;
import app.vpn2.BillingActions;
import app.vpn2.HomeViewModel;
import app.widgets.Labels;

import helpers.HashUtils;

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

/**
 * One instance serves one kind. invoke reads the four fields and casts its three arguments by
 * kind, so the receiver must be a ColumnScope for kinds 0 and 1 and a Modifier for the scroll
 * branch.
 */
public final class BillingPanel extends Lambda implements Function3 {
    /**
     * For the scroll branch this holds the MutableInteractionSource handed to scrollable.
     */
    public final Object extra;
    /**
     * 0 and 1 pick their cases. Every other value, not only 2, falls to the default scroll branch,
     * which casts state to TextFieldScrollerPosition.
     */
    public final int kind;
    public final Object state;
    /**
     * Kind 0 uses it to enable the account button, kind 1 uses it to choose manageBilling over
     * payWithCard, and the scroll branch uses it to allow scrolling.
     */
    public final boolean enabled;

    /**
     * state and extra are untyped. Kind 0 expects an AdminUser and a Function0, and kind 1 a
     * BillingActions and a PublicInfo. A wrong type fails with ClassCastException inside invoke.
     */
    public BillingPanel(int kind, Object state, Object extra, boolean enabled) {
        super(3);
        this.kind = kind;
        this.state = state;
        this.extra = extra;
        this.enabled = enabled;
    }

    /**
     * Always selects the scroll branch, with the scroller position in state and the interaction
     * source in extra.
     */
    public BillingPanel(TextFieldScrollerPosition scrollerPosition, boolean enabled, MutableInteractionSource interactionSource) {
        super(3);
        this.kind = 2;
        this.state = scrollerPosition;
        this.enabled = enabled;
        this.extra = interactionSource;
    }

    /**
     * Returns Unit for kinds 0 and 1 and the built Modifier for the scroll branch. Every group or
     * node started on the given composer is ended before each return.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Object extra = this.extra;
        Object state = this.state;
        switch (this.kind) {
            case 0:
                ColumnScope panelScope = (ColumnScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // The body is skipped only when the flags masked with 81 equal 16 and composer.getSkipping()
                // is true.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                // state is cast only after the skip check, so a skipped call never reads the
                // AdminUser.
                AdminUser adminUser = (AdminUser) state;
                // The email goes above the label row and uses subtitle1 from the typography the
                // composer currently provides.
                Text.Text(adminUser.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((Typography) composer.consume(TypographyLocal.local)).subtitle1, composer, 0, 3120, 55294);
                Arrangement arrangement = Arrangement.Top;
                SpacedBy spacing = new SpacedBy(8);
                Modifier companion = Modifier.Companion;
                // Labels in the row are spaced 8 apart and centered vertically.
                MeasurePolicy measure = RowKt.rowMeasurePolicy(spacing, Alignment.CenterVertically, composer, 6);
                // keyHash is read before the row node is set up and is used below as the key compared
                // against composer.rememberedValue().
                int keyHash = composer.compoundKeyHash;
                // The local map and the materialized modifier are captured before the node starts,
                // then written into it by the update calls below.
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materializeModifier = ModifierMaterializer.materialize(composer, companion);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                // The row node needs an Applier. Otherwise invalidApplier is called and the body
                // goes no further.
                if (!(composer.applier instanceof Applier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                // The row opened here is closed by the end(true) after the labels. Every S group
                // inside it is closed by end(false) on each path.
                composer.startReusableNode();
                // On the first composition a new node comes from the factory. On later passes the
                // existing node is reused.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.update(composer, NodeSetters.setMeasurePolicy, measure);
                Composables.update(composer, NodeSetters.setLocalMap, localMap);
                KeyHashSetter reconcileBlock = NodeSetters.setKeyHash;
                // reconcileBlock runs on first insertion, or when the stored value differs from keyHash.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                    HashUtils.setKeyHash(keyHash, composer, keyHash, reconcileBlock);
                }
                Composables.update(composer, NodeSetters.setModifier, materializeModifier);
                // Each of the three route labels sits in its own replace group with its own key,
                // so a change of route replaces the label instead of updating it. Any value other
                // than card or cliq, null included, gets the third string in primaryBlue.
                String paidVia = adminUser.paidVia;
                if (Intrinsics.areEqual(paidVia, "card")) {
                    composer.startReplaceGroup(-1106933378);
                    Labels.label(StringResources.string(2131361804, composer), AppColors.darkGreen, composer, 48);
                    composer.end(false);
                } else if (Intrinsics.areEqual(paidVia, "cliq")) {
                    composer.startReplaceGroup(-1106930370);
                    Labels.label(StringResources.string(2131361805, composer), AppColors.darkGreen, composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1106927427);
                    Labels.label(StringResources.string(2131361802, composer), AppColors.primaryBlue, composer, 48);
                    composer.end(false);
                }
                String planStatus = adminUser.planStatus;
                // The string is chosen by active, trial or anything else, and the color by expired
                // alone. For example, "expired" shows the third string in amber, while "trial"
                // shows the trial string in lightGray.
                Labels.label(StringResources.string(Intrinsics.areEqual(planStatus, "active") ? 2131361930 : Intrinsics.areEqual(planStatus, "trial") ? 2131361932 : 2131361931, composer), Intrinsics.areEqual(planStatus, "expired") ? AppColors.amber : AppColors.lightGray, composer, 0);
                // This group is opened even when isAdmin is false, so the slot layout is the same
                // with or without the admin label.
                composer.startReplaceGroup(-1106915736);
                if (adminUser.isAdmin) {
                    Labels.label(StringResources.string(2131361795, composer), AppColors.mistGray, composer, 48);
                }
                composer.end(false);
                // end(true) closes the row node opened by startReusableNode. Everything after this
                // line is placed in the column, not the row.
                composer.end(true);
                composer.startReplaceGroup(-1331673960);
                String untilTimestamp = adminUser.activeUntil;
                if (untilTimestamp != null) {
                    // The raw timestamp passes through activeUntil, which gives back the input
                    // unchanged when it cannot be parsed.
                    String activeUntilText = StringResources.format(2131361792, new Object[]{activeUntil(untilTimestamp)}, composer);
                    TextStyle activeUntilStyle = ((Typography) composer.consume(TypographyLocal.local)).body2;
                    Text.Text(activeUntilText, null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, activeUntilStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
                composer.startReplaceGroup(-1331668603);
                // The pending line needs only a reference. A missing amount is formatted as empty
                // text beside it.
                String pendingReference = adminUser.pendingReference;
                if (pendingReference != null) {
                    String pendingAmount = adminUser.pendingAmountJod;
                    if (pendingAmount == null) {
                        pendingAmount = "";
                    }
                    String pendingPaymentText = StringResources.format(2131361807, new Object[]{pendingReference, pendingAmount}, composer);
                    TextStyle pendingPaymentStyle = ((Typography) composer.consume(TypographyLocal.local)).body2;
                    Text.Text(pendingPaymentText, null, AppColors.mistGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pendingPaymentStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
                // Card users never get a button here. Others get the text button while a reference
                // is pending and the outlined button otherwise. Both run extra and are enabled
                // by the enabled flag.
                if (!Intrinsics.areEqual(paidVia, "card")) {
                    if (pendingReference != null) {
                        composer.startReplaceGroup(-1331658736);
                        AppComponents.TextButton(StringResources.string(2131361796, composer), (Function0) extra, enabled, null, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1331655469);
                        AppComponents.OutlinedButton(StringResources.string(2131361793, composer), (Function0) extra, enabled, null, composer, 0, 8);
                        composer.end(false);
                    }
                }
                return unit;
            case 1:
                ColumnScope planScope = (ColumnScope) receiver;
                Composer planComposer = (Composer) composerArg;
                int planChanged = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(planScope, "$this$Panel");
                // Same skip rule as kind 0. Nothing is cast or read before it.
                if ((planChanged & 81) == 16 && planComposer.getSkipping()) {
                    planComposer.skipToGroupEnd();
                    return unit;
                }
                // The header label sits above the price row.
                AppComponents.UpperCaseLabel(StringResources.string(2131361904, planComposer), null, planComposer, 0, 2);
                Alignment start = Alignment.Start;
                Arrangement planArrangement = Arrangement.Top;
                SpacedBy priceRowSpacing = new SpacedBy(6);
                Modifier planModifier = Modifier.Companion;
                // The price row spaces its items 6 apart and gets the same reusable-node setup as
                // the kind 0 row. It is closed by the end(true) after the per-month text.
                MeasurePolicy priceRowMeasure = RowKt.rowMeasurePolicy(priceRowSpacing, start, planComposer, 54);
                int priceRowKeyHash = planComposer.compoundKeyHash;
                LocalMap priceRowLocalMap = planComposer.currentCompositionLocalMap();
                Modifier priceRowModifier = ModifierMaterializer.materialize(planComposer, planModifier);
                UiNode.Companion.getClass();
                NodeFactory priceRowNodeFactory = NodeSetters.constructor;
                if (!(planComposer.applier instanceof Applier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                planComposer.startReusableNode();
                if (planComposer.inserting) {
                    planComposer.createNode(priceRowNodeFactory);
                } else {
                    planComposer.useNode();
                }
                Composables.update(planComposer, NodeSetters.setMeasurePolicy, priceRowMeasure);
                Composables.update(planComposer, NodeSetters.setLocalMap, priceRowLocalMap);
                KeyHashSetter priceRowKeyHashSetter = NodeSetters.setKeyHash;
                if (planComposer.inserting || !Intrinsics.areEqual(planComposer.rememberedValue(), Integer.valueOf(priceRowKeyHash))) {
                    HashUtils.setKeyHash(priceRowKeyHash, planComposer, priceRowKeyHash, priceRowKeyHashSetter);
                }
                Composables.update(planComposer, NodeSetters.setModifier, priceRowModifier);
                PublicInfo publicInfo = (PublicInfo) extra;
                String priceJod = publicInfo.priceJod;
                // The price string from PublicInfo is drawn as-is, at 40 sp, bold and monospace.
                Text.Text(priceJod, null, 0L, TextUnitUtils.sp(40), null, FontWeight.Bold, FontFamily.Monospace, TextUnitUtils.sp(-1), null, null, 0L, 0, false, 0, 0, null, null, planComposer, 12782592, 0, 130838);
                String perMonthText = StringResources.string(2131361902, planComposer);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextStyle bodyStyle = ((Typography) planComposer.consume(typographyLocal)).subtitle1;
                long grayColor = AppColors.lightGray;
                Text.Text(perMonthText, PaddingKt.padding(planModifier, 0.0F, 0.0F, 0.0F, 8, 7), grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, planComposer, 48, 0, 65528);
                // Closes the price row. The description text below sits in the column.
                planComposer.end(true);
                Text.Text(StringResources.string(2131361903, planComposer), null, grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) planComposer.consume(typographyLocal)).body2, planComposer, 0, 0, 65530);
                BillingActions billingActions = (BillingActions) state;
                // The BillingActions passed in state must also be a HomeViewModel, or this cast
                // throws.
                HomeViewModel viewModel = (HomeViewModel) billingActions;
                // "pending" shows darkGreen text and "rejected" shows amber text. Any other value,
                // null included, opens and closes an empty group, so all three outcomes take one
                // group slot.
                String paymentStatus = (String) viewModel.paymentStatus.getValue();
                if (Intrinsics.areEqual(paymentStatus, "pending")) {
                    planComposer.startReplaceGroup(1918638998);
                    String pendingText = StringResources.string(2131361900, planComposer);
                    TextStyle pendingStyle = ((Typography) planComposer.consume(typographyLocal)).body2;
                    Text.Text(pendingText, null, AppColors.darkGreen, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pendingStyle, planComposer, 0, 0, 65530);
                    planComposer.end(false);
                } else if (Intrinsics.areEqual(paymentStatus, "rejected")) {
                    planComposer.startReplaceGroup(1918778932);
                    String rejectedText = StringResources.string(2131361901, planComposer);
                    TextStyle rejectedStyle = ((Typography) planComposer.consume(typographyLocal)).body2;
                    Text.Text(rejectedText, null, AppColors.amber, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rejectedStyle, planComposer, 0, 0, 65530);
                    planComposer.end(false);
                } else {
                    planComposer.startReplaceGroup(1918900328);
                    planComposer.end(false);
                }
                planComposer.startReplaceGroup(-492288918);
                List paymentMethods = publicInfo.paymentMethods;
                // With an empty list a single gray notice is shown, and the contains checks below
                // then hide every payment button.
                if (paymentMethods.isEmpty()) {
                    Text.Text(StringResources.string(2131361892, planComposer), null, grayColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, planComposer, 0, 0, 131066);
                }
                planComposer.end(false);
                // Leaves a gap of 2 between the notice or description and the buttons.
                LayoutsKt.Spacer(planComposer, SizeKt.height(planModifier, 2));
                planComposer.startReplaceGroup(-492283332);
                if (paymentMethods.contains("card")) {
                    // With enabled true the card button calls manageBilling. Otherwise it calls
                    // payWithCard and shows the price in its text. Both buttons are disabled while
                    // isSaving() is true.
                    if (enabled) {
                        planComposer.startReplaceGroup(-492281601);
                        String manageText = StringResources.string(2131361889, planComposer);
                        AppComponents.OutlinedButton(manageText, new CallbackAction(0, billingActions, BillingActions.class, "manageBilling", "manageBilling()V", 0, 7), !viewModel.isSaving(), null, planComposer, 0, 8);
                        planComposer.end(false);
                    } else {
                        planComposer.startReplaceGroup(-492277782);
                        String payWithCardText = StringResources.format(2131361939, new Object[]{publicInfo.priceJod}, planComposer);
                        AppComponents.TextButton(payWithCardText, new CallbackAction(0, billingActions, BillingActions.class, "payWithCard", "payWithCard()V", 0, 8), !viewModel.isSaving(), null, planComposer, 0, 8);
                        planComposer.end(false);
                    }
                    // cardCharge is read only when card is offered, so the note never shows
                    // without the card button.
                    String cardCharge = publicInfo.cardCharge;
                    // The note appears only if cardCharge holds a non-whitespace character, so an
                    // empty note shows nothing.
                    if (!StringsKt.isBlank(cardCharge)) {
                        String cardChargeNote = StringResources.format(2131361835, new Object[]{cardCharge}, planComposer);
                        TextStyle noteStyle = ((Typography) planComposer.consume(typographyLocal)).caption;
                        long noteColor = AppColors.primaryBlue;
                        Text.Text(cardChargeNote, SizeKt.fillMaxWidth, noteColor, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, noteStyle, planComposer, 48, 0, 65016);
                    }
                }
                planComposer.end(false);
                planComposer.startReplaceGroup(-492263906);
                if (paymentMethods.contains("cliq")) {
                    String cliqPrice = publicInfo.cliqPriceJod;
                    // The CliQ button needs both "cliq" in the list and a non-null CliQ price. A null
                    // cliqDays is shown as 30.
                    if (cliqPrice != null) {
                        Integer cliqDays = publicInfo.cliqDays;
                        // Example: cliqDays 60 formats 60 into the button text, and a null
                        // cliqDays formats 30.
                        String cliqButtonText = StringResources.format(2131361899, new Object[]{cliqPrice, Integer.valueOf(cliqDays != null ? cliqDays.intValue() : 30)}, planComposer);
                        AppComponents.OutlinedButton(cliqButtonText, new CallbackAction(0, billingActions, BillingActions.class, "payWithCliq", "payWithCliq()V", 0, 9), !viewModel.isSaving(), null, planComposer, 0, 8);
                    }
                }
                planComposer.end(false);
                // The CliQ payment is read here for the card and read again in the refresh
                // condition below.
                MutableState cliqPaymentState = viewModel.cliqPayment;
                CliqPayment cliqPayment = (CliqPayment) cliqPaymentState.getValue();
                planComposer.startReplaceGroup(-492256047);
                if (cliqPayment != null) {
                    SubscriptionScreens.CliqPaymentCard(cliqPayment, planComposer, 0);
                }
                planComposer.end(false);
                // Refresh shows while status is "pending" or a CliQ payment exists. For example, a
                // null status with a CliQ payment still shows it. It spans the full width and is
                // disabled while isSaving() is true.
                if (Intrinsics.areEqual((String) viewModel.paymentStatus.getValue(), "pending") || ((CliqPayment) cliqPaymentState.getValue()) != null) {
                    CallbackAction refreshAction = new CallbackAction(0, billingActions, BillingActions.class, "refresh", "refresh()V", 0, 10);
                    boolean refreshEnabled = !viewModel.isSaving();
                    ButtonKt.TextButton(refreshAction, SizeKt.fillMaxWidth, refreshEnabled, Dispatcher.refreshContent, planComposer, 805306416, 504);
                }
                return unit;
            default:
                Modifier modifier = (Modifier) receiver;
                Composer scrollComposer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                scrollComposer.startReplaceGroup(805428266);
                // Only the RTL test is kept from the layout direction local, and it feeds
                // reverseDirection.
                boolean isRtl = scrollComposer.consume(PlatformLocals.layoutDirection) == LayoutDirection.Rtl;
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) state;
                // True for vertical orientation whatever the direction. For horizontal, true
                // outside RTL and false in RTL.
                boolean reverseDirection = (Orientation) scrollerPosition.orientationState.getValue() == Orientation.Vertical || !isRtl;
                boolean positionChanged = scrollComposer.changed(scrollerPosition);
                Object rememberedDelta = scrollComposer.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                // The delta function is rebuilt only when scrollerPosition differs from the last
                // call or nothing is remembered yet.
                if (positionChanged || rememberedDelta == empty) {
                    rememberedDelta = new ScrollDelta(6, scrollerPosition);
                    scrollComposer.updateRememberedValue(rememberedDelta);
                }
                // deltaState always holds the latest delta function, so the scrollable state that
                // is built once below keeps calling the current one.
                MutableState deltaState = Composables.rememberUpdatedState((Function1) rememberedDelta, scrollComposer);
                Object rememberedScrollable = scrollComposer.rememberedValue();
                // The DefaultScrollableState is created only on an empty slot and is never
                // rebuilt. It holds deltaState, not the delta function itself.
                if (rememberedScrollable == empty) {
                    ScrollDelta consumeDelta = new ScrollDelta(7, deltaState);
                    DefaultScrollableState newScrollableState = new DefaultScrollableState(consumeDelta);
                    scrollComposer.updateRememberedValue(newScrollableState);
                    rememberedScrollable = newScrollableState;
                }
                ScrollableState scrollableState = (ScrollableState) rememberedScrollable;
                // The non-short-circuit | runs both changed calls every time, so each of the two keys is
                // checked.
                boolean keysChanged = scrollComposer.changed(scrollableState) | scrollComposer.changed(scrollerPosition);
                Object rememberedWrapped = scrollComposer.rememberedValue();
                if (keysChanged || rememberedWrapped == empty) {
                    // The wrapper is rebuilt whenever either key changes, so it always pairs the
                    // current scrollable state with the current scroller position.
                    rememberedWrapped = new TextFieldScrollableState(scrollableState, scrollerPosition);
                    scrollComposer.updateRememberedValue(rememberedWrapped);
                }
                TextFieldScrollableState wrappedState = (TextFieldScrollableState) rememberedWrapped;
                // Scrolling is enabled only when enabled holds and scrollerPosition.getMaximum() is
                // nonzero. A value of 0.0F disables it.
                Modifier scrollable = ScrollableKt.scrollable(Modifier.Companion, wrappedState, (Orientation) scrollerPosition.orientationState.getValue(), null, enabled && scrollerPosition.getMaximum() != 0.0F, reverseDirection, null, (MutableInteractionSource) extra, null);
                // Closes the group from startReplaceGroup(805428266) before the modifier is returned.
                scrollComposer.end(false);
                return scrollable;
        }
    }

    /** The end date as the admin rows and the account card show it. */
    public static String activeUntil(String timestamp) {
        Object result;
        ZoneId zoneId = SubscriptionScreens.jordanZone;
        // activeUntil must parse as an offset timestamp. It is moved to the same
        // instant in jordanZone and formatted with a medium date and a short time. Any
        // Throwable, not only a parse error, makes result a Result.Failure.
        try {
            // The localized medium and short patterns follow the JVM's default locale, so the same
            // instant can read differently on other devices.
            result = OffsetDateTime.parse(timestamp).atZoneSameInstant(SubscriptionScreens.jordanZone).format(DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT));
        } catch (Throwable error) {
            result = ResultKt.createFailure(error);
        }
        // an unparseable timestamp is shown as received
        if (result instanceof Result.Failure) {
            result = timestamp;
        }
        // Both paths leave a String in result, either the formatted date or the original
        // timestamp, so this cast holds.
        return (String) result;
    }
}
