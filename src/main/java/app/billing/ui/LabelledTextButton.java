/*
 * Renders one of three dialog button labels as text inside a row scope: variant 0 shows the
 * continue string in cyan, 1 the exit string in amber, and any other value the training string in
 * cyan. The three shared instances differ only in variant, and invoke switches on it on every
 * call, resolving the string resource through the composer each time the label is composed.
 */
package app.billing.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources;

import com.torridex.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LabelledTextButton extends Lambda implements Function3 {
    public static final LabelledTextButton First = new LabelledTextButton(3, 0);
    public static final LabelledTextButton Second = new LabelledTextButton(3, 1);
    public static final LabelledTextButton Third = new LabelledTextButton(3, 2);
    /**
     * Any value other than 0 or 1 falls to the training label in the default branch.
     */
    public final int variant;

    /**
     * Arity 3 matches invoke's three arguments: scope, composer and flags.
     */
    public LabelledTextButton(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        switch (this.variant) {
            case 0: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                // Mask 81 covers the force bit and bits 16 and 64, and skipping needs exactly 16;
                // for example, flags 16 skip on a skipping composer, while 17 or 80 compose the
                // text.
                if ((flags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // 384 marks the color argument static in the Text flags; the other two
                    // variants pass 0 for the same position.
                    Text.Text(StringResources.string(R.string.dlg_continue, composer), null, AppColors.cyan, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 384, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((flags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(StringResources.string(R.string.dlg_exit, composer), null, AppColors.amber, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
            default: {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int flags = ((Number) flagsArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$TextButton");
                if ((flags & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(StringResources.string(R.string.dlg_training, composer), null, AppColors.cyan, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, composer, 0, 0, 131066);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
