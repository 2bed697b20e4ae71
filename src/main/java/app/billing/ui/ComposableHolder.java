/*
 * Holds one shared ComposableLambda that renders LabelledTextButton.First, the cyan continue
 * label.
 */
package app.billing.ui;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableHolder {
    public static final ComposableLambda lambda = new ComposableLambda(1609832809, LabelledTextButton.First, false);
}
