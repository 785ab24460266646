// Hands on to androidx.core.content.ContextCompat (core 1.15).
package compat

typealias PermissionCompat = androidx.core.content.ContextCompat

typealias ContextColors = androidx.core.content.ContextCompat
