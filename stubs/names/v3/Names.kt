// The instance type under the R8 name that the decompiled code hands to transport-runtime's InstanceFactory.
package v3

typealias b_2 = android.app.Application
