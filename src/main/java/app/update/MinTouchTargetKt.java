/*
 * Wraps caller content in a centred, clickable box with a ripple, and passes the current content
 * alpha on to that content. MinTouchTarget runs inside one restart group. It works out dirty bits
 * for its arguments and skips when onClick and content are both reported unchanged. Otherwise it
 * emits a single layout node whose modifier carries the click handling. It always ends by
 * attaching a MinTouchTargetUpdate, built from the restart values, to the recompose scope.
 */
package app.update;

import androidx.compose.foundation.ModifiersKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Boxes;
import androidx.compose.material.ContentAlpha;
import androidx.compose.material.MinimumInteractiveModifier;
import androidx.compose.material.Ripples;
import androidx.compose.material.TouchTargetLocals;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composables;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.LocalMap;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ModifierMaterializer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.KeyHashSetter;
import androidx.compose.ui.node.NodeFactory;
import androidx.compose.ui.node.NodeSetters;
import androidx.compose.ui.semantics.Role;

import helpers.HashUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class MinTouchTargetKt {
    /**
     * Used only as the first argument to rememberRipple when the click modifier is built; it is
     * never applied to the box's size.
     */
    public static final float MinTouchSize = 24;

    public static final void MinTouchTarget(Function0 onClick, Modifier modifier, boolean enabled, MutableInteractionSource interactionSource, ComposableLambda content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-111063634);
        // When the caller left onClick's bits (mask 6) empty, the composer is asked: 4 means
        // changed and 2 means unchanged. The constant 0xdb0 fills the slots of the three middle
        // parameters every time, so only onClick and content are ever compared.
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(onClick) ? 4 : 2) | changedFlags : changedFlags) | 0xdb0;
        if ((changedFlags & 0x6000) == 0) {
            // Caller-supplied bits in 0x6000 are trusted; otherwise content gets 16384 if changed
            // or 8192 if unchanged.
            dirty |= composer.changed(content) ? 16384 : 8192;
        }
        Modifier restartModifier;
        MutableInteractionSource restartInteractionSource;
        // Mask 0x2493 tests bit 0 and the low bit of each used slot. For example, unchanged
        // onClick (2) and unchanged content (8192) with 0xdb0 give 0x2DB2, which masks to 0x2492 =
        // 9362 and allows a skip. A changed content sets 16384, which clears bit 13 and forces the
        // body to run.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            restartModifier = modifier;
            restartInteractionSource = interactionSource;
        } else {
            Modifier emptyModifier = Modifier.Companion;
            CompositionLocal enforcement = TouchTargetLocals.ENFORCEMENT;
            // The click handler, a remembered ripple and Role(0) are attached to
            // MinimumInteractiveModifier.INSTANCE, and the result becomes the node's only
            // modifier.
            Modifier clickable = ModifiersKt.clickable(MinimumInteractiveModifier.INSTANCE, null, Ripples.rememberRipple(MinTouchSize, composer, 54, 4),
                    true, new Role(0), onClick, 8);
            MeasurePolicy measurePolicy = Boxes.boxMeasurePolicy(Alignment.Center, false);
            // The key hash and the local map are read here and written onto the node through the
            // setters below.
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, clickable);
            NodeFactory constructor = NodeSetters.constructor;
            // A composer whose applier is not an Applier ends the call with an exception at this
            // point.
            if (!(composer.applier instanceof Applier)) {
                Composables.invalidApplier();
                throw null;
            }
            // Creates a fresh node on first insertion; on later passes it reuses the node already
            // in the slot table.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Composables.update(composer, NodeSetters.setMeasurePolicy, measurePolicy);
            Composables.update(composer, NodeSetters.setLocalMap, localMap);
            KeyHashSetter keyHashSetter = NodeSetters.setKeyHash;
            // The key hash setter runs only on insertion or when the remembered hash differs,
            // which avoids a redundant node write on each recomposition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                HashUtils.setKeyHash(keyHash, composer, keyHash, keyHashSetter);
            }
            Composables.update(composer, NodeSetters.setModifier, materialized);
            // The alpha is read inside its own replace group, and that group is closed before the
            // provider opens.
            composer.startReplaceGroup(1885392311);
            CompositionLocal contentAlpha = ContentAlpha.LOCAL;
            float alpha = ((Number) composer.consume(contentAlpha)).floatValue();
            composer.end(false);
            // Shifting dirty right by 9 moves content's bits (13–15) into the second slot (4–6).
            // For example, 16384 >> 9 = 32, which survives & 0x70; the | 8 fills the provided
            // value's slot.
            Composables.compositionLocalProvider(contentAlpha.provides(alpha), content, composer, dirty >> 9 & 0x70 | 8);
            // Closes the node opened by startReusableNode.
            composer.end(true);
            restartModifier = emptyModifier;
            restartInteractionSource = null;
            enabled = true;
        }
        // A null scope means nothing can restart this call, so no block is attached.
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.block = new MinTouchTargetUpdate(onClick, restartModifier, enabled, restartInteractionSource, content, changedFlags);
        }
    }
}
