// Hands on to java.lang.Runnable: a coroutine's resume task posted to a Handler.
package runnables

typealias ResumeTask = Runnable
