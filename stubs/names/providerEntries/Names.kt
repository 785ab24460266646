// Hands on to androidx.compose.runtime.saveable (Compose 1.7.6): a provider's entry in a SaveableStateRegistry.
package providerEntries

typealias DemoLoginBinding = androidx.compose.runtime.saveable.SaveableStateRegistry.Entry
