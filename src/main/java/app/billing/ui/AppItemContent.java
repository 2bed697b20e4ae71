package app.billing.ui;

import v2.AppItemViews;

/**
 * Stores the arguments of one AppItemViews.appItem call and replays them each time it is invoked
 * with a composer.
 */
public final class AppItemContent extends V1.i_2 implements U1.e_2 {

    public final U1.a_2 onClick;

    public final String title;
    public final String subtitle;
    public final int changed;
    public final boolean isChecked;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final float alpha;

    public AppItemContent(boolean isEnabled, boolean isChecked, boolean isExpanded, String title, String subtitle,
                          CallbackAction onClick, float alpha, int changed) {
        this.isEnabled = isEnabled;
        this.isChecked = isChecked;
        this.isExpanded = isExpanded;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.alpha = alpha;
        this.changed = changed;
        super(2);
    }

    @Override
    public final Object j(Object composer, Object changed) {
        G.q_2 composerRef = (G.q_2) composer;
        ((Number) changed).intValue();
        // This uses the stored changed value with bit 0 forced on, passed through G.d_2.X, not the
        // changed argument of this call. The onClick cast cannot fail, because the constructor
        // accepts only CallbackAction.
        int changedInt = G.d_2.X(this.changed | 1);
        AppItemViews.appItem(isEnabled, isChecked, isExpanded, title, subtitle, (CallbackAction) onClick, alpha,
                composerRef, changedInt);
        return I1.n_2.a;
    }
}
