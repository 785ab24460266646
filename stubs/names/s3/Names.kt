// Hands on to com.google.android.gms.common.util (play-services-basement).
package s3

import com.google.android.gms.common.util.IOUtils
import java.io.Closeable

object b_2 {
    fun b(closeable: Closeable?) = IOUtils.closeQuietly(closeable)
}
