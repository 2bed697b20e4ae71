package app.billing.ui;

/**
 * Each field wraps one shared singleton, so every user receives the same instance. The integer and
 * the false flag are fixed per field.
 */
public abstract class IconLambdaCache {

    public static final O.b_2 personLambda = new O.b_2(
            -1736310543,
            IconLambda.personIcon,
            false
    );

    public static final O.b_2 settingsLambda = new O.b_2(
            339373420,
            IconLambda.settingsIcon,
            false
    );

    public static final O.b_2 trailingLambda = new O.b_2(
            -1655546657,
            TrailingLambda.trailingContent,
            false
    );
    public static final O.b_2 trailingIconLambda = new O.b_2(
            397328540,
            TrailingLambda.trailingIcon,
            false
    );
}
