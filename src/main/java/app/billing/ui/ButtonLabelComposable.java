/*
 * Provides the content lambda for a Material3 button row. invoke casts its three untyped arguments
 * to a row scope, a composer and an int of changed flags, and checks that the scope is not null.
 * It then either skips the group or emits a Text showing this.text. Every other Text parameter is
 * left at its default.
 */
package app.billing.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.Text;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Button content that shows text. Both cases are identical apart from the receiver name reported
 * when the scope is null.
 */
public final class ButtonLabelComposable extends Lambda implements Function3 {
    public final int classId;
    public final String text;

    public ButtonLabelComposable(String text, int classId) {
        super(3);
        this.classId = classId;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0 -> {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // The body is skipped only when changed masked with 81 equals 16 and the composer
                // allows skipping. For example, changed 18 gives 18 & 81 = 16 and can skip, while
                // changed 17 gives 17 and always emits the Text.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            }

            default -> {
                RowScope scope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.Text(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
