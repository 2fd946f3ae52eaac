// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

public class WDAPIDivers {
	private static int ms_nSourisX, ms_nSourisY;

	/** A touch screen has no hourglass to show. */
	public static void sablier(int nActif) {
	}

	/** Where the last touch was, in the pixels of the control that got it. */
	public static void setPositionSouris(int nX, int nY) {
		ms_nSourisX = nX;
		ms_nSourisY = nY;
	}

	public static WDObjet sourisPosX() {
		return new WDEntier4(ms_nSourisX);
	}

	public static WDObjet sourisPosY() {
		return new WDEntier4(ms_nSourisY);
	}
}
