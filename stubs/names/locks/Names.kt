// Hands on to Compose's SynchronizedObject (ui-text 1.7.6), on the JVM a plain object monitor.
package locks

typealias LockObject = Any
