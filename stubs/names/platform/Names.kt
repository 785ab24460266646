// Hands on to com.google.firebase.FirebaseApp (firebase-common).
package platform

typealias AppContextHolder = com.google.firebase.FirebaseApp
