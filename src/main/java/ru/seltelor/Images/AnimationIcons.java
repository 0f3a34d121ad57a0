/*
 * Loads one sheet and cuts five 15 by 15 frames side by side along its top row, at x 0, 15, 30, 45
 * and 60.
 */
package ru.seltelor.Images;

import java.awt.image.BufferedImage;

public class AnimationIcons {
	// Анимации: 1 файл.
	SpriteSheet spriteSheet;
	public BufferedImage a1, a2, a3, a4, a5;
	
	
	public AnimationIcons() {
		BufferedIL loader = new BufferedIL();
		BufferedImage sheetImage = loader.loadImage("/Animation.png");
		spriteSheet = new SpriteSheet(sheetImage);
		try {
			a1 = spriteSheet.grabSprite(0 , 0, 15, 15);
			a2 = spriteSheet.grabSprite(15, 0, 15, 15);
			a3 = spriteSheet.grabSprite(30, 0, 15, 15);
			a4 = spriteSheet.grabSprite(45, 0, 15, 15);
			a5 = spriteSheet.grabSprite(60, 0, 15, 15);
		}
		catch (Exception e) {
		// A failed cut is only printed, leaving that frame and later ones null.
		e.printStackTrace();
		}
	}
}
