package com.norvefen.police.myefrt.pstr;

/**
 * State of the run that the road reads: level is the factor of the road's speed, 1 while the car
 * drives and 0 while it stands (after a hit, while paused).
 */
public class Gameplay {
	public static int level = 1;
}
