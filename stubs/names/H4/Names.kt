// Hands on to com.google.firebase.analytics.connector (firebase-measurement-connector 20.0.1).
package H4

typealias a_2 = com.google.firebase.analytics.connector.AnalyticsConnector
