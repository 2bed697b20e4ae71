/*
 * Wraps the caption-text IconLambda, kind 0, in one ComposableLambda created at class load.
 */
package app.billing.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class TextLambdaCache {

    public static final ComposableLambda textComposable =
            new ComposableLambda(185163328, IconLambda.textLambda, false);
}
