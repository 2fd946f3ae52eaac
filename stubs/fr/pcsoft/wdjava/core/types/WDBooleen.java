// Stand-in for the fr.pcsoft.wdjava runtime (see README): written from the project's calls.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Boolean: its text is 1 or 0, and any non-zero number is true. */
public class WDBooleen extends WDObjet {
	private boolean m_bValeur;

	public WDBooleen() {
	}

	public WDBooleen(boolean b) {
		m_bValeur = b;
	}

	@Override
	public String getString() {
		return m_bValeur ? "1" : "0";
	}

	@Override
	public void setValeur(String s) {
		m_bValeur = entier(s) != 0;
	}

	@Override
	public void setValeur(WDObjet v) {
		m_bValeur = v.getBoolean();
	}
}
