package app.billing.ui;

/**
 * Holds one shared wrapper around the IconLambda.arrowBackIcon singleton, reused by every caller.
 */
public abstract class ArrowBackLambdaCache {

    public static final O.b_2 arrowBackLambda = new O.b_2(
            2090140222,
            IconLambda.arrowBackIcon,
            false
    );
}
