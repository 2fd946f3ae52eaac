// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.ui.cadre;

public class WDCadreFactory {
	/** A control's frame, kept as its values: frames are design-time look that the stand-in draws not. */
	public static double[] creerCadre_GEN(int nType, int nCouleur1, int nCouleur2, int nCouleur3, double dEpaisseur, double dArrondi, int nOption1, int nOption2) {
		return new double[] {nType, nCouleur1, nCouleur2, nCouleur3, dEpaisseur, dArrondi, nOption1, nOption2};
	}
}
