/*
 * Taps through the menu's help panel and level dialog on the shared desktop app: help sits at
 * (240, 435) and level at (240, 335). Each test closes the window it opened, so the next test
 * finds the plain menu.
 */
package com.norvefen.police.myefrt.pstr;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.Window;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.ScreenUtils;

public class MenuTest extends DesktopGameTest {

	/**
	 * Row 0 is Medium and row 1 is Hard. A button counts as chosen when its up image is the _2
	 * region, compared by identity.
	 */
	static boolean highlighted(Window dialog, int row) {
		TextButton button = button(dialog, row);
		return ((TextureRegionDrawable) button.getStyle().up).getRegion() == (row == 0
				? Assets.midium_2 : Assets.hard_2);
	}

	@Test
	public void startShowsTheFourButtonsOverTheBackground() throws Exception {
		// The PLAY button's own colour, read where the background lies under it.
		byte[] pixel = onGame(() -> {
			// Both frames and the read run in one task on the game thread. Only the first three
			// bytes, the red, green and blue of the pixel, are compared.
			game.render();
			game.render();
			return ScreenUtils.getFrameBufferPixels(145, 505, 1, 1, false);
		});
		assertArrayEquals(new byte[] { 0x1b, 0x7a, 0x2e }, Arrays.copyOf(pixel, 3));
		int buttons = onGame(() -> {
			int count = 0;
			// Counts only the stage's direct children.
			for (Actor actor : stage().getActors()) {
				count += actor instanceof TextButton ? 1 : 0;
			}
			return count;
		});
		assertEquals(4, buttons);
	}

	@Test
	public void helpCountsTowardTheInterstitialAndCloseRemovesThePanel() throws Exception {
		// ads is static and filled by every test, so it is cleared to hold only this tap's
		// requests.
		ads.clear();
		tap(240, 435);
		assertEquals(Arrays.asList("showFullAd(true)"), ads);
		Window help = window();
		assertSame(Assets.instruction_bg, ((TextureRegionDrawable) help.getStyle().background).getRegion());
		tap(button(help, 0));
		assertEquals(null, window());
	}

	@Test
	public void levelHighlightsTheChoiceAndAppliesItsSpeeds() throws Exception {
		tap(240, 335);
		Window level = window();
		assertTrue(highlighted(level, 0));
		assertFalse(highlighted(level, 1));

		// Hard: GAME_SPEED 12, 2.5 s per crossing, and spawns every 0.55 to 0.65 s.
		tap(button(level, 1));
		assertFalse(Assets.isMidium);
		assertTrue(highlighted(level, 1));
		assertFalse(highlighted(level, 0));
		assertEquals(12, MyGame.GAME_SPEED);
		assertEquals(2.5f, MyGame.sp, 0);
		assertEquals(550000000, TrafficGame.spawntimeMin);
		assertEquals(650000000, TrafficGame.spawntimeMax);

		// Medium restores the values that TrafficGame's fields start with.
		tap(button(level, 0));
		assertTrue(Assets.isMidium);
		assertTrue(highlighted(level, 0));
		assertEquals(5, MyGame.GAME_SPEED);
		assertEquals(4f, MyGame.sp, 0);
		assertEquals(850000000, TrafficGame.spawntimeMin);
		assertEquals(950000000, TrafficGame.spawntimeMax);

		// Row 2 closes the dialog.
		tap(button(level, 2));
		assertEquals(null, window());
	}
}
