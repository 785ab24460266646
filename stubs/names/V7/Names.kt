// The R8 name of the app's Compose theme (theme.AppTheme) around a composable lambda.
package V7

object c_2 {
    fun a(darkTheme: Boolean, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) =
        theme.AppTheme.appTheme(darkTheme, content, composer, changed)
}
