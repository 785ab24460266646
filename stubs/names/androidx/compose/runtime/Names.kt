// The Java names of Compose runtime's nested classes that the decompiled code imports (Compose 1.7.6).
package androidx.compose.runtime

typealias `Recomposer$State` = Recomposer.State
