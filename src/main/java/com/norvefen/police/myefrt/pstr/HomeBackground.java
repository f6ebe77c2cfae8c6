package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Menu background over the whole 480x800 layout.
 */
public class HomeBackground extends Actor {

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		// Like InfiniteScrollBg, it moves itself behind the buttons that were added before it.
		setZIndex(0);
		batch.draw(Assets.home_bg, 0, 0, MyGame.WIDTH, MyGame.HEIGHT);
	}
}
