/*
 * Registers as TabHost's shadow with no methods of its own, extending ShadowViewGroup so the view
 * group stays shadowed while TabHost's code runs; Spec does the same for TabSpec.
 */
package com.drasaro.sardashtpress;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Robolectric's own TabHost shadow only keeps the tab specs in a list: it adds no indicator
 * for a text label to the TabWidget and never calls the tab change listener. These empty
 * shadows replace it (named in robolectric.properties), so
 * the real TabHost runs as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}
}
