// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDParametre {
	/** The value a procedure works on, as its declared text type: a copy, so the caller's stays. */
	public static WDObjet traiterParametre(WDObjet valeur, int nRang, boolean bLocal, int nType) {
		return new WDChaineU(valeur.getString());
	}
}
