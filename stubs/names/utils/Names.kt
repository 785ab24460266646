// Hands on to androidx.navigation.fragment (navigation-fragment): a fragment's NavController.
package utils

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

object CoroutinesUtils {
    fun findNavController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
