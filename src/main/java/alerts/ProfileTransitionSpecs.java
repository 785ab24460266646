/*
 * Holds three composable lambdas, built once at class load, that wrap the ICON, TEXT and BUTTON
 * entries of ProfileSectionLambda. Each has its own fixed integer key and false as its boolean
 * argument.
 */
package alerts;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileTransitionSpecs {

    public static final ComposableLambdaImpl iconContent =  new ComposableLambdaImpl(
            -2072988950,
            false,
            ProfileSectionLambda.ICON
    );

    public static final ComposableLambdaImpl textContent = new ComposableLambdaImpl(
            -506390557,
            false,
            ProfileSectionLambda.TEXT
    );

    public static final ComposableLambdaImpl buttonContent = new ComposableLambdaImpl(
            209145412,
            false,
            ProfileSectionLambda.BUTTON
    );
}
