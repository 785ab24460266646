// Hands on to WorkManager 2.11's WorkSpec (androidx.work.impl.model).
package app.model

typealias LocationTarget = androidx.work.impl.model.WorkSpec
