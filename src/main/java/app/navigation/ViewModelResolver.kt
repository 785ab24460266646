/*
 * Picks, by a fixed integer, one way to obtain an object for a particular fragment or worker. Most
 * branches call Koin's resolveViewModel, and three fetch NotificationSettings straight from Koin.
 * Each branch casts both the stored fragment and ownerProvider to the types its index expects, so
 * index, fragment and provider must be built as a matching set. View model branches differ mainly
 * in which ViewModelStore they use: the host activity's store shares one instance among that
 * activity's fragments, while a fragment's own store gives each fragment a separate instance.
 * Nothing is cached here, and each invoke repeats the lookup.
 */
package app.navigation

import alerts.ProfileProvider
import alerts.ProfileViewModel
import app.alarm.ui.NotificationSettings
import app.assignment.navigation.AssignmentDetailProvider
import app.assignments.AssignmentsViewModel
import app.banner.BannerViewModel
import app.login2.LoginViewModel as DemoLoginViewModel
import app.login.LoginProvider
import app.login.LoginViewModel
import app.more.MoreProvider
import app.more.MoreViewModel
import app.ui.listeners.SettingsParamsProvider
import app.ui.listeners.SettingsSummaryViewModel
import app.ui.onboarding.AlarmViewModel
import app.ui.onboarding.FragmentListenerFactory
import app.ui.onboarding.TaggedSupplier
import app.ui.onboarding.ViewModelProviderFactory
import criticalAlert.ui.support.FragmentArgsProvider
import valnoLor.ServiceLookup
import developer.DeveloperViewModel
import map.state.LocationSettingsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.component.get
import org.koin.core.parameter.ParametersHolder
import org.koin.viewmodel.resolveViewModel
import se.callanex.larm.assignment.ui.AssignmentsFragment
import se.callanex.larm.assignment.ui.archive.ArchiveFragment
import se.callanex.larm.assignment.ui.denial.DenyAssignmentFragment
import se.callanex.larm.criticalAlert.CriticalAlertWorker
import se.callanex.larm.criticalAlert.ui.CriticalAlertNotificationsFragment
import se.callanex.larm.criticalAlert.ui.CriticalAlertSettingsFragment
import se.callanex.larm.login.ui.LoginFragment
import se.callanex.larm.profile.ui.ProfileFragment
import se.callanex.larm.settings.ui.location.LocationSettingsFragment
import se.callanex.larm.ui.assignmentDetail.AssignmentDetailFragment
import se.callanex.larm.ui.demo.DemoLoginFragment
import se.callanex.larm.ui.developerMode.DeveloperFragment
import se.callanex.larm.ui.developerMode.MockAssignmentFragment
import se.callanex.larm.ui.developerMode.TokenInfoFragment
import se.callanex.larm.ui.modal.ModalFragment
import se.callanex.larm.ui.more.MoreFragment
import se.callanex.larm.ui.onBoarding.DoneOnBoardingFragment
import se.callanex.larm.ui.onBoarding.LocationOnBoardingFragment
import se.callanex.larm.ui.onBoarding.NotificationsFragment
import se.callanex.larm.ui.onBoarding.RegisterPhoneNumberOnBoardingFragment
import se.callanex.larm.ui.settings.SettingsDetailFragment
import se.callanex.larm.ui.settings.SettingsSummaryFragment
import se.callanex.larm.ui.supportFeedbackForm.SupportFeedbackFormFragment
import support.feedback.SupportFeedbackViewModel

// Resolves the view model or dependency selected by caseIndex for the given fragment or worker.
class ViewModelResolver(
    private val fragment: Any,
    private val ownerProvider: () -> Any?,
    private val caseIndex: Int,
) : () -> Any? {
    /**
     * Any index outside 0 to 25, negatives included, falls to the else branch and is treated as a
     * TokenInfoFragment; a fragment or provider of the wrong type throws ClassCastException.
     * Inside each run block, getKoinScope() is called on the cast fragment, so that fragment's
     * Koin scope supplies the dependencies.
     */
    override fun invoke(): Any? = when (caseIndex) {
        // Activity-scoped: requireActivity throws IllegalStateException if the provider's fragment
        // is detached. ProfileViewModel is kept in the activity's store with the activity's
        // extras, so it is a different instance from the one case 17 keeps in ProfileFragment's
        // own store.
        0 -> (fragment as ModalFragment).run {
            (ownerProvider as ModalProvider).fragment.requireActivity().let { activity ->
                resolveViewModel(
                    ProfileViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Fragment-scoped: the let parameter named activity is the provider fragment's
        // ViewModelStore, and the extras come from the ModalFragment itself. SaveDisplayNameAction
        // reads apiRepository, settings, updated and errorMessage from this ModalViewModel type.
        1 -> (fragment as ModalFragment).run {
            (ownerProvider as ModalProvider).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    ModalViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // MoreFragment here, AssignmentDetailFragment in case 22 and the developer fragments in
        // cases 24, 25 and else all request DeveloperViewModel from the activity store, so
        // fragments in one activity get the same instance.
        2 -> (fragment as MoreFragment).run {
            (ownerProvider as MoreProvider).fragment.requireActivity().let { activity ->
                resolveViewModel(
                    DeveloperViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // MoreViewModel, by contrast, lives in the MoreFragment's own store and is cleared with
        // that fragment rather than with the activity.
        3 -> (fragment as MoreFragment).run {
            (ownerProvider as MoreProvider).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    MoreViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Cases 4, 5, 6, 8, 13 and 16 each put BannerViewModel in their own fragment's store, so
        // each of those fragments gets a separate instance.
        4 -> (fragment as DoneOnBoardingFragment).run {
            (ownerProvider as ViewModelProviderFactory).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // The fragment from TaggedSupplier is cast again to LocationOnBoardingFragment before its
        // store is read; a mismatch throws ClassCastException. The same recast recurs in every
        // TaggedSupplier branch below.
        5 -> (fragment as LocationOnBoardingFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as LocationOnBoardingFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Same pattern as case 5, giving NotificationsFragment its own BannerViewModel.
        6 -> (fragment as NotificationsFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as NotificationsFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Cases 7 and 8 both read the store of the FragmentListenerFactory's fragment, so
        // AlarmViewModel and BannerViewModel for this screen live in, and are cleared with, the
        // same store.
        7 -> (fragment as RegisterPhoneNumberOnBoardingFragment).run {
            (ownerProvider as FragmentListenerFactory).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    AlarmViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // This is a second entry for the same fragment. Since caseIndex is fixed per instance,
        // getting both view models takes two resolvers, one with index 7 and one with index 8.
        8 -> (fragment as RegisterPhoneNumberOnBoardingFragment).run {
            (ownerProvider as FragmentListenerFactory).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // No view model here: NotificationSettings comes from the fragment's Koin scope. The
        // SettingsParamsProvider object itself is passed as the function Koin invokes to build the
        // ParametersHolder.
        9 -> (fragment as SettingsDetailFragment).getKoinScope().get<NotificationSettings>(parameters = (ownerProvider as SettingsParamsProvider) as () -> ParametersHolder)
        // SettingsSummaryViewModel is fragment-scoped, kept in the store of the TaggedSupplier's
        // fragment once it is recast to SettingsSummaryFragment.
        10 -> (fragment as SettingsSummaryFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as SettingsSummaryFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    SettingsSummaryViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // SupportFeedbackViewModel likewise lives in the feedback form fragment's own store, so it
        // is cleared when that fragment is destroyed for good.
        11 -> (fragment as SupportFeedbackFormFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as SupportFeedbackFormFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    SupportFeedbackViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // In this case the field named fragment holds a CriticalAlertWorker, which has no view
        // model store. get is the Koin component extension, and it resolves NotificationSettings
        // with ServiceLookup as the parameters function.
        12 -> (fragment as CriticalAlertWorker).get<NotificationSettings>(parameters = (ownerProvider as ServiceLookup) as () -> ParametersHolder)
        // The critical alert notifications screen gets its own BannerViewModel from its own store,
        // as in the other banner cases.
        13 -> (fragment as CriticalAlertNotificationsFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as CriticalAlertNotificationsFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Works like case 9 but uses CriticalAlertSettingsFragment's scope and
        // FragmentArgsProvider as the parameters function. Cases 9, 12 and 14 return
        // NotificationSettings, not a view model.
        14 -> (fragment as CriticalAlertSettingsFragment).getKoinScope().get<NotificationSettings>(parameters = (ownerProvider as FragmentArgsProvider) as () -> ParametersHolder)
        // LoginViewModel is activity-scoped, so it outlives LoginFragment and is shared with
        // anything else that resolves it from the same activity store.
        15 -> (fragment as LoginFragment).run {
            (ownerProvider as LoginProvider).fragment.requireActivity().let { activity ->
                resolveViewModel(
                    LoginViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Unlike LoginViewModel in case 15, the login banner is tied to the LoginFragment's own
        // store.
        16 -> (fragment as LoginFragment).run {
            (ownerProvider as LoginProvider).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    BannerViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // ProfileFragment keeps a ProfileViewModel in its own store. Case 0 reaches the activity's
        // instance instead, so the two screens do not share one object through this class.
        17 -> (fragment as ProfileFragment).run {
            (ownerProvider as ProfileProvider).fragment.viewModelStore.let { activity ->
                resolveViewModel(
                    ProfileViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // LocationSettingsViewModel is fragment-scoped to the recast LocationSettingsFragment.
        18 -> (fragment as LocationSettingsFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as LocationSettingsFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    LocationSettingsViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // Cases 19, 20 and 21 all put AssignmentsViewModel in the activity store. For example, if
        // AssignmentsFragment creates it first, ArchiveFragment and DenyAssignmentFragment in the
        // same activity get that same instance back.
        19 -> (fragment as AssignmentsFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as AssignmentsFragment).requireActivity().let { activity ->
                resolveViewModel(
                    AssignmentsViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // The archive screen reuses the activity-level AssignmentsViewModel; requireActivity
        // throws if this fragment is detached.
        20 -> (fragment as ArchiveFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as ArchiveFragment).requireActivity().let { activity ->
                resolveViewModel(
                    AssignmentsViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // The denial screen uses the same shared AssignmentsViewModel as cases 19 and 20.
        21 -> (fragment as DenyAssignmentFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as DenyAssignmentFragment).requireActivity().let { activity ->
                resolveViewModel(
                    AssignmentsViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // AssignmentDetailFragment reaches the activity's DeveloperViewModel, the same instance
        // that MoreFragment and the developer screens use.
        22 -> (fragment as AssignmentDetailFragment).run {
            (ownerProvider as AssignmentDetailProvider).fragment.requireActivity().let { activity ->
                resolveViewModel(
                    DeveloperViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // DemoLoginViewModel is the import alias for app.login2.LoginViewModel. It is a different
        // class from the LoginViewModel in case 15 and lives in the demo fragment's own store.
        23 -> (fragment as DemoLoginFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as DemoLoginFragment).viewModelStore.let { activity ->
                resolveViewModel(
                    DemoLoginViewModel::class,
                    activity,
                    extras = defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // DeveloperFragment, MockAssignmentFragment and TokenInfoFragment (the else branch) all
        // share the activity's DeveloperViewModel.
        24 -> (fragment as DeveloperFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as DeveloperFragment).requireActivity().let { activity ->
                resolveViewModel(
                    DeveloperViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        // This is the last numbered case. Any larger index reaches the else branch, which resolves
        // DeveloperViewModel the same way for TokenInfoFragment.
        25 -> (fragment as MockAssignmentFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as MockAssignmentFragment).requireActivity().let { activity ->
                resolveViewModel(
                    DeveloperViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
        else -> (fragment as TokenInfoFragment).run {
            ((ownerProvider as TaggedSupplier).fragment as TokenInfoFragment).requireActivity().let { activity ->
                resolveViewModel(
                    DeveloperViewModel::class,
                    activity.viewModelStore,
                    extras = activity.defaultViewModelCreationExtras,
                    scope = getKoinScope(),
                )
            }
        }
    }
}
