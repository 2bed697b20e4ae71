package app.billing.ui;

import androidx.compose.foundation.gestures.DefaultScrollableState;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollDelta;
import androidx.compose.foundation.gestures.ScrollableKt;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.gestures.TextFieldScrollableState;
import androidx.compose.foundation.gestures.TextFieldScrollerPosition;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutsKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import app.model.AdminUser;
import app.model.CliqPayment;
import app.model.PublicInfo;
import app.update.AppTypography;
import app.update.TypographyLocal;
import app.vpn2.BillingActions;
import app.vpn2.HomeViewModel;
import app.widgets.Labels;

import helpers.HashUtils;

import interaction.InteractionSource;

import layout.SpacedBy;

import measure.MeasurePolicy;

import node.KeyHashSetter;
import node.NodeFactory;
import node.NodeSetters;
import node.UiNode;

import platform.PlatformLocals;

import runtime.Applier;
import runtime.Composables;
import runtime.ComposerCompanion;
import runtime.CompositionLocal;
import runtime.EmptyMarker;
import runtime.LocalMap;

import text.TextStyle;

import ui.ModifierMaterializer;

import unit.LayoutDirection;
import unit.TextUnitUtils;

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
    public BillingPanel(TextFieldScrollerPosition scrollerPosition, boolean z, InteractionSource interactionSource) {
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
                ColumnScope panelScope = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope, "$this$Panel");
                // The body is skipped only when the flags masked with 81 equal 16 and composer.getSkipping()
                // is true.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                AdminUser adminUser = (AdminUser) obj4;
                Text.Text(adminUser.email, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((AppTypography) composer.consume(TypographyLocal.local)).subtitle1, composer, 0, 3120, 55294);
                Arrangement arrangement = Arrangement.Top;
                SpacedBy spacing = new SpacedBy(8);
                Modifier companion = Modifier.Companion;
                MeasurePolicy measure = RowKt.rowMeasurePolicy(spacing, Alignment.CenterVertically, composer, 6);
                // i is read before the row node is set up and is used below as the key compared
                // against composer.rememberedValue().
                int i = composer.compoundKeyHash;
                LocalMap localMap = composer.currentCompositionLocalMap();
                Modifier materializeModifier = ModifierMaterializer.materialize(composer, companion);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory = NodeSetters.constructor;
                if (!(composer.applier instanceof Applier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                // The row opened here is closed by the end(true) after the labels. Every S group
                // inside it is closed by end(false) on each path.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Composables.update(composer, NodeSetters.setMeasurePolicy, measure);
                Composables.update(composer, NodeSetters.setLocalMap, localMap);
                KeyHashSetter reconcileBlock = NodeSetters.setKeyHash;
                // reconcileBlock runs on first insertion, or when the stored value differs from i.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                    HashUtils.setKeyHash(i, composer, i, reconcileBlock);
                }
                Composables.update(composer, NodeSetters.setModifier, materializeModifier);
                String str = adminUser.paidVia;
                // "card" and "cliq" both use dark green, each with its own text. Any other status,
                // including null, takes the blue default.
                if (Intrinsics.areEqual(str, "card")) {
                    composer.startReplaceGroup(-1106933378);
                    Labels.label(StringResources.string(2131361804, composer), AppColors.darkGreen, composer, 48);
                    composer.end(false);
                } else if (Intrinsics.areEqual(str, "cliq")) {
                    composer.startReplaceGroup(-1106930370);
                    Labels.label(StringResources.string(2131361805, composer), AppColors.darkGreen, composer, 48);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-1106927427);
                    Labels.label(StringResources.string(2131361802, composer), AppColors.primaryBlue, composer, 48);
                    composer.end(false);
                }
                String str2 = adminUser.planStatus;
                // "active" and "trial" get their own strings, and anything else gets the third.
                // Only "expired" turns the label amber, so an unknown status shows the third
                // string in light gray.
                Labels.label(StringResources.string(Intrinsics.areEqual(str2, "active") ? 2131361930 : Intrinsics.areEqual(str2, "trial") ? 2131361932 : 2131361931, composer), Intrinsics.areEqual(str2, "expired") ? AppColors.amber : AppColors.lightGray, composer, 0);
                // The group wraps the if, so it exists whether or not the user is an admin.
                composer.startReplaceGroup(-1106915736);
                if (adminUser.isAdmin) {
                    Labels.label(StringResources.string(2131361795, composer), AppColors.mistGray, composer, 48);
                }
                composer.end(false);
                composer.end(true);
                composer.startReplaceGroup(-1331673960);
                String str3 = adminUser.activeUntil;
                if (str3 != null) {
                    String formatString = StringResources.format(2131361792, new Object[]{activeUntil(str3)}, composer);
                    TextStyle textStyle = ((AppTypography) composer.consume(TypographyLocal.local)).body2;
                    Text.Text(formatString, null, AppColors.lightGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 384, 0, 65530);
                }
                composer.end(false);
                composer.startReplaceGroup(-1331668603);
                String str4 = adminUser.pendingReference;
                if (str4 != null) {
                    String str5 = adminUser.pendingAmountJod;
                    // A pending reference with no amount is still shown, with an empty string in
                    // the amount slot.
                    if (str5 == null) {
                        str5 = "";
                    }
                    String formatString2 = StringResources.format(2131361807, new Object[]{str4, str5}, composer);
                    TextStyle textStyle2 = ((AppTypography) composer.consume(TypographyLocal.local)).body2;
                    Text.Text(formatString2, null, AppColors.mistGray, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer, 384, 0, 65530);
                }
                composer.end(false);
                // Card users never get a button here. Others get the text button while a reference
                // is pending and the outlined button otherwise. Both run $actions and are enabled
                // by $enabled.
                if (!Intrinsics.areEqual(str, "card")) {
                    if (str4 != null) {
                        composer.startReplaceGroup(-1331658736);
                        AppComponents.TextButton(StringResources.string(2131361796, composer), (Function0) actions, z3, null, composer, 0, 8);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1331655469);
                        AppComponents.OutlinedButton(StringResources.string(2131361793, composer), (Function0) actions, z3, null, composer, 0, 8);
                        composer.end(false);
                    }
                }
                return unit;
            case 1:
                ColumnScope panelScope2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(panelScope2, "$this$Panel");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return unit;
                }
                AppComponents.UpperCaseLabel(StringResources.string(2131361904, composer2), null, composer2, 0, 2);
                Alignment start = Alignment.Start;
                Arrangement arrangement2 = Arrangement.Top;
                SpacedBy spacing2 = new SpacedBy(6);
                Modifier companion2 = Modifier.Companion;
                MeasurePolicy measure2 = RowKt.rowMeasurePolicy(spacing2, start, composer2, 54);
                int i2 = composer2.compoundKeyHash;
                LocalMap localMap2 = composer2.currentCompositionLocalMap();
                Modifier materializeModifier2 = ModifierMaterializer.materialize(composer2, companion2);
                UiNode.Companion.getClass();
                NodeFactory nodeFactory2 = NodeSetters.constructor;
                if (!(composer2.applier instanceof Applier)) {
                    Composables.invalidApplier();
                    throw null;
                }
                composer2.startReusableNode();
                if (composer2.inserting) {
                    composer2.createNode(nodeFactory2);
                } else {
                    composer2.useNode();
                }
                Composables.update(composer2, NodeSetters.setMeasurePolicy, measure2);
                Composables.update(composer2, NodeSetters.setLocalMap, localMap2);
                KeyHashSetter reconcileBlock2 = NodeSetters.setKeyHash;
                if (composer2.inserting || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                    HashUtils.setKeyHash(i2, composer2, i2, reconcileBlock2);
                }
                Composables.update(composer2, NodeSetters.setModifier, materializeModifier2);
                PublicInfo publicInfo = (PublicInfo) actions;
                String str6 = publicInfo.priceJod;
                Text.Text(str6, null, 0L, TextUnitUtils.sp(40), null, FontWeight.Bold, FontFamily.Monospace, TextUnitUtils.sp(-1), null, null, 0L, 0, false, 0, 0, null, null, composer2, 12782592, 0, 130838);
                String string1 = StringResources.string(2131361902, composer2);
                CompositionLocal typographyLocal = TypographyLocal.local;
                TextStyle bodyStyle = ((AppTypography) composer2.consume(typographyLocal)).subtitle1;
                long j4 = AppColors.lightGray;
                Text.Text(string1, PaddingKt.padding(companion2, 0.0F, 0.0F, 0.0F, 8, 7), j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer2, 48, 0, 65528);
                // Closes the price row, so the following text is placed after it.
                composer2.end(true);
                Text.Text(StringResources.string(2131361903, composer2), null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((AppTypography) composer2.consume(typographyLocal)).body2, composer2, 0, 0, 65530);
                BillingActions billingActions = (BillingActions) obj4;
                // The BillingActions passed in $state must also be a HomeViewModel, or this cast
                // throws.
                HomeViewModel viewModel = (HomeViewModel) billingActions;
                String paymentStatus = (String) viewModel.paymentStatus.getValue();
                // Only "pending" and "rejected" show a message. Any other value, including null,
                // leaves the group empty.
                if (Intrinsics.areEqual(paymentStatus, "pending")) {
                    composer2.startReplaceGroup(1918638998);
                    String pendingText = StringResources.string(2131361900, composer2);
                    TextStyle pendingStyle = ((AppTypography) composer2.consume(typographyLocal)).body2;
                    Text.Text(pendingText, null, AppColors.darkGreen, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, pendingStyle, composer2, 0, 0, 65530);
                    composer2.end(false);
                } else if (Intrinsics.areEqual(paymentStatus, "rejected")) {
                    composer2.startReplaceGroup(1918778932);
                    String rejectedText = StringResources.string(2131361901, composer2);
                    TextStyle rejectedStyle = ((AppTypography) composer2.consume(typographyLocal)).body2;
                    Text.Text(rejectedText, null, AppColors.amber, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, rejectedStyle, composer2, 0, 0, 65530);
                    composer2.end(false);
                } else {
                    composer2.startReplaceGroup(1918900328);
                    composer2.end(false);
                }
                composer2.startReplaceGroup(-492288918);
                List list = publicInfo.paymentMethods;
                // An empty paymentMethods list shows a fallback line, and the card and cliq checks
                // below then find nothing.
                if (list.isEmpty()) {
                    Text.Text(StringResources.string(2131361892, composer2), null, j4, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                composer2.end(false);
                LayoutsKt.Spacer(composer2, SizeKt.height(companion2, 2));
                composer2.startReplaceGroup(-492283332);
                if (list.contains("card")) {
                    // With $enabled true the card button calls manageBilling. Otherwise it calls
                    // payWithCard and shows the price in its text. Both buttons are disabled while
                    // isSaving() is true.
                    if (z3) {
                        composer2.startReplaceGroup(-492281601);
                        String string2 = StringResources.string(2131361889, composer2);
                        AppComponents.OutlinedButton(string2, new CallbackAction(0, billingActions, BillingActions.class, "manageBilling", "manageBilling()V", 0, 7), !viewModel.isSaving(), null, composer2, 0, 8);
                        composer2.end(false);
                    } else {
                        composer2.startReplaceGroup(-492277782);
                        String formatString3 = StringResources.format(2131361939, new Object[]{publicInfo.priceJod}, composer2);
                        AppComponents.TextButton(formatString3, new CallbackAction(0, billingActions, BillingActions.class, "payWithCard", "payWithCard()V", 0, 8), !viewModel.isSaving(), null, composer2, 0, 8);
                        composer2.end(false);
                    }
                    String str7 = publicInfo.cardCharge;
                    // The note appears only if cardCharge holds a non-whitespace character, so an
                    // empty note shows nothing.
                    if (!StringsKt.isBlank(str7)) {
                        String formatString4 = StringResources.format(2131361835, new Object[]{str7}, composer2);
                        TextStyle noteStyle = ((AppTypography) composer2.consume(typographyLocal)).caption;
                        long j5 = AppColors.primaryBlue;
                        Text.Text(formatString4, SizeKt.fillMaxWidth, j5, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, noteStyle, composer2, 48, 0, 65016);
                    }
                }
                composer2.end(false);
                composer2.startReplaceGroup(-492263906);
                if (list.contains("cliq")) {
                    String str8 = publicInfo.cliqPriceJod;
                    // The CliQ button needs both "cliq" in the list and a non-null CliQ price. A null
                    // cliqDays is shown as 30.
                    if (str8 != null) {
                        Integer cliqMinutes = publicInfo.cliqDays;
                        String formatString5 = StringResources.format(2131361899, new Object[]{str8, Integer.valueOf(cliqMinutes != null ? cliqMinutes.intValue() : 30)}, composer2);
                        AppComponents.OutlinedButton(formatString5, new CallbackAction(0, billingActions, BillingActions.class, "payWithCliq", "payWithCliq()V", 0, 9), !viewModel.isSaving(), null, composer2, 0, 8);
                    }
                }
                composer2.end(false);
                MutableState cliqPaymentState = viewModel.cliqPayment;
                CliqPayment cliqPayment = (CliqPayment) cliqPaymentState.getValue();
                composer2.startReplaceGroup(-492256047);
                if (cliqPayment != null) {
                    SubscriptionScreens.CliqPaymentCard(cliqPayment, composer2, 0);
                }
                composer2.end(false);
                // Refresh is offered while paymentStatus is "pending" or a CliqPayment is present.
                // Both values are read again here.
                if (Intrinsics.areEqual((String) viewModel.paymentStatus.getValue(), "pending") || ((CliqPayment) cliqPaymentState.getValue()) != null) {
                    CallbackAction refreshAction = new CallbackAction(0, billingActions, BillingActions.class, "refresh", "refresh()V", 0, 10);
                    boolean refreshEnabled = !viewModel.isSaving();
                    ButtonKt.TextButton(refreshAction, SizeKt.fillMaxWidth, refreshEnabled, Dispatcher.refreshContent, composer2, 805306416, 504);
                }
                return unit;
            default:
                Modifier modifier = (Modifier) obj;
                Composer composer3 = (Composer) obj2;
                ((Number) obj3).intValue();
                composer3.startReplaceGroup(805428266);
                boolean isRtl = composer3.consume(PlatformLocals.layoutDirection) == LayoutDirection.Rtl;
                TextFieldScrollerPosition scrollerPosition = (TextFieldScrollerPosition) obj4;
                // reverseDirection is false only for a horizontal orientation in RTL, and true in
                // all other cases.
                boolean reverseDirection = (Orientation) scrollerPosition.orientationState.getValue() == Orientation.Vertical || !isRtl;
                boolean changed5 = composer3.changed(scrollerPosition);
                Object rememberedValue5 = composer3.rememberedValue();
                EmptyMarker empty = ComposerCompanion.EMPTY;
                // The delta callback is rebuilt when scrollerPosition changes, or when nothing has
                // been stored yet.
                if (changed5 || rememberedValue5 == empty) {
                    rememberedValue5 = new ScrollDelta(6, scrollerPosition);
                    composer3.updateRememberedValue(rememberedValue5);
                }
                MutableState deltaState = Composables.rememberUpdatedState((Function1) rememberedValue5, composer3);
                Object rememberedValue6 = composer3.rememberedValue();
                // Created only once. It takes deltaState rather than the callback, so a new
                // scrollerPosition does not need a new scrollable state.
                if (rememberedValue6 == empty) {
                    ScrollDelta consumeDelta = new ScrollDelta(7, deltaState);
                    DefaultScrollableState newScrollableState = new DefaultScrollableState(consumeDelta);
                    composer3.updateRememberedValue(newScrollableState);
                    rememberedValue6 = newScrollableState;
                }
                ScrollableState scrollableState = (ScrollableState) rememberedValue6;
                // The non-short-circuit | runs both changed calls every time, so each of the two keys is
                // checked.
                boolean changed6 = composer3.changed(scrollableState) | composer3.changed(scrollerPosition);
                Object rememberedValue7 = composer3.rememberedValue();
                if (changed6 || rememberedValue7 == empty) {
                    rememberedValue7 = new TextFieldScrollableState(scrollableState, scrollerPosition);
                    composer3.updateRememberedValue(rememberedValue7);
                }
                TextFieldScrollableState wrappedState = (TextFieldScrollableState) rememberedValue7;
                // Scrolling is enabled only when $enabled holds and scrollerPosition.getMaximum() is
                // nonzero. A value of 0.0F disables it.
                Modifier scrollable = ScrollableKt.scrollable(Modifier.Companion, wrappedState, (Orientation) scrollerPosition.orientationState.getValue(), null, z3 && scrollerPosition.getMaximum() != 0.0F, reverseDirection, null, (InteractionSource) actions, null);
                // Closes the group from startReplaceGroup(805428266) before the modifier is returned.
                composer3.end(false);
                return scrollable;
        }
    }

    /** The end date as the admin rows and the account card show it. */
    public static String activeUntil(String str3) {
        Object obj3;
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
        return (String) obj3;
    }
}
