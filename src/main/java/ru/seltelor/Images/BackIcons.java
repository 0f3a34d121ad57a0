/*
 * Loads one sheet and cuts seven 600 by 300 tiles from a grid: four down the left column at y 0,
 * 300, 600 and 900, and three down the column at x 600.
 */
package ru.seltelor.Images;

import java.awt.image.BufferedImage;

public class BackIcons {
	SpriteSheet spriteSheet;
	public BufferedImage bg1, bg2, bg3, shopmenu, menu, options, logo;

	public BackIcons() {
		BufferedIL loader = new BufferedIL();
		BufferedImage sheetImage = loader.loadImage("/BackGrounds.png");
		spriteSheet = new SpriteSheet(sheetImage);
		try {
			bg1 = spriteSheet.grabSprite(0, 0, 600, 300);
			bg2 = spriteSheet.grabSprite(0, 300, 600, 300);
			bg3 = spriteSheet.grabSprite(0, 600, 600, 300);
			shopmenu = spriteSheet.grabSprite(600, 0, 600, 300);
			menu = spriteSheet.grabSprite(600, 300, 600, 300);
			options = spriteSheet.grabSprite(600, 600, 600, 300);
			logo = spriteSheet.grabSprite(0, 900, 600, 300);
		} catch (Exception e) {
			// A failed cut is only printed, leaving that field and later ones null.
			e.printStackTrace();
		}
	}
}
