package app.billing.ui;

/**
 * Holds one shared wrapper around the IconLambda.textLambda singleton, so every user gets the same
 * instance.
 */
public abstract class TextLambdaCache {

    public static final O.b_2 textComposable =
            new O.b_2(185163328, IconLambda.textLambda, false);
}
