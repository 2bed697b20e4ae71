/*
 * Wraps the back-arrow IconLambda in one ComposableLambda, created at class load.
 */
package app.billing.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ArrowBackLambdaCache {

    public static final ComposableLambda arrowBackLambda = new ComposableLambda(
            2090140222,
            IconLambda.arrowBackIcon,
            false
    );
}
