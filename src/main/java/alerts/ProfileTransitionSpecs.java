package alerts;

import compose.ComposableLambdaImpl;

public abstract class ProfileTransitionSpecs {

    /**
     * Three shared instances created at class load, one per section; the integer arguments are
     * passed through unchanged.
     */
    public static final ComposableLambdaImpl iconContent =  new ComposableLambdaImpl(
            -2072988950,
            ProfileSectionLambda.ICON,
            false
    );

    public static final ComposableLambdaImpl textContent = new ComposableLambdaImpl(
            -506390557,
            ProfileSectionLambda.TEXT,
            false
    );

    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(
            209145412,
            ProfileSectionLambda.BUTTON,
            false
    );
}
