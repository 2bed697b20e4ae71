/*
 * Wraps the person and settings IconLambda instances and two TrailingLambda instances in
 * ComposableLambda objects. Each is created once at class load, with its own integer key and the
 * flag false.
 */
package app.billing.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class IconLambdaCache {

    public static final ComposableLambda personLambda = new ComposableLambda(
            -1736310543,
            IconLambda.personIcon,
            false
    );

    public static final ComposableLambda settingsLambda = new ComposableLambda(
            339373420,
            IconLambda.settingsIcon,
            false
    );

    /**
     * These last two wrap TrailingLambda instances, not IconLambda ones.
     */
    public static final ComposableLambda trailingLambda = new ComposableLambda(
            -1655546657,
            TrailingLambda.trailingContent,
            false
    );
    public static final ComposableLambda trailingIconLambda = new ComposableLambda(
            397328540,
            TrailingLambda.trailingIcon,
            false
    );
}
