/*
 * Runs the game loop on its own thread: each pass sleeps 10 ms, advances the player, pickups,
 * shots and animation, resolves collisions, updates the save objects, then draws to an off-screen
 * image and copies it to the screen. Key and mouse listeners run on the event thread and change
 * the same fields the loop reads (pause flags, shop state, coins, ship type) without locking. The
 * constructor copies saved coins, best time, owned ship and total xp into the game objects before
 * the loop starts, and save() copies them back on each pass.
 */
package ru.seltelor;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Random;

import javax.swing.JPanel;

import ru.seltelor.Arrays.AmmoBonus;
import ru.seltelor.Arrays.Bonus;
import ru.seltelor.Arrays.CoinBonus;
import ru.seltelor.Arrays.FailBonus;
import ru.seltelor.Arrays.Shot;
import ru.seltelor.Arrays.SpeedBonus;
import ru.seltelor.Arrays.Star;
import ru.seltelor.Bonuses.Ammo;
import ru.seltelor.Bonuses.Coin;
import ru.seltelor.Bonuses.Fail;
import ru.seltelor.Bonuses.Medic;
import ru.seltelor.Bonuses.PlayerShot;
import ru.seltelor.Bonuses.SpeedDawn;
import ru.seltelor.Images.Animation;
import ru.seltelor.Images.BackIcons;
import ru.seltelor.Images.Icons;
import ru.seltelor.MenuStaff.Info;
import ru.seltelor.Saves.Save;
import ru.seltelor.Saves.SaveLevel;
import ru.seltelor.Saves.SaveScore;
import ru.seltelor.Saves.SaveShip;
import ru.seltelor.Sounds.Sound;

public class GPanel extends JPanel implements Runnable {

	private static final long serialVersionUID = 1L;

	/**
	 * Off-screen buffer and its Graphics, created once in gameRender and reused for every frame.
	 */
	private Graphics dbg;
	private Image dbImage;
	
	public int rtime;

	public int backi;
	
	public Menu menu = new Menu();
	
	public BackIcons bi = new BackIcons();
	public Icons icons = new Icons();

	public Player p = new Player();
	public SpeedDawn speeddawn = new SpeedDawn();
	public Medic medic = new Medic();
	public PlayerShot ps = new PlayerShot();
	public Fail fl = new Fail();
	public Info info = new Info();
	public Ammo am = new Ammo();
	public Coin coin = new Coin();
	public Coins coins = new Coins();
	public Level level = new Level();
	
	public Save save = new Save();
	public SaveScore savescore = new SaveScore();
	public SaveLevel levelsave = new SaveLevel();
	public SaveShip saveship = new SaveShip();
	
	public Animation anime = new Animation();
	
	Random backr = new Random();

	public boolean musicplay = true;

	public boolean start = true;

	private Thread game;
	/**
	 * Volatile so that stopGame's write from another thread is seen by the loop.
	 */
	public volatile boolean running = false;
	
	static final int GWIDTH = 600;
	static final int GHEIGHT = 300;
	static final Dimension gameDim = new Dimension(GWIDTH, GHEIGHT);

	public GPanel() {
		setPreferredSize(gameDim);
		
		this.setBackground(Color.WHITE);
		this.setFocusable(true);
		this.requestFocus();
		
		// level.xp receives the stored total, which Level.move turns into levels at 100 xp per
		// unpaused pass; 340 becomes level 3 with 40 xp after three passes.
		coins.coins = save.coins;
		p.totaltime = savescore.score;
		coins.ship = saveship.ship;
		level.xp = levelsave.xp;
		
		// Picks background 0, 1 or 2, which draw maps to an image.
		backi = backr.nextInt(3);
		
		Sound.back.play();
		

		addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				// While info.menupause is set, key presses reach only info.
				if(info.menupause == false)
				p.keyPressed(e);
				info.keyPressed(e);
			}
			@Override
			public void keyReleased(KeyEvent e) {
				int key = e.getKeyCode();
				
				// M toggles the music whatever the menu or pause state.
				if(key == KeyEvent.VK_M) {
					if(musicplay == true) {
						Sound.back.stop();
						musicplay = false;
					}
					else if(musicplay == false) {
						Sound.back.play();
						musicplay = true;
				}
			}
				
				// coins.keyReleased runs before the checks below, so shopmode, type and page
				// already include this key's change.
				if(info.menupause == false) {
				p.keyReleased(e);
				coins.keyReleased(e);
				}
				info.keyReleased(e);
			
				if(info.menupause == false) {
				
				// With dpause clear, Esc toggles pause, and leaving pause also closes the shop;
				// with dpause set, it clears dpause, resets time and score, sets ammo to 10 and
				// restarts the music.
				if(key == KeyEvent.VK_ESCAPE) {
					if(p.dpause == false) {
						if(p.pause == false) {p.pause = true;}
					else if(p.pause == true) {
						p.pause = false;
						coins.shopmode = false;
					}
					}
					else if(p.dpause == true) {
						p.dpause = false;
						p.time = 0;
						p.score = 0;
						p.ammo = 10;
						Sound.back.play();
					}
				}
				
				// shopmode was already toggled by coins.keyReleased, so closing the shop restores
				// the PAUSE label and opening it hides the label.
				if(key == KeyEvent.VK_S && p.pause == true) {
					if(coins.shopmode == false) p.pauses = "PAUSE";
					else if(coins.shopmode == true) p.pauses = "";
				}
				
				// Enter buys the selected row; each branch buys only when coins cover the price
				// and then deducts it, so 20 coins spent on 10 HP at 15 leave 5.
				if(coins.shopmode == true) {
					if(key == KeyEvent.VK_ENTER) {
						
						if(coins.page == 1) {
							
					if(coins.type == 1) {
						if(coins.coins >= coins.hp) {
						p.hp = p.hp + 10;
						coins.coins = coins.coins - coins.hp;
					} 
					}
					else if(coins.type == 2) {
						if(coins.coins >= coins.ammo) {
						p.ammo = p.ammo + 50;
						coins.coins = coins.coins - coins.ammo;
					}
					}
					else if(coins.type == 3) {
						if(coins.coins >= coins.speed) {
						p.speedbonus = true;
						coins.coins = coins.coins - coins.speed;
					}
					}
					else if(coins.type == 4) {
						if(coins.coins >= coins.xp) {
						level.xp = level.xp + 50;
						coins.coins = coins.coins - coins.xp;
			
						}
					}
			}
			else if(coins.page == 2) {
				
				if(coins.type == 1) {
					if(coins.coins >= coins.s1) {
					p.shiptype = 1;
					coins.coins = coins.coins - coins.s1;
				}
			}
				else if(coins.type == 2) {
					if(coins.coins >= coins.s2) {
					p.shiptype = 2;
					coins.coins = coins.coins - coins.s2;
					// Keeps 111, so buying the UFO after the cooler does not drop cooler
					// ownership; setting s2 to 0 matches what move derives from ship.
					if(coins.ship != 111) {
					coins.ship = 110;
					}
					coins.s2 = 0;
					}
					else if(coins.s2 != 0 && coins.coins < coins.s2) {
						coins.failmode = true;
						coins.fails = "TO BUY THIS YOU NEED ";
						coins.fails2 = "TO HAVE 0 LEVEL";
						coins.fails3 = "AND " + coins.s2 + " COINS";
					}
				}
				else if(coins.type == 3) {
					// The cooler needs its price, an owned UFO (s2 == 0), level 10 or higher and
					// no failure message on screen; any other case shows the message.
					if(coins.coins >= coins.s3 && coins.s2 == 0 && level.level >= 10 && coins.failmode == false) {
						p.shiptype = 3;
						coins.coins = coins.coins - coins.s3;
						coins.ship = 111;
						coins.s3 = 0;
					}
					else {
						coins.failmode = true;
						coins.fails = "TO BUY THIS YOU NEED ";
						coins.fails2 = "TO HAVE 10 LEVEL, UFO";
						coins.fails3 = "AND " + coins.s3 + " COINS";
					}
				}
			}
				}
			}
				
			}
			}
			@Override
			public void keyTyped(KeyEvent e) {
			}
			
		});
		
		addMouseMotionListener(new Mouse());
		// A mouse press toggles pause like Esc unless the menu is open or dpause is set; info
		// still receives every press.
		addMouseListener(new MouseAdapter() {
			@Override
			public void mousePressed(MouseEvent e) {
				if(info.menupause == false && p.dpause == false) {
					if(p.pause == false) {p.pause = true;}
				else if(p.pause == true) {
					p.pause = false;
					coins.shopmode = false;
				}}
				info.mousePressed(e);
			}

			@Override
			public void mouseReleased(MouseEvent e) {
				info.mouseReleased(e);
			}

			@Override
			public void mouseEntered(MouseEvent e) {

			}

			@Override
			public void mouseExited(MouseEvent e) {

			}
		});
	}
	
	public class Mouse implements MouseMotionListener {

		@Override
		public void mouseDragged(MouseEvent e) {

		}

		@Override
		public void mouseMoved(MouseEvent e) {
			info.mouseMoved(e);
		}
	}
	
	/**
	 * Update, render and paint run in turn on this thread, so each frame shows the state just
	 * updated; the loop ends once running is cleared.
	 */
	public void run() {
		
			while(running) {
			gameUpdate();
			gameRender();
			paintScreen();
		}
	}
	
	private void gameUpdate() {
		if(running && game != null) {
			try {
				Thread.sleep(10);
				// Entities move only when menupause, dpause and pause are all clear.
				if(info.menupause == false) {
					if(p.dpause == false) {
					if(p.pause == false) {
					rtime = p.time / 100;
					ps.stype = p.shiptype;
					p.move();
					medic.movebonus();
					speeddawn.movebonus();
					ps.movebonus();
					fl.movebonus();
					am.movebonus();
					coin.movebonus();
					anime.move();
					collision();
					shotcoll();
					shop();
					level.move();
				}
					else if(p.pause == true) {}
				}
					else if(p.dpause == true) {}
				}
				// These run on every pass, paused or not, so shop prices, info and the save
				// objects stay current.
				coins.move();
				info.move();
				save.move();
				savescore.move();
				levelsave.move();
				saveship.move();
				save();
			}
			catch(Exception e) {e.printStackTrace();}
		}
	}
	
	/**
	 * Checks the player's rectangle against each shared star and pickup list; a visible item that
	 * touches the player is removed and applies its effect, and items at x 1 or less are dropped.
	 * Removing at i and then decrementing revisits the same index, which now holds the next
	 * element: removing index 2 of 5 shifts index 3 into 2, and i-- followed by i++ lands on 2
	 * again.
	 */
	public void collision() {
		
		Rectangle playerRect = p.getPlayer();
		
		ArrayList<Star> star = Player.getStar();
		for(int i = 0; i < star.size(); i++) {
			Star m = star.get(i);
			Rectangle strect = m.getRect();
			
			// A star hit costs 1 HP and starts the hit animation centred on the player's width.
			if(m.getVisible() && playerRect.intersects(strect)) {
				star.remove(i--);
				p.hp = p.hp - 1;
				anime.x = p.x + playerRect.width / 2;
				anime.y = p.y;
				anime.ansmode = true;
				Sound.kick.play();
			}
			else if(m.getX() <= 1) {
				star.remove(i--);
			}
		}
		ArrayList<Bonus> bonus = Medic.getBonus();
		for(int j = 0; j < bonus.size(); j++) {
			Bonus m = bonus.get(j);
			Rectangle brect = m.getRect();
			
			if(m.getVisible() && playerRect.intersects(brect)) {
				bonus.remove(j--);
				// Medic gives 10 HP and 10 xp and fills sstring, scout and ay and sets getstuffs,
				// as the ammo and coin pickups do.
				p.hp = p.hp + 10; 
				p.scout = 10;
				p.ay = p.y;
				p.sstring = "HP + ";
				p.getstuffs = true;
				level.xp += 10;
				Sound.get.play();
			}
			else if(m.getX() <= 1) {
				bonus.remove(j--);
			}
		}
		ArrayList<SpeedBonus> speedbonus = SpeedDawn.getBonus();
		for(int y = 0; y < speedbonus.size(); y++) {
			SpeedBonus m = speedbonus.get(y);
			Rectangle sprect = m.getRect();
			
			if(m.getVisible() && playerRect.intersects(sprect)) {
				speedbonus.remove(y--);
				p.speedbonus = true;
				level.xp += 15;
				Sound.get.play();
			}
			else if(m.getX() <= 1) {
				speedbonus.remove(y--);
			}
		}
		ArrayList<FailBonus> failbonus = Fail.getBonus();
		for(int d = 0; d < failbonus.size(); d++) {
			FailBonus m = failbonus.get(d);
			Rectangle flrect = m.getRect();
			
			if(m.getVisible() && playerRect.intersects(flrect)) {
				failbonus.remove(d--);
				// Only sets the flag; unlike the other pickups it gives no xp.
				p.failbonus = true;
				Sound.get.play();
			}
			else if(m.getX() <= 1) {
				failbonus.remove(d--);
			}
		}

		ArrayList<AmmoBonus> ammobonus = Ammo.getBonus();
		for(int e = 0; e < ammobonus.size(); e++) {
			AmmoBonus m = ammobonus.get(e);
			Rectangle amrect = m.getRect();
			
			if(m.getVisible() && playerRect.intersects(amrect)) {
				ammobonus.remove(e--);
				p.ay = p.y;
				p.scout = 10;
				p.sstring = "AMMO + ";
				p.ammo += 10;
				p.getstuffs = true;
				level.xp += 5;
				Sound.get.play();
			}
			else if(m.getX() <= 1) {
				ammobonus.remove(e--);
			}
		}
		ArrayList<CoinBonus> coinbonus = Coin.getBonus();
		for(int f = 0; f < coinbonus.size(); f++) {
			CoinBonus m = coinbonus.get(f);
			Rectangle corect = m.getRect();
			
			if(m.getVisible() && playerRect.intersects(corect)) {
				p.ay = p.y;
				p.scout = 1;
				p.sstring = "COINS + ";
				// A coin adds one coin and one xp.
				coins.coins++;
				p.getstuffs = true;
				coinbonus.remove(f--);
				level.xp++;
				Sound.coinpick.play();
			}
			else if(m.getX() <= 1) {
				coinbonus.remove(f--);
			}
		}
		
	}
	/**
	 * Tests every player shot against each star. On a hit the star is removed with i-- and break
	 * ends the shot loop, because m is gone and the outer loop must move on to the element now at
	 * i. Shots past the panel width are pruned inside the star loop, so pruning happens only while
	 * at least one star exists.
	 */
	public void shotcoll() {
		ArrayList<Star> star = Player.getStar();
			for(int i = 0; i < star.size(); i++) {
				Star m = star.get(i);
					ArrayList<Shot> shot = PlayerShot.getShot();
					for(int d = 0; d < shot.size(); d++) {
						Shot s = shot.get(d);
						Rectangle psrect = s.getRect();
						Rectangle strect = m.getRect();
		
						if(s.getVisible() && m.getVisible()) {
							// Ships other than type 3 use up the shot and give 1 xp per star; type
							// 3 keeps the shot and gives 10 xp.
							if(p.shiptype != 3) {
							if(psrect.intersects(strect)) {
								star.remove(i--);
								// d is not decremented because break follows straight away.
								shot.remove(d);
								p.score++;
								level.xp++;
								anime.x = m.getX();
								anime.y = m.getY();
								anime.ansmode = true;
								Sound.shot2.play();
								break;
							}
					 }
					    else if(p.shiptype == 3) {
							// the cooler's shots pass through and keep flying
							if(psrect.intersects(strect)) {
								star.remove(i--);
								p.score++;
								level.xp += 10;
								anime.x = m.getX();
								anime.y = m.getY();
								anime.ansmode = true;
								Sound.shot2.play();
								break;
							}
					}
						}
						// Shots past the panel width are dropped.
						if(s.getX() >= GWIDTH) {
							shot.remove(d--);
						}
					}
			}
}
	
	/**
	 * Runs only on unpaused passes, so opening the shop pauses the game on the next pass and hides
	 * the PAUSE label.
	 */
	public void shop() {
		if(coins.shopmode == true) {
		p.pause = true;
		p.pauses = "";
	}
		else if(coins.shopmode == false) {
			p.pauses = "PAUSE";
		}
		
		// Stores total xp as level * 100 + remaining xp: level 3 with 40 xp saves 340, which the
		// constructor hands back to level.xp.
		levelsave.xp = level.level * 100 + level.xp; 
	}
	
	public void save() { 
		save.coins = coins.coins;
		saveship.ship = coins.ship;
		// The best time rises only when the current time reaches both the saved score and
		// totaltime.
		if(p.time >= savescore.score && p.time >= p.totaltime) {
			savescore.score = p.time;
			p.totaltime = p.time;
		}
	}

	/**
	 * With menupause set only info is painted; with dpause set the background, player and info are
	 * painted but pickups, shop and score bar are not.
	 */
	public void draw(Graphics g) {
		g.setColor(Color.BLACK);
		if(info.menupause == false) {
			if(backi == 0) {
				g.drawImage(bi.bg1, 0, 0, null);
			}
			else if(backi == 1) {
				g.drawImage(bi.bg2, 0, 0, null);
			}
			else if(backi == 2) {
				g.drawImage(bi.bg3, 0, 0, null);
			}
			p.paint(g);
			if(p.dpause == false) {
			medic.draw(g);
			speeddawn.draw(g);
			ps.draw(g);
			fl.draw(g);
			am.draw(g);
			coin.draw(g);
			coins.draw(g);
			level.draw(g);
			anime.draw(g);
			}
			if(p.dpause == false) {
				g.setColor(Color.LIGHT_GRAY);
				g.drawImage(icons.ScorePanel, -5, 230, null);
				g.drawString("TIME : " + rtime, 3, 250);
				g.drawString("SCORE : " + p.score, 505, 250);
			}
			else if(p.dpause == true) {}
		}
		info.paint(g);
	}

	/**
	 * createImage returns null until the panel is displayable, so a missing buffer is retried on
	 * the next frame; the buffer is cleared to white before every draw.
	 */
	private void gameRender() {
		if (dbImage == null) {
			dbImage = createImage(GWIDTH, GHEIGHT);
			if (dbImage == null) {
				System.err.println("dbImage is still null!");
				return;
			} else
				dbg = dbImage.getGraphics();
		}
		dbg.setColor(Color.WHITE);
		dbg.fillRect(0, 0, GWIDTH, GHEIGHT);
		draw(dbg);
	}

	/**
	 * Copies the buffer straight through the panel's current Graphics rather than through repaint;
	 * sync flushes pending drawing, and any exception is printed so the loop keeps running.
	 */
	private void paintScreen() {
		try {
			Graphics g = getGraphics();
			if ((dbImage != null) && (g != null)) {
				g.drawImage(dbImage, 0, 0, null);
			}
			Toolkit.getDefaultToolkit().sync();
			g.dispose();
		}
		catch (Exception e) {
			System.err.println(e);
		}
	}

	/**
	 * Starting here makes the thread begin only once the panel has a native peer, when createImage
	 * can succeed.
	 */
	public void addNotify() {
		super.addNotify();
		startGame();
	}

	/**
	 * A new thread is made only when none exists or the previous loop has stopped.
	 */
	private void startGame() {
		if (game == null || !running) {
			game = new Thread(this);
			running = true;
			game.start();
		}
	}

	/**
	 * The loop finishes its current pass, then run returns and the thread ends.
	 */
	public void stopGame() {
		if (running)
			running = false;
	}

	private void log(String s) {
		System.out.println(s);
	}
}
