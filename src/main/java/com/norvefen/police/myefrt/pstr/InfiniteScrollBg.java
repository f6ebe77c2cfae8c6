/*
 * A stage actor that draws the road texture over its full size and scrolls it downward every
 * frame, faster at higher game speed and level.
 */
package com.norvefen.police.myefrt.pstr;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class InfiniteScrollBg extends Actor {

	public Sprite screenBackground;

	public float speedRoad = 0.5f;
	private Texture roadImg;
	public static float speed;
	

	public InfiniteScrollBg(float width, float height) {
		
		screenBackground = new Sprite();

		screenBackground.setSize(width, height);

		roadImg = Assets.img_road;

		// repeat the road texture so scrolling wraps around
		roadImg.setWrap(Texture.TextureWrap.Repeat, Texture.TextureWrap.Repeat);

		screenBackground.setRegion(roadImg);

	}

	@Override
	public void act(float delta) {
		// The result is in texture units per frame: HEIGHT·GAME_SPEED·level·delta/(25·texHeight).
		// With 800, 5, 1, a 1/60 s frame and an 800-high texture it is 1/300, one full loop in 5
		// s.
		speed = (MyGame.HEIGHT/( 25f/(MyGame.GAME_SPEED*Gameplay.level))*delta)/roadImg.getHeight();
 		screenBackground.scroll(0, -(speed));
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		setZIndex(0);
		batch.disableBlending();
		screenBackground.draw(batch);
		batch.enableBlending();
	}
}
