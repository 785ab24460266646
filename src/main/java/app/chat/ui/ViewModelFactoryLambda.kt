/*
 * Resolves a view model through Koin for a fragment and keeps it in the ViewModelStore of the
 * owner that ownerProducer returns. caseIndex 0 yields ChatViewModel and any other value yields
 * the assignment view model. Both cases use the fragment's default creation extras and its Koin
 * scope.
 */
package app.chat.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.assignment.navigation.AssignmentViewModel as AssignmentDetailViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.viewmodel.resolveViewModel

@OptIn(KoinInternalApi::class)
@Suppress("UNCHECKED_CAST")
internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val parameters: () -> Any?,
    private val caseIndex: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (caseIndex) {
        // parameters is cast to ParametersDefinition, so it must return a Koin ParametersHolder,
        // such as the parametersOf result from ChatFragmentArgsLambda's non-zero case.
        0 -> resolveViewModel(
            ChatViewModel::class,
            ownerProducer().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = parameters as ParametersDefinition,
        )
        else -> resolveViewModel(
            AssignmentDetailViewModel::class,
            ownerProducer().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = parameters as ParametersDefinition,
        )
    }
}
