// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

/** The value of a variable that is declared but not yet allocated: any use of it fails. */
public class WDVarNonAllouee extends WDObjet {
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	@Override
	public WDObjet getValeur() {
		throw nonGere("la valeur");
	}

	@Override
	protected RuntimeException nonGere(String sQuoi) {
		String sProcedure = WDCollProcAndroid.getProcedureEnCours();
		return new IllegalStateException("La variable n'est pas allouée"
			+ (sProcedure == null ? "" : " (procédure " + sProcedure + ")"));
	}
}
