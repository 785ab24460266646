// Hands on to androidx.core.content.ContextCompat (core).
package compat

typealias PermissionCompat = androidx.core.content.ContextCompat
