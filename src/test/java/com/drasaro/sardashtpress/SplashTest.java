package com.drasaro.sardashtpress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() throws Exception {
		AppRunner.setUp();
	}

	@After
	public void tearDown() throws Exception {
		AppRunner.tearDown();
	}

	@Test
	public void launchOnlineMakesTheDataFoldersAndOpensHome() throws Exception {
		AppRunner.launch(Splash.class);
		assertTrue(new java.io.File(AppRunner.DATA, "Khabar").isDirectory());
		Intent next = AppRunner.nextStarted();
		assertEquals(city.class.getName(), next.getComponent().getClassName());
	}
}
