/*
 * Runs a GPanel through its registered key and mouse listeners and a tick helper that repeats, in
 * order, the update calls of one game-loop step, then checks menu, movement, damage, shooting,
 * pickups, levels, pause, shop and saves against fixed numbers. Before each test the four save
 * files are emptied and a fresh panel is built, so every test starts from the panel's default
 * state. Tests only touch the panel's public fields and listeners.
 */
package ru.seltelor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.seltelor.Arrays.Star;
import ru.seltelor.Bonuses.PlayerShot;

/**
 * Drives a real GPanel as the game does: its own key and mouse listeners, and the calls that
 * gameUpdate makes each tick.
 */
public class GPanelTest {

	/**
	 * The same absolute folder the Save classes use, so these tests read and write the real save
	 * files.
	 */
	static final String DIR = "C://Users//Public//SkySnipper";
	static final String[] FILES = {"SkySnipperSave.txt", "ScoreSave.txt", "LevelSave.txt", "Ships.txt"};

	GPanel gp;

	@BeforeEach
	public void newGame() throws IOException {
		new File(DIR).mkdirs();
		// A FileWriter creates or truncates each file, so Save.read finds no integer in any of
		// them and returns 0.
		for(String name : FILES) new FileWriter(DIR + "//" + name).close();
		gp = new GPanel();
	}

	void tick() {
		// World updates run only when none of the three pause flags is set, so a paused tick
		// leaves time and stars unchanged. The shop, info and save steps below run on every tick.
		if(!gp.info.menupause && !gp.p.dpause && !gp.p.pause) {
			gp.rtime = gp.p.time / 100;
			gp.ps.stype = gp.p.shiptype;
			gp.p.move();
			gp.medic.movebonus();
			gp.speeddawn.movebonus();
			gp.ps.movebonus();
			gp.fl.movebonus();
			gp.am.movebonus();
			gp.coin.movebonus();
			gp.anime.move();
			gp.collision();
			gp.shotcoll();
			gp.shop();
			gp.level.move();
		}
		// The saves write what gp.save() copied on the previous tick, so a changed value reaches
		// disk one tick later.
		gp.coins.move();
		gp.info.move();
		gp.save.move();
		gp.savescore.move();
		gp.levelsave.move();
		gp.saveship.move();
		gp.save();
	}

	void ticks(int n) {
		for(int i = 0; i < n; i++) tick();
	}

	void press(int key) {
		// Takes the panel's first key listener as the game's own; the event has no modifiers and
		// no key char.
		gp.getKeyListeners()[0].keyPressed(new KeyEvent(gp, KeyEvent.KEY_PRESSED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	void release(int key) {
		gp.getKeyListeners()[0].keyReleased(new KeyEvent(gp, KeyEvent.KEY_RELEASED, 0, 0, key, KeyEvent.CHAR_UNDEFINED));
	}

	void key(int key) {
		press(key);
		release(key);
	}

	void click(int x, int y) {
		// A click is a move to x,y followed by a button-1 release; no press event is sent.
		gp.getMouseMotionListeners()[0].mouseMoved(new MouseEvent(gp, MouseEvent.MOUSE_MOVED, 0, 0, x, y, 0, false));
		gp.getMouseListeners()[0].mouseReleased(new MouseEvent(gp, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
	}

	/** Waits out the logo and clicks PLAY GAME. */
	void play() {
		// Seventy-five ticks are enough for the first test to see a click on PLAY GAME take
		// effect, while the same click made earlier leaves menupause set.
		ticks(75);
		click(300, 100);
	}

	@Test
	public void menuOpensGameAndInfoOnlyAfterLogo() {
		click(300, 100);
		assertTrue(gp.info.menupause);
		ticks(75);
		click(300, 175);
		assertTrue(gp.info.optionmode);
		key(KeyEvent.VK_ESCAPE);
		assertFalse(gp.info.optionmode);
		assertTrue(gp.info.menupause);
		click(300, 100);
		assertFalse(gp.info.menupause);
	}

	@Test
	public void arrowsMoveShipAtItsSpeedWithinBounds() {
		play();
		press(KeyEvent.VK_RIGHT);
		ticks(10);
		// With the default ship, ten ticks of RIGHT are expected to leave x at 30.
		assertEquals(30, gp.p.x);
		release(KeyEvent.VK_RIGHT);
		// One tick lets the new ship type take effect before the next movement is measured.
		gp.p.shiptype = 2;
		tick();
		press(KeyEvent.VK_DOWN);
		ticks(10);
		assertEquals(150, gp.p.y);
		// Twenty more ticks add only 50, so 200 is where y stops; x likewise stops at 535, and
		// both stop at 0.
		ticks(20);
		assertEquals(200, gp.p.y);
		press(KeyEvent.VK_RIGHT);
		ticks(110);
		assertEquals(535, gp.p.x);
		press(KeyEvent.VK_UP);
		press(KeyEvent.VK_LEFT);
		ticks(110);
		assertEquals(0, gp.p.x);
		assertEquals(0, gp.p.y);
	}

	@Test
	public void starHitsCostHpAndZeroHpEndsRunUntilEscape() {
		play();
		// The first star spawns at 0,0 and is dropped at the left edge on the second tick.
		ticks(2);
		// A star 20 px right of the ship on its row hits it on the next tick and costs one hp,
		// leaving 99.
		gp.p.StarAdd(gp.p.x + 20, gp.p.y);
		tick();
		assertEquals(99, gp.p.hp);
		gp.p.hp = 1;
		gp.p.score = 5;
		gp.p.ammo = 3;
		gp.p.StarAdd(gp.p.x + 20, gp.p.y);
		tick();
		assertEquals(0, gp.p.hp);
		// dpause is expected one tick after hp reaches 0, not on the same tick.
		tick();
		assertTrue(gp.p.dpause);
		key(KeyEvent.VK_ESCAPE);
		assertFalse(gp.p.dpause);
		assertEquals(0, gp.p.time);
		assertEquals(0, gp.p.score);
		assertEquals(10, gp.p.ammo);
	}

	@Test
	public void spaceSpendsAmmoOnShotsThatRemoveStars() {
		play();
		key(KeyEvent.VK_SPACE);
		// The default ship pays 1 ammo per shot and fires nothing at 0 ammo; ship type 3 pays 5,
		// so 4 ammo fires nothing.
		assertEquals(9, gp.p.ammo);
		assertEquals(1, PlayerShot.getShot().size());
		gp.p.ammo = 0;
		key(KeyEvent.VK_SPACE);
		assertEquals(1, PlayerShot.getShot().size());
		gp.p.shiptype = 3;
		gp.p.ammo = 10;
		key(KeyEvent.VK_SPACE);
		assertEquals(5, gp.p.ammo);
		assertEquals(2, PlayerShot.getShot().size());
		gp.p.ammo = 4;
		key(KeyEvent.VK_SPACE);
		assertEquals(2, PlayerShot.getShot().size());

		gp.p.shiptype = 1;
		// Clearing first leaves only the shot placed 12 px from the star, so the tick's hit gives
		// exactly one point and removes both.
		PlayerShot.getShot().clear();
		gp.ps.ShotAdd(300, 50);
		gp.p.StarAdd(312, 50);
		Star star = Player.getStar().get(Player.getStar().size() - 1);
		tick();
		assertEquals(1, gp.p.score);
		assertTrue(PlayerShot.getShot().isEmpty());
		assertFalse(Player.getStar().contains(star));
	}

	@Test
	public void pickupsGiveTheirEffectAndXp() {
		play();
		int x = gp.p.x + 20, y = gp.p.y;
		// Each pickup is placed on the ship: medic gives 10 hp and 10 xp, speeddawn 15 xp over two
		// ticks, fl no xp, ammo 10 rounds and 5 xp, a coin 1 coin and 1 xp.
		gp.medic.BonusAdd(x, y);
		tick();
		assertEquals(110, gp.p.hp);
		assertEquals(10, gp.level.xp);
		gp.speeddawn.BonusAdd(x, y);
		tick();
		tick();
		assertEquals(1, gp.p.sspeed);
		assertEquals(25, gp.level.xp);
		gp.fl.BonusAdd(x, y);
		tick();
		tick();
		assertEquals(-25, gp.p.sty);
		assertEquals(-3, gp.p.xspeed);
		assertEquals(25, gp.level.xp);
		gp.am.BonusAdd(x, y);
		tick();
		assertEquals(20, gp.p.ammo);
		assertEquals(30, gp.level.xp);
		gp.coin.BonusAdd(x, y);
		tick();
		assertEquals(1, gp.coins.coins);
		assertEquals(31, gp.level.xp);
	}

	@Test
	public void hundredXpGivesLevelAndKeepsRest() {
		play();
		// 130 xp makes one level, and the remaining 30 xp is kept.
		gp.level.xp = 130;
		tick();
		assertEquals(1, gp.level.level);
		assertEquals(30, gp.level.xp);
	}

	@Test
	public void escapeAndMousePauseTheWorldAndMTogglesMusic() {
		play();
		gp.p.StarAdd(300, 50);
		Star star = Player.getStar().get(Player.getStar().size() - 1);
		key(KeyEvent.VK_ESCAPE);
		assertTrue(gp.p.pause);
		int time = gp.p.time;
		ticks(5);
		assertEquals(time, gp.p.time);
		// While paused the star stays at 300; one unpaused tick moves it 5 px left.
		assertEquals(300, star.getX());
		key(KeyEvent.VK_ESCAPE);
		tick();
		assertEquals(time + 1, gp.p.time);
		assertEquals(295, star.getX());

		MouseEvent press = new MouseEvent(gp, MouseEvent.MOUSE_PRESSED, 0, 0, 10, 10, 1, false, MouseEvent.BUTTON1);
		gp.getMouseListeners()[0].mousePressed(press);
		assertTrue(gp.p.pause);
		// The same press toggles pause each time it is handled.
		gp.getMouseListeners()[0].mousePressed(press);
		assertFalse(gp.p.pause);

		key(KeyEvent.VK_M);
		assertFalse(gp.musicplay);
		key(KeyEvent.VK_M);
		assertTrue(gp.musicplay);
	}

	@Test
	public void shopPageOneBuysOnlyWhatCoinsPayFor() {
		play();
		key(KeyEvent.VK_S);
		tick();
		assertTrue(gp.coins.shopmode);
		assertTrue(gp.p.pause);
		// The coins match the four page-one prices in menu order, so after the four purchases the
		// balance is exactly 0.
		gp.coins.coins = 15 + 20 + 50 + 25;
		key(KeyEvent.VK_ENTER);
		assertEquals(110, gp.p.hp);
		key(KeyEvent.VK_DOWN);
		key(KeyEvent.VK_ENTER);
		assertEquals(60, gp.p.ammo);
		key(KeyEvent.VK_DOWN);
		key(KeyEvent.VK_ENTER);
		assertTrue(gp.p.speedbonus);
		key(KeyEvent.VK_DOWN);
		key(KeyEvent.VK_ENTER);
		assertEquals(50, gp.level.xp);
		assertEquals(0, gp.coins.coins);
		// With 0 coins, ENTER on the xp row and then on the top row changes nothing.
		key(KeyEvent.VK_ENTER);
		key(KeyEvent.VK_UP);
		key(KeyEvent.VK_UP);
		key(KeyEvent.VK_UP);
		key(KeyEvent.VK_ENTER);
		assertEquals(50, gp.level.xp);
		assertEquals(110, gp.p.hp);
		assertEquals(0, gp.coins.coins);
	}

	@Test
	public void shopPageTwoSellsShipsAndShowsFailureBox() {
		play();
		key(KeyEvent.VK_S);
		tick();
		key(KeyEvent.VK_2);
		assertEquals(2, gp.coins.page);
		gp.coins.coins = 100;
		key(KeyEvent.VK_DOWN);
		// The second ship row costs exactly 100 coins and sets ship code 110, which reaches
		// saveship after one tick.
		key(KeyEvent.VK_ENTER);
		assertEquals(2, gp.p.shiptype);
		assertEquals(110, gp.coins.ship);
		assertEquals(0, gp.coins.coins);
		tick();
		assertEquals(0, gp.coins.s2);
		assertEquals(110, gp.saveship.ship);

		gp.coins.coins = 250;
		key(KeyEvent.VK_DOWN);
		key(KeyEvent.VK_ENTER);
		assertTrue(gp.coins.failmode);
		assertEquals(2, gp.p.shiptype);
		assertEquals(250, gp.coins.coins);
		key(KeyEvent.VK_ESCAPE);
		assertFalse(gp.coins.failmode);
	}

	@Test
	public void savesAreReadBackOnNextStart() throws IOException {
		play();
		gp.coins.coins = 42;
		// 499 plus the one time unit the next tick adds is expected to read back as 500 on the
		// next start.
		gp.p.time = 499;
		gp.level.level = 3;
		gp.level.xp = 40;
		gp.coins.ship = 110;
		// save() copies the values at the end of a tick; the saves write them on the next.
		ticks(2);
		// Emptying Ships.txt before the restart makes the ship code read back as 0, while level 3
		// with 40 xp reads back as 340.
		new FileWriter(DIR + "//Ships.txt").close();

		GPanel next = new GPanel();
		assertEquals(42, next.coins.coins);
		assertEquals(500, next.p.totaltime);
		assertEquals(340, next.level.xp);
		assertEquals(0, next.coins.ship);
	}
}
