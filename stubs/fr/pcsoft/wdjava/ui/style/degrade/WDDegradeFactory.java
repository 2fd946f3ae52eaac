// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.style.degrade;

import java.util.Arrays;

import android.graphics.drawable.GradientDrawable;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDDegradeFactory {
	private static final GradientDrawable.Orientation[] ORIENTATIONS = {
		GradientDrawable.Orientation.LEFT_RIGHT, GradientDrawable.Orientation.TOP_BOTTOM,
		GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.BOTTOM_TOP};

	/**
	 * Colours (0xBBGGRR) spread evenly along the angle, in degrees (0 left to right, 90 top to
	 * bottom). The stand-in keeps no other positions than the even ones.
	 */
	public static IWDDegrade creerDegrade_GEN(int[] tabCouleurs, int nAngle, int[] tabPositions) {
		return () -> new GradientDrawable(ORIENTATIONS[nAngle / 90 % 4], Arrays.stream(tabCouleurs).map(WDChamp::versARGB).toArray());
	}
}
