/*
 * Supplies shared UI pieces: a font family and typography built once at class load, a color scheme
 * applied by ThemedButton, and composables for a full-screen backdrop, a bordered column card,
 * filled and outlined buttons, an upper-case label, a striped loading bar and a clipped icon. Most
 * composables emit their layout node by hand. They open a restart group, test the change flags to
 * decide on skipping, create or reuse a node, push the measure policy, locals, key hash and
 * modifier, emit children, and then register a restart block. Both buttons share one remembered
 * interaction source with pressScale, so presses drive the shrink animation. starPath builds a
 * seven-pointed star path.
 */
package app.billing.ui;

import app.update.DotAnimationLambda;
import app.update.ThemeUpdate;

import helpers.HashUtils;
import interaction.PressCollector;
import text.ProvideContent;

import android.graphics.Path;

import androidx.compose.animation.core.Animations;
import androidx.compose.animation.core.Specs;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Boxes;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.Columns;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.Padding;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacedBy;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonDefaults;
import androidx.compose.material.ButtonElevation;
import androidx.compose.material.Buttons;
import androidx.compose.material.Colors;
import androidx.compose.material.ContentColorLocal;
import androidx.compose.material.ThemeLocals;
import androidx.compose.material.Typography;
import androidx.compose.material.TypographyLocal;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerCompanion;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.EmptyMarker;
import androidx.compose.runtime.LocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.Gradients;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.GraphicsUtils;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.node.UiNode;
import androidx.compose.ui.platform.PlatformLocals;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.Font;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.unit.TextUnitUtils;

import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Composables here take change flags in the usual Compose layout. Bit 0 forces recomposition, and
 * each parameter owns three bits from bit 1 on, so slot i holds a state shifted left by 3*i+1,
 * where 1 means unchanged, 2 changed and 3 static. For the first parameter that gives 2, 4 and 6;
 * for the second 16, 32 and 48; for the third 128, 256 and 384; for the fourth 1024, 2048 and 3072
 * (0xc00).
 */
public abstract class AppComponents {

    /**
     * Pairs a Normal and a SemiBold font; only the first typography style names this family
     * directly, the other eight pass null.
     */
    public static final FontFamily fontFamily;
    /**
     * Built once at class load and never replaced, which is why ThemedButton can mark it as a
     * static argument.
     */
    public static final Typography styles;

    static {
        // Each font carries only a weight; the list order is Normal, then SemiBold.
        Font[] fonts = new Font[2];
        fonts[0] = new Font(FontWeight.Normal);
        FontWeight semiBold = FontWeight.SemiBold;
        fonts[1] = new Font(semiBold);
        fontFamily = new FontFamily(ArraysKt.asList(fonts));
        // Sizes run from 32sp down to 11sp; the three largest styles get negative letter spacing
        // (-0.6, -0.3, -0.2) and the 12sp and 11sp styles positive spacing (0.2, 1.4), while only
        // the 32sp, 16sp regular and 14sp styles set a line height (37, 23, 20).
        styles = new Typography(
                new TextStyle(0L, TextUnitUtils.sp(32), semiBold, fontFamily, TextUnitUtils.sp(-0.6d), 0, TextUnitUtils.sp(37), 16645977),
                new TextStyle(0L, TextUnitUtils.sp(22), FontWeight.Bold, null, TextUnitUtils.sp(-0.3d), 0, 0L, 16777081),
                new TextStyle(0L, TextUnitUtils.sp(18), semiBold, null, TextUnitUtils.sp(-0.2d), 0, 0L, 16777081),
                new TextStyle(0L, TextUnitUtils.sp(16), FontWeight.Medium, null, 0L, 0, 0L, 16777209),
                new TextStyle(0L, TextUnitUtils.sp(16), null, null, 0L, 0, TextUnitUtils.sp(23), 16646141),
                new TextStyle(0L, TextUnitUtils.sp(14), null, null, 0L, 0, TextUnitUtils.sp(20), 16646141),
                new TextStyle(0L, TextUnitUtils.sp(16), semiBold, null, 0L, 0, 0L, 16777209),
                new TextStyle(0L, TextUnitUtils.sp(12), null, null, TextUnitUtils.sp(0.2d), 0, 0L, 16777085),
                new TextStyle(0L, TextUnitUtils.sp(11), semiBold, null, TextUnitUtils.sp(1.4d), 0, 0L, 16777081),
                271);
    }

    /**
     * Draws three full-width strips stacked in a column, each 2 high and filled with loadingStart,
     * onAccent and loadingEnd in turn. The column node is emitted directly, and the loop adds one
     * box per color inside it.
     */
    public static final void LoadingDots(Modifier modifier, float size, Composer composer, int changed) {
        composer.startRestartGroup(1185289360);
        // 0x36 marks both parameter slots as static, so only the force bit and the top bit of each
        // slot can spoil the match. With changed = 0 the masked value is 0x12 = 18 and a skipping
        // composer jumps to the group end; with changed = 1 it is 19 and the body runs.
        if (((changed | 0x36) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            size = 44;
            Modifier modifierSized = SizeKt.width(modifier, size, 6);
            float dotSize = 2;
            // Clipping the whole column to radius 2, the height of one strip, rounds the outer
            // corners of the bar.
            Modifier modifierClipped = ClipKt.clip(modifierSized, new RoundedCornerShape(dotSize));
            // Arrangement.Top with Start alignment stacks the strips from the top edge with no gap
            // between them.
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0);
            // Key hash and composition locals are captured before the node starts, so they can be
            // written into whichever node is created or reused below.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierMaterializer.materialize(composer, modifierClipped);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // Emitting a node needs a UI-node applier; otherwise invalidApplier is called and the
            // branch ends in a throw, so nothing is emitted.
            if (!(composer.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            // Opens the node group. While the composer is inserting, a fresh node is built from
            // the factory; otherwise the node already in the slot table is reused, and the update
            // calls below write only the values that changed.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Composables.update(composer, NodeSetters.setLocalMap, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash is written only on first insertion or when the remembered hash differs,
            // which spares a node update on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.update(composer, NodeSetters.setModifier, modifierMaterialized);
            // A replace group wraps the loop so the strip boxes get their own group; end(false)
            // closes it before end(true) closes the column node.
            composer.startReplaceGroup(-469460251);
            Color[] dotColors = new Color[3];
            dotColors[0] = new Color(AppColors.loadingStart);
            dotColors[1] = new Color(AppColors.onAccent);
            dotColors[2] = new Color(AppColors.loadingEnd);
            // The list order sets the strips from top to bottom.
            Iterator iterator = CollectionsKt.listOf(dotColors).iterator();
            while (iterator.hasNext()) {
                long color = ((Color) iterator.next()).value;
                // Each box fills the column width and is 2 high, so the three strips together are
                // 6 high.
                Boxes.box(ModifiersKt.background(SizeKt.height(SizeKt.fillMaxWidth,
                        dotSize), color, GraphicsUtils.rectangleShape), composer, 0);
            }
            composer.end(false);
            composer.end(true);
        }
        // endRestartGroup returns null when nothing read in this group can trigger recomposition;
        // otherwise the block is given the arguments and the original flags so this group can be
        // rerun on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new FrameDrawerLambda(modifier, size, changed);
        }
    }

    /**
     * Fills the screen with the background color, paints a canvas whose drawer depends on layout
     * direction on top of it, and composes children inside the same box with onBackground provided
     * as the content color.
     */
    public static final void FillBox(Modifier modifier, ComposableLambda children, Composer composer, int changed) {
        composer.startRestartGroup(-1661952219);
        // The modifier slot is forced static (6), so only the children slot decides skipping. If
        // the caller left that slot open, changedInstance adds 32 or 16, and the masked value
        // equals 18 only when children is unchanged and no force bit is set.
        int dirty = changed | 6;
        if ((((changed & 0x70) == 0 ? dirty | (composer.changedInstance(children) ? 32 : 16) : dirty) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            // A change in layout direction reaches the remembered drawer below through this value.
            boolean isRtl = composer.consume(PlatformLocals.layoutDirection) == LayoutDirection.Rtl;
            FillElement fillElement = SizeKt.fillMaxSize;
            Modifier modifierBackground = ModifiersKt.background(fillElement, AppColors.background, GraphicsUtils.rectangleShape);
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(Alignment.TopStart, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierMaterializer.materialize(composer, modifierBackground);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, NodeSetters.setMeasurePolicy, boxMeasurePolicy);
            Composables.update(composer, NodeSetters.setLocalMap, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.update(composer, NodeSetters.setModifier, modifierMaterialized);
            composer.startReplaceGroup(112651560);
            // The drawer lambda is remembered and rebuilt only on first composition or when isRtl
            // changes, so the Canvas otherwise gets the same instance on every recomposition.
            boolean rtlChanged = composer.changed(isRtl);
            Object drawer = composer.rememberedValue();
            if (rtlChanged || drawer == ComposerCompanion.EMPTY) {
                drawer = new ToggleStyleLambda(0, isRtl);
                composer.updateRememberedValue(drawer);
            }
            Function1 onDraw = (Function1) drawer;
            composer.end(false);
            // The canvas uses the bare fill element rather than the background modifier, so it
            // covers the whole box and is drawn over the background color.
            CanvasKt.Canvas(fillElement, onDraw, composer, 6);
            CompositionLocal contentColorLocal = ContentColorLocal.local;
            long contentColor = AppColors.onBackground;
            // The content color is provided only around children; the canvas above sits outside
            // the provider and does not see it.
            Composables.compositionLocalProvider(contentColorLocal.provides(new Color(contentColor)),
                    ComposableLambda.composableLambda(-1818368277, new ProvideContent(1, children), composer), composer, 56);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ForwardingComposable(modifier, children, changed, 0);
        }
    }

    /**
     * Draws ProgressIconPainter.Plain on a canvas of the given size whose corners are rounded to
     * 24% of that size; for example, size 48 gives a corner radius of 11.52.
     */
    public static final void SizedIcon(float size, Composer composer, int changed) {
        composer.startRestartGroup(-1829000010);
        // size is the only tracked parameter. Mask 0xb covers the force bit and its slot, so 2
        // (unchanged) allows skipping, while 4 (changed) makes the body run.
        if ((((changed & 0xe) == 0 ? (composer.changed(size) ? 4 : 2) | changed : changed) & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CanvasKt.Canvas(ClipKt.clip(SizeKt.size(Modifier.Companion, size),
                    new RoundedCornerShape(0.24f * size)), ProgressIconPainter.Plain, composer, 48);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableDispatcher(size, changed, 0);
        }
    }

    /**
     * Wraps children in a material theme built from AppColors with styles as the typography.
     * Primary is cyan, secondary and secondary variant are both accent, onSurface reuses
     * onBackground, and the final false marks the palette as not light.
     */
    public static final void ThemedButton(ComposableLambda children, Composer composer, int changed) {
        composer.startRestartGroup(-2097605272);
        int dirty;
        // Unless the caller already filled the children slot, changedInstance records 4 when the
        // lambda instance differs and 2 when it is the same.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(children) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long primary = AppColors.cyan;
            long onAccent = AppColors.onAccent;
            long accent = AppColors.accent;
            long background = AppColors.background;
            long onBackground = AppColors.onBackground;
            long surface = AppColors.surface;
            long error = AppColors.error;
            CompositionLocal colorsLocal = ThemeLocals.colors;
            long primaryVariant = GraphicsUtils.color(4281794739L);
            // dirty << 9 & 0x1c00 moves the children slot from bits 1-3 to bits 10-12, the slot of
            // theme's fourth argument, and 0x30 marks the second argument, styles, as static; for
            // example, dirty 2 becomes 0x400 | 0x30.
            Buttons.theme(new Colors(primary, primaryVariant, accent, accent, background, surface, error, onAccent, onAccent,
                    onBackground, onBackground, onAccent, false), styles, null, children, composer, dirty << 9 & 0x1c00 | 0x30);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ThemeUpdate(children, changed, 1);
        }
    }

    /**
     * Lays children out in a full-width column card. The card is clipped to 24-radius corners,
     * painted with a gradient of surfaceVariant and surface, and given a 1-wide outline border on
     * the same shape. It is then padded by 20 inside the border, with 10 between children.
     */
    public static final void ContentRow(Modifier modifier, ComposableLambda children, Composer composer, int changed) {
        composer.startRestartGroup(160619671);
        // As in FillBox, the modifier slot is forced static and only the children slot decides
        // skipping.
        int dirty = changed | 6;
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(children) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            RoundedCornerShape shape = new RoundedCornerShape(24);
            Modifier modifierClipped = ClipKt.clip(SizeKt.fillMaxWidth, shape);
            Color[] gradientColors = new Color[2];
            gradientColors[0] = new Color(AppColors.surfaceVariant);
            gradientColors[1] = new Color(AppColors.surface);
            Modifier modifierBordered = PaddingKt.padding(ModifiersKt.border(ModifiersKt.background(modifierClipped,
                    Gradients.gradient(CollectionsKt.listOf(gradientColors))), 1, AppColors.outline, shape), 20);
            Arrangement horizontal = Arrangement.Start;
            SpacedBy spacing = new SpacedBy(10);
            // Children's slot (bits 4-6) is moved to bits 10-12 here and shifted back into 0x70 at
            // the invoke below; for example, dirty 22 gives 0x430 here and 6 | 0x10 = 22 at the
            // invoke.
            int contentFlags = dirty << 6 & 0x1c00 | 0x30;
            // SpacedBy(10) places 10 between neighbouring children, on top of the 20 padding
            // around them.
            MeasurePolicy measurePolicy = Columns.columnMeasurePolicy(spacing, Alignment.Start, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier modifierMaterialized = ModifierMaterializer.materialize(composer, modifierBordered);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            if (!(composer.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Composables.update(composer, NodeSetters.setLocalMap, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.update(composer, NodeSetters.setModifier, modifierMaterialized);
            // Children are invoked directly inside the open node, so whatever they emit becomes
            // the column's children; 6 marks ColumnScope.instance as static.
            children.invoke(ColumnScope.instance, composer, 6 | contentFlags >> 6 & 0x70);
            composer.end(true);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ForwardingComposable(modifier, children, changed, 1);
        }
    }

    /**
     * Emits a full-width, 54-high filled button labelled with text, with 16-radius corners and no
     * elevation. It uses a cyan background and onAccent content when enabled, and a surfaceVariant
     * background with amber content when disabled. The click handler reaches the button unchanged.
     */
    public static final void TextButton(String text, Function0 onClick, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(1871920681);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        // When defaults bit 4 says enabled was omitted, its slot is marked static (0x180) so it
        // cannot block skipping; otherwise its state is recorded as 256 (changed) or 128
        // (unchanged).
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        // 0xc00 marks the modifier slot static. Under mask 0x16db, static slots read the same as
        // unchanged ones, so skipping needs 1170 = 2 + 16 + 128 + 1024 with no force bit; a
        // changed text puts 4 in the first slot and the body runs.
        int dirtyAll = dirty | 0xc00;
        Modifier usedModifier;
        if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier companionModifier = Modifier.Companion;
            composer.startReplaceGroup(1249293689);
            // The interaction source is remembered once per call site and given to both pressScale
            // and the button, so the button's press events reach the scale animation.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.EMPTY) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.end(false);
            // pressScale remembers values of its own, so it must be called on every run of this
            // body in the same position to keep its slots lined up.
            Modifier modifierPressScale = pressScale(SizeKt.height(SizeKt.fillMaxWidth, 54),
                    interactionSource, composer);
            RoundedCornerShape shape = new RoundedCornerShape(16);
            float noElevation = 0;
            // All three elevation values given are 0, so the button stays flat in each of those
            // states.
            ButtonElevation elevation = ButtonDefaults.elevation(noElevation, noElevation, noElevation, composer, 438, 24);
            long backgroundColor = AppColors.cyan;
            long onAccent = AppColors.onAccent;
            long disabledBackgroundColor = AppColors.surfaceVariant;
            long disabledContentColor = AppColors.amber;
            if ((0 & 1) != 0) {
                backgroundColor = ((Colors) composer.consume(ThemeLocals.colors)).primary();
            }
            long contentColor = (0 & 2) != 0 ? ThemeLocals.contentColorFor(backgroundColor, composer) : onAccent;
            if ((0 & 4) != 0) {
                CompositionLocal colorsLocal = ThemeLocals.colors;
                disabledBackgroundColor = GraphicsUtils.compositeOver(Color.copy(((Colors) composer.consume(colorsLocal)).onSurface(), 0.12f),
                        ((Colors) composer.consume(colorsLocal)).surface());
            }
            if ((0 & 8) != 0) {
                CompositionLocal colorsLocal = ThemeLocals.colors;
                long onSurface = ((Colors) composer.consume(colorsLocal)).onSurface();
                long localContentColor = ((Color) composer.consume(ContentColorLocal.local)).value;
                if (((Colors) composer.consume(colorsLocal)).isLight()) {
                    GraphicsUtils.luminance(localContentColor);
                } else {
                    GraphicsUtils.luminance(localContentColor);
                }
                disabledContentColor = Color.copy(onSurface, 0.38f);
            }
            // The flag word moves onClick's slot (bits 4-6) down to bits 1-3 with >> 3 & 0xe and
            // keeps enabled's slot at 0x380, lining them up with the button's first and third
            // parameters.
            Buttons.button(onClick, modifierPressScale, enabled, interactionSource, elevation, shape, null,
                    new ButtonColors(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor), null,
                    ComposableLambda.composableLambda(1492521497, new ButtonLabelComposable(text, 0), composer), composer,
                    dirtyAll >> 3 & 0xe | 0x30000c00 | dirtyAll & 0x380, 320);
            // The restart block receives Modifier.Companion after the body ran, and the caller's
            // modifier when the call was skipped.
            usedModifier = companionModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonUpdate(text, onClick, enabled, usedModifier, changed, defaults, 0);
        }
    }

    /**
     * Emits a button with the same flag handling, size, press scale and shape as TextButton, drawn
     * with a 1-wide outline border, a surface background and onBackground content. When disabled,
     * the background stays surface, and the button uses the default text padding.
     */
    public static final void OutlinedButton(String text, Function0 onClick, boolean enabled, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1632958437);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        int enabledDefault = defaults & 4;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        int dirtyAll = dirty | 0xc00;
        Modifier usedModifier;
        if ((dirtyAll & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            Modifier companionModifier = Modifier.Companion;
            composer.startReplaceGroup(1787351147);
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCompanion.EMPTY) {
                remembered = new MutableInteractionSource();
                composer.updateRememberedValue(remembered);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) remembered;
            composer.end(false);
            Modifier modifierPressScale = pressScale(SizeKt.height(SizeKt.fillMaxWidth, 54),
                    interactionSource, composer);
            RoundedCornerShape shape = new RoundedCornerShape(16);
            long outline = AppColors.outline;
            BorderStroke border = new BorderStroke(1, new SolidColor(outline));
            Padding textPadding = ButtonDefaults.textPadding;
            long surface = AppColors.surface;
            long onBackground = AppColors.onBackground;
            CompositionLocal colorsLocal = ThemeLocals.colors;
            long onSurface = ((Colors) composer.consume(colorsLocal)).onSurface();
            long localContentColor = ((Color) composer.consume(ContentColorLocal.local)).value;
            if (((Colors) composer.consume(colorsLocal)).isLight()) {
                GraphicsUtils.luminance(localContentColor);
            } else {
                GraphicsUtils.luminance(localContentColor);
            }
            // Disabled content is the onSurface color of the current ThemeLocals.colors at 38%
            // alpha, read at composition time rather than taken from AppColors.
            long disabledContentColor = Color.copy(onSurface, 0.38f);
            ButtonColors colors = new ButtonColors(surface, onBackground, surface, disabledContentColor);
            ComposableLambda label = ComposableLambda.composableLambda(-1186656883, new ButtonLabelComposable(text, 1), composer);
            // Uses the same slot shuffling as TextButton, with 0x30180c00 adding static markers;
            // the final & 0x7ffffffe clears bit 0 and the sign bit, so this call never passes on a
            // force bit.
            Buttons.button(onClick, modifierPressScale, enabled, interactionSource, null, shape, border, colors, ButtonDefaults.textPadding,
                    label, composer, (dirtyAll >> 3 & 0xe | 0x30180c00 | dirtyAll & 0x380) & 0x7ffffffe, 0);
            usedModifier = companionModifier;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonUpdate(text, onClick, enabled, usedModifier, changed, defaults, 1);
        }
    }

    /**
     * Draws text upper-cased in amber with the overline style of the current typography, adding
     * padding to the given modifier, or to Modifier.Companion when the modifier was omitted.
     */
    public static final void UpperCaseLabel(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(-1181397592);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 2 flags the modifier as omitted; its slot is then marked static (0x30), so
        // the skip test depends only on text. The swap to Modifier.Companion waits until the body
        // runs, so a skipped call keeps the argument as given.
        int modifierDefault = defaults & 2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            usedModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            usedModifier = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            usedModifier = modifier;
        }
        if ((dirty & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            // Locale.ROOT keeps the result independent of the device locale, which under a Turkish
            // locale would turn i into a dotted capital; "plan" always becomes "PLAN".
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            // The style is read from TypographyLocal at composition time, so it follows whichever
            // typography is provided above this call.
            TextStyle style = ((Typography) composer.consume(TypographyLocal.local)).overline;
            long color = AppColors.amber;
            Text.Text(upperCase, PaddingKt.padding(usedModifier, 4, 0.0f, 0.0f, 0.0f, 14), color, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 384, 0, 65528);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets the possibly replaced modifier together with the original defaults
            // mask, so a restart resolves the default the same way.
            scope.block = new LabelUpdate(text, usedModifier, changed, defaults);
        }
    }

    /**
     * Returns modifier with a graphics layer driven by an animated scale that targets 0.97 while
     * pressed and 1.0 otherwise. The pressed flag is remembered state that is handed, together
     * with source, to a remembered PressCollector run as an effect keyed on source.
     */
    public static final Modifier pressScale(Modifier modifier, MutableInteractionSource source, Composer composer) {
        Intrinsics.checkNotNullParameter(modifier, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        // The remembered values below sit in fixed slots, in this order: pressed state first, then
        // the collector, then the layer block inside a nested group. Reordering them would hand
        // each remember call another's stored value.
        composer.startReplaceGroup(-1028344307);
        Object pressedState = composer.rememberedValue();
        EmptyMarker empty = ComposerCompanion.EMPTY;
        if (pressedState == empty) {
            // Starts unpressed; structural equality means writing the same Boolean again does not
            // invalidate readers.
            pressedState = Composables.mutableStateOf(Boolean.FALSE, Composables.structuralEquality);
            composer.updateRememberedValue(pressedState);
        }
        MutableState pressed = (MutableState) pressedState;
        Object collector = composer.rememberedValue();
        if (collector == empty) {
            collector = new PressCollector(source, pressed, null);
            composer.updateRememberedValue(collector);
        }
        // The effect is restarted whenever source changes identity.
        Composables.launchedEffect(composer, (Function2) collector, source);
        // Shrinks slightly while pressed, springing back on release
        State scale = Animations.animateFloat(((Boolean) pressed.getValue()).booleanValue() ? 0.97f : 1.0f,
                Specs.spring(0.55f, 500.0f, null, 4), "press", composer);
        // The animated State object keys the layer block: the block is rebuilt only on first run
        // or when animateFloat hands back a different State instance.
        composer.startReplaceGroup(1855704043);
        boolean scaleChanged = composer.changed(scale);
        Object layerBlockValue = composer.rememberedValue();
        if (scaleChanged || layerBlockValue == empty) {
            layerBlockValue = new DotAnimationLambda(scale, 1);
            composer.updateRememberedValue(layerBlockValue);
        }
        Function1 layerBlock = (Function1) layerBlockValue;
        composer.end(false);
        // graphicsLayer attaches the block to modifier; the following end(false) closes the group
        // opened at the top of pressScale.
        Modifier modifierScaled = GraphicsLayerModifierKt.graphicsLayer(modifier, layerBlock);
        composer.end(false);
        return modifierScaled;
    }

    /**
     * Builds a closed star outline with 7 tips around center: even points sit at radius, odd ones
     * at 0.48 * radius, 360 / 14 ≈ 25.7 degrees apart.
     */
    public static AndroidPath starPath(long center, float radius) {
        float innerRadius = 0.48f * radius;
        AndroidPath star = AndroidPath_androidKt.Path();
        Path androidPath = star.internalPath;
        // 14 points alternating between the outer and the inner radius, starting at the top
        for (int point = 0; point < 14; point++) {
            // Subtracting 90 degrees starts at the top in y-down screen coordinates. With center
            // (50, 50) and radius 10, point 0 lands at (50, 40), and point 1, at -64.3 degrees
            // with inner radius 4.8, lands near (52.1, 45.7).
            double angle = Math.toRadians(point * 360.0d / 14 + -90.0d);
            float pointRadius = point % 2 == 0 ? radius : innerRadius;
            float x = (float) Math.cos(angle) * pointRadius + Offset.x(center);
            long pointAt = Offset.of(x, pointRadius * (float) Math.sin(angle) + Offset.y(center));
            // The first point starts the contour with moveTo on the underlying
            // android.graphics.Path; later points use lineTo on the wrapper, which draws on the
            // same path.
            if (point == 0) {
                androidPath.moveTo(Offset.x(pointAt), Offset.y(pointAt));
            } else {
                star.lineTo(Offset.x(pointAt), Offset.y(pointAt));
            }
        }
        // Closing adds the last edge back to the top tip, so the outline fills as one shape.
        androidPath.close();
        return star;
    }
}
