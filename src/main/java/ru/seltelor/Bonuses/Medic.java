package ru.seltelor.Bonuses;

import java.awt.Graphics;
import java.util.ArrayList;
import java.util.Random;

import ru.seltelor.Arrays.Bonus;

/**
 * The constructor replaces the static list that getBonus returns, so creating another Medic drops
 * every bonus already spawned.
 */
public class Medic {
	Random random = new Random();
	public int bs, sty;
	
	/**
	 * Массив восстановлений.
	 */
	static ArrayList <Bonus> bonus;
	
	public Medic() {
		bonus = new ArrayList <Bonus> ();
	}
	
	/**
	 * Отрисовка бонусов.
	 * @param g Graphics g
	 */
	public void draw(Graphics g) {
		ArrayList <Bonus> bonus = getBonus();
		for(int w = 0; w < bonus.size(); w++) {
			Bonus m = bonus.get(w);
			if (m.getVisible() == true) {
				g.drawImage(m.getImage(), m.getX(), m.getY(), 25, 25, null);
				}
			}
		}
	
	/**
	 * Возвращает массив бонусов.
	 * @return Массив бонусов.
	 */
	public static ArrayList <Bonus> getBonus() {
		return bonus;
		}
	
	/**
	 * Добавление бонуса.
	 * @param x Координата
	 * @param y Координата
	 */
	public void BonusAdd(int x, int y) {
		Bonus item = new Bonus(x, y);
		bonus.add(item);
		}
	
	/**
	 * Движение бонуса.
	 */
	public void movebonus() {
		
		// Перемещение и генерация.
		bs++;
		sty = random.nextInt(300);
		// One medic spawns every 1225 calls, on call 325 of each cycle, at x 600 and a random y
		// from 0 to 299.
		if (bs == 325) {
			BonusAdd(600, sty);
			}
		else if (bs >= 1225) {
			bs = 0;
		}
		
		ArrayList <Bonus> bonus = getBonus();
		for(int w = 0; w < bonus.size(); w++) {
			Bonus m = bonus.get(w);
			if (m.getVisible() == true) {
				m.move(7, 0);
			}
			else {
				bonus.remove(w);
				w--;
				}
			}
		}
	}
