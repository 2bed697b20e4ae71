package app.update;

import androidx.compose.material.MinimumInteractiveModifier;

import composable.ComposableLambda;
import functions.Function0;
import interaction.InteractionSource;
import internal.Intrinsics;
import layout.Boxes;
import measure.MeasurePolicy;
import node.KeyHashSetter;
import node.NodeConstructor;
import node.NodeSetters;
import runtime.Applier;
import runtime.Composables;
import runtime.Composer;
import runtime.LocalMap;
import runtime.ProvidableLocal;
import runtime.RecomposeScope;
import runtime.StaticLocal;
import semantics.Role;
import ui.Alignment;
import ui.EmptyModifier;
import ui.Modifier;
import ui.Modifiers;
import util.NodeUpdates;

/**
 * Composable that wraps content in a clickable box with centered alignment.
 */
public abstract class MinTouchTargetKt {
    /**
     * Passed as the first argument of rememberRipple.
     */
    public static final float MinTouchSize = 24;

    public static final void MinTouchTarget(Function0 onClick, Modifier modifier, boolean enabled, InteractionSource interactionSource, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-111063634);
        // When the caller passed no state for onClick (bits under mask 6 are 0), 4 marks it
        // changed and 2 unchanged. 0xdb0 sets fixed bits for the three middle parameters so they
        // never block skipping.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(onClick) ? 4 : 2) | changedFlags : changedFlags) | 0xdb0;
        if ((changedFlags & 0x6000) == 0) {
            // content uses 16384 when it changed and 8192 when it did not.
            dirty |= composer.changed(content) ? 16384 : 8192;
        }
        Modifier modifier2;
        InteractionSource interactionSource2;
        // 0x2493 keeps the force bit and one bit per parameter, and 9362 (0x2492) is the
        // all-unchanged pattern. For example, changedFlags 0 with nothing changed gives 2 | 0xdb0
        // | 8192 = 0x2db2, and 0x2db2 & 0x2493 = 0x2492, so the group may be skipped.
        if ((dirty & 0x2493) == 9362 && composer.skipping()) {
            composer.skipCurrentGroup();
            modifier2 = modifier;
            interactionSource2 = interactionSource;
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            StaticLocal enforcement = TouchTargetLocals.ENFORCEMENT;
            Modifier clickable = androidx.compose.foundation.a_2.d(MinimumInteractiveModifier.b, null, Ripples.rememberRipple(MinTouchSize, composer, 54, 4),
                    true, new Role(0), onClick, 8);
            MeasurePolicy measurePolicy = Boxes.measurePolicy(Alignment.CENTER, false);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = Modifiers.materialize(composer, clickable);
            NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
            if (!(composer.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.setNodeValue(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            Composables.setNodeValue(composer, NodeSetters.SET_LOCAL_MAP, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                NodeUpdates.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.setNodeValue(composer, NodeSetters.SET_MODIFIER, materialized);
            // The current content alpha is read in its own group and provided again, so content
            // sees the same value as the surrounding scope.
            composer.startReplaceGroup(1885392311);
            ProvidableLocal contentAlpha = ContentAlpha.LOCAL;
            float alpha = ((Number) composer.consume(contentAlpha)).floatValue();
            composer.end(false);
            // The shift and mask move content's bits into the slot provideLocal reads: 8192 >> 9 =
            // 16 and 16384 >> 9 = 32, both kept by 0x70.
            Composables.provideLocal(contentAlpha.provides(alpha), content, composer, dirty >> 9 & 0x70 | 8);
            composer.end(true);
            modifier2 = emptyModifier;
            interactionSource2 = null;
            enabled = true;
        }
        // endRestartGroup returns null when no restart is needed. Otherwise the block reruns this
        // function with the original changedFlags.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateBlock = new MinTouchTargetKt$MinTouchTarget$3(onClick, modifier2, enabled, interactionSource2, content, changedFlags);
        }
    }
}
