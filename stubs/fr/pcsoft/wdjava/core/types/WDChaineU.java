// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Unicode text. */
public class WDChaineU extends WDObjet {
	private String m_sValeur = "";

	public WDChaineU() {
	}

	public WDChaineU(String s) {
		m_sValeur = s;
	}

	@Override
	public String getString() {
		return m_sValeur;
	}

	@Override
	public void setValeur(String s) {
		m_sValeur = s;
	}
}
