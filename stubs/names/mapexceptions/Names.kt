// Hands on to play-services-maps' RuntimeRemoteException.
package mapexceptions

typealias RemoteCallException = com.google.android.gms.maps.model.RuntimeRemoteException
