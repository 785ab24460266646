/*
 * Hosts a developer settings screen built with Jetpack Compose inside a ComposeView. onCreateView
 * creates the view and sets its content through DeveloperScreenContent. DeveloperScreen lays out
 * clickable rows, a switch for the Google Distance API, an optional button and a version line at
 * the bottom. Row clicks and the switch change are handed to DeveloperActions or
 * CheckedChangeCallback objects built with this fragment and an index. The view model comes from
 * Koin's activityViewModel, with its owner produced by TaggedSupplier(16, this).
 */
package se.callanex.larm.ui.developerMode

import app.ui.onboarding.TaggedSupplier
import androidx.lifecycle.ViewModelStoreOwner
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import callbacks.CheckedChangeCallback
import developer.DeveloperActions
import developer.DeveloperFragmentSingletons
import developer.DeveloperScreenContent
import developer.DeveloperViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import viewstrategy.CompositionStrategies

class DeveloperFragment : Fragment() {
  /**
   * The activity's developer view model, shared with the mock assignment and token info screens.
   */
  val viewModelLazy = activityViewModel<DeveloperViewModel>(ownerProducer = TaggedSupplier(16, this) as () -> ViewModelStoreOwner)
  /**
   * Both lazies hold back building their DeveloperActions object until first read.
   */
  val firstLazy = lazy(DeveloperActions(this, 5))
  val secondLazy = lazy(DeveloperActions(this, 7))

  /**
   * The first read creates or fetches the view model through the lazy delegate.
   */
  val viewModel: DeveloperViewModel
    get() = viewModelLazy.value as DeveloperViewModel

  @Composable
  fun DeveloperScreen(distanceApiEnabled: Boolean, showButton: Boolean) {
    Column(modifier = Modifier.fillMaxSize()) {
      // Padding comes before background, so the 16 dp top gap stays outside the coloured area;
      // later rows use 1 dp to sit together as a group and 16 dp to start a new one.
      Row(
        modifier = Modifier
          .padding(top = 16.dp)
          .background(colorResource(2131034164))
          .fillMaxWidth()
          .clickable(onClick = DeveloperActions(this@DeveloperFragment, 1))
      ) {
        Text(stringResource(2131951872), Modifier.padding(16.dp), color = colorResource(2131034902))
      }
      Row(
        modifier = Modifier
          .padding(top = 16.dp)
          .background(colorResource(2131034164))
          .clickable(onClick = DeveloperActions(this@DeveloperFragment, 2)),
        verticalAlignment = Alignment.CenterVertically
      ) {
        // This row and the next pair a weighted Text with a trailing arrow Image, so the text
        // takes whatever space the arrow leaves.
        Text(stringResource(2131952242), Modifier.padding(16.dp).weight(1f), color = colorResource(2131034902))
        Image(painterResource(2131165366), "arrow", colorFilter = ColorFilter.tint(colorResource(2131034150)))
      }
      Row(
        modifier = Modifier
          .padding(top = 1.dp)
          .background(colorResource(2131034164))
          .clickable(onClick = DeveloperActions(this@DeveloperFragment, 3)),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(stringResource(2131952287), Modifier.padding(16.dp).weight(1f), color = colorResource(2131034902))
        Image(painterResource(2131165366), "arrow", colorFilter = ColorFilter.tint(colorResource(2131034150)))
      }
      Row(
        modifier = Modifier
          .padding(top = 1.dp)
          .background(colorResource(2131034164))
          .fillMaxWidth()
          .clickable(onClick = DeveloperActions(this@DeveloperFragment, 4))
      ) {
        Text(stringResource(2131952144), Modifier.padding(16.dp), color = colorResource(2131034902))
      }
      // This row has no clickable modifier, so only the switch inside it reacts to touch.
      Row(
        modifier = Modifier
          .padding(top = 16.dp)
          .background(colorResource(2131034164)),
        verticalAlignment = Alignment.CenterVertically
      ) {
        Text(
          "Google Distance API \ud83d\udcb8",
          Modifier.padding(16.dp).weight(1f),
          color = colorResource(2131034902)
        )
        // checked mirrors distanceApiEnabled, so flipping the switch only calls
        // CheckedChangeCallback; the thumb moves once the caller passes the new value back in.
        Switch(
          checked = distanceApiEnabled,
          onCheckedChange = CheckedChangeCallback(8, this@DeveloperFragment),
          modifier = Modifier.padding(horizontal = 8.dp),
          colors = SwitchDefaults.colors(checkedThumbColor = colorResource(2131034150))
        )
      }
      // When showButton is false the button is not composed at all, and the spacer below takes its
      // space.
      if (showButton) {
        Button(
          onClick = DeveloperActions(this@DeveloperFragment, 0),
          modifier = Modifier.fillMaxWidth().padding(16.dp),
          colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(2131034900))
        ) {
          // The button's content is a shared composable lambda from DeveloperFragmentSingletons,
          // invoked with the button's row scope and the current composer.
          DeveloperFragmentSingletons.buttonContent.invoke(this, currentComposer, 0)
        }
      }
      // Pushes the version text to the bottom
      Spacer(Modifier.weight(1f))
      // The version string is formatted into the string resource as its only argument.
      Text(
        stringResource(2131952313, "2.31.0"),
        Modifier.fillMaxWidth().padding(bottom = 16.dp),
        color = colorResource(2131034902),
        textAlign = TextAlign.Center
      )
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val context = requireContext()
    val view = ComposeView(context)
    // The strategy is set before setContent, so it governs when this composition is disposed.
    view.setViewCompositionStrategy(CompositionStrategies.disposeStrategy)
    // The content runs DeveloperScreenContent with this fragment and index 1, not DeveloperScreen
    // directly.
    view.setContent { DeveloperScreenContent(this@DeveloperFragment, 1).invoke(currentComposer, 0) }
    return view
  }
}
