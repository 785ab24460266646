// Hands on to kotlin.jvm.functions (Kotlin stdlib): function types under R8 names.
package q6

typealias a_2 = Function0<Any?>
typealias l_2 = Function1<Any?, Any?>
typealias p_2 = Function2<Any?, Any?, Any?>
