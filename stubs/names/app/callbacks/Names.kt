// The stdlib's Function1 under the name the decompiled code gives the display-name editor's save callback.
package app.callbacks

typealias ReviewCallback = (String) -> Unit
