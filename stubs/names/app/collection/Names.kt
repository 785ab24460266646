// Hands on to androidx.collection's MutableObjectIntMap: a scope's reads with their tokens.
package app.collection

typealias ReadCountMap = androidx.collection.MutableObjectIntMap<Any>
