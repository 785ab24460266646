package se.callanex.larm.login.ui.webview;

import androidx.activity.ComponentActivity;

import android.os.Bundle;

import androidx.activity.compose.ComponentActivityKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function2;

import app.web.AlarmRepository;
import org.koin.java.KoinJavaComponent;
import app.ui.onboarding.TaggedSupplier;

import screens.DenyAssignmentFragmentArgsCompanion;

public final class WebViewActivity extends ComponentActivity {
    /**
     * SYNCHRONIZED lazy builds the value through the TaggedSupplier at most once, even across
     * threads, and nothing is built until first access.
     */
    public final Object lazyBinding = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new TaggedSupplier(8, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Android requires super.onCreate; it runs first so the activity is set up before content
        // is attached.
        super.onCreate(savedInstanceState);
        // Compose content of this screen
        DenyAssignmentFragmentArgsCompanion content = new DenyAssignmentFragmentArgsCompanion(this, 2);
        // A null parent means the composition has no parent context; the
        // DenyAssignmentFragmentArgsCompanion becomes the composable lambda's body.
        ComponentActivityKt.setContent(this, null, (Function2) ComposableLambdaKt.composableLambdaInstance(-320734186, true, content));
    }
}
