// Hands on to okio (Okio 3): FileSystem and Path.
package U6

import okio.FileMetadata
import okio.FileSystem
import okio.Path

typealias t_2 = FileSystem
typealias E_2 = Path

fun FileSystem.f(dir: Path): List<Path> = list(dir)
fun FileSystem.g(path: Path): FileMetadata = metadata(path)
fun FileSystem.c(path: Path) = delete(path)
val FileMetadata.c: Boolean get() = isDirectory

/** Play services' dynamite loader thread (the basement's package-private thread class). */
fun d_2(group: ThreadGroup?, name: String): Thread = Class.forName("com.google.android.gms.dynamite.zza")
    .getDeclaredConstructor(ThreadGroup::class.java, String::class.java).apply { isAccessible = true }.newInstance(group, name) as Thread
