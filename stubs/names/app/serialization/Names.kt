// Hands on to kotlinx.serialization's SerialDescriptor (1.8.1).
package app.serialization

typealias DescriptorWithElements = kotlinx.serialization.descriptors.SerialDescriptor
