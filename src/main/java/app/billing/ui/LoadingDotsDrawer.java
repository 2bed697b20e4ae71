package app.billing.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.RadialGradient;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Canvas draw lambda with two modes. Kind 0 draws two moving dots, and any other kind draws a
 * radial aura. progressState must hold a Number for kind 0 and a Color for the aura, or the cast
 * fails.
 */
public final class LoadingDotsDrawer extends Lambda implements Function1 {
    public final State progressState;
    public final float sizeDp;
    public final int kind;

    public LoadingDotsDrawer(float sizeDp, State progressState, int kind) {
        super(1);
        this.kind = kind;
        this.sizeDp = sizeDp;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object target) {
        switch (kind) {
            case 0:
                DrawScope dotDrawScope = (DrawScope) target;
                Intrinsics.checkNotNullParameter(dotDrawScope, "$this$Canvas");
                float dotRadius = dotDrawScope.toPx(sizeDp) / 2;
                // The dots are half a cycle apart. With progress 0.3, dot 0 is at fraction 0.3 and
                // dot 1 at 0.8. Alpha is (1 - fraction) * 0.35, giving 0.245 and 0.07, so a dot
                // fades as its offset grows toward toPx(22).
                for (int dotIndex = 0; dotIndex < 2; dotIndex++) {
                    float progress = ((Number) progressState.getValue()).floatValue();
                    float fraction =
                            ((dotIndex * 0.5f + progress) % 1.0f);
                    float displacement = dotDrawScope.toPx(22) * fraction;
                    DrawScope.drawCircle(
                            dotDrawScope,
                            Color.copy(AppColors.accent, (1.0f - fraction) * 0.35f),
                            displacement + dotRadius,
                            dotDrawScope.getCenter(),
                            new Stroke(dotDrawScope.toPx((float) 1.5), 0.0F, 0, 0, 30),
                            104
                    );
                }
                break;
            default:
                DrawScope auraDrawScope = (DrawScope) target;
                Intrinsics.checkNotNullParameter(auraDrawScope, "$this$Canvas");
                // Both the gradient and the circle use 1.2 times half of toPx(sizeDp), so the aura
                // extends 20% past the nominal size. The state's color goes to Color.copy with 0.26.
                float auraRadius = auraDrawScope.toPx(sizeDp) / 2;
                DrawScope.drawCircle(
                        auraDrawScope,
                        new RadialGradient(
                                CollectionsKt.listOf(
                                        new Color(
                                                Color.copy(((Color) progressState.getValue()).value, 0.26f)),
                                        new Color(
                                                Color.Transparent)
                                ),
                                auraDrawScope.getCenter(),
                                auraRadius * 1.2f,
                                0
                        ),
                        auraRadius * 1.2f,
                        auraDrawScope.getCenter()
                );
        }
        return Unit.INSTANCE;
    }
}
