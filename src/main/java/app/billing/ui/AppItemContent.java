package app.billing.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.widgets.PowerButtonKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Stores the arguments of one PowerButton call and replays them each time it is invoked
 * with a composer.
 */
public final class AppItemContent extends Lambda implements Function2 {

    public final Function0 onClick;

    public final String title;
    public final String subtitle;
    public final int changed;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final float alpha;

    public AppItemContent(boolean isEnabled, boolean isChecked, boolean isExpanded, String title, String subtitle,
                          CallbackAction onClick, float alpha, int changed) {
        super(2);
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.alpha = alpha;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerRef = (Composer) composer;
        ((Number) changed).intValue();
        // This uses the stored changed value with bit 0 forced on, passed through
        // RecomposeScopeImplKt.updateChangedFlags, not the changed argument of this call. The
        // onClick cast cannot fail, because the constructor accepts only CallbackAction.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        PowerButtonKt.PowerButton(isEnabled, isChecked, isExpanded, title, subtitle, (CallbackAction) onClick, alpha,
                composerRef, flags);
        return Unit.INSTANCE;
    }
}
