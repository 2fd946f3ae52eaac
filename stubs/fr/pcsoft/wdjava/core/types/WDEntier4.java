// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** 4-byte integer. */
public class WDEntier4 extends WDObjet {
	private int m_nValeur;

	public WDEntier4() {
	}

	public WDEntier4(int n) {
		m_nValeur = n;
	}

	@Override
	public String getString() {
		return String.valueOf(m_nValeur);
	}

	@Override
	public void setValeur(String s) {
		m_nValeur = entier(s);
	}
}
