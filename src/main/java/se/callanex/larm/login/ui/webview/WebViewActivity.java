package se.callanex.larm.login.ui.webview;

import activity.BaseActivity;

import android.os.Bundle;

import compose.ActivityContent;

import composables.ComposableBlock;

import kotlin.LazyThreadSafetyMode;

import lazy.LazyFactory;

import screens.DenyAssignmentFragmentArgsCompanion;

import app.ui.onboarding.TaggedSupplier;

public final class WebViewActivity extends BaseActivity {
    /**
     * SYNCHRONIZED creates the value once, even when it is first read from several threads.
     */
    public final Object lazyBinding = LazyFactory.create(LazyThreadSafetyMode.SYNCHRONIZED, new TaggedSupplier(8, this));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The base class must finish setup before any content is installed.
        super.onCreate(savedInstanceState);
        // Compose content of this screen
        DenyAssignmentFragmentArgsCompanion content = new DenyAssignmentFragmentArgsCompanion(this, 2);
        ActivityContent.install(this, new ComposableBlock(-320734186, content, true));
    }
}
