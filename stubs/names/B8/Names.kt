// Hands on the R8 name of the app's merged composable lambda class (ComposeLambdaWrapper) to it.
package B8

typealias g_2 = app.more.ComposeLambdaWrapper
